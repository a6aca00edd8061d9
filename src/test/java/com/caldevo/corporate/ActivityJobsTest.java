/*
 * Robolectric tests of the tours flow. Each test logs in, then drives screens by clicking views.
 * Activity results are fed to screens that start others for a result, through receiveResult. Each
 * next screen is opened from the intent the previous one started. The static helpers chain
 * together: detail opens a tour from a one-adult Dubai search, and toPayment builds on it through
 * the block, summary and traveller form. payAtGateway and paymentResult then replay the web card
 * payment and the result screen's intent. Checks cover what screens show, the extras they pass on,
 * and the form fields the server recorded.
 */
package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.activities.ActivitiesHomeSearch;
import com.caldevo.corporate.app.ui.activities.ActivitiesResultScreen;
import com.caldevo.corporate.app.ui.activities.ActivityDescriptionView;
import com.caldevo.corporate.app.ui.activities.ActivityDetailView;
import com.caldevo.corporate.app.ui.activities.ActivityGuestInfo;
import com.caldevo.corporate.app.ui.activities.ActivityModifySearch;
import com.caldevo.corporate.app.ui.activities.ActivityPayment;
import com.caldevo.corporate.app.ui.activities.ActivitySelectedHotelList;
import com.caldevo.corporate.app.ui.activities.ActivitySlideShow;
import com.caldevo.corporate.app.ui.activities.Activityblockview;
import com.caldevo.corporate.app.ui.fragments.activities.ActivityHomeFragment;
import com.caldevo.corporate.app.ui.fragments.activities.DialogAddPerson;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.hotel.SearchDestinationActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.fasterxml.jackson.databind.JsonNode;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubserver.PaymentApi;
import stubserver.Req;
import stubserver.Store;

