/*
 * Stand-in for the Firebase Realtime Database DatabaseException, which is not served for this
 * support-library app.
 */
package com.google.firebase.database;

/**
 * A database failure as an exception (see {@link DatabaseError#toException()}).
 */
public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }
}
