package com.caldevo.corporate;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LauncherActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.FirebaseListnerService;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.fcm.FirebaseIDService;
import com.caldevo.corporate.services.network.fcm.MyFirebaseMessagingService;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import stubserver.Config;
import stubserver.Req;

import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * S10 and S11: the three push kinds delivered as the host delivers them (the notification posted,
 * its tap opening the right screen with the right extras), the token registration, and the forced
 * logout on a live change of the configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
    }

    /** S10: an updates push stores the version and its tap opens the store listing. */
    @Test
    public void s10_updatesPushStoresVersionAndOpensStore() {
        launchAndWaitForLogin();
        Notification n = push(message("topics", "updates", "title", "Update", "text", "Version 9",
                "version", "9", "version_name", "1.9", "version_message", "New things", "mandatory_version", "8"));
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertTrue(tap.getData().toString().startsWith("market://details?id="));
        assertEquals(Integer.valueOf(9), DBTpc.getInstance().getDatabase().configureDao().getAppversion().blockingGet().getVersion());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel(RuntimeEnvironment.getApplication().getPackageName() + "1141"));
    }

    /** S10: an offer push for hotels opens the hotel search with the promotion, over home. */
    @Test
    public void s10_offerPushOpensHotelHome() {
        launchAndWaitForLogin();
        Notification n = push(message("topics", "offer", "title", "Summer", "text", "20% off",
                "redirect_product", Constants.MODULE_HOTEL, "promo_offer_value", "20", "promo_offer_type", "percent"));
        Intent[] stack = Shadows.shadowOf(n.contentIntent).getSavedIntents();
        Intent target = stack[stack.length - 1];
        assertEquals("com.caldevo.corporate.app.ui.hotel.HotelHomeActivity", target.getComponent().getClassName());
        assertTrue(target.getBooleanExtra("promotion", false));
        assertEquals(HomeActivity.class.getName(), stack[0].getComponent().getClassName());
    }

    /** S10: a corporate chat push opens the approval chat with its request and type. */
    @Test
    public void s10_corporatePushOpensChat() {
        launchAndWaitForLogin();
        Notification n = push(message("topics", "corporate", "title", "New message", "text", "Bob replied",
                "approve", "2", "product", "flight", "requestID", "R77"));
        Intent[] stack = Shadows.shadowOf(n.contentIntent).getSavedIntents();
        Intent target = stack[stack.length - 1];
        assertEquals("com.caldevo.corporate.app.ui.ChatViewActivity", target.getComponent().getClassName());
        assertEquals("R77", target.getStringExtra("request_id"));
        assertEquals("flight", target.getStringExtra("type"));
    }

    /** S10: a corporate booking push opens home's corporate bookings. */
    @Test
    public void s10_corporateBookingPushOpensHomeCorporate() {
        launchAndWaitForLogin();
        Notification n = push(message("topics", "corporate", "title", "Booked", "text", "Your trip is booked",
                "approve", "3", "product", "hotel", "requestID", "R78"));
        Intent[] stack = Shadows.shadowOf(n.contentIntent).getSavedIntents();
        Intent target = stack[stack.length - 1];
        assertEquals(HomeActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(target.getBooleanExtra("showCorporate", false));
        assertTrue(PreferenceService.getInstance(RuntimeEnvironment.getApplication()).getNotificationFlag());
    }

    /**
     * S10: a push tapped while the app was closed starts the launcher with the push data as
     * extras; after the start chain it opens the screen the push names (home's corporate bookings).
     */
    @Test
    public void s10_launcherActsOnPushExtras() {
        HomeActivity home = loginUserToHome();
        Intent tap = new Intent(home, LauncherActivity.class)
                .putExtra("topics", "corporate").putExtra("approve", "3").putExtra("product", "hotel");
        LauncherActivity launcher = open(LauncherActivity.class, tap);
        Intent opened = waitForStarted(launcher, HomeActivity.class);
        assertTrue(opened.getBooleanExtra("showCorporate", false));
        assertEquals("Booking View", opened.getStringExtra("view"));
        assertTrue(launcher.isFinishing());
    }

    /**
     * S10: a token refresh, with READ_PHONE_STATE not granted (the app never asks for it),
     * registers the device with the new token, and the server holds it for that device.
     */
    @Test
    public void s10_tokenRefreshRegistersDevice() {
        HomeActivity home = loginUserToHome();
        long before = registrations();
        Robolectric.buildService(FirebaseIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        waitFor(() -> registrations() > before);
        String token = PreferenceService.getInstance(home).getFCMToken();
        assertEquals(token, server().lastWeb("DeviceRegistration").form.get("authorization_push_token"));
        java.util.Map<String, String> held = server().store.state("core.deviceInfo", java.util.LinkedHashMap::new);
        waitFor(() -> held.getOrDefault(PreferenceService.getInstance(home).getUserDeviceID(), "").contains(token));
    }

    private static long registrations() {
        return server().requests().stream().filter(r -> "DeviceRegistration".equals(r.form.get("Method"))).count();
    }

    /** S11: a live change of the configuration's URLs forces a logout back to the launcher. */
    @Test
    public void s11_configChangeForcesLogout() {
        HomeActivity home = loginUserToHome();
        // BaseActivity asked for the listener service; the host starts it.
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service != null && !FirebaseListnerService.class.getName().equals(service.getComponent().getClassName())) {
            service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull(service);
        Robolectric.buildService(FirebaseListnerService.class, service).create().startCommand(0, 1);
        idleFor(1500);
        ObjectNode doc = Config.build(url());
        ((ObjectNode) doc.get(Config.buildKey()).get("urlInfo_Ver12")).put("webpath", "b2c/api2.php");
        server().firestorePut(Config.COLLECTION, Config.DOCUMENT, doc);
        answerDialog(home, home.getString(R.string.msg_forcelogout), DialogInterface.BUTTON_POSITIVE);
        waitForStarted(home, LauncherActivity.class);
        assertFalse(PreferenceService.getInstance(home).isLoggedIn());
    }

    private static void launchAndWaitForLogin() {
        waitForStarted(launch(), LoginActivity.class);
    }

    private static Intent message(String... keyValues) {
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int k = 0; k < keyValues.length; k += 2) {
            i.putExtra(keyValues[k], keyValues[k + 1]);
        }
        return i;
    }

    /** Delivers a push as the host does and returns the notification it posted. */
    private static Notification push(Intent message) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int before = Shadows.shadowOf(nm).getAllNotifications().size();
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        waitFor(() -> Shadows.shadowOf(nm).getAllNotifications().size() > before);
        List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        return all.get(all.size() - 1);
    }
}
