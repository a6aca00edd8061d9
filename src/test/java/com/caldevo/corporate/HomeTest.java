/*
 * Drives the logged-in home screen under Robolectric. It covers the drawer and button lists built
 * from the modules in the configuration, navigation to profile and hotel, and logout. It also
 * covers the search history fragment and the update dialog driven by a stored AppVersion row. Each
 * test runs after resetApp and logs in through TestSupport.loginUserToHome. Tests that need data
 * in Room or in the configuration document put it there first. The update tests open a second
 * HomeActivity after storing the version, and check that second instance.
 */
package com.caldevo.corporate;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.ProfileActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.Config;

import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * S6, S8 and S9 on the home screen reached by logging in: modules, drawer and log out, search
 * history, the update prompt; then the module and version rules.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Screens are named by class-name strings rather than by class. They are matched against
     * getClass().getName() or passed to waitForStarted.
     */
    static final String HOTEL_HOME = "com.caldevo.corporate.app.ui.hotel.HotelHomeActivity";
    static final String HOTEL_RESULTS = "com.caldevo.corporate.app.ui.hotel.HotelSearchResultActivity";
    static final String HISTORY = "com.caldevo.corporate.app.ui.fragments.SearchHistoryFragment";
    static final String UPDATE = "com.caldevo.corporate.app.ui.fragments.UpdateDialog";

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
    }

    /** S6: home builds the drawer and buttons from the active modules, opens modules, logs out. */
    @Test
    public void s6_homeNavigationModulesAndLogout() {
        HomeActivity home = loginUserToHome();
        RecyclerView nav = home.findViewById(R.id.navList);
        RecyclerView buttons = home.findViewById(R.id.homeButtons);
        waitFor(() -> nav.getAdapter() != null && buttons.getAdapter() != null);
        // six modules, corporate, profile, my booking, about; seven home buttons
        assertEquals(10, nav.getAdapter().getItemCount());
        assertEquals(7, buttons.getAdapter().getItemCount());
        // The profile name is filled in asynchronously, so the test polls for it rather than
        // reading it once.
        waitFor(() -> "Alice Walker".equals(((TextView) home.findViewById(R.id.txtProfileName)).getText().toString()));

        ModuleFlows.clickNav(home, "Profile");
        waitForStarted(home, ProfileActivity.class);
        ModuleFlows.clickNav(home, "Hotel");
        waitForStarted(home, HOTEL_HOME);

        // Logout asks for confirmation first. Only the positive answer starts LoginActivity,
        // clears the login flag and sends the logout call that the server records.
        home.findViewById(R.id.btnLogout).performClick();
        answerDialog(home, home.getString(R.string.msg_confirm_logout), DialogInterface.BUTTON_POSITIVE);
        waitForStarted(home, LoginActivity.class);
        assertFalse(PreferenceService.getInstance(home).isLoggedIn());
        assertNotNull(server().lastWeb("logout"));
    }

    /** S8: the search history lists a saved two-room hotel search, searches it again, and clears. */
    @Test
    public void s8_searchHistoryListRerunAndClear() {
        HomeActivity home = loginUserToHome();
        AppDb db = DBTpc.getInstance().getDatabase();
        // The row goes into Room before the history screen opens, so the fragment's first load
        // already sees it.
        db.historyDao().insertHistory(hotelSearch());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_history));
        idle();
        Fragment history = home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        assertEquals(HISTORY, history.getClass().getName());
        RecyclerView hotels = history.getView().findViewById(R.id.recentHotelList);
        waitFor(() -> hotels.getAdapter().getItemCount() == 1);
        // Rows are created only once the list is measured and laid out. idleFor then lets their
        // binding finish before getChildAt(0) is read.
        layout(hotels);
        idleFor(100);
        assertEquals("Dubai", ((TextView) hotels.getChildAt(0).findViewById(R.id.txtCityName)).getText().toString());
        // per-room counts are shown as totals
        assertEquals("2 Rooms, 3 Adults, 1 Child", ((TextView) hotels.getChildAt(0).findViewById(R.id.txtRoomInfo)).getText().toString());

        hotels.getChildAt(0).performClick();
        Intent again = waitForStarted(home, HOTEL_RESULTS);
        // The rerun passes the stored per-room values unchanged: no_of_rooms 2 and adults_per_room
        // "2,1". The label above summed the same values: adults 2+1=3, children 0+1=1.
        assertEquals(2, again.getIntExtra("no_of_rooms", 0));
        assertEquals("2,1", again.getStringExtra("adults_per_room"));
        assertEquals("Dubai", again.getStringExtra("cityName"));

        history.getView().findViewById(R.id.btnClear).performClick();
        idle();
        // Clearing asks for confirmation. After the positive answer, the empty-hotel text appears
        // and the hotel count in Room drops to zero.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> history.getView().findViewById(R.id.emptyHotelTxt).getVisibility() == View.VISIBLE);
        assertEquals(0, db.historyDao().getCount(Constants.MODULE_HOTEL));
    }

    /** S9: a stored AppVersion newer than the app makes home offer the update. */
    @Test
    public void s9_newerAppVersionShowsUpdatePrompt() {
        HomeActivity first = loginUserToHome();
        // Stored after the first login but before a second HomeActivity is created. The prompt is
        // then looked for on that new instance.
        storeVersion(9, 8);
        HomeActivity home = open(HomeActivity.class, new Intent(first, HomeActivity.class));
        waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("dialogFragment");
            return f != null && UPDATE.equals(f.getClass().getName());
        });
    }

    /** A stored AppVersion equal to the app's offers no update. */
    @Test
    public void sameAppVersionShowsNoUpdate() {
        HomeActivity first = loginUserToHome();
        storeVersion(7, 7);
        HomeActivity home = open(HomeActivity.class, new Intent(first, HomeActivity.class));
        // Absence can't be polled for, so the test lets the looper run for 500 ms and then checks
        // that no dialog fragment was added.
        idleFor(500);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialogFragment"));
    }

    /** A module switched off in the configuration has no drawer entry or home button. */
    @Test
    public void inactiveModuleIsNotOffered() {
        // The configuration document is rewritten with the car module off, and put on the server
        // before login, so the lists built after login read it. Both counts drop by one: drawer
        // entries from 10 to 9, home buttons from 7 to 6.
        ObjectNode doc = Config.build(url());
        ((ObjectNode) doc.get(Config.buildKey()).get("Modules")).put("isCarActive", false);
        server().firestorePut(Config.COLLECTION, Config.DOCUMENT, doc);
        HomeActivity home = loginUserToHome();
        RecyclerView nav = home.findViewById(R.id.navList);
        RecyclerView buttons = home.findViewById(R.id.homeButtons);
        waitFor(() -> nav.getAdapter() != null && buttons.getAdapter() != null);
        assertEquals(9, nav.getAdapter().getItemCount());
        assertEquals(6, buttons.getAdapter().getItemCount());
    }

    /** The drawer's history entry is offered only when the configuration turns it on. */
    @Test
    public void historyMenuFollowsConfiguration() {
        HomeActivity home = loginUserToHome();
        // This flag holds under the default configuration that TestSupport serves. The menu built
        // next must show the history item.
        assertTrue(com.caldevo.corporate.app.models.DynData.getInstance().hasHistoryView());
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_history).isVisible());
    }

    /**
     * Measures 800 px wide and up to 4000 px tall, then lays out at that size, so the list creates
     * and binds its visible rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 4000);
    }

    /**
     * A saved two-room hotel search using comma-separated per-room counts: room one has 2 adults
     * and no child, room two has 1 adult and 1 child.
     */
    private static HistoryEntity hotelSearch() {
        HistoryEntity h = new HistoryEntity();
        h.setType(Constants.MODULE_HOTEL);
        h.setCityName("Dubai");
        h.setCityId("DXB");
        h.setCity("Dubai");
        h.setCountry("AE");
        h.setCheckIn("2027-01-10");
        h.setCheckOut("2027-01-12");
        h.setDisplayInDate("10 Jan");
        h.setDisplayOutDate("12 Jan");
        h.setNoRooms("2");
        h.setAdultPerRoom("2,1");
        h.setChildPerRoom("0,1");
        return h;
    }

    /**
     * Deletes any stored version first, so exactly one AppVersion row exists. The name is derived
     * from the number; for example, 9 gives "1.9".
     */
    private static void storeVersion(int version, int mandatory) {
        AppDb db = DBTpc.getInstance().getDatabase();
        db.configureDao().deleteExistVersion();
        AppVersion v = new AppVersion();
        v.setVersion(version);
        v.setMandatoryVersion(mandatory);
        v.setVersionName("1." + version);
        v.setVersionMessage("Please update");
        db.configureDao().insertAppVersion(v);
    }
}
