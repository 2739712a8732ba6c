// Stand-in for Firebase's com.google.firebase.auth.AuthResult, written for this app (no account
// server here).
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
