/*
 * Wraps Android activity, fragment and external-app navigation behind one shared instance. The
 * activity methods build an explicit Intent, copy the optional Bundle into its extras and start
 * the target. The navigate family may also add task-clearing flags and finish the caller, and
 * overloads add transition animations or request codes. Fragment helpers replace a container's
 * content in a support FragmentManager transaction. The remaining methods hand off to the dialer,
 * mail apps, maps, another installed app or the store.
 */
package com.caldevo.corporate.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class Navigator {

    /**
     * volatile makes the instance written inside the lock visible to threads taking the
     * unsynchronized fast path in getInstance.
     */
    private static volatile Navigator instance;

    /**
     * Uses double-checked locking. The second null check stops two threads that both saw null from
     * each creating an instance.
     */
    public static Navigator getInstance() {
        if (instance == null) {
            synchronized (Navigator.class) {
                if (instance == null) {
                    instance = new Navigator();
                }
            }
        }
        return instance;
    }

    /**
     * With clearTop, NEW_TASK plus CLEAR_TASK makes the target the root of a fresh task and
     * finishes every activity already in that task, so pressing back from it leaves the app.
     * finish() runs after startActivity, so the caller is removed whatever the flags.
     */
    public void navigate(Activity activity, Class<?> aClass, Bundle bundle, boolean shouldFinish, boolean clearTop) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        if (shouldFinish) {
            activity.finish();
        }
    }

    /**
     * overridePendingTransition takes effect only right after startActivity or finish, which is
     * why it is called last. start and end are the enter and exit animation resource ids, with 0
     * meaning none.
     */
    public void navigate(Activity activity, Class<?> aClass, Bundle bundle, boolean shouldFinish, boolean clearTop, int start, int end) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        if (shouldFinish) {
            activity.finish();
        }
        activity.overridePendingTransition(start, end);
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target to the top instead of creating
     * another, and that instance receives the extras through onNewIntent.
     */
    public void navigateExist(Activity activity, Class<?> aClass, Bundle bundle, boolean shouldFinish, boolean clearTop) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        if (shouldFinish) {
            activity.finish();
        }
    }

    /**
     * Only CLEAR_TOP is added here, so the current task survives. If the target is already in the
     * stack, the activities above it are finished and it returns to the top.
     */
    public void navigateToNext(Activity activity, Class<?> aClass, Bundle bundle, boolean shouldFinish, boolean clearTop) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        if (shouldFinish) {
            activity.finish();
        }
    }

    /**
     * startActivities builds a back stack from the array: the last Intent is shown, and the
     * earlier ones are reached by pressing back.
     */
    public void navigateAll(Activity activity, Intent[] intent, boolean shouldFinish) {
        activity.startActivities(intent);
        if (shouldFinish) {
            activity.finish();
        }
    }

    public void getResult(Activity activity, Class<?> aClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting from the fragment makes the result arrive in the fragment's onActivityResult.
     */
    public void getResult(Fragment fragment, Class<?> aClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * animationSet is passed as the ActivityOptions bundle, for example one from
     * ActivityOptions.makeCustomAnimation. Null means default transitions.
     */
    public void getFilterResult(Activity activity, Class<?> aClass, Bundle bundle, Bundle animationSet, int requestCode) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode, animationSet);
    }

    public void getFilterResult(Activity activity, Class<?> aClass, Bundle bundle, Bundle animationSet, int requestCode, int start, int end) {
        Intent intent = new Intent(activity, aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode, animationSet);
        activity.overridePendingTransition(start, end);
    }

    /**
     * replace removes whatever fragments the container resID holds before adding this one. With
     * addtoBack, the back button reverses the replacement. commit() is asynchronous and throws
     * IllegalStateException if called after the activity has saved its state.
     */
    public void loadFragment(AppCompatActivity activity, int resID, Fragment fragment, boolean addtoBack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(resID, fragment);
        if (addtoBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void loadFragment(AppCompatActivity activity, int resID, Fragment fragment, boolean addtoBack,
                             int animIn, int animOut) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Set before replace, because custom animations apply only to operations added after them.
        transaction.setCustomAnimations(animIn, animOut);
        transaction.replace(resID, fragment);
        if (addtoBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void showDialogFragment(AppCompatActivity context, DialogFragment fragment) {
        context.getSupportFragmentManager().beginTransaction();
        // show() opens and commits its own transaction, and every dialog shown through this method
        // uses the tag "dialogFragment".
        fragment.show(context.getSupportFragmentManager(), "dialogFragment");
    }

    /**
     * ACTION_DIAL only fills the dialer with the number. The user places the call, so no call
     * permission is needed.
     */
    public void startCall(Context context, String number) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        context.startActivity(callIntent);
    }

    /**
     * The mailto Uri limits the choices to email apps, and the chooser asks each time instead of
     * using a default.
     */
    public void startEmail(Context context, String email) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        context.startActivity(Intent.createChooser(intent, "Send email..."));
    }

    /**
     * The coordinates go into the navigation query as the destination. setPackage limits handling
     * to the Maps app; if it is absent, startActivity throws ActivityNotFoundException, which is
     * caught and logged.
     */
    public void showDirections(AppCompatActivity activity, double fromLatitude,
                               double fromLongitude) {
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + fromLatitude + "," + fromLongitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Launches a fixed activity in another package by explicit class name. The caller finishes
     * only when the start succeeds; otherwise a toast reports that the app is missing.
     */
    public void startFirstApplicaiton(AppCompatActivity activity) {
        try {
            Intent appIntent = new Intent();
            appIntent.setClassName("com.technocuz.mmco", "com.technocuz.mmco.LauncherActivity");
            activity.startActivity(appIntent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "App doesnot exist", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens this app's store page through the market: scheme, falling back to the web URL when no
     * app handles that scheme.
     */
    public void startUpdate(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
