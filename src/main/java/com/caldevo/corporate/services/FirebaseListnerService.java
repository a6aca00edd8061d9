/*
 * Background service that keeps a Firestore snapshot listener on one settings document and passes
 * every snapshot through FireBaseService.processUpdate. Processing runs on an IO thread, and
 * ConfigUpdateObserver receives the result on the main thread and posts EventBus events. onDestroy
 * removes the listener and clears the subscriptions held in disposables.
 */
package com.caldevo.corporate.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.caldevo.corporate.app.models.AppChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FirebaseListnerService extends Service {
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Built with the service instance so that the listener can add its subscriptions to this
     * service's disposables.
     */
    EventListener listener = new SettingsListener(this);
    private ListenerRegistration registration;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DocumentReference docRef = FireBaseService.getInstance().getDb()
                .collection("Settings-Vensimal")
                .document("Android");
        // Any earlier registration is removed first, so repeated start commands leave a single
        // listener on the document.
        if (registration != null) {
            registration.remove();
        }
        registration = docRef.addSnapshotListener(listener);
        // After the system kills the service, it is not recreated until a new start command
        // arrives.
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

    static final class SettingsListener
            implements EventListener<DocumentSnapshot> {
        final FirebaseListnerService service;

        SettingsListener(FirebaseListnerService service) {
            this.service = service;
        }


        @Override
        public final void onEvent(DocumentSnapshot documentSnapshot,
                                  FirebaseFirestoreException e) {
            // An error is only logged; whether processing runs depends only on whether a snapshot
            // arrived.
            if (e != null) {
                Log.e("FirebaseListnerService", "Snapshot listener failed", e);
            }
            if (documentSnapshot != null) {
                Disposable disposable = FireBaseService.getInstance().processUpdate(documentSnapshot).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ConfigUpdateObserver(service));
                service.disposables.add(disposable);
            }
        }
    }

    static final class ConfigUpdateObserver extends DisposableObserver<Boolean> {
        ConfigUpdateObserver(FirebaseListnerService service) {
        }


        @Override
        public final void onNext(Boolean redirect) {
            // A true result means the endpoint settings changed and raises AppChangeEvent. An
            // empty String is posted after every result, changed or not.
            if (redirect) {
                AppChangeEvent event = new AppChangeEvent();
                EventBus.getDefault().post(event);
            }
            String emptyEvent = "";
            EventBus.getDefault().post(emptyEvent);
        }

        /**
         * Processing errors end here; ConfigurationSource has already printed the stack trace.
         */
        @Override
        public final void onError(Throwable throwable) {
        }

        @Override
        public final void onComplete() {
        }
    }
}