import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A1-A5, the activities (tours) flow against the server stand-in: the search form in HomeActivity
 * and its twin screen, results with name search, sort, price filter and modify, the detail with
 * photos, description, age bands and block, the block summary and traveller details up to the
 * card payment, and the booking with its voucher; then the error paths (no tours, a failed block,
 * an unpaid card).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {

    static {
        // Runs once when the class loads, before any setUp or test.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
        // PaymentApi.paid is static and shared with the server, so it is cleared both before and
        // after each test; only a5 sets it.
        PaymentApi.paid = false;
    }

    @After
    public void tearDown() {
        PaymentApi.paid = false;
    }

    /** A1: the form in HomeActivity; its pickers answer the fragment; a one-digit child age searches. */
    @Test
    public void a1_searchFormInHome() {
        HomeActivity home = loginUserToHome();
        RecyclerView nav = home.findViewById(R.id.navList);
        waitFor(() -> nav.getAdapter() != null);
        clickRow(nav, R.id.navTitle, "Activity");
        // The fragment swap is not done by the time the click returns, so the test waits until the
        // home container holds the form.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof ActivityHomeFragment);
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        View root = form.getView();
        // The fragment's requests for results go through the host activity, so results are
        // delivered to the activity's shadow.
        ShadowActivity shadow = shadowOf(home);

        root.findViewById(R.id.destination_edt).performClick();
        ShadowActivity.IntentForResult dest = shadow.getNextStartedActivityForResult();
        assertEquals(SearchDestinationActivity.class.getName(), dest.intent.getComponent().getClassName());
        // destination() builds the picker's result extras; the code DXB becomes the search's
        // city_id.
        shadow.receiveResult(dest.intent, Activity.RESULT_OK, destination("DXB", "Dubai, United Arab Emirates"));
        root.findViewById(R.id.checkin_edt).performClick();
        ShadowActivity.IntentForResult cal = shadow.getNextStartedActivityForResult();
        assertEquals(HotelCalander.class.getName(), cal.intent.getComponent().getClassName());
        // The calendar's picks travel through HotelCalander's static fields, so they are set
        // before the result is delivered; only a flag goes in the intent.
        HotelCalander.checkIn = day(7);
        HotelCalander.checkOut = day(13);
        shadow.receiveResult(cal.intent, Activity.RESULT_OK, new Intent().putExtra("to_code", true));

        root.findViewById(R.id.room_edittext).performClick();
        idle();
        View people = dialog(home).getView();
        // One tap adds a child to the default single adult, which the form then labels 2 People.
        people.findViewById(R.id.childplus_button).performClick();
        people.findViewById(R.id.dialog_dne).performClick();
        idle();
        assertEquals("2 People", text(root, R.id.room_edittext));

        root.findViewById(R.id.search_activity_button).performClick();
        Intent search = waitForStarted(home, ActivitiesResultScreen.class);
        assertEquals("DXB", search.getStringExtra("city_id"));
        // The child's age goes out encoded per child, here the first child aged one.
        assertEquals("ca1=1", search.getStringExtra("childAge"));
        assertEquals(iso(7), search.getStringExtra("startDate"));
        // The search is also saved in preferences, where the city id can be read back.
        assertEquals("DXB", PreferenceService.getInstance(home).getActivitySearch().get("activityCityId"));

        // a one-year-old fits only the tour whose child band starts at 0
        ActivitiesResultScreen results = open(ActivitiesResultScreen.class, search);
        RecyclerView list = results.findViewById(R.id.acitvity_recycler);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Burj Khalifa At the Top", text(row(list, 0), R.id.actvitiyname_textview));
    }

    /** A2: the search screen, then name search, sort, price filter and modify on the results. */
    @Test
    public void a2_resultsSearchSortFilterModify() {
        HomeActivity home = loginUserToHome();
        ActivitiesHomeSearch form = open(ActivitiesHomeSearch.class, new Intent(home, ActivitiesHomeSearch.class));
        form.findViewById(R.id.destination_edt).performClick();
        ShadowActivity.IntentForResult dest = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(dest.intent, Activity.RESULT_OK, destination("DXB", "Dubai, United Arab Emirates"));
        // The tags must match the ones the form uses when it shows its date pickers.
        pickDate(form, R.id.checkin_edt, "check in date", day(7));
        pickDate(form, R.id.checkout_edt, "check out date", day(13));
        form.findViewById(R.id.room_edittext).performClick();
        idle();
        View people = dialog(form).getView();
        // Raises the default single adult to two, which is sent as adultCount 2.
        people.findViewById(R.id.adultsplus_button).performClick();
        people.findViewById(R.id.dialog_dne).performClick();
        idle();
        form.findViewById(R.id.search_activity_button).performClick();
        Intent search = waitForStarted(form, ActivitiesResultScreen.class);
        assertEquals(2, search.getIntExtra("adultCount", 0));

        ActivitiesResultScreen results = open(ActivitiesResultScreen.class, search);
        RecyclerView list = results.findViewById(R.id.acitvity_recycler);
        waitFor(() -> list.getAdapter() != null);
        // For two adults the Dubai search returns three tours.
        assertEquals(3, list.getAdapter().getItemCount());

        // The name search filters the shown list in place; the empty query on the next line
        // restores all three rows.
        results.searchActivityByName("dhow");
        assertEquals(1, list.getAdapter().getItemCount());
        results.searchActivityByName("");
        assertEquals(3, list.getAdapter().getItemCount());

        results.findViewById(R.id.sort_button).performClick();
        chooseItem(1); // high to low: safari 360, Burj Khalifa 300, dhow 190 for two adults
        // Prices are for the whole party, shown as currency then a one-decimal amount.
        assertEquals("SAR 360.0", text(row(list, 0), R.id.amount_textview));
        assertEquals("SAR 190.0", text(row(list, 2), R.id.amount_textview));

        results.findViewById(R.id.filter_button).performClick();
        com.appyvet.rangebar.RangeBar bar = results.findViewById(R.id.price_rangebar);
        // The range 190 to 320 keeps the 190 and 300 tours and drops the 360 one, so two rows
        // remain after the panel closes.
        bar.setRangePinsByValue(190, 320);
        results.findViewById(R.id.infoclose_button).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The modify action is invoked directly with a fake menu item instead of through the
        // toolbar.
        results.onOptionsItemSelected(new RoboMenuItem(R.id.action_modify));
        ActivityModifySearch modify = open(ActivityModifySearch.class, waitForStarted(results, ActivityModifySearch.class));
        // The modify screen is prefilled from the running search: the destination label and the
        // two-person count.
        assertEquals("Dubai, United Arab Emirates", text(modify.getWindow().getDecorView(), R.id.destination_edt));
        assertEquals("2 People", text(modify.getWindow().getDecorView(), R.id.room_edittext));
        modify.findViewById(R.id.room_edittext).performClick();
        idle();
        // Dropping one adult makes the new search go out with one adult, and with the same end
        // date, 13 days from today.
        dialog(modify).getView().findViewById(R.id.adultsminus_button).performClick();
        dialog(modify).getView().findViewById(R.id.dialog_dne).performClick();
        idle();
        modify.findViewById(R.id.search_activity_button).performClick();
        Intent again = waitForStarted(modify, ActivitiesResultScreen.class);
        assertEquals(1, again.getIntExtra("adultCount", 0));
        assertEquals(iso(13), again.getStringExtra("endDate"));
    }

    /** A3: the detail with photos and slideshow, description, age bands, and the block of a mode. */
    @Test
    public void a3_detailPhotosDescriptionAgeBandsBlock() throws Exception {
        ActivityDetailView detail = detail(loginUserToHome(), "Desert Safari with BBQ Dinner");
        RecyclerView photos = detail.findViewById(R.id.photo_recycler);
        RecyclerView modes = detail.findViewById(R.id.modes_recycler);
        // The safari has three photos and two modes.
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals(2, modes.getAdapter().getItemCount());

        row(photos, 0).performClick();
        ActivitySlideShow slides = open(ActivitySlideShow.class, waitForStarted(detail, ActivitySlideShow.class));
        // The slideshow pages through the same three photos.
        assertEquals(3, ((android.support.v4.view.ViewPager) slides.findViewById(R.id.photo_viewpager)).getAdapter().getCount());

        detail.findViewById(R.id.more_info_button).performClick();
        ActivityDescriptionView description = open(ActivityDescriptionView.class, waitForStarted(detail, ActivityDescriptionView.class));
        assertEquals(View.VISIBLE, description.findViewById(R.id.viator_info).getVisibility());
        // The description screen shows its info block and an inclusions text that mentions the
        // camel ride.
        assertTrue(text(description.getWindow().getDecorView(), R.id.inclusion).contains("camel ride"));

        // one adult by default, plus one child in the first mode's age bands
        View mode = row(modes, 0);
        RecyclerView bands = mode.findViewById(R.id.vaitor_layout);
        // Row 1 of the age bands takes the child; one tap raises it from 0 to 1.
        row(bands, 1).findViewById(R.id.plus_button).performClick();
        assertEquals("1", text(row(bands, 1), R.id.count_text_view));
        mode.findViewById(R.id.activity_reserve).performClick();
        Intent block = waitForStarted(detail, Activityblockview.class);
        // The block answer reaches the summary as a JSON string extra; the first activity in it is
        // read with Store's mapper.
        JsonNode a = Store.MAPPER.readTree(block.getStringExtra("blockResponse")).path("activityResult").path("activity").path(0);
        // Two occupants were blocked, one adult and one child, at a marked-up price of 270.0 and
        // with status Blocked.
        assertEquals(2, a.path("activityOccupancy").size());
        assertEquals(270.0, a.path("markupPrice").asDouble(), 0.001);
        assertEquals("Blocked", a.path("isBooked").asText());

        // binding the other mode's row (as scrolling does) leaves this mode's counts alone
        modes.getAdapter().notifyItemChanged(1);
        idle();
        row(bands, 1).findViewById(R.id.plus_button).performClick();
        // Reaching 2 on the next tap proves the count of 1 survived the rebind of the other row.
        assertEquals("2", text(row(bands, 1), R.id.count_text_view));
    }

    /** A4: the block summary, traveller details with the pickup hotel, up to the card payment. */
    @Test
    public void a4_blockSummaryTravellersPickupToPayment() {
        Intent payment = toPayment(loginUserToHome());
        assertEquals(Constants.MODULE_ACTIVITY, payment.getStringExtra(Constants.KEY_INVOKING_MODULE));
        // Order ids carry the AOR prefix. The book request is the JSON handed to the payment
        // screen, holding the chosen pickup hotel's code and the language picked in the form.
        assertTrue(payment.getStringExtra("orderTransactionId").startsWith("AOR"));
        assertTrue(payment.getStringExtra("bookRequest").contains("\"selectedHotel\":\"H1001\""));
        assertTrue(payment.getStringExtra("bookRequest").contains("Arabic"));
        // The pre-booking call records the email typed in the traveller form and the payment type
        // chosen for the card.
        Req before = server().lastWeb("ActivityBeforeBooking");
        assertEquals("traveller@example.com", before.form.get("bookingEmail"));
        assertEquals("payfort", before.form.get("paymentType"));
    }

    /** A5: after the card was paid, the booking is confirmed, gets a trip id and its voucher. */
    @Test
    public void a5_confirmBookingAndVoucher() throws Exception {
        Intent payment = toPayment(loginUserToHome());
        PaymentApi.paid = true; // test switch: the gateway stand-in takes this card
        // The gateway answers with a fort id for this order, which the result screen gets back as
        // the web payment details.
        String fortId = payAtGateway(payment.getStringExtra("orderTransactionId"));
        ActivityPayment result = open(ActivityPayment.class, paymentResult(payment, "fort_id=" + fortId));
        View v = result.getWindow().getDecorView();
        // The test waits until the voucher button becomes visible, then reads the trip id.
        waitFor(() -> v.findViewById(R.id.btn_voucher).getVisibility() == View.VISIBLE);
        assertTrue(text(v, R.id.txttripid).startsWith("TPA"));
        assertEquals("ActivityBooking", server().lastWeb("ActivityBooking").form.get("Method"));
        assertEquals("Booked", server().lastWeb("ActivityBooking").form.get("bookingStatus"));
        // the screen recreated (rotation, or the system restoring it) books nothing again
        org.robolectric.android.controller.ActivityController<ActivityPayment> again = org.robolectric.Robolectric
                .buildActivity(ActivityPayment.class, paymentResult(payment, "fort_id=" + fortId)).setup(new Bundle());
        // A second instance built from the same intent with a saved-state Bundle shows the waiting
        // text; it is then taken down through pause, stop and destroy.
        assertEquals(result.getString(R.string.booking_waiting), text(again.get().getWindow().getDecorView(), R.id.lbl_booksub));
        again.pause().stop().destroy();
    }

    // ------------------------------------------------------------------ error paths

    /** No tour in the destination: the results screen shows the empty message. */
    @Test
    public void noToursFound() {
        HomeActivity home = loginUserToHome();
        // A search in AUH for two adults yields no tours here.
        ActivitiesResultScreen results = open(ActivitiesResultScreen.class, searchIntent(home, "AUH", 2));
        TextView empty = results.findViewById(R.id.empty_msg);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The text is compared after trim, so surrounding whitespace does not matter.
        assertEquals("No Activities Found", empty.getText().toString().trim());
    }

    /** A date the mode doesn't run on: the block fails and the detail screen says so. */
    @Test
    public void failedBlockShowsMessage() {
        ActivityDetailView detail = detail(loginUserToHome(), "Burj Khalifa At the Top");
        // Calls the block directly for mode 0 with a past date, skipping the reserve button.
        detail.callActivityBlockcall(0, "2001-01-01");
        waitFor(() -> lastDialogMessage() != null);
        assertEquals(detail.getString(R.string.msg_no_activity_available), lastDialogMessage());
    }

    /** The card gateway answered unpaid: even if the app goes on, the backend books nothing. */
    @Test
    public void unpaidCardIsNotBooked() throws Exception {
        // PaymentApi.paid is still false from setUp, so the gateway does not take this card, yet a
        // fort id is still returned and passed on.
        Intent payment = toPayment(loginUserToHome());
        String fortId = payAtGateway(payment.getStringExtra("orderTransactionId"));
        ActivityPayment result = open(ActivityPayment.class, paymentResult(payment, "fort_id=" + fortId));
        TextView booking = result.findViewById(R.id.lbl_booksub);
        waitFor(() -> result.getString(R.string.booking_error_msg).contentEquals(booking.getText()));
        // No ActivityBooking call was recorded, so the screen's error text is not the only sign
        // that nothing was booked.
        assertEquals(null, server().lastWeb("ActivityBooking"));
    }

    /** The people dialog keeps at least one adult and at most nine people. */
    @Test
    public void peopleDialogLimits() {
        HomeActivity home = loginUserToHome();
        ActivitiesHomeSearch form = open(ActivitiesHomeSearch.class, new Intent(home, ActivitiesHomeSearch.class));
        form.findViewById(R.id.room_edittext).performClick();
        idle();
        View people = dialog(form).getView();
        // Minus on the single default adult leaves it at 1.
        people.findViewById(R.id.adultsminus_button).performClick();
        assertEquals("1", text(people, R.id.adults_textview));
        // Twelve taps stop at 8 children, because 1 adult plus 8 children reaches the nine-person
        // total.
        for (int i = 0; i < 12; i++) {
            people.findViewById(R.id.childplus_button).performClick();
        }
        assertEquals("8", text(people, R.id.children_textview));
        people.findViewById(R.id.dialog_dne).performClick();
        idle();
        assertEquals("9 People", text(form.getWindow().getDecorView(), R.id.room_edittext));
    }

    // ------------------------------------------------------------------ helpers

    static Calendar day(int plus) {
        // The offset is counted from now, so dates move with the run date; Calendar.add rolls the
        // month and year over, for example day(7) on the 28th lands in the next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        return c;
    }

    static String iso(int plus) {
        // Locale.US keeps ASCII digits whatever the device locale; the format matches the
        // startDate and endDate extras.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day(plus).getTime());
    }

    static Intent destination(String city, String label) {
        // The same label fills both the destination and location extras, and the country is fixed
        // to AE.
        return new Intent().putExtra("key_destination_hotel", label).putExtra("key_city_hotel", city)
                .putExtra("key_country_hotel", "AE").putExtra("key_location_hotel", label);
    }

    /** The results screen's intent as the search form builds it, for the week after next. */
    static Intent searchIntent(Activity from, String city, int adults) {
        Bundle b = new Bundle();
        b.putString("startDate", iso(7));
        b.putString("endDate", iso(13));
        b.putInt("adultCount", adults);
        b.putInt("childCount", 0);
        b.putString("destinationName", city);
        b.putString("city_id", city);
        // childAge is empty because childCount is 0.
        b.putString("childAge", "");
        return new Intent(from, ActivitiesResultScreen.class).putExtras(b);
    }

    /** Searches Dubai for one adult and opens the named tour's detail screen. */
    static ActivityDetailView detail(HomeActivity home, String name) {
        // detail always searches for one adult, so toPayment's 180.0 block price and its single
        // traveller row rest on this count.
        ActivitiesResultScreen results = open(ActivitiesResultScreen.class, searchIntent(home, "DXB", 1));
        RecyclerView list = results.findViewById(R.id.acitvity_recycler);
        waitFor(() -> list.getAdapter() != null);
        clickRow(list, R.id.actvitiyname_textview, name);
        ActivityDetailView detail = open(ActivityDetailView.class, waitForStarted(results, ActivityDetailView.class));
        RecyclerView modes = detail.findViewById(R.id.modes_recycler);
        // The modes list gets its adapter only after the detail loads, so callers receive a screen
        // whose modes can be read.
        waitFor(() -> modes.getAdapter() != null);
        return detail;
    }

    /**
     * Blocks the safari for one adult, books it from the summary, fills the traveller, service
     * detail, pickup hotel, email and phone, pays by card and returns PaymentActivity's intent.
     */
    static Intent toPayment(HomeActivity home) {
        ActivityDetailView detail = detail(home, "Desert Safari with BBQ Dinner");
        RecyclerView modes = detail.findViewById(R.id.modes_recycler);
        row(modes, 0).findViewById(R.id.activity_reserve).performClick();
        Activityblockview summary = open(Activityblockview.class, waitForStarted(detail, Activityblockview.class));
        View s = summary.getWindow().getDecorView();
        assertEquals("Desert Safari with BBQ Dinner", text(s, R.id.activity_name));
        // A single adult in the first mode gives a 180.0 SAR block.
        assertEquals("180.0 SAR", text(s, R.id.block_price));
        assertTrue(((RecyclerView) s.findViewById(R.id.activity_cancel_policy_recycle)).getAdapter().getItemCount() > 0);
        s.findViewById(R.id.activity_book).performClick();

        ActivityGuestInfo guest = open(ActivityGuestInfo.class, waitForStarted(summary, ActivityGuestInfo.class));
        View g = guest.getWindow().getDecorView();
        // The first traveller row; only the first and last names are filled.
        View traveller = row(g.findViewById(R.id.activity_guest_recycler), 0);
        ((EditText) traveller.findViewById(R.id.firstname_edittext)).setText("Alice");
        ((EditText) traveller.findViewById(R.id.lastname_edittext)).setText("Walker");
        View service = row(g.findViewById(R.id.service_details_recycler), 0);
        ((EditText) service.findViewById(R.id.service_value)).setText("Vegetarian");
        // the second of the tour's languages
        ((android.widget.Spinner) g.findViewById(R.id.spinner_languages)).setSelection(1);
        idle();
        // By now the pickup section is visible, so the hotel picker can be opened.
        assertEquals(View.VISIBLE, g.findViewById(R.id.complementary_pickup_layout).getVisibility());
        g.findViewById(R.id.select_hotel_from_list_txt).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(guest).getNextStartedActivityForResult();
        assertEquals(ActivitySelectedHotelList.class.getName(), pick.intent.getComponent().getClassName());
        ActivitySelectedHotelList hotels = open(ActivitySelectedHotelList.class, pick.intent);
        clickRow(hotels.findViewById(R.id.hotel_list_recycler), R.id.activityhotellist_textview, "Marina Bay Hotel");
        // Tapping a hotel finishes the list screen with a result.
        assertTrue(hotels.isFinishing());
        // Robolectric does not hand that result back by itself, so its code and intent are relayed
        // to the traveller screen here.
        shadowOf(guest).receiveResult(pick.intent, shadowOf(hotels).getResultCode(), shadowOf(hotels).getResultIntent());
        assertEquals("Marina Bay Hotel", text(g, R.id.pickup_selected_hotel));
        ((EditText) g.findViewById(R.id.activity_email_edittext)).setText("traveller@example.com");
        ((EditText) g.findViewById(R.id.activity_phone_edittext)).setText("0501234567");
        g.findViewById(R.id.pay_now_button).performClick();
        idle();
        chooseItem(0); // the card
        return waitForStarted(guest, PaymentActivity.class);
    }

    /** Submits the card at the gateway stand-in as the payment page does; returns the fort id. */
    static String payAtGateway(String orderId) throws Exception {
        // The form goes straight to the server's gateway page with HttpURLConnection, outside the
        // app's HTTP clients.
        HttpURLConnection c = (HttpURLConnection) new URL(url() + "/pay/gateway").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            // Only the order id is URL-encoded; the card field is a fixed value.
            o.write(("merchant_reference=" + URLEncoder.encode(orderId, "UTF-8") + "&card_number=4111111111111111")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String page = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int at = page.indexOf("fort_id=");
        // The id is cut between fort_id= and the next &, so a page with fort_id=F42&x=1 gives F42.
        return page.substring(at + 8, page.indexOf('&', at));
    }

    /** The result screen's intent as PaymentActivity builds it after the gateway. */
    static Intent paymentResult(Intent payment, String details) {
        Bundle b = new Bundle();
        b.putBoolean("webPayment", true);
        // The status is always true here; whether the order is booked is decided by the server, as
        // the unpaid test shows.
        b.putBoolean(Constants.KEY_PAYMENT_STATUS, true);
        b.putString("webPaymentDetails", details);
        b.putString("orderTransactionId", payment.getStringExtra("orderTransactionId"));
        b.putString("bookRequest", payment.getStringExtra("bookRequest"));
        b.putString("paymentType", payment.getStringExtra("paymentType"));
        // The application serves as the context because no activity is at hand.
        return new Intent(RuntimeEnvironmentHolder.app(), ActivityPayment.class).putExtras(b);
    }

    /** Picks a date in the form's date picker as the picker reports it. */
    static void pickDate(ActivitiesHomeSearch form, int field, String tag, Calendar c) {
        form.findViewById(field).performClick();
        idle();
        // The picker is found as a platform fragment by the tag passed in; a wrong tag fails the
        // assertNotNull below.
        DatePickerDialog picker = (DatePickerDialog) form.getFragmentManager().findFragmentByTag(tag);
        assertNotNull(picker);
        // onDateSet is called directly as the picker would call it, with Calendar's zero-based
        // month.
        form.onDateSet(picker, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
        idle();
    }

    static DialogAddPerson dialog(android.support.v4.app.FragmentActivity a) {
        // Finds the people dialog among the support fragments, and fails the test when none is
        // showing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogAddPerson) {
                return (DialogAddPerson) f;
            }
        }
        throw new AssertionError("no people dialog");
    }

    /** Taps an item of the list dialog shown last (sort, payment method). */
    static void chooseItem(int which) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The null view still runs the list's item click listener for that position; the position
        // also serves as the row id.
        d.getListView().performItemClick(null, which, which);
        idle();
    }

    static String text(View root, int id) {
        // String.valueOf accepts any CharSequence the view holds, such as spanned text.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Lays a list out tall enough for all rows and returns one row. */
    static View row(RecyclerView list, int position) {
        // Measures at 1000 px wide and up to 8000 px tall so that every row gets laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 8000);
        idle();
        // getChildAt indexes laid-out children, which here equal adapter positions because the
        // list is never scrolled.
        return list.getChildAt(position);
    }

    /** Clicks the row of a list whose text view {@code id} shows {@code title}. */
    static void clickRow(RecyclerView list, int id, String title) {
        // Forces layout first so the rows exist as children before they are scanned.
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView t = child.findViewById(id);
            if (t != null && title.contentEquals(t.getText())) {
                // The row itself is clicked when it carries a listener, and its text view
                // otherwise, since adapters attach clicks to either.
                View clickable = child.isClickable() || child.hasOnClickListeners() ? child : t;
                clickable.performClick();
                idle();
                return;
            }
        }
        // The test fails when no laid-out row shows the title.
        throw new AssertionError("no row " + title);
    }

    /** The application, for intents made outside an activity. */
    static final class RuntimeEnvironmentHolder {
        static android.app.Application app() {
            return org.robolectric.RuntimeEnvironment.getApplication();
        }
    }
}
