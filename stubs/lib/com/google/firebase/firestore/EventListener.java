/*
 * Stand-in for Cloud Firestore's EventListener, which is not served for this support-library app.
 */
package com.google.firebase.firestore;

/**
 * Receives snapshots (or an error) of a listened document, on the main thread.
 */
public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
