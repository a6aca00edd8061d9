/*
 * Application subclass that stores itself in a static field at startup, replaces RxJava's global
 * error handler with one that discards every error, and subscribes the device to two Firebase
 * Cloud Messaging topics. Other code reaches it through the synchronized static accessors, which
 * return null until onCreate has run. It also carries screen width and height, both -1 until a
 * setter is called, and a flag that BaseActivity reads and sets so its listener service starts
 * once per process.
 */
package com.caldevo.corporate.app.common;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

public class ApplicationController extends MultiDexApplication {
    private static ApplicationController instance;
    private int displayHeight = -1;
    private int width = -1;
    private boolean fbListenerStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Without a handler, RxJava rethrows errors it cannot deliver through the thread's
        // uncaught-exception handler; an empty consumer drops them instead.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
        FirebaseMessaging.getInstance().subscribeToTopic("updates");
        FirebaseMessaging.getInstance().subscribeToTopic("promotions");
    }

    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    public static synchronized Context getContext() {
        if (instance != null) {
            return instance.getApplicationContext();
        }
        return null;
    }

    public int getDisplayHeight() {
        return this.displayHeight;
    }

    public void setHeight(int height) {
        this.displayHeight = height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFBListnerStarted() {
        return this.fbListenerStarted;
    }

    public void setIsFBListnerStarted(boolean mFBListenerStarted) {
        this.fbListenerStarted = mFBListenerStarted;
    }
}
