/*
 * Stand-in for Cloud Firestore's ListenerRegistration, which is not served for this
 * support-library app. Removing it stops the polling of the listened document.
 */
package com.google.firebase.firestore;

/**
 * Handle of a snapshot listener.
 */
public interface ListenerRegistration {

    /** Stops the listener; it is not called again. */
    void remove();
}
