package com.caldevo.corporate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LauncherActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.MaintenanceActivity;
import com.caldevo.corporate.services.PreferenceService;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Config;

import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * S1-S3 from the launcher, as the app starts: configuration and caches, maintenance, login; then
 * the login rules and the start chain's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
    }

    /** S1: the launcher loads the configuration into DynData, fills the caches and opens login. */
    @Test
    public void s1_launcherLoadsConfigAndCachesThenOpensLogin() {
        LauncherActivity launcher = launch();
        waitForStarted(launcher, LoginActivity.class);
        assertTrue(DynData.getInstance().getUrlWeb().startsWith(url()));
        AppDb db = DBTpc.getInstance().getDatabase();
        assertTrue(db.countryDao().getCountryCount() > 0);
        assertNotNull(db.airLineDao().getOneAirLine());
        assertFalse(db.airportDao().getAirportList().blockingFirst().isEmpty());
        assertTrue(ApplicationController.getInstance().getWidth() > 0);
    }

    /** S2: maintenance on in the configuration opens the maintenance screen with its message. */
    @Test
    public void s2_maintenanceModeShowsMaintenanceScreen() {
        ObjectNode doc = Config.build(url());
        ((ObjectNode) doc.get(Config.buildKey()).get("Appmaintanance")).put("mode", true).put("message", "Back at noon");
        server().firestorePut(Config.COLLECTION, Config.DOCUMENT, doc);
        LauncherActivity launcher = launch();
        MaintenanceActivity m = open(MaintenanceActivity.class, waitForStarted(launcher, MaintenanceActivity.class));
        assertEquals("Back at noon", ((TextView) m.findViewById(R.id.maintenanceMessage)).getText().toString());
    }

    /** S3: a staff approver logs in, the device is registered, the profile stored, home opens. */
    @Test
    public void s3_staffLoginRegistersDeviceAndLandsOnHome() {
        HomeActivity home = loginStaffToHome();
        PreferenceService prefs = PreferenceService.getInstance(home);
        assertTrue(prefs.isLoggedIn());
        assertTrue(prefs.getApprovalPower());
        assertFalse(prefs.getUserDeviceID().isEmpty());
        assertEquals("staff", server().lastWeb("Login").form.get("type"));
        assertNotNull(server().lastWeb("DeviceRegistration"));
        waitFor(() -> DBTpc.getInstance().getDatabase().profileDao().getProfile() != null);
        assertEquals("Lina Farouk", DBTpc.getInstance().getDatabase().profileDao().getProfile().getName());
    }

    /** A wrong password keeps the user on the login screen with the error shown. */
    @Test
    public void wrongPasswordShowsError() {
        LoginActivity login = open(LoginActivity.class, waitForStarted(launch(), LoginActivity.class));
        submitLogin(login, "alice", "wrong", false);
        waitForDialog("Invalid login credential");
        assertFalse(PreferenceService.getInstance(login).isLoggedIn());
        assertNull(server().lastWeb("DeviceRegistration"));
    }

    /** A plain user's account can't log in as staff. */
    @Test
    public void userLoginAsStaffFails() {
        LoginActivity login = open(LoginActivity.class, waitForStarted(launch(), LoginActivity.class));
        submitLogin(login, "alice", "Alice@123", true);
        waitForDialog("Invalid login credential");
        assertFalse(PreferenceService.getInstance(login).isLoggedIn());
    }

    /** Empty login fields are flagged and nothing is sent. */
    @Test
    public void emptyLoginFieldsAreMandatory() {
        LoginActivity login = open(LoginActivity.class, waitForStarted(launch(), LoginActivity.class));
        submitLogin(login, "", "", false);
        assertNotNull(((EditText) login.findViewById(R.id.inputUsername)).getError());
        assertNull(server().lastWeb("Login"));
    }

    /** Without the server the launcher shows its empty state with a retry. */
    @Test
    public void launcherWithoutServerShowsEmptyState() {
        String real = System.getProperty("stub.server.url");
        System.setProperty("stub.server.url", "http://127.0.0.1:1");
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            waitFor(() -> launcher.findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);
            assertFalse(((TextView) launcher.findViewById(R.id.emptyMsg)).getText().toString().isEmpty());
        } finally {
            System.setProperty("stub.server.url", real);
        }
    }
}
