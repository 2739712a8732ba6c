// Stand-in for Firebase's com.google.firebase.database.FirebaseDatabase, written for this app (no
// Firebase server here). The data lives in one in-process tree (see LocalTree), read from and saved
// to the file named by the system property "firebase.database.file".
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        LocalTree.checkSource();
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(LocalTree.split(""));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(LocalTree.split(path));
    }
}
