package com.caldevo.corporate.services;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

final class FirebaseListnerService$1
        implements EventListener<DocumentSnapshot> {
    final FirebaseListnerService service;

    FirebaseListnerService$1(FirebaseListnerService service) {
        this.service = service;
    }


    @Override
    public final void onEvent(DocumentSnapshot documentSnapshot,
                              FirebaseFirestoreException e) {
        if (e != null) {
            Log.e("FirebaseListnerService", "Snapshot listener failed", e);
        }
        if (documentSnapshot != null) {
            Disposable disposable = FireBaseService.getInstance().processUpdate(documentSnapshot).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FirebaseListnerService$2(service));
            service.disposables.add(disposable);
        }
    }
}
