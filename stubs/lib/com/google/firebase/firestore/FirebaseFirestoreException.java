/*
 * Stand-in for Cloud Firestore's FirebaseFirestoreException, which is not served for this
 * support-library app. The stand-in raises it when the server stand-in can't be reached.
 */
package com.google.firebase.firestore;

/**
 * A failed Firestore operation, with its code.
 */
public class FirebaseFirestoreException extends Exception {

    /** Error codes the stand-in uses. */
    public enum Code {
        UNKNOWN,
        UNAVAILABLE
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }
}
