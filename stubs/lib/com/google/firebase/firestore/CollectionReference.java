/*
 * Stand-in for Cloud Firestore's CollectionReference, which is not served for this
 * support-library app. A collection is the first segment of <url>/firestore/<collection>/<document>
 * on the server stand-in.
 */
package com.google.firebase.firestore;

/**
 * A Firestore collection by path.
 */
public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /** A reference to the document with the given id in this collection. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
