/*
 * Stand-in for the Alerter library (com.tapadoo.alerter, not served at any version). It does what
 * the library does, simply: builds an {@link Alert} banner with a title and text and shows it on
 * top of the activity's content (in the window's decor view), then hides it after the duration,
 * on a tap, or on a sideways swipe when swipe-to-dismiss is on.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Builder of an alert banner for one activity.
 */
public final class Alerter {

    private final WeakReference<Activity> activityRef;
    private final Alert alert;

    private Alerter(Activity activity, Alert alert) {
        this.activityRef = new WeakReference<>(activity);
        this.alert = alert;
    }

    /** Starts a new alert for the activity. */
    public static Alerter create(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null!");
        }
        return new Alerter(activity, new Alert(activity));
    }

    public Alerter setTitle(String title) {
        alert.setTitle(title);
        return this;
    }

    public Alerter setText(String text) {
        alert.setText(text);
        return this;
    }

    /** How long the alert stays, in milliseconds (3000 if not set). */
    public Alerter setDuration(long milliseconds) {
        alert.setDuration(milliseconds);
        return this;
    }

    /** Lets a sideways swipe dismiss the alert. */
    public Alerter enableSwipeToDismiss() {
        alert.enableSwipeToDismiss();
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setAlertBackgroundColor(alert.getResources().getColor(colorResId, alert.getContext().getTheme()));
        return this;
    }

    /** Whether the icon pulses (the stand-in shows no icon, so this has no visible effect). */
    public Alerter enableIconPulse(boolean pulse) {
        alert.pulseIcon(pulse);
        return this;
    }

    /**
     * Shows the alert on top of the activity, removing an alert still shown there first, and
     * returns it. Runs on the activity's UI thread.
     */
    public Alert show() {
        final Activity activity = activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                    if (decorView.getChildAt(i) instanceof Alert) {
                        ((Alert) decorView.getChildAt(i)).hide();
                    }
                }
                if (alert.getParent() == null) {
                    decorView.addView(alert);
                }
            });
        }
        return alert;
    }
}
