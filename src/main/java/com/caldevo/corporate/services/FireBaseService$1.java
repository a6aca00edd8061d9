package com.caldevo.corporate.services;

import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class FireBaseService$1
        implements ObservableOnSubscribe<Boolean> {
    final FireBaseService service;
    final DocumentSnapshot snapshot;

    FireBaseService$1(FireBaseService service, DocumentSnapshot snapshot) {
        this.service = service;
        this.snapshot = snapshot;
    }


    @Override
    public final void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        try {
            e.onNext(service.processConfiguration(snapshot));
        } catch (Exception ex) {
            ex.printStackTrace();
            e.onError(ex);
        }
        e.onComplete();
    }
}
