package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.SingleEmitter;

/**
 * Listener for the write of the flight confirmation request.
 */
final class StaffPaymentRepo$2$1 implements DatabaseReference.CompletionListener {
    final StaffPaymentRepo$2 parent;
    final SingleEmitter emitter;

    StaffPaymentRepo$2$1(StaffPaymentRepo$2 parent, SingleEmitter emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        // Only a failed write ends the Single here. A successful write emits nothing; the result
        // comes from the "resp" node read.
        if (databaseError != null) {
            emitter.onError(databaseError.toException());
            databaseError.toException().printStackTrace();
        }
    }
}
