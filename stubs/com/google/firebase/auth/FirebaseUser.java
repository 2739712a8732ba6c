// Stand-in for Firebase's com.google.firebase.auth.FirebaseUser, written for this app (no account
// server here): the email that signed in and a uid made from it.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;
    private final String uid;

    FirebaseUser(String email, String uid) {
        this.email = email;
        this.uid = uid;
    }

    public String getEmail() {
        return email;
    }

    public String getUid() {
        return uid;
    }
}
