/*
 * Turns each incoming push message into a system notification whose tap target depends on the
 * message's topic. onMessageReceived reads the title, text and topic from the data payload, or
 * from the notification payload when the data map is empty. It then picks a PendingIntent: the
 * store listing for "updates" (which also replaces the stored AppVersion row), a product home
 * screen for "offer", an approval, chat or booking screen for "corporate", and LauncherActivity
 * for any other topic or after any exception. Last, it makes sure the notification channel exists,
 * downloads the promo image through getBitmapfromUrl for offers, and posts the notification.
 */
package com.caldevo.corporate.services.network.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.ui.ApprovalViewActivity;
import com.caldevo.corporate.app.ui.ChatViewActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LauncherActivity;
import com.caldevo.corporate.app.ui.flight.FlightHomeActivity;
import com.caldevo.corporate.app.ui.hotel.HotelHomeActivity;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * <p>
 * Firebase project service
 * </p>
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * These fields are set per message; apart from topic, they are not reset between calls. Only the values assigned on
     * the current path belong to the current message; topic, for example, is set only from the
     * data payload.
     */
    private String title = null;
    private String messageText = null;
    private String topic = null;
    private String packageName = null;
    /**
     * Every path through the try/catch assigns this before the builder reads it. For a corporate
     * message whose approve value is not "0" to "3", it is assigned null and the notification is
     * posted with no tap action.
     */
    PendingIntent contentIntent;
    /**
     * Reset to false at the start of each message and set true only by the offer branch; together
     * with a non-empty promo_url it selects the big-picture layout.
     */
    boolean isPromotion;

    /**
     * The updates, offer and corporate branches read this map without a null check. That holds
     * because topic can only be non-null when this map was non-null and non-empty.
     */
    private Map<String, String> messageData;
    /**
     * Compared as approveStatus.equalsIgnoreCase(...), so a corporate message without an "approve"
     * key throws there, and the catch turns that into the LauncherActivity fallback.
     */
    private String approveStatus=null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage != null) {
            messageData = remoteMessage.getData();
            isPromotion = false;
            // Filled only by the offer branch; the TextUtils.isEmpty check further down then gives
            // every other message the plain layout.
            String promoUrl = "";

            // Cleared for each message so that a topic left over from an earlier data message
            // cannot route a later notification-only message.
            topic = null;
            // A non-empty data map wins over the notification payload: if it lacks "title" or
            // "text", those become null instead of falling back to the notification fields. Only
            // data messages can set a topic, so a notification-only message always reaches the
            // LauncherActivity branch.
            if (messageData != null && messageData.size() > 0) {
                title = messageData.get("title");
                messageText = messageData.get("text");
                topic = messageData.get("topics");
            } else if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                messageText = remoteMessage.getNotification().getBody();
            }
            // Used for the store URI, the channel id and the notification tag.
            packageName = getPackageName();
            try{
                // The literal is the receiver of each comparison, so a null topic fails every
                // check and reaches the final else without throwing.
                if ("updates".equalsIgnoreCase(topic)) {
                    isPromotion = false;

                    String version = messageData.get("version");
                    String version_name = messageData.get("version_name");
                    String version_message = messageData.get("version_message");
                    String mandatory_version = messageData.get("mandatory_version");

                    int newVersion, mandatoryVersion;
                    // Both numbers are parsed before the database is touched. A missing or
                    // non-numeric value throws NumberFormatException into the catch, and the
                    // stored version row is left as it was.
                    newVersion = Integer.parseInt(version);
                    mandatoryVersion = Integer.parseInt(mandatory_version);

                    // The delete and the insert run as two separate transactions, and the delete
                    // is committed before the new AppVersion row is built and written.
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

                    Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent
                    // with the same intent identity before this one is created; FLAG_ONE_SHOT lets
                    // it be sent only once.
                    contentIntent = PendingIntent.getActivity(this, 0, appStore, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

                } else if ("offer".equalsIgnoreCase(topic)) {
                    isPromotion = true;
                    promoUrl = messageData.get("promo_url");
                    Intent cIntent;

                    // The constant is the receiver, so a missing redirect_product matches nothing
                    // and the tap opens HomeActivity. Only hotel and flight offers store
                    // promo_offer_value and promo_offer_type in preferences; activity offers open
                    // FlightHomeActivity and save nothing.
                    if (Constants.MODULE_HOTEL.equalsIgnoreCase(messageData.get("redirect_product"))) {
                        cIntent = new Intent(this, HotelHomeActivity.class);
                        PreferenceService.getInstance(this).saveOfferHotel(messageData.get("promo_offer_value"), messageData.get("promo_offer_type"));
                    } else if (Constants.MODULE_FLIGHT.equalsIgnoreCase(messageData.get("redirect_product"))) {
                        cIntent = new Intent(this, FlightHomeActivity.class);
                        PreferenceService.getInstance(this).saveOfferFlight(messageData.get("promo_offer_value"), messageData.get("promo_offer_type"));
                    } else if (Constants.MODULE_ACTIVITY.equalsIgnoreCase(messageData.get("redirect_product"))) {
                        cIntent = new Intent(this, FlightHomeActivity.class);
                    } else {
                        cIntent = new Intent(this, HomeActivity.class);
                    }

                    // The promo URL goes out under both "deep_links" and "promo_url", and the same
                    // URL is also the image downloaded for the big-picture layout.
                    cIntent.putExtra("deep_links", promoUrl);
                    cIntent.putExtra("promotion", true);
                    cIntent.putExtra("promo_url", promoUrl);
                    cIntent.putExtra("title", title);
                    cIntent.putExtra("promo_description", messageData.get("promo_description"));
                    cIntent.putExtra("promo_offer_value", messageData.get("promo_offer_value"));
                    cIntent.putExtra("promo_offer_type", messageData.get("promo_offer_type"));
                    // A service context has no task of its own, so Android requires
                    // FLAG_ACTIVITY_NEW_TASK for an activity started from it.
                    cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // TaskStackBuilder adds the manifest parents of the target, so Back walks up
                    // through them instead of leaving the app. Stacks other than the offer, approval
                    // and chat ones use request code 0 with FLAG_UPDATE_CURRENT. A later notification aimed at the same activity
                    // therefore rewrites the extras held by an earlier one's PendingIntent.
                    final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    stackBuilder.addNextIntentWithParentStack(cIntent);
                    // The current time, truncated to int, is the request code, so each offer gets
                    // its own PendingIntent instead of sharing one with request code 0.
                    contentIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);

                } else if ("corporate".equalsIgnoreCase(topic)) {
                    // Stays null when product is flight or hotel but approve is none of "0" to
                    // "3"; that null is what becomes contentIntent.
                    PendingIntent gotoNext = null;
                    int requestCode = (int) System.currentTimeMillis();

                    // Example: product "hotel" with approve "2" opens ChatViewActivity with view
                    // "Approval View", requestID as request_id, and both product and type set to
                    // "hotel", with its manifest parents behind it.
                    approveStatus=messageData.get("approve");
                    String product=messageData.get("product");

                    // product is compared literal-first, so a missing product takes the final else
                    // and opens HomeActivity with showCorporate set.
                    if("flight".equalsIgnoreCase(product)){

                        // approve "0" and "1" open the same ApprovalViewActivity and differ only
                        // in the view extra, "Request View" versus "Approval View".
                        if(approveStatus.equalsIgnoreCase("0")){
                            Intent cIntent = new Intent(this, ApprovalViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Request View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "flight");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("1")){
                            Intent cIntent = new Intent(this, ApprovalViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Approval View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "flight");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("2")){

                            Intent cIntent = new Intent(this, ChatViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Approval View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "flight");
                            // ChatViewActivity picks its approval by "type" (level 0 unless "heirarchy_order" is given).
                            bundle.putString("type", "flight");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("3")){

                            Intent cIntent = new Intent(this, HomeActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putBoolean("showCorporate", true);
                            bundle.putString("view","Booking View");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The notification flag is saved when the message arrives and the
                            // notification is posted, not when the user taps it.
                            PreferenceService.getInstance(this).setNotificationFlag(true);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    }

                    else if("hotel".equalsIgnoreCase(product)){

                        // The hotel branch mirrors the flight one, except that approve "0" and "1"
                        // go to HotelHierarchyActivity instead of ApprovalViewActivity.
                        if(approveStatus.equalsIgnoreCase("0")){
                            Intent cIntent = new Intent(this, HotelHierarchyActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Request View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "hotel");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("1")){
                            Intent cIntent = new Intent(this, HotelHierarchyActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Approval View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "hotel");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("2")){

                            Intent cIntent = new Intent(this, ChatViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("view","Approval View");
                            bundle.putString("request_id",messageData.get("requestID"));
                            bundle.putString("product", "hotel");
                            // ChatViewActivity picks its approval by "type" (level 0 unless "heirarchy_order" is given).
                            bundle.putString("type", "hotel");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
                        }

                        else if(approveStatus.equalsIgnoreCase("3")){

                            Intent cIntent = new Intent(this, HomeActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putBoolean("showCorporate", true);
                            bundle.putString("view","Booking View");
                            cIntent.putExtras(bundle);
                            cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PreferenceService.getInstance(this).setNotificationFlag(true);
                            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                            stackBuilder.addNextIntentWithParentStack(cIntent);
                            gotoNext = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    }

                    else{
                        Intent cIntent = new Intent(this, HomeActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("showCorporate", true);
                        cIntent.putExtras(bundle);
                        cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                        stackBuilder.addNextIntentWithParentStack(cIntent);
                        gotoNext = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    contentIntent = gotoNext;
                }

                else {

                    // Any message with an unrecognised or missing topic, including every
                    // notification-only message, opens LauncherActivity.
                    Intent cIntent = new Intent(this, LauncherActivity.class);
                    cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentIntent = PendingIntent.getActivity(this, 0, cIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
                }
            }
            catch(Exception e) {
                // Any exception in the routing above, such as a bad version number or a missing
                // approve value, replaces the tap target with LauncherActivity; the notification
                // is still built and posted below.
                Intent cIntent = new Intent(this, LauncherActivity.class);
                cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contentIntent = PendingIntent.getActivity(this, 0, cIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
                e.printStackTrace();
            }
            // The channel id is the package name followed by "1141". On Android 8 and later a
            // channel with this id must exist for the notification to be shown, so it is created
            // here (creating an existing channel again does nothing).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(packageName + "1141", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            }
            NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this, packageName + "1141");
            // The big-picture layout is used only for offers that carry a non-empty promo_url;
            // every other message gets the plain layout.
            if (isPromotion && !TextUtils.isEmpty(promoUrl)) {
                // This download blocks until the image arrives or fails. FirebaseMessagingService
                // calls onMessageReceived off the main thread, so it does not stall the UI. A
                // failed download gives a null bitmap.
                Bitmap bitmap = getBitmapfromUrl(promoUrl);
                mNotifyBuilder.setSmallIcon(getNotificationIcon())
                        .setBadgeIconType(getNotificationIcon())
                        .setContentTitle(title)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_notification_icon))
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                        .setContentIntent(contentIntent)
                        .setContentText(messageText)
                        .setAutoCancel(true);
            } else {
                mNotifyBuilder.setSmallIcon(getNotificationIcon())
                        .setBadgeIconType(getNotificationIcon())
                        .setContentTitle(title)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_notification_icon))
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setContentTitle(title)
                        .setContentIntent(contentIntent)
                        .setContentText(messageText)
                        .setAutoCancel(true);
            }

            Notification built = mNotifyBuilder.build();
            built.flags |= Notification.FLAG_AUTO_CANCEL;
            final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The package-name tag plus the current time truncated to int form the notification's
            // identity, so successive messages normally show as separate entries instead of
            // replacing one another.
            mNotificationManager.notify(packageName, (int) (System.currentTimeMillis()), mNotifyBuilder.build());
        }
    }

    /**
     * method used to get notification icon based on
     * the different versions
     *
     * @return - icon for notification
     */

    protected int getNotificationIcon() {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.ic_notification_icon;
        } else {
            return R.mipmap.ic_notification_icon;
        }
    }

    /**
     * Opens a connection to imageUrl, reads the response body and decodes it with BitmapFactory.
     * It returns null when the URL is malformed or the request throws (both caught and printed),
     * or when decodeStream cannot decode the data.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure alike; on success this happens only after
            // decodeStream has consumed the stream.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
