package com.caldevo.corporate.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.disposables.CompositeDisposable;

public class FirebaseListnerService extends Service {
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    EventListener listener = new FirebaseListnerService$1(this);
    private ListenerRegistration registration;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DocumentReference docRef = FireBaseService.getInstance().getDb()
                .collection("Settings-Vensimal")
                .document("Android");
        if (registration != null) {
            registration.remove();
        }
        registration = docRef.addSnapshotListener(listener);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registration != null) {
            registration.remove();
        }
        disposables.clear();
    }
}
