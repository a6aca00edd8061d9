/*
 * Acts on a push payload that reaches an activity as a Bundle, following the same topic routing as
 * the messaging service but starting screens directly instead of posting a notification. Callers
 * build an instance through Builder, giving it the activity and the bundle, and then call
 * processPush once. For "updates" it replaces the stored app version row and opens the store
 * listing. For "corporate" it builds the target screen with its manifest parent stack and hands
 * the full intent array to Navigator.navigateAll. Any other topic, including "offer", does
 * nothing, and any exception is printed and swallowed.
 */
package com.caldevo.corporate.services.network.fcm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.ChatViewActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;

/**
 * <p>
 * handler class for the notification
 * based on the extras in the bundle
 * </p>
 */
public class PushbundleHandler {

    /**
     * this variable denotes activity
     */
    private Activity activity;

    /**
     * this variable denotes instance of bundle
     */
    private Bundle bundle;

    /**
     * Creates a handler from the values held by the builder
     *
     * @param builder
     */
    private PushbundleHandler(Builder builder) {
        // Neither reference is checked here; a null bundle or activity only shows up later, inside
        // processPush, where the catch prints the resulting exception.
        this.activity = builder.activity;
        this.bundle = builder.bundle;
    }

    /**
     * method used process the push data
     */
    public void processPush() {
        // All routing sits in a single try, so a failure at any step ends processing with only a
        // printed stack trace. With a null bundle, the first getString throws straight into the
        // catch.
        try {
            // There is no fallback screen here: a null or unknown topic matches neither branch,
            // and the method returns without navigating.
            String topic = bundle.getString("topics");

            if ("updates".equalsIgnoreCase(topic)) {

                String version = bundle.getString("version");
                String version_name = bundle.getString("version_name");
                String version_message = bundle.getString("version_message");
                String mandatory_version = bundle.getString("mandatory_version");

                int newVersion, mandatoryVersion;
                // Parsing comes before any database work, so a missing or non-numeric version
                // string throws into the catch, leaves the stored row untouched, and opens no
                // store page.
                newVersion = Integer.parseInt(version);
                mandatoryVersion = Integer.parseInt(mandatory_version);

                // The delete is committed in its own transaction before a second transaction
                // inserts the new AppVersion row.
                DBTpc.getInstance().getDatabase().beginTransaction();
                DBTpc.getInstance().getDatabase().configureDao().deleteExistVersion();
                DBTpc.getInstance().getDatabase().setTransactionSuccessful();
                DBTpc.getInstance().getDatabase().endTransaction();


                DBTpc.getInstance().getDatabase().beginTransaction();
                AppVersion appVersion = new AppVersion();
                appVersion.setMandatoryVersion(mandatoryVersion);
                appVersion.setVersion(newVersion);
                appVersion.setVersionMessage(version_message);
                appVersion.setVersionName(version_name);
                DBTpc.getInstance().getDatabase().configureDao().insertAppVersion(appVersion);
                DBTpc.getInstance().getDatabase().setTransactionSuccessful();
                DBTpc.getInstance().getDatabase().endTransaction();

                Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                // This is started from the activity itself, so the FLAG_ACTIVITY_NEW_TASK that the
                // service needs is not set here.
                activity.startActivity(appStore);
            } else if ("corporate".equalsIgnoreCase(topic)) {
                // approve is compared literal-first below, so a missing value matches none of the
                // four cases and nothing is opened for a flight or hotel product.
                String approve = bundle.getString("approve");
                String product=bundle.getString("product");

                // Example: product "flight" with approve "1" opens ApprovalViewActivity with view
                // "Approval View", requestID as request_id and product "flight", preceded by the
                // activity's manifest parents.
                if("flight".equalsIgnoreCase(product)){
                    if ("0".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Request View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "flight");
                        Intent approvalIntent = new Intent(activity, ApprovalViewActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        // getIntents returns the stack root first and the target last; the whole
                        // array goes to navigateAll together with the flag true.
                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("1".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Approval View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "flight");
                        Intent approvalIntent = new Intent(activity, ApprovalViewActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("2".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Approval View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "flight");
                        extras.putString("type", "flight");
                        Intent approvalIntent=new Intent(activity, ChatViewActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("3".equalsIgnoreCase(approve)) {
                        Bundle extras=new Bundle();
                        extras.putBoolean("showCorporate", true);
                        extras.putString("view", "Booking View");
                        // The notification flag is saved before the booking stack is started, so
                        // it is already set when HomeActivity opens.
                        PreferenceService.getInstance(activity).setNotificationFlag(true);
                        Intent bookingIntent = new Intent(activity, HomeActivity.class);
                        bookingIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(bookingIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    }
                }

                else if("hotel".equalsIgnoreCase(product)){
                    // The hotel branch sends approve "0" and "1" to HotelHierarchyActivity;
                    // approve "2" and "3" match the flight branch apart from the product and type
                    // extras.
                    if ("0".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Request View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "hotel");
                        Intent approvalIntent = new Intent(activity, HotelHierarchyActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("1".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Approval View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "hotel");
                        Intent approvalIntent = new Intent(activity, HotelHierarchyActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("2".equalsIgnoreCase(approve)) {
                        Bundle extras = new Bundle();
                        extras.putString("view", "Approval View");
                        extras.putString("request_id", bundle.getString("requestID"));
                        extras.putString("product", "hotel");
                        extras.putString("type", "hotel");
                        Intent approvalIntent=new Intent(activity, ChatViewActivity.class);
                        approvalIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(approvalIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    } else if ("3".equalsIgnoreCase(approve)) {
                        Bundle extras=new Bundle();
                        extras.putBoolean("showCorporate", true);
                        extras.putString("view", "Booking View");
                        PreferenceService.getInstance(activity).setNotificationFlag(true);
                        Intent bookingIntent = new Intent(activity, HomeActivity.class);
                        bookingIntent.putExtras(extras);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                        stackBuilder.addNextIntentWithParentStack(bookingIntent);

                        Intent[] intent = stackBuilder.getIntents();
                        Navigator.getInstance().navigateAll(activity, intent, true);
                    }
                }
                else{
                    // Any other product, including a missing one, opens HomeActivity with
                    // showCorporate set and no view extra.
                    Intent bookingIntent = new Intent(activity, HomeActivity.class);
                    Bundle extras=new Bundle();
                    extras.putBoolean("showCorporate", true);
                    bookingIntent.putExtras(extras);
                    final TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
                    stackBuilder.addNextIntentWithParentStack(bookingIntent);

                    Intent[] intent = stackBuilder.getIntents();
                    Navigator.getInstance().navigateAll(activity, intent, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * <p>
     * Builder class for {@link PushbundleHandler}
     * </p>
     */
    public static class Builder {
        /**
         * Instance of activity used to make request
         */
        Activity activity;

        /**
         * bundle details
         */
        Bundle bundle;

        /**
         * method used to set activity instance
         *
         * @param activity - this parameter denotes activity instance
         * @return - this value denotes the current instance of this
         * class with existing values
         */
        public Builder setContext(Activity activity) {
            // Returns the same builder so the calls can be chained; calling it again replaces the
            // earlier activity.
            this.activity = activity;
            return this;
        }

        /**
         * method used to set intent data
         *
         * @param bundle - this parameter denotes bundle
         * @return - this value denotes the current instance of this
         * class with existing values
         */
        public Builder fromBundle(Bundle bundle) {
            // The bundle is stored as given and read only when processPush runs; calling this
            // again replaces the earlier one.
            this.bundle = bundle;
            return this;
        }

        /**
         * method used to build {@link PushbundleHandler}
         *
         * @return - a new {@link PushbundleHandler} holding the values
         * set on this builder
         */
        public PushbundleHandler build() {
            // Nothing is validated here. If fromBundle was never called, processPush throws at its
            // first read of the bundle, and the catch prints the exception.
            return new PushbundleHandler(this);
        }
    }
}
