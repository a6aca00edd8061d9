/*
 * Drives each hotel booking step as its own Robolectric test: search form, date calendar, room
 * picker, result lists, modified search, hotel detail, guest details, payment, approval and
 * voucher retrieval. bootApp resets the app and waits for login before each test. Each screen is
 * started with the Intent the previous screen produced, taken from waitForStarted or a for-result
 * record. Results go back through receiveResult or ModuleFlows.returnResult. The helpers chain:
 * detailIntent feeds detail, which feeds guests, which feeds guestsPaidBy. Checks read screen
 * views, Intent extras and the calls and store the local server recorded.
 */
package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.models.calendar.MonthHolder;
import com.caldevo.corporate.app.models.hotel.RoomDetail;
import com.caldevo.corporate.app.ui.ActivitySlideShow;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.ManageBookingActivity;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.hotel.HotelDetailActivity;
import com.caldevo.corporate.app.ui.hotel.HotelDetailViewActivity;
import com.caldevo.corporate.app.ui.hotel.HotelElasticResultActivity;
import com.caldevo.corporate.app.ui.hotel.HotelGuestDetailActivity;
import com.caldevo.corporate.app.ui.hotel.HotelHomeActivity;
import com.caldevo.corporate.app.ui.hotel.HotelInfoActivity;
import com.caldevo.corporate.app.ui.hotel.HotelMapsActivity;
import com.caldevo.corporate.app.ui.hotel.HotelMapsMarker;
import com.caldevo.corporate.app.ui.hotel.HotelModifyActivity;
import com.caldevo.corporate.app.ui.hotel.HotelPaymentActivity;
import com.caldevo.corporate.app.ui.hotel.HotelSearchResultActivity;
import com.caldevo.corporate.app.ui.hotel.PersonCountActivity;
import com.caldevo.corporate.app.ui.hotel.RetrieveHotelVoucherActivity;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.hotel.TripAdvisorWebViewActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import stubserver.PaymentApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hotel jobs H1-H9 against the server stand-in, each started from the screen a user starts it on
 * with the Intent the app builds, plus the error paths the screens handle (no hotel for a
 * destination, a room sold out at block time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HotelJobsTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class. Tests compare URLs against TestSupport.url() and read the
        // server's recorded web calls and its store.
        TestSupport.server();
    }

    /**
     * A fresh install started at its launcher, which fills DynData from the server's config document.
     * Waits until the launcher has routed to login: DynData is a singleton that an earlier test
     * already filled, and the config document's handler clears the stored preferences of the new
     * install (a changed SettingsID), which must not happen after the test has stored a search.
     */
    @Before
    public void bootApp() {
        TestSupport.resetApp();
        // PaymentApi.paid is static and survives between tests. h8CardPaidBookingAndVoucher sets
        // it to true, while the unpaid tests expect the gateway to answer unpaid, so it is cleared
        // here.
        PaymentApi.paid = false;
        // Blocks until the launcher has started LoginActivity, so the config handling has finished
        // before the test writes any preferences.
        TestSupport.waitForStarted(TestSupport.launch(), LoginActivity.class);
    }

    /** Logs in and opens the hotel search form as the home screen's Hotel entry does. */
    static HotelHomeActivity hotelHome(boolean staff) {
        // The staff path logs in with an employee account and the flag true. The staff login is
        // what the approval and travel-type tests rely on, for example the proceed button reading
        // "Send for Approval".
        HomeActivity home = staff ? TestSupport.loginToHome("EMP2001", "Staff@123", true) : TestSupport.loginUserToHome();
        return start(HotelHomeActivity.class, new Intent(home, HotelHomeActivity.class));
    }

    // ---------------------------------------------------------------- helpers

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return TestSupport.setup(screen, intent);
    }

    static Intent intent(Class<?> screen, Bundle extras) {
        // Built on the application context, so a screen can be started without a screen before it.
        // A null bundle simply gives an Intent with no extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            i.putExtras(extras);
        }
        return i;
    }

    /** Lays a list out tall enough for all its rows and returns row n. */
    static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Rows the layout didn't create come back as null from findViewByPosition. Callers then
        // fail on their findViewById call.
        return list.getLayoutManager().findViewByPosition(n);
    }

    static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // Gives 0 while no adapter is set, so waitFor conditions can poll before a result arrives
        // without a null check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The extras the search form (HotelHomeActivity) gives the result screens: 2 adults and a child of 5, 3 nights. */
    static Bundle searchExtras(String cityId, String city) {
        Bundle b = new Bundle();
        // Describes one room. adults_per_room and children_per_room hold one count per room,
        // comma-separated, and ca carries child 1's age as ca1=5.
        b.putString("check_in", "2030-03-10");
        b.putString("check_out", "2030-03-13");
        b.putString("checkInUnix", "1899331200");
        b.putString("checkOutUnix", "1899590400");
        b.putInt("no_of_rooms", 1);
        b.putString("location", city);
        b.putString("city_id", cityId);
        b.putString("city", city);
        b.putString("country", "AE");
        b.putString("children_per_room", "1");
        b.putString("adults_per_room", "2");
        b.putString("ca", "ca1=5");
        return b;
    }

    /** Results for Dubai, then the first card (Marina Bay Hotel) tapped: the detail screen's Intent. */
    static Intent detailIntent() {
        HotelSearchResultActivity results = start(HotelSearchResultActivity.class, intent(HotelSearchResultActivity.class, searchExtras("DXB", "Dubai")));
        // The Dubai search yields two hotels. Row 0's book-now button starts the detail screen,
        // and that Intent is returned rather than opened.
        TestSupport.waitFor(() -> count(results, R.id.hotel_result_recycler) == 2);
        row(results.findViewById(R.id.hotel_result_recycler), 0).findViewById(R.id.btn_book_now).performClick();
        return TestSupport.waitForStarted(results, HotelDetailViewActivity.class);
    }

    static HotelDetailViewActivity detail() {
        HotelDetailViewActivity detail = start(HotelDetailViewActivity.class, detailIntent());
        // Waits for both the room list and all three photos, so later steps can tap room rows and
        // photo row 0 straight away.
        TestSupport.waitFor(() -> count(detail, R.id.hotelroom_listview) > 0 && count(detail, R.id.photo_recycler_view) == 3);
        return detail;
    }

    /** The guest details screen for room row n of the Marina Bay Hotel, once its block is answered. */
    static HotelGuestDetailActivity guests(int roomRow) {
        HotelDetailViewActivity detail = detail();
        // The room's book button starts the guest screen. Its Intent is then opened, so that
        // screen makes its own block request for this room.
        row(detail.findViewById(R.id.hotelroom_listview), roomRow).findViewById(R.id.bookroom_button).performClick();
        HotelGuestDetailActivity guests = start(HotelGuestDetailActivity.class, TestSupport.waitForStarted(detail, HotelGuestDetailActivity.class));
        // The wait accepts either outcome of the block: guest rows shown, or the empty message as
        // in the sold-out case. In both, the proceed button must be visible.
        TestSupport.waitFor(() -> guests.findViewById(R.id.proceed_button).getVisibility() == View.VISIBLE
                && (count(guests, R.id.guestdetails_recyclerview) > 0 || guests.findViewById(R.id.empty_msg).isShown()));
        return guests;
    }

    /** Fills every guest's names and the booking email of the guest details screen and taps proceed. */
    static void fillGuestsAndProceed(HotelGuestDetailActivity guests) {
        // Only room row 0 and child row 0 are filled. This fits the one-room, one-child search of
        // searchExtras that detailIntent uses.
        View room = row(guests.findViewById(R.id.guestdetails_recyclerview), 0);
        RecyclerView adults = room.findViewById(R.id.adultguestdetail_recyclerview);
        // Each adult gets a distinct first name by adding a letter to a common stem: adult 0 gets
        // suffix a, adult 1 gets suffix b.
        for (int i = 0; i < adults.getAdapter().getItemCount(); i++) {
            View adult = row(adults, i);
            ((EditText) adult.findViewById(R.id.firstnameguest_edittext)).setText("Amal" + (char) ('a' + i));
            ((EditText) adult.findViewById(R.id.lastnameguest_edittext)).setText("Haddad");
        }
        View child = row(room.findViewById(R.id.childguestdetail_recyclerview), 0);
        ((EditText) child.findViewById(R.id.firstnamechildguest_edittext)).setText("Sami");
        ((EditText) child.findViewById(R.id.lastnamechildguest_edittext)).setText("Haddad");
        ((EditText) guests.findViewById(R.id.adultemail_edittext)).setText("amal@example.com");
        guests.findViewById(R.id.proceed_button).performClick();
    }

    /** Guests filled for the Standard Twin Room of the Marina Bay Hotel and the payment method picked. */
    static HotelGuestDetailActivity guestsPaidBy(String method) {
        HotelGuestDetailActivity guests = guests(1);
        fillGuestsAndProceed(guests);
        // The method label is chosen in the payment dialog that opens after proceed. Examples are
        // the credit limit label with its amount and currency in h8, or "CreditCard" for a staff
        // card pick.
        ModuleFlows.chooseInDialog(method);
        return guests;
    }

    // ---------------------------------------------------------------- H1-H9

    /** H1: destination, rooms with a child of 5, dates, search: the results screen gets the search. */
    @Test
    public void h1SearchFormStartsResults() {
        HotelHomeActivity home = hotelHome(false);

        home.findViewById(R.id.destination_edt).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The destination field starts its picker for a result. Keeping the record lets its
        // request go back with receiveResult, and the test pins its request code too.
        assertEquals(109, pick.requestCode);
        SearchDestinationActivity destinations = start(SearchDestinationActivity.class, pick.intent);
        ((SearchView) destinations.findViewById(R.id.destination_searchview)).setQuery("dub", false);
        // Typing "dub" must narrow the list to a single destination. Tapping it finishes the
        // picker with RESULT_OK and a result Intent, which is passed back to the form by hand on
        // the next line.
        TestSupport.waitFor(() -> count(destinations, R.id.destination_list) == 1);
        row(destinations.findViewById(R.id.destination_list), 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(destinations).getResultCode());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(destinations).getResultIntent());

        home.findViewById(R.id.room_edittext).performClick();
        ShadowActivity.IntentForResult roomsPick = shadowOf(home).getNextStartedActivityForResult();
        PersonCountActivity rooms = start(PersonCountActivity.class, roomsPick.intent);
        // The child-plus button on room row 0 adds a child. setHotelChildAge then sets the age
        // that later shows up as ca1=5 in the search.
        row(rooms.findViewById(R.id.addroom_listview), 0).findViewById(R.id.childplus_button).performClick();
        rooms.setHotelChildAge(5, 0, 1);
        shadowOf(rooms).clickMenuItem(R.id.action_new_done);
        shadowOf(home).receiveResult(roomsPick.intent, Activity.RESULT_OK, shadowOf(rooms).getResultIntent());

        // Check-in is 30 days from today and check-out 2 days later, that is today plus 30 and
        // plus 32 days.
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DATE, 30);
        home.findViewById(R.id.checkin_edt).performClick();
        // idle lets the date picker fragment be added, so it can be found by its tag. onDateSet is
        // then called on the form directly instead of tapping a day.
        TestSupport.idle();
        home.onDateSet((DatePickerDialog) home.getFragmentManager().findFragmentByTag("check in date"),
                in.get(Calendar.YEAR), in.get(Calendar.MONTH), in.get(Calendar.DAY_OF_MONTH));
        in.add(Calendar.DATE, 2);
        home.findViewById(R.id.checkout_edt).performClick();
        TestSupport.idle();
        home.onDateSet((DatePickerDialog) home.getFragmentManager().findFragmentByTag("check out date"),
                in.get(Calendar.YEAR), in.get(Calendar.MONTH), in.get(Calendar.DAY_OF_MONTH));

        home.findViewById(R.id.search_button).performClick();
        // The form's single default adult plus the added child give adults "1" and children "1" in
        // the Intent the search button builds.
        Intent results = TestSupport.waitForStarted(home, HotelSearchResultActivity.class);
        assertEquals("DXB", results.getStringExtra("city_id"));
        assertEquals("1", results.getStringExtra("adults_per_room"));
        assertEquals("1", results.getStringExtra("children_per_room"));
        assertEquals("ca1=5", results.getStringExtra("ca"));
    }

    /** H1 rule: a stay from the end of January into February is picked on the date calendar. */
    @Test
    public void calendarPicksAStayAcrossTheMonthEnd() {
        // Next year's 31 January always lies after min_date, which is today, so the start date is
        // selectable.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        Calendar january31 = Calendar.getInstance();
        january31.set(year, Calendar.JANUARY, 31);
        Bundle extras = new Bundle();
        extras.putSerializable("min_date", Calendar.getInstance());
        extras.putSerializable("start_date", january31);
        // checkIn and checkOut are static fields on HotelCalander. They are reset to null so that
        // a value left by another test can't satisfy the asserts.
        HotelCalander.checkIn = null;
        HotelCalander.checkOut = null;
        HotelCalander calendar = start(HotelCalander.class, intent(HotelCalander.class, extras));
        RecyclerView months = calendar.findViewById(R.id.rl_calendar);
        // Laying out creates month holders. Positions the layout didn't create give null from
        // findViewHolderForAdapterPosition and are skipped.
        row(months, 0);
        for (int p = 0; p < months.getAdapter().getItemCount(); p++) {
            MonthHolder month = (MonthHolder) months.findViewHolderForAdapterPosition(p);
            // The test takes mMonth 2 as February, whereas Calendar.FEBRUARY is 1, and taps each
            // cell reading "1" in that month. Check-in is already 31 January from start_date, so
            // that tap sets check-out to 1 February.
            if (month != null && month.mYear == year && month.mMonth == 2) {
                for (MonthHolder.WeekDayView[] week : month.weeksColumns) {
                    for (MonthHolder.WeekDayView day : week) {
                        if ("1".contentEquals(day.tv_value.getText())) {
                            day.container.performClick();
                        }
                    }
                }
            }
        }
        assertEquals(31, HotelCalander.checkIn.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, HotelCalander.checkOut.get(Calendar.MONTH));
        assertEquals(1, HotelCalander.checkOut.get(Calendar.DAY_OF_MONTH));
    }

    /** H1 rule: the room picker removes the room whose remove button is tapped and numbers the rest again. */
    @Test
    public void roomPickerRemovesTheTappedRoom() {
        java.util.ArrayList<RoomDetail> rooms = new java.util.ArrayList<>();
        // The first, second and fourth constructor arguments come back through getRoomNumber,
        // getAdultCount and getCage1 below.
        rooms.add(new RoomDetail(1, 1, 0, "0", "0"));
        rooms.add(new RoomDetail(2, 3, 0, "0", "0"));
        rooms.add(new RoomDetail(3, 2, 1, "7", "0"));
        Bundle b = new Bundle();
        b.putSerializable("roomSelectDetail", rooms);
        PersonCountActivity picker = start(PersonCountActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonCountActivity.class).putExtra("results", b));
        // Removing row 1 (room 2, 3 adults) leaves two rooms. The former room 3 moves to index 1
        // and is renumbered 2, keeping its 2 adults and cage1 "7".
        row(picker.findViewById(R.id.addroom_listview), 1).findViewById(R.id.removeroom_button).performClick();
        shadowOf(picker).clickMenuItem(R.id.action_new_done);
        @SuppressWarnings("unchecked")
        java.util.List<RoomDetail> left = (java.util.List<RoomDetail>) shadowOf(picker).getResultIntent().getBundleExtra("result").getSerializable("roomDetail");
        assertEquals(2, left.size());
        assertEquals(2, left.get(1).getRoomNumber());
        assertEquals(2, left.get(1).getAdultCount());
        assertEquals("7", left.get(1).getCage1());
    }

    /** H2: results for Dubai, name search, sort, and the filter; and no hotel in Jeddah. */
    @Test
    public void h2ResultsFilterSortAndNameSearch() {
        HotelSearchResultActivity results = start(HotelSearchResultActivity.class, intent(HotelSearchResultActivity.class, searchExtras("DXB", "Dubai")));
        TestSupport.waitFor(() -> count(results, R.id.hotel_result_recycler) == 2);

        // searchByName filters the list shown. "creek" keeps one hotel, and the empty name then
        // restores both before sorting.
        results.searchByName("creek");
        TestSupport.waitFor(() -> count(results, R.id.hotel_result_recycler) == 1);
        results.searchByName("");
        results.sortByPrice(true);
        assertEquals("Creek Palace Inn", ((TextView) row(results.findViewById(R.id.hotel_result_recycler), 0).findViewById(R.id.hotelname_textview)).getText().toString());
        // The boolean array pairs with the rating labels "0" to "5". Unticking "3" drops the hotel
        // that h7RoomSoldOutAtBlock opens as H1002 with rating "3", leaving one row within the 0
        // to 100000 price range.
        results.applyFilter("0", "100000", new String[]{"0", "1", "2", "3", "4", "5"}, new boolean[]{true, true, true, false, true, true});
        TestSupport.waitFor(() -> count(results, R.id.hotel_result_recycler) == 1);
        assertEquals("Marina Bay Hotel", ((TextView) row(results.findViewById(R.id.hotel_result_recycler), 0).findViewById(R.id.hotelname_textview)).getText().toString());

        HotelSearchResultActivity none = start(HotelSearchResultActivity.class, intent(HotelSearchResultActivity.class, searchExtras("JED", "Jeddah")));
        // For Jeddah the result screen shows its empty message and no rows; the polled condition
        // is the message being shown.
        TestSupport.waitFor(() -> none.findViewById(R.id.empty_msg).isShown());
        assertEquals(0, count(none, R.id.hotel_result_recycler));
    }

    /** H3: modify search opens the elastic results; live prices arrive and a hotel with no room for a child is sold out. */
    @Test
    public void h3ModifySearchAndElasticPrices() {
        // The search as the form stores it (HotelHomeActivity.getSearchRequestParameters), which modify restores.
        PreferenceService.getInstance(RuntimeEnvironment.getApplication()).saveHotelSearch("Dubai", "DXB", "AE", "ca1=5", "1", "2",
                "[{\"roomNumber\":1,\"adultCount\":2,\"childrenCount\":1,\"cage1\":\"5\",\"cage2\":\"0\"}]", "2030-03-10", "2030-03-13", "Dubai");
        // These are the check-in and check-out times in milliseconds, each the searchExtras unix
        // value times 1000, so 1899331200 becomes 1899331200000. Modify restores its form from
        // these and from the search saved above.
        PreferenceService.getInstance(RuntimeEnvironment.getApplication()).saveHotelTime(1899331200000L, 1899590400000L);
        HotelSearchResultActivity results = start(HotelSearchResultActivity.class, intent(HotelSearchResultActivity.class, searchExtras("DXB", "Dubai")));
        TestSupport.waitFor(() -> count(results, R.id.hotel_result_recycler) == 2);
        shadowOf(results).clickMenuItem(R.id.action_modify);
        HotelModifyActivity modify = start(HotelModifyActivity.class, TestSupport.waitForStarted(results, HotelModifyActivity.class));
        modify.findViewById(R.id.checkin_edt).performClick();
        ShadowActivity.IntentForResult dates = ModuleFlows.forResult(modify);
        HotelCalander calendar = ModuleFlows.open(dates, HotelCalander.class);
        // continueDate confirms the calendar without picking new days. returnResult then hands the
        // calendar's result to the modify screen's pending request.
        calendar.continueDate();
        ModuleFlows.returnResult(modify, dates, calendar);
        modify.findViewById(R.id.search_button).performClick();
        Intent next = TestSupport.waitForStarted(modify, HotelElasticResultActivity.class);

        HotelElasticResultActivity elastic = start(HotelElasticResultActivity.class, next);
        // The elastic list has three hotels, and its prices arrive after the rows. That is why the
        // sold-out label on row 2 is polled for rather than read once.
        TestSupport.waitFor(() -> count(elastic, R.id.hotel_result_recycler) == 3);
        RecyclerView list = elastic.findViewById(R.id.hotel_result_recycler);
        TestSupport.waitFor(() -> "Sold out!".contentEquals(((TextView) row(list, 2).findViewById(R.id.btn_book_now)).getText()));
        assertEquals("Desert Rose Resort", ((TextView) row(list, 2).findViewById(R.id.hotelname_textview)).getText().toString());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.txtcurrency)).isShown());
    }

    /** H4: detail with rooms and photos; a room's cancellation policy from the server; info tabs, the slideshow and the plain hotel page. */
    @Test
    public void h4DetailRoomsPolicyInfoAndPhotos() {
        HotelDetailViewActivity detail = detail();
        // Room row 1's policy link loads the cancellation policy from the server into a fragment
        // tagged "dialog". Its list is polled until the adapter is set, and it then holds three
        // rows.
        row(detail.findViewById(R.id.hotelroom_listview), 1).findViewById(R.id.policy_textview).performClick();
        TestSupport.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Fragment policy = detail.getSupportFragmentManager().findFragmentByTag("dialog");
        TestSupport.waitFor(() -> ((RecyclerView) policy.getView().findViewById(R.id.cancel_recycler)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) policy.getView().findViewById(R.id.cancel_recycler)).getAdapter().getItemCount());

        // Each tap below starts a screen. The test checks its Intent and, where needed, opens it
        // to make sure the screen starts with that Intent.
        detail.findViewById(R.id.moreinfo).performClick();
        Intent info = TestSupport.waitForStarted(detail, HotelInfoActivity.class);
        HotelInfoActivity infoScreen = start(HotelInfoActivity.class, info);
        assertEquals("Marina Bay Hotel", ((android.support.v7.widget.Toolbar) infoScreen.findViewById(R.id.toolbar)).getTitle().toString());

        row(detail.findViewById(R.id.photo_recycler_view), 0).performClick();
        Intent slides = TestSupport.waitForStarted(detail, ActivitySlideShow.class);
        start(ActivitySlideShow.class, slides);

        // Tapping the detail toolbar starts the plain hotel page, which gets the hotel's name in
        // hotName.
        detail.findViewById(R.id.detailview_toolbar).performClick();
        Intent plain = TestSupport.waitForStarted(detail, HotelDetailActivity.class);
        assertEquals("Marina Bay Hotel", plain.getStringExtra("hotName"));
        start(HotelDetailActivity.class, plain);
    }

    /** H5: the map with the hotel's position, and its Street View from the map's title. */
    @Test
    public void h5MapAndStreetView() {
        HotelDetailViewActivity detail = detail();
        detail.findViewById(R.id.mapmarkerlayout).performClick();
        Intent map = TestSupport.waitForStarted(detail, HotelMapsMarker.class);
        // The latitude travels as a string extra, so it is compared as text.
        assertEquals("25.0805", map.getStringExtra("latitude"));
        HotelMapsMarker marker = start(HotelMapsMarker.class, map);
        // The map screen's toolbar starts HotelMapsActivity, which only has to open with the
        // Intent it was given.
        marker.findViewById(R.id.mapview_toolbar).performClick();
        Intent street = TestSupport.waitForStarted(marker, HotelMapsActivity.class);
        assertNotNull(start(HotelMapsActivity.class, street));
    }

    /** H6: the TripAdvisor summary of the hotel, found by its position, and its reviews page. */
    @Test
    public void h6TripAdvisorReview() {
        HotelDetailViewActivity detail = detail();
        detail.findViewById(R.id.tripadvisor_button).performClick();
        // The review dialog is added under the tag "tripadvisor" once its summary is loaded. Its
        // rank and review-count texts come from the server's answer.
        TestSupport.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("tripadvisor") != null);
        View dialog = detail.getSupportFragmentManager().findFragmentByTag("tripadvisor").getView();
        assertEquals("Ranked #12 of 650 hotels in Dubai", ((TextView) dialog.findViewById(R.id.rank_txt)).getText().toString());
        assertEquals("See 1240 Reviews", ((TextView) dialog.findViewById(R.id.number_review)).getText().toString());
        dialog.findViewById(R.id.number_review).performClick();
        Intent page = TestSupport.waitForStarted(detail, TripAdvisorWebViewActivity.class);
        // The reviews page URL is built on TestSupport.url(), so it follows whatever base the
        // local server has, plus /tripadvisor/page/301001.
        assertEquals(TestSupport.url() + "/tripadvisor/page/301001", page.getStringExtra("advisorurl"));
        start(TripAdvisorWebViewActivity.class, page);
    }

    /** H7: the room is blocked, the guests filled and the card chosen: the payment screen opens with the order. */
    @Test
    public void h7GuestsBlockAndCardPayment() {
        hotelHome(false);
        HotelGuestDetailActivity guests = guestsPaidBy("Payfort");
        // Paying by card goes through PaymentActivity. Its extras carry the invoking module, a
        // booking request holding the guest names, an order id starting "HOR" and the gateway
        // redirect URL on the server.
        Intent payment = TestSupport.waitForStarted(guests, PaymentActivity.class);
        assertEquals(Constants.MODULE_HOTEL, payment.getStringExtra(Constants.KEY_INVOKING_MODULE));
        assertTrue(payment.getStringExtra("bookRequest").contains("Haddad"));
        assertTrue(payment.getStringExtra("orderTransactionId").startsWith("HOR"));
        assertEquals(TestSupport.url() + "/pay/gateway", payment.getStringExtra("redirecturl"));
    }

    /** H7: a staff member's official trip is sent for approval instead of paid. */
    @Test
    public void h7OfficialTripSentForApproval() {
        hotelHome(true);
        HotelGuestDetailActivity guests = guests(1);
        // With a staff login and the default travel type, the proceed button already reads "Send
        // for Approval" before any guest is filled.
        assertEquals("Send for Approval", ((TextView) guests.findViewById(R.id.proceed_button)).getText().toString());
        fillGuestsAndProceed(guests);
        // Approval ends in a dialog message and a recorded corporatebook call. Both are awaited
        // before the call's form data is searched for the booking email.
        TestSupport.waitFor(() -> TestSupport.lastDialogMessage() != null && TestSupport.server().lastWeb("corporatebook") != null);
        assertTrue(TestSupport.server().lastWeb("corporatebook").form.get("data").contains("amal@example.com"));
    }

    /** H7 error path: a room sold out at block time is said so. */
    @Test
    public void h7RoomSoldOutAtBlock() {
        Bundle extras = searchExtras("DXB", "Dubai");
        HashMap<String, String> query = new HashMap<>();
        // Copies the search keys from searchExtras into the map the detail screen reads under
        // "HashMap". The keys added after it are spelled city_code, hotel_Id and supplier_Code,
        // which differ in case from the bundle's hotel_id and supplier_code.
        for (String k : new String[]{"check_in", "check_out", "checkInUnix", "checkOutUnix", "adults_per_room", "children_per_room", "ca"}) {
            query.put(k, extras.getString(k));
        }
        query.put("city_code", "DXB");
        query.put("hotel_Id", "H1002");
        query.put("supplier_Code", "TPC");
        Bundle b = new Bundle();
        b.putString("hotel_id", "H1002");
        b.putString("supplier_code", "TPC");
        b.putString("hotel_name", "Creek Palace Inn");
        b.putString("rating", "3");
        b.putSerializable("HashMap", (Serializable) query);
        HotelDetailViewActivity creek = start(HotelDetailViewActivity.class, intent(HotelDetailViewActivity.class, b));
        // This hotel has two rooms. The block for row 1 answers sold out, so the guest screen
        // shows the message instead of guest rows.
        TestSupport.waitFor(() -> count(creek, R.id.hotelroom_listview) == 2);
        row(creek.findViewById(R.id.hotelroom_listview), 1).findViewById(R.id.bookroom_button).performClick();
        HotelGuestDetailActivity soldOut = start(HotelGuestDetailActivity.class, TestSupport.waitForStarted(creek, HotelGuestDetailActivity.class));
        TestSupport.waitFor(() -> soldOut.findViewById(R.id.empty_msg).isShown());
        assertEquals("This Room Already Sold Out", ((TextView) soldOut.findViewById(R.id.empty_msg)).getText().toString());
    }

    /** H8: a staff member's personal trip on the credit limit is booked and its voucher downloaded. */
    @Test
    public void h8CreditLimitBookingAndVoucher() {
        HotelHomeActivity home = hotelHome(true);
        // The travel-type dialog switches the staff trip to "Personal". That makes it paid rather
        // than sent for approval, so the payment dialog appears after proceed.
        home.findViewById(R.id.traveltype).performClick();
        ModuleFlows.chooseInDialog("Personal");
        HotelGuestDetailActivity guests = guestsPaidBy("CreditLimit 25000.00 SAR");
        // Credit-limit payment skips the card gateway: the guest screen starts
        // HotelPaymentActivity directly.
        HotelPaymentActivity done = start(HotelPaymentActivity.class, TestSupport.waitForStarted(guests, HotelPaymentActivity.class));
        TestSupport.waitFor(() -> done.findViewById(R.id.btn_voucher).getVisibility() == View.VISIBLE);
        String tripId = ((TextView) done.findViewById(R.id.txttripid)).getText().toString();
        assertTrue(tripId.startsWith("HTL"));
        // state reads the server store's "core.bookings" entry, with ArrayList::new as the
        // fallback. The trip id shown on screen must appear in its text.
        assertTrue(TestSupport.server().store.state("core.bookings", java.util.ArrayList::new).toString().contains(tripId));
    }

    /** H8: a card paid at the gateway: the booking is confirmed and its voucher downloaded. */
    @Test
    public void h8CardPaidBookingAndVoucher() throws Exception {
        hotelHome(false);
        HotelGuestDetailActivity guests = guestsPaidBy("Payfort");
        PaymentActivity payment = start(PaymentActivity.class, TestSupport.waitForStarted(guests, PaymentActivity.class));
        // Set after the payment screen opens and before paying, so the gateway answers paid for
        // this test only; bootApp clears it again.
        PaymentApi.paid = true;
        ModuleFlows.payAtGateway(payment);
        HotelPaymentActivity done = start(HotelPaymentActivity.class, TestSupport.waitForStarted(payment, HotelPaymentActivity.class));
        TestSupport.waitFor(() -> done.findViewById(R.id.btn_voucher).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) done.findViewById(R.id.txttripid)).getText().toString().startsWith("HTL"));
    }

    /** Pays at the gateway, which answers unpaid: the result shows the payment error and nothing is booked. */
    private static void unpaidAtGatewayBooksNothing(HotelGuestDetailActivity guests) throws Exception {
        PaymentActivity payment = start(PaymentActivity.class, TestSupport.waitForStarted(guests, PaymentActivity.class));
        ModuleFlows.payAtGateway(payment);
        HotelPaymentActivity done = start(HotelPaymentActivity.class, TestSupport.waitForStarted(payment, HotelPaymentActivity.class));
        // box_message holds the outcome. With paid left false, the gateway's answer leads to the
        // payment error, and the server's "hotel.bookings" map stays empty.
        TestSupport.waitFor(() -> done.findViewById(R.id.box_message).isShown());
        assertEquals(done.getString(R.string.payment_error), ((TextView) done.findViewById(R.id.txtmessage_main)).getText().toString());
        assertTrue(TestSupport.server().store.state("hotel.bookings", HashMap::new).isEmpty());
    }

    /** H8 error path: the gateway answers unpaid, so no booking is made. */
    @Test
    public void h8CardUnpaidBooksNothing() throws Exception {
        hotelHome(false);
        HotelGuestDetailActivity guests = guestsPaidBy("Payfort");
        unpaidAtGatewayBooksNothing(guests);
    }

    /**
     * C13: a staff member's personal trip by card: the staff card pick offers the configured card
     * method, which opens the gateway; unpaid, nothing is booked.
     */
    @Test
    public void staffCardPickGoesToGateway() throws Exception {
        HotelHomeActivity home = hotelHome(true);
        home.findViewById(R.id.traveltype).performClick();
        ModuleFlows.chooseInDialog("Personal");
        // For a staff personal trip, "CreditCard" is one payment choice. A second dialog then
        // lists the configured card method, and picking it leads on to the gateway.
        HotelGuestDetailActivity guests = guestsPaidBy("CreditCard");
        ModuleFlows.chooseInDialog("Payfort");
        unpaidAtGatewayBooksNothing(guests);
    }

    /** H9: manage booking retrieves a hotel voucher by the trip id typed in; an empty trip id is refused. */
    @Test
    public void h9RetrieveVoucherByTripId() {
        HomeActivity home = TestSupport.loginUserToHome();
        ManageBookingActivity manage = start(ManageBookingActivity.class, new Intent(home, ManageBookingActivity.class));
        manage.findViewById(R.id.btnRetrieveHotel).performClick();
        ShadowActivity.IntentForResult request = ModuleFlows.forResult(manage);
        RetrieveHotelVoucherActivity retrieve = ModuleFlows.open(request, RetrieveHotelVoucherActivity.class);
        // Retrieving with an empty trip id sets an error on the field and leaves the screen open.
        retrieve.findViewById(R.id.retrieve_button).performClick();
        assertNotNull(((EditText) retrieve.findViewById(R.id.tripid)).getError());
        ((EditText) retrieve.findViewById(R.id.tripid)).setText(" TP90002 ");
        // The typed id is trimmed: " TP90002 " comes back as "TP90002" in the trip_id result, and
        // the screen finishes.
        retrieve.findViewById(R.id.retrieve_button).performClick();
        assertTrue(retrieve.isFinishing());
        assertEquals("TP90002", shadowOf(retrieve).getResultIntent().getStringExtra("trip_id"));
        ModuleFlows.returnResult(manage, request, retrieve);
        // A one-slot array lets the lambda keep the Intent it took. Each poll takes the next
        // started activity, and the wait ends at the first ACTION_VIEW one, whose type must be
        // application/pdf.
        Intent[] pdf = new Intent[1];
        TestSupport.waitFor(() -> (pdf[0] = shadowOf(manage).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(pdf[0].getAction()));
        assertEquals("application/pdf", pdf[0].getType());
    }
}
