/*
 * Stand-in for the Firebase Realtime Database ValueEventListener, which is not served for this
 * support-library app.
 */
package com.google.firebase.database;

/**
 * Receives the value of a node, first as it is and then on each change, on the main thread.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
