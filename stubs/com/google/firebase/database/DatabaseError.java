// Stand-in for Firebase's com.google.firebase.database.DatabaseError, written for this app (no
// Firebase server or library here). Every error here has the code UNKNOWN_ERROR.
package com.google.firebase.database;

public class DatabaseError {
    public static final int UNKNOWN_ERROR = -999;

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e.getMessage());
    }

    public int getCode() {
        return UNKNOWN_ERROR;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
