// Stand-in for Firebase's com.google.firebase.database.DatabaseError, written for this app (no
// Firebase server or library here).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
