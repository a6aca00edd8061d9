/*
 * When subscribed, reads the Android document of the Settings-Vensimal collection from the
 * Firestore instance held by FireBaseService, and leaves completing the Single to
 * DynamicDataListener once the read finishes.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.firestore.DocumentReference;
import com.caldevo.corporate.services.FireBaseService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class DynamicDataSource implements SingleOnSubscribe<Boolean> {
    final LauncherRepo repo;

    DynamicDataSource(LauncherRepo repo) {
        this.repo = repo;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        DocumentReference docRef = FireBaseService.getInstance().getDb().collection("Settings-Vensimal").document("Android");
        docRef.get().addOnCompleteListener(new DynamicDataListener(this, emitter));
    }
}
