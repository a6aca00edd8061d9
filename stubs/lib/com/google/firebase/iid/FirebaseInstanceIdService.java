/*
 * Stand-in for Firebase Instance ID's FirebaseInstanceIdService, which is served only as AndroidX
 * builds without this class. As on a device, the host starts the service with an Intent whose
 * action is com.google.firebase.INSTANCE_ID_EVENT when the token is new; the service then calls
 * onTokenRefresh() on a background thread and stops itself.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's token service: override {@link #onTokenRefresh()}.
 */
public class FirebaseInstanceIdService extends Service {

    private static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    /** Called on a background thread when the token has been created or changed. */
    public void onTokenRefresh() {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            Thread worker = new Thread(() -> {
                try {
                    onTokenRefresh();
                } finally {
                    stopSelfResult(startId);
                }
            }, "FirebaseInstanceIdService");
            worker.setDaemon(true);
            worker.start();
        } else {
            stopSelfResult(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
