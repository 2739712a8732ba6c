// Stand-in for Firebase's com.google.firebase.database.DatabaseException, written for this app
// (no Firebase server or library here).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
