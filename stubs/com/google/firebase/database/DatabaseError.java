// Stand-in for Firebase Realtime Database (com.google.firebase.database): why a write failed.
package com.google.firebase.database;

/**
 * Unlike Firebase's DatabaseError, this stub keeps only a message, with no error code or details.
 */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError("Exception: " + e);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
