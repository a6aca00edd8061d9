/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which is served only as AndroidX
 * builds that can't join this support-library app. Topic subscriptions are recorded on the server
 * stand-in ("stub.server.url"): POST <url>/fcm/topics/<topic> with {"token": "..."}.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.internal.StubBackend;

import java.util.Collections;

/**
 * Topic subscriptions of the app instance.
 */
public class FirebaseMessaging {

    /** Tries per subscription, 2 s apart, while the server can't be reached. */
    private static final int ATTEMPTS = 30;

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    /** The messaging of the default app. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Subscribes this instance's token to the topic. Like the real client it works in the
     * background and keeps trying while the server can't be reached; the task completes when the
     * server has recorded the subscription (or fails after the last try).
     */
    public Task<Void> subscribeToTopic(final String topic) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        StubBackend.execute(new Runnable() {
            int attempt;

            @Override
            public void run() {
                attempt++;
                try {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    if (token == null) {
                        throw new IllegalStateException("No messaging token: the server stand-in can't be reached");
                    }
                    String body = StubBackend.mapper().writeValueAsString(Collections.singletonMap("token", token));
                    StubBackend.Response r = StubBackend.call("POST", "fcm/topics/" + StubBackend.encodePath(topic), body);
                    if (r.code < 300) {
                        source.setResult(null);
                        return;
                    }
                    if (attempt >= ATTEMPTS) {
                        source.setException(new IllegalStateException("Topic subscription refused: HTTP " + r.code));
                        return;
                    }
                } catch (Exception e) {
                    if (attempt >= ATTEMPTS) {
                        source.setException(e);
                        return;
                    }
                }
                StubBackend.schedule(this, 2000);
            }
        });
        return source.getTask();
    }
}
