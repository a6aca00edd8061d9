/*
 * Stand-in for the Firebase Realtime Database client (FirebaseDatabase), which is not served for
 * this support-library app. Nodes live on the server stand-in ("stub.server.url"): GET/PUT/DELETE
 * <url>/rtdb/<path>, see tools/CONVENTIONS.md.
 */
package com.google.firebase.database;

/**
 * Entry point of the Realtime Database stand-in.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /** The database of the default app. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
