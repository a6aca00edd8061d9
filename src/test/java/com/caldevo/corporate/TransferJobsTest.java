/*
 * Drives the transfer flow of the home screen end to end: each test starts from a reset app, logs
 * a plain user in, fills the transfer form through its pickers and reads the screens the app opens
 * next. search is the shared path to the results screen; details and bookAndOpenPayment extend it
 * to the vehicle and payment screens, so later tests replay the whole chain. Tests share state
 * through app-wide singletons (CarFilter, SelectedTransfer) and PaymentApi's static paid switch,
 * which setUp and tearDown put back each time.
 */
package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.models.transfers.SelectedTransfer;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.cars.SearchLocationsActivity;
import com.caldevo.corporate.app.ui.fragments.TransferCommonFragment;
import com.caldevo.corporate.app.ui.fragments.TransferHomeFragment;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.transfers.SearchHotelNameActivity;
import com.caldevo.corporate.app.ui.transfers.TransferDetailsActivity;
import com.caldevo.corporate.app.ui.transfers.TransferFinalActivity;
import com.caldevo.corporate.app.ui.transfers.TransferSearchActivity;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import stubserver.PaymentApi;

import static com.caldevo.corporate.ModuleFlows.*;
import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * T1-T4 from the transfer form the home screen shows (TransferHomeFragment): search with the
 * airport, city and hotel pickers, sort and filter, vehicle options, and booking through the card
 * gateway (paid only when the test switches the gateway to paid).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    static {
        // Runs when the class loads, before Robolectric creates the application, so the app
        // already finds the server's URL in the system property when it starts.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        // The app's singletons outlive a test, so screens, listeners, caches, the server's state
        // and the stored session of earlier tests are dropped first.
        resetApp();
        PaymentApi.paid = false;
        // CarFilter is a singleton, and t2 flips its flag through the sort button; every test
        // starts sorted by price with the flag true, which gives t1 and details their
        // cheapest-first order.
        CarFilter.getInstance().setSortedPrice(true);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails midway, so a paid gateway never carries over into the next
        // test.
        PaymentApi.paid = false;
    }

    /** Fills the transfer form (airport DXB to the Marina Bay Hotel, two adults) and searches. */
    static TransferSearchActivity search(int daysAhead) {
        HomeActivity home = loginUserToHome();
        clickNav(home, "Transfer");
        // Navigation swaps the fragment asynchronously; waiting first keeps the lookup below from
        // returning the screen shown before.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof TransferHomeFragment);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        assertTrue(f instanceof TransferHomeFragment);
        TransferHomeFragment form = (TransferHomeFragment) f;
        View view = form.getView();

        view.findViewById(R.id.edAirport).performClick();
        // The airport field starts its picker for a result; that request is opened as an activity,
        // DXB is selected there, and the picker's result goes back to the home screen.
        ShadowActivity.IntentForResult airportRequest = forResult(home);
        SearchLocationsActivity airports = open(airportRequest, SearchLocationsActivity.class);
        AirportEntity dxb = new AirportEntity();
        dxb.setAirportCode("DXB");
        dxb.setAirportName("Dubai International Airport (DXB)");
        dxb.setCountryCode("ae");
        airports.onLocationSelection(dxb);
        returnResult(home, airportRequest, airports);

        // The city picker (the hotel destination screen) answers Dubai.
        Intent city = new Intent();
        city.putExtra("key_destination_hotel", "Dubai, United Arab Emirates");
        city.putExtra("key_city_hotel", "DXB");
        city.putExtra("key_country_hotel", "AE");
        // The city picker is not opened: the result its request code 117 would bring, with
        // destination, city code and country extras, is handed straight to the form.
        form.onActivityResult(117, Activity.RESULT_OK, city);

        view.findViewById(R.id.edHotelName).performClick();
        ShadowActivity.IntentForResult hotelRequest = forResult(home);
        SearchHotelNameActivity hotels = open(hotelRequest, SearchHotelNameActivity.class);
        ((SearchView) hotels.findViewById(R.id.destination_searchview)).setQuery("Marina", false);
        RecyclerView hotelList = hotels.findViewById(R.id.destination_list);
        // The hotel list fills in asynchronously after the query, so the click waits until exactly
        // one row matches "Marina".
        waitFor(() -> count(hotelList) == 1);
        row(hotelList, 0).performClick();
        returnResult(home, hotelRequest, hotels);
        assertEquals("Marina Bay Hotel", ((EditText) view.findViewById(R.id.edHotelName)).getText().toString());

        Calendar date = Calendar.getInstance();
        // daysAhead may be negative: search(-2) puts the date two days back, the case the
        // past-date test relies on.
        date.add(Calendar.DATE, daysAhead);
        form.setDate(date);
        // One click on the add-adult button; t1's price is worked out for two passengers.
        view.findViewById(R.id.btnAddAdult).performClick();
        view.findViewById(R.id.btnSearch).performClick();
        return next(home, TransferSearchActivity.class);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** T1: the Dubai transfers that seat two adults, cheapest first. */
    @Test
    public void t1_searchTransfersWithPickers() {
        TransferSearchActivity results = search(3);
        RecyclerView list = results.findViewById(R.id.transferList);
        // Worked price: 45.00 per passenger x 2 = 90.00, plus 10 % = 99.0, shown as the text of a
        // floating-point number.
        waitFor(() -> count(list) == 2);
        // shared shuttle: 45.00 a passenger x 2 + 10 %
        assertEquals("Shared shuttle", text(row(list, 0), R.id.txtTitle));
        assertEquals("99.0", text(row(list, 0), R.id.txtPrice));
    }

    /** T1 error path: a date in the past answers the server's failure message. */
    @Test
    public void pastDateShowsTheSearchFailure() {
        TransferSearchActivity results = search(-2);
        TextView empty = results.findViewById(R.id.emptyMsg);
        // The message becomes visible only once the search has answered; waiting on visibility
        // keeps the text from being read too early.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("The transfer date is in the past", empty.getText().toString());
    }

    /** T2: sorting puts the dearest first (CarFilter's flag); a name filter keeps the match. */
    @Test
    public void t2_sortAndFilterTransfers() {
        TransferSearchActivity results = search(3);
        RecyclerView list = results.findViewById(R.id.transferList);
        waitFor(() -> count(list) == 2);
        results.findViewById(R.id.btnSort).performClick();
        // The sort button turns CarFilter's flag from true to false, which puts the dearest row,
        // the private transfer, first.
        waitFor(() -> "Private transfer".equals(text(row(list, 0), R.id.txtTitle)));
        assertTrue(!CarFilter.getInstance().isSortedPrice());

        ((EditText) results.findViewById(R.id.edQuery)).setText("shuttle");
        results.findViewById(R.id.btnApplyFilter).performClick();
        // Of the two rows only the one whose title contains "shuttle" stays after the filter is
        // applied.
        waitFor(() -> count(list) == 1);
        assertEquals("Shared shuttle", text(row(list, 0), R.id.txtTitle));
    }

    /** Opens the private transfer's details. */
    static TransferDetailsActivity details(TransferSearchActivity results) {
        RecyclerView list = results.findViewById(R.id.transferList);
        waitFor(() -> count(list) == 2);
        // With the cheapest-first order setUp restores, row 1 is the private transfer; the click
        // goes to its parentView, not the row itself.
        row(list, 1).findViewById(R.id.parentView).performClick();
        return next(results, TransferDetailsActivity.class);
    }

    /** T3: the private transfer offers three vehicles with their inclusions and policy. */
    @Test
    public void t3_transferDetailsAndVehicleOptions() {
        TransferDetailsActivity details = details(search(3));
        RecyclerView vehicles = details.findViewById(R.id.vehicleList);
        waitFor(() -> count(vehicles) == 3);
        assertEquals("Sedan", text(row(vehicles, 0), R.id.txtTitle));
        row(vehicles, 0).findViewById(R.id.btnInclusions).performClick();
        // Lets the dialog fragment's transaction commit, since findFragmentByTag only finds it
        // once it is added.
        idle();
        Fragment dialog = details.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        assertTrue(dialog instanceof TransferCommonFragment);
        RecyclerView rules = dialog.getView().findViewById(R.id.ruleList);
        // The inclusions dialog fills its rule list asynchronously; three rules are expected for
        // the sedan.
        waitFor(() -> count(rules) == 3);
    }

    /** Selects the sedan, fills the passenger and pays by card: the payment screen. */
    static PaymentActivity bookAndOpenPayment() {
        TransferDetailsActivity details = details(search(3));
        RecyclerView vehicles = details.findViewById(R.id.vehicleList);
        waitFor(() -> count(vehicles) == 3);
        // Row 0 is the sedan; selecting it makes it the vehicle book() blocks.
        row(vehicles, 0).findViewById(R.id.btnSelect).performClick();
        book(details);
        // Chooses the card gateway in the payment chooser, which leads to the payment screen.
        chooseInDialog("Payfort");
        return next(details, PaymentActivity.class);
    }

    /** Fills the passenger form and books (blocks) the selected vehicle. */
    static void book(TransferDetailsActivity details) {
        ((EditText) details.findViewById(R.id.txtFirstName)).setText("Alice");
        ((EditText) details.findViewById(R.id.txtLastName)).setText("Walker");
        ((EditText) details.findViewById(R.id.txtEmail)).setText("alice@example.com");
        ((EditText) details.findViewById(R.id.txtPhone)).setText("501234567");
        ((EditText) details.findViewById(R.id.txtFlightNum)).setText("EK202");
        details.findViewById(R.id.btnBook).performClick();
    }

    /** T4 error path: a vehicle whose held price the server no longer quotes is not blocked. */
    @Test
    public void failedBlockShowsTheFailureAndGoesNoFurther() {
        TransferDetailsActivity details = details(search(3));
        RecyclerView vehicles = details.findViewById(R.id.vehicleList);
        waitFor(() -> count(vehicles) == 3);
        row(vehicles, 0).findViewById(R.id.btnSelect).performClick();
        // Lowers the first vehicle's held markup price in the shared selection to 1.0, a price the
        // server no longer quotes, so the block fails.
        SelectedTransfer.getInstance().getSelectedTransDetails().getTransferVehicles().getTransferVehicle().get(0).setMarkupPrice(1.0);
        book(details);
        waitForDialog("Transfer Blocking Failed");
        // No TransfersBeforeBooking call was recorded, showing the flow stopped at the failed
        // block.
        assertTrue(server().lastWeb("TransfersBeforeBooking") == null);
    }

    /** T4 as it runs: the gateway answers unpaid and the confirmation shows the payment error. */
    @Test
    public void t4_unpaidTransferIsNotBooked() throws Exception {
        PaymentActivity payment = bookAndOpenPayment();
        payAtGateway(payment);
        TransferFinalActivity result = next(payment, TransferFinalActivity.class);
        // The subtitle is compared with the app's own string resource, so the test follows
        // whatever text that resource holds.
        waitFor(() -> result.getString(R.string.payment_error_msg).equals(text(result.getWindow().getDecorView(), R.id.lbl_paymentsub)));
        // No request path ends with /bookTransfer: an unpaid answer must not lead to a booking
        // call.
        assertTrue(server().requests().stream().noneMatch(r -> r.path.endsWith("/bookTransfer")));
    }

    /** T4 paid by the test's switch: booked with its voucher. */
    @Test
    public void t4_paidTransferIsBookedWithVoucher() throws Exception {
        // Set before booking so the gateway answers paid; tearDown clears it again.
        PaymentApi.paid = true;
        PaymentActivity payment = bookAndOpenPayment();
        payAtGateway(payment);
        TransferFinalActivity result = next(payment, TransferFinalActivity.class);
        View root = result.getWindow().getDecorView();
        // Waits for the voucher line to show completion, then checks the booking line, both
        // against the app's string resources.
        waitFor(() -> result.getString(R.string.voucher_completed).equals(text(root, R.id.lbl_vouchersub)));
        assertEquals(result.getString(R.string.booking_completed), text(root, R.id.lbl_booksub));
    }
}
