/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase core), which is not served for this
 * support-library app. It keeps the application context of the default app; the Firebase
 * stand-ins find their server through the system property "stub.server.url" instead of a
 * google-services configuration.
 */
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app of the process.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Creates the default app on the first call and returns it; later calls return the same app,
     * as the real initializeApp does once the default app exists.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context == null ? null : context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }
}
