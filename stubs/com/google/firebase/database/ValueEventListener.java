// Stand-in for Firebase's com.google.firebase.database.ValueEventListener, written for this app
// (no Firebase server or library here).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
