/*
 * Stand-in for Cloud Firestore's FirebaseFirestore, which is not served for this support-library
 * app. Documents live on the server stand-in ("stub.server.url"): GET/PUT
 * <url>/firestore/<collection>/<document>, see tools/CONVENTIONS.md.
 */
package com.google.firebase.firestore;

/**
 * Entry point of the Firestore stand-in: hands out collection references.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestoreSettings settings;

    private FirebaseFirestore() {
    }

    /** The Firestore of the default app. */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Keeps the settings (persistence has no effect: every read goes to the server stand-in). */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    /** A reference to the collection at the given path. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
