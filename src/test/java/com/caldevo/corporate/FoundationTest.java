/*
 * Checks the session flags kept by PreferenceService and the Room profile and history tables
 * reached through DBTpc, under Robolectric. resetApp runs before each test, so both tests first
 * read an empty state and then build it up step by step. The asserts depend on that fresh start.
 */
package com.caldevo.corporate;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.caldevo.corporate.TestSupport.resetApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules the jobs rest on in the foundation classes: the stored session, the Room tables behind
 * the caches, profile and history.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    static {
        // Runs TestSupport.server() once, when the class is loaded and before any test method.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
    }

    /** Login, approval power, push-token registration state, logout and the cache day. */
    @Test
    public void sessionRules() {
        PreferenceService prefs = PreferenceService.getInstance(RuntimeEnvironment.getApplication());
        // Relies on resetApp having left no login and no saved cache time. With nothing saved, the
        // cache counts as expired until saveCacheTime is called.
        assertFalse(prefs.isLoggedIn());
        assertTrue(prefs.isCacheExpired());
        prefs.saveCacheTime();
        assertFalse(prefs.isCacheExpired());

        prefs.saveLoginInfo("U1", "D1", true);
        assertTrue(prefs.isLoggedIn());
        assertTrue(prefs.getApprovalPower());
        assertEquals("D1", prefs.getUserDeviceID());

        prefs.saveFCMToken("T1");
        assertTrue(prefs.canUpdateFCM());
        prefs.setFCMStatus(true);
        assertFalse(prefs.canUpdateFCM());

        // clearLogin wipes the user id and approval power but keeps the push token saved above.
        // That is why "T1" is still read back after logout.
        prefs.clearLogin();
        assertFalse(prefs.isLoggedIn());
        assertFalse(prefs.getApprovalPower());
        assertEquals("", prefs.getUserId());
        assertEquals("T1", prefs.getFCMToken());
    }

    /** One profile at a time, read back as stored; history counted and listed per type. */
    @Test
    public void roomProfileAndHistory() {
        AppDb db = DBTpc.getInstance().getDatabase();
        assertNull(db.profileDao().getProfile());
        ProfileEntity profile = new ProfileEntity();
        profile.setFristName("Asha");
        profile.setCorportateName("Caldevo");
        db.profileDao().insertProfile(profile);
        // getSingleProfile returns an Rx single, so blockingGet waits for the stored row.
        // getProfile, by contrast, gives null when the table is empty, before the insert and after
        // deleteProfile.
        assertEquals("Asha", db.profileDao().getSingleProfile().blockingGet().getFristName());
        db.profileDao().deleteProfile();
        assertNull(db.profileDao().getProfile());

        // Three flight rows, DX0, DX1 and DX2, are inserted in that order. The listing's first
        // item being DX2 shows that getAllHistory returns the newest first.
        for (int i = 0; i < 3; i++) {
            HistoryEntity h = new HistoryEntity();
            h.setType(Constants.MODULE_FLIGHT);
            h.setDepartAirportCode("DX" + i);
            h.setFlightTripType(TripType.toInt(TripType.ROUND_TRIP));
            db.historyDao().insertHistory(h);
        }
        assertEquals(3, db.historyDao().getCount(Constants.MODULE_FLIGHT));
        assertEquals(0, db.historyDao().getCount(Constants.MODULE_HOTEL));
        HistoryEntity newest = db.historyDao().getAllHistory(Constants.MODULE_FLIGHT).blockingGet().get(0);
        assertEquals("DX2", newest.getDepartAirportCode());
        // The trip type is stored as an int through TripType.toInt and must map back to the same
        // enum through toEnum.
        assertEquals(TripType.ROUND_TRIP, TripType.toEnum(newest.getFlightTripType()));
    }
}
