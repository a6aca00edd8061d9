/*
 * Static helpers that show app-styled alert dialogs, a snackbar and loading dialog fragments, and
 * report the user's choice through a Callback. The confirm, OK and request-success dialogs are
 * non-cancelable, so a button is the only way out, and each button handler cancels the dialog
 * before calling the callback. Two of them lock the activity to its current rotation while shown
 * and release the lock in the button handler before the callback runs. The list pickers map the
 * tapped index to a fixed value, to the index itself, or to the string at that position in a
 * resource array.
 */
package com.caldevo.corporate.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no state; each method takes the context, activity or dialog fragment it works on.
 */
public class DialogUtil {




    /**
     * @param activity is used to show your floating message
     * @param message  is your floating message text
     */
    public static void showMessage(Activity activity, @NonNull String message) {

        // Any exception while building or showing the dialog is caught and only printed, so
        // callers never see a failure.
        try {
            // Shows nothing for a null activity, a null or empty message, or an activity that is
            // finishing, so the dialog is not attached to a window that is going away.
            if (activity != null && message != null && !TextUtils.isEmpty(message) && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ConfirmDialog);
                builder.setTitle(activity.getResources().getString(R.string.app_name));
                builder.setMessage(message);

                builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a long-duration Snackbar anchored to view. A null or empty message shows nothing.
     */
    public static void showToast(View view, @NonNull String message) {

        if (message != null && !TextUtils.isEmpty(message)) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();

        }
    }


    /**
     * Returns early when the given fragment is already showing or added, so repeated calls do not
     * stack dialogs. With null, a fresh fragment is created here and shown.
     */
    public static void showLoadingDialog(ProgressDialog progressDialog, Activity activity) {
        if (progressDialog != null) {
            if (progressDialog.isShowing() || progressDialog.isAdded()) {
                return;
            }

        } else

            progressDialog = new ProgressDialog();

        progressDialog.show(activity.getFragmentManager(), "");

    }

    /**
     * Uses dismissAllowingStateLoss, so it can be called after the activity has saved its state.
     * It does nothing for null, or for a dialog that is neither visible nor showing.
     */
    public static void hideLoadingDialog(ProgressDialog progressDialog) {


        if (progressDialog != null && (progressDialog.isVisible() || progressDialog.isShowing())) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Same guard and creation rules as showLoadingDialog, applied to the ProgressDialogNormal
     * fragment.
     */
    public static void showSmallLoadingDialog(ProgressDialogNormal progressDialog, Activity activity) {
        if (progressDialog != null) {
            if (progressDialog.isShowing() || progressDialog.isAdded()) {
                return;
            }

        } else

            progressDialog = new ProgressDialogNormal();

        progressDialog.show(activity.getFragmentManager(), "");

    }

    /**
     * Same dismissal rule as hideLoadingDialog.
     */
    public static void hideSmallLoadingDialog(ProgressDialogNormal progressDialog) {


        if (progressDialog != null && (progressDialog.isVisible() || progressDialog.isShowing())) {
            progressDialog.dismissAllowingStateLoss();
        }
    }


    /**
     * Yes/no prompt that back or outside taps cannot close. The callback receives true for yes and
     * false for no, after the dialog is cancelled.
     */
    public static void showConfirm(Context context, String message, Callback<Boolean> callback) {


        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ConfirmDialog);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                callback.execute(true);


            }
        });

        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                callback.execute(false);

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Rotation is locked before showing and unlocked only in the OK handler. Because the dialog is
     * non-cancelable, that handler is the only path that releases the lock.
     */
    public static void showOKWithAction(final Activity activity, String message, Callback<Boolean> callback) {

        blockOrientation(activity);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ConfirmDialog);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("ok ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                unblockOrientation(activity);
                callback.execute(true);


            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }



    /**
     * Maps the current display rotation to a fixed requested orientation: 0 becomes portrait, 90
     * landscape and 270 reverse landscape. A rotation of 180 matches none of the checks, so the
     * requested orientation is left as it was.
     */
    public static void blockOrientation(final Activity activity) {

        if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_0)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_90)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /**
     * Hands the orientation choice back to the system; the button handlers of the dialogs that
     * called blockOrientation call this.
     */
    public static void unblockOrientation(final Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Lists the paymentOptions resource strings. Position 0 sends "CREDITCARD" to the callback and
     * every other position sends the other fixed code, so only the first entry is told apart.
     */
    public static void showPaymentTypeDialog(Context context, final Callback<String> callback) {

        final String[] stringArray = context.getResources().getStringArray(R.array.paymentOptions);

        final List<String> stringArrayList = Arrays.asList(stringArray);
        CharSequence[] charSequenceArray = stringArrayList.toArray(new String[stringArrayList.size()]);
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lblpaymentType);
        builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
                if (which == 0) {
                    callback.execute("CREDITCARD");

                } else {
                    callback.execute("sadad");
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The callback receives the tapped index into paymentMethods rather than the string. Touches
     * outside the dialog do not dismiss it.
     */
    public static void showPaymentMethodDialog(Context context, List<String> paymentMethods, final Callback<Integer> callback) {

        CharSequence[] charSequenceArray = paymentMethods.toArray(new String[paymentMethods.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lblpaymentType);
        builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                callback.execute(which);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * The first entry of the bookingOption array sends true and every other entry sends false.
     */
    public static void showBookingDialog(Context context, final Callback<Boolean> callback) {

        final String[] stringArray = context.getResources().getStringArray(R.array.bookingOption);

        final List<String> stringArrayList = Arrays.asList(stringArray);
        CharSequence[] charSequenceArray = stringArrayList.toArray(new String[stringArrayList.size()]);
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.titlebooking_dialog);
        builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (which == 0) {
                    callback.execute(true);

                } else {
                    callback.execute(false);
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The message is inserted as the argument of the request_succ_msg format string. Rotation
     * stays locked until either button is pressed; Confirm sends true and Not Required sends
     * false, each after unlocking.
     */
    public static void showRequestSuccess(Activity activity, String message, Callback<Boolean> callback) {

        blockOrientation(activity);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ConfirmDialog);
        builder.setTitle(R.string.app_name);
        builder.setMessage(activity.getString(R.string.request_succ_msg, message));
        builder.setCancelable(false);


        builder.setPositiveButton("Confirm ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                unblockOrientation(activity);
                callback.execute(true);

            }
        });

        builder.setNegativeButton("Not Required", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                unblockOrientation(activity);
                callback.execute(false);

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The callback receives the tapped label itself from the priceSort array, so callers must
     * match against the displayed text.
     */
    public static void showSort(Context context, final Callback<String> callback) {
        final String[] stringArray = context.getResources().getStringArray(R.array.priceSort);

        final List<String> stringArrayList = Arrays.asList(stringArray);
        CharSequence[] charSequenceArray = stringArrayList.toArray(new String[stringArrayList.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lblsort);
        builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                callback.execute(stringArrayList.get(which));
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Same pattern as showSort, using the periodofcoverage array; the callback gets the tapped
     * label.
     */
    public static void showInsurancePeriod(Context context, final Callback<String> callback) {
        final String[] stringArray = context.getResources().getStringArray(R.array.periodofcoverage);

        final List<String> stringArrayList = Arrays.asList(stringArray);
        CharSequence[] charSequenceArray = stringArrayList.toArray(new String[stringArrayList.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.lblperiodcoverage);
        builder.setItems(charSequenceArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                callback.execute(stringArrayList.get(which));
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


}
