/*
 * Stand-in for the Firebase Realtime Database DatabaseError, which is not served for this
 * support-library app. The stand-in reports failed writes with it (server stand-in unreachable
 * or refusing the write).
 */
package com.google.firebase.database;

/**
 * Why a database operation failed.
 */
public class DatabaseError {

    /** The operation could not reach the server. */
    static final int NETWORK_ERROR = -24;
    /** The server refused the operation. */
    static final int WRITE_CANCELED = -25;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The error as an exception, to pass on to callers that expect one. */
    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message + " (" + code + ")";
    }
}
