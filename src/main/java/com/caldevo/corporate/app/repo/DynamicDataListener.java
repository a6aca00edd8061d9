/*
 * Finishes the Single created by DynamicDataSource once the Firestore document read completes. A
 * successful read hands the snapshot to FireBaseService for processing and then succeeds with
 * true. A failed read fails the Single with the task's exception, or with a TPCException carrying
 * a retry message when the task has none.
 */
package com.caldevo.corporate.app.repo;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.services.FireBaseService;

import io.reactivex.SingleEmitter;

final class DynamicDataListener
        implements OnCompleteListener<DocumentSnapshot> {
    final DynamicDataSource outer;
    final SingleEmitter emitter;

    DynamicDataListener(DynamicDataSource source, SingleEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void onComplete(@NonNull Task<DocumentSnapshot> t) {
        try {
            if (t.isSuccessful()) {
                DocumentSnapshot document = t.getResult();
                FireBaseService.getInstance().processConfiguration(document);
                emitter.onSuccess(true);
            } else if (t.getException() != null) {
                t.getException().printStackTrace();
                emitter.onError(t.getException());
            } else {
                emitter.onError(new TPCException("Something went wrong. Please retry"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }
}
