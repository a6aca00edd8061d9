/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which is served only as
 * AndroidX builds that can't join this support-library app. As on a device, a push reaches the app
 * as an Intent with the action com.google.firebase.MESSAGING_EVENT started on the service; the
 * service turns its extras into a RemoteMessage and calls onMessageReceived() on a background
 * thread (messages one after another), then stops itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's messaging service: override {@link #onMessageReceived(RemoteMessage)}.
 */
public class FirebaseMessagingService extends Service {

    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private ExecutorService executor;

    /** Called on a background thread for each message received. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        Bundle extras = intent.getExtras();
        final RemoteMessage message = new RemoteMessage(extras != null ? extras : new Bundle());
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(r -> {
                    Thread t = new Thread(r, "FirebaseMessagingService");
                    t.setDaemon(true);
                    return t;
                });
            }
        }
        executor.execute(() -> {
            try {
                onMessageReceived(message);
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            if (executor != null) {
                executor.shutdown();
            }
        }
    }
}
