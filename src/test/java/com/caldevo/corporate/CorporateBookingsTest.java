/*
 * Robolectric tests drive the booking-side corporate screens against the server that TestSupport
 * provides: an approver's flight suggestion, manage booking with ticket retrieval, the flight
 * cancel or refund request, hotel cancellation, and the staff payment presenter. Each test logs in
 * through TestSupport and opens each next screen from the intent the previous one started. Before
 * acting, it waits on list row counts, a server call or dialog text. Screens share state through
 * the SelectedRequest and SelectedHotelApprovalView singletons and through the app that
 * TestSupport.resetApp restores, so freshState clears them before every test. The static helpers
 * openManageBooking and row build on CorporateJobsTest's list, rows and layout helpers.
 */
package com.caldevo.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.models.ModuleType;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.presenter.StaffPaymentPresenter;
import com.caldevo.corporate.app.ui.CancelRefundActivity;
import com.caldevo.corporate.app.ui.FlightSuggestionActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.ManageBookingActivity;
import com.caldevo.corporate.app.ui.hotel.HotelBookingDetailActivity;
import com.caldevo.corporate.app.ui.view.StaffPaymentView;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Corporate jobs C9-C13: flight suggestions for a request, manage bookings with vouchers, the
 * cancel or refund request of a booked flight, cancelling a booked hotel, and the staff payment
 * methods and confirmation, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CorporateBookingsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class, so the server setup exists before the first
        // login.
        TestSupport.server();
    }

    @Before
    public void freshState() {
        // The two singletons outlive any one activity. A request left in them by an earlier test
        // would otherwise be what the next screen reads.
        TestSupport.resetApp();
        SelectedRequest.getInstance().setMyApprovalView(null);
        SelectedHotelApprovalView.getInstance().setHotelApprovalView(null);
    }

    /** Opens manage booking from home the way its drawer entry does. */
    static ManageBookingActivity openManageBooking(HomeActivity home) {
        // Home starts ManageBookingActivity in response. waitForStarted returns that intent, and
        // TestSupport.open brings the activity up.
        home.onNavigation(new NavigationItem("My Booking", 0, 0, ModuleType.MANAGEBOOKING), true);
        ManageBookingActivity manage = TestSupport.open(ManageBookingActivity.class,
                TestSupport.waitForStarted(home, ManageBookingActivity.class));
        // Both lists must have rows before returning, because row() reads flightbookingRcv and
        // hotelbookingRcv directly and throws when the wanted booking is not there yet.
        TestSupport.waitFor(() -> CorporateJobsTest.rows(manage.getWindow().getDecorView(), R.id.flightbookingRcv) > 0
                && CorporateJobsTest.rows(manage.getWindow().getDecorView(), R.id.hotelbookingRcv) > 0);
        return manage;
    }

    /** The row of a list whose text contains {@code text}. */
    static View row(ManageBookingActivity manage, int listId, String text) {
        // A RecyclerView has no child views until it is measured and laid out, so without layout
        // getChildCount would be zero and every lookup would throw.
        RecyclerView list = CorporateJobsTest.list(manage.getWindow().getDecorView(), listId);
        CorporateJobsTest.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Robolectric's innerText gathers the text of the row and its descendants, so a match
            // on any shown field, such as a PNR or booking reference, finds the row.
            if (org.robolectric.shadows.ShadowView.innerText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Only laid-out children are searched. A booking that falls below the laid-out height is
        // reported as missing even if the adapter holds it.
        throw new AssertionError("no row with " + text);
    }

    // C9
    @Test
    public void approverSuggestsAnotherFlight() {
        // The suggestion screen needs only the request_id extra. Bob's login supplies the approver
        // for whom the offers are fetched.
        TestSupport.loginToHome("bob", "Bob@123", false);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightSuggestionActivity.class).putExtra("request_id", "5001");
        FlightSuggestionActivity suggest = TestSupport.open(FlightSuggestionActivity.class, i);
        TestSupport.waitFor(() -> CorporateJobsTest.rows(suggest.getWindow().getDecorView(), R.id.suggestionList) > 0);
        RecyclerView offers = CorporateJobsTest.list(suggest.getWindow().getDecorView(), R.id.suggestionList);
        CorporateJobsTest.layout(offers);
        View offer = offers.getChildAt(0);
        RecyclerView options = offer.findViewById(R.id.offerListOneway);
        CorporateJobsTest.layout(options);
        // an option's flights in the details dialog
        options.getChildAt(0).findViewById(R.id.details).performClick();
        // Lets the pending fragment transaction from the click run, so findFragmentByTag can find
        // the flight_details dialog.
        TestSupport.idle();
        android.support.v4.app.DialogFragment details = (android.support.v4.app.DialogFragment)
                suggest.getSupportFragmentManager().findFragmentByTag("flight_details");
        // The dialog is dismissed only after its flight list has loaded, so the brand click below
        // does not happen while it is open.
        TestSupport.waitFor(() -> CorporateJobsTest.rows(details.getView(), R.id.flightlistview) == 1);
        details.dismiss();
        // another fare brand prices the offer again
        RecyclerView brands = options.getChildAt(0).findViewById(R.id.brandList);
        // The brand list is a nested RecyclerView and needs its own layout before its last child
        // can be clicked.
        CorporateJobsTest.layout(brands);
        brands.getChildAt(brands.getChildCount() - 1).findViewById(R.id.brandMain).performClick();
        // Three conditions must all hold before booking: the server has received a detailPrice
        // call, the amount text is filled, and the price progress is no longer visible. Together
        // they show the repricing has finished, so Book Now acts on the repriced offer.
        TestSupport.waitFor(() -> TestSupport.server().lastWeb("detailPrice") != null
                && !((TextView) offers.getChildAt(0).findViewById(R.id.flightAmount)).getText().toString().isEmpty()
                && offers.getChildAt(0).findViewById(R.id.priceProgress).getVisibility() != View.VISIBLE);
        offers.getChildAt(0).findViewById(R.id.btnBookNow).performClick();
        TestSupport.waitForDialog("Your suggestion was sent");
        // After the confirmation dialog the screen finishes. The singleton's first approval level
        // then holds at least one suggestion, which shows the activity wrote its result back into
        // SelectedRequest.
        assertTrue(suggest.isFinishing());
        assertTrue(SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview()
                .getSecondHierarchy().get(0).getSuggest().size() > 0);
    }

    // C10
    @Test
    public void manageBookingListsBookingsAndRetrievesAnETicket() {
        ManageBookingActivity manage = openManageBooking(TestSupport.loginUserToHome());
        ((EditText) manage.findViewById(R.id.edPnr)).setText("QWE123");
        ((EditText) manage.findViewById(R.id.edLastName)).setText("Walker");
        manage.findViewById(R.id.btnRetrievePnr).performClick();
        // waitForAction drains the activities started from manage until one has ACTION_VIEW. The
        // application/pdf type shows the retrieved ticket is handed to a PDF viewer.
        Intent pdf = CorporateJobsTest.waitForAction(manage, Intent.ACTION_VIEW);
        assertEquals("application/pdf", pdf.getType());
    }

    // C10, error path: the last name must match the booking
    @Test
    public void wrongLastNameGetsNoTicket() {
        ManageBookingActivity manage = openManageBooking(TestSupport.loginUserToHome());
        ((EditText) manage.findViewById(R.id.edPnr)).setText("QWE123");
        ((EditText) manage.findViewById(R.id.edLastName)).setText("Smith");
        manage.findViewById(R.id.btnRetrievePnr).performClick();
        // The PNR matches a seeded booking but the last name does not, so the only outcome checked
        // is the not-found dialog text.
        TestSupport.waitForDialog("No booking found for this PNR and last name");
    }

    // C11
    @Test
    public void cancellationRequestIsSentOnce() {
        ManageBookingActivity manage = openManageBooking(TestSupport.loginUserToHome());
        row(manage, R.id.flightbookingRcv, "QWE123").findViewById(R.id.btnCancel).performClick();
        // The same intent is opened twice below, so both submissions target the same booking.
        Intent i = TestSupport.waitForStarted(manage, CancelRefundActivity.class);
        CancelRefundActivity cancel = TestSupport.open(CancelRefundActivity.class, i);
        cancel.findViewById(R.id.btnCancelSubmit).performClick();
        TestSupport.waitForDialog("Your Request submitted successfully");

        // The second submit for an already cancelled booking must end in the generic err_something
        // text, not the success dialog, so a repeat request is not reported as accepted.
        CancelRefundActivity again = TestSupport.open(CancelRefundActivity.class, i);
        again.findViewById(R.id.btnCancelSubmit).performClick();
        TestSupport.waitForDialog(again.getString(R.string.err_something));
    }

    // C12
    @Test
    public void bookedHotelIsCancelled() {
        ManageBookingActivity manage = openManageBooking(TestSupport.loginUserToHome());
        // TP90002 is the reference of a cancellable seeded hotel booking, and clicking its row
        // starts the hotel detail screen.
        row(manage, R.id.hotelbookingRcv, "TP90002").performClick();
        HotelBookingDetailActivity hotel = TestSupport.open(HotelBookingDetailActivity.class,
                TestSupport.waitForStarted(manage, HotelBookingDetailActivity.class));
        ((EditText) hotel.findViewById(R.id.ed_message)).setText("Meeting moved");
        hotel.findViewById(R.id.cancel_button).performClick();
        TestSupport.waitForDialog("Your hotel cancel request has been Submitted,We will notify you through email");
    }

    // C12, error path: a booking that can not be cancelled
    @Test
    public void nonCancellableHotelIsRefused() {
        ManageBookingActivity manage = openManageBooking(TestSupport.loginUserToHome());
        // TP90004 is the seeded hotel booking for which the cancel request is refused, so the same
        // steps end in the refusal dialog.
        row(manage, R.id.hotelbookingRcv, "TP90004").performClick();
        HotelBookingDetailActivity hotel = TestSupport.open(HotelBookingDetailActivity.class,
                TestSupport.waitForStarted(manage, HotelBookingDetailActivity.class));
        ((EditText) hotel.findViewById(R.id.ed_message)).setText("Please cancel");
        hotel.findViewById(R.id.cancel_button).performClick();
        TestSupport.waitForDialog("Can't process your request now");
    }

    /** Records what StaffPaymentPresenter reports. */
    static class PaymentScreen implements StaffPaymentView {
        /**
         * The methods, error and status fields start null. The test's wait conditions depend on
         * that, because a non-null value is the only sign the presenter has answered.
         */
        StaffPaymentMethods methods;
        String error;
        PaymentStatus status;

        @Override public void initialisePayment() { }
        @Override public void showMainProgress() { }
        @Override public void hideMainProgress() { }
        @Override public void showPaymentMethod(StaffPaymentMethods methods) { this.methods = methods; }
        @Override public void showPaymentMethodError(String message) { error = message; }
        /**
         * The code is dropped and both overloads fill the same field, so the test can only tell
         * that some error arrived.
         */
        @Override public void showPaymentMethodError(String message, int code) { error = message; }
        @Override public void showPaymentStatus(PaymentStatus paymentStatus) { status = paymentStatus; }
        /**
         * This overload and every progress, message, alert and setup callback are left empty,
         * because the test reads only the three recorded fields.
         */
        @Override public void showPaymentStatus(AirdocResponse airdocResponse) { }
        @Override public void showNormalProgress() { }
        @Override public void hideNormalProgress() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showMessage(String message) { }
        @Override public void showAlert(String title, String msg, int duration) { }
        @Override public void showAlert(String msg, int duration) { }
        @Override public void setPresenter(com.caldevo.corporate.app.common.BasePresenter presenter) { }
        @Override public void showUpdate(com.caldevo.corporate.app.data.local.AppVersion appVersion) { }
    }

    // C13: a staff member's own payment methods, then a confirmation the gateway answers unpaid
    @Test
    public void staffPaymentMethodsAndUnpaidConfirmation() {
        // The presenter is given a context and the recording view before callPaymentMethods, so
        // its results land in screen.
        HomeActivity home = TestSupport.loginToHome("EMP2001", "Staff@123", true);
        PaymentScreen screen = new PaymentScreen();
        StaffPaymentPresenter presenter = new StaffPaymentPresenter();
        presenter.setContext(home);
        presenter.setView(screen);
        presenter.callPaymentMethods(true);
        // The wait ends on either outcome. If an error came back instead, screen.methods is still
        // null and the next line throws, failing the test at once rather than by timeout.
        TestSupport.waitFor(() -> screen.methods != null || screen.error != null);
        assertTrue(screen.methods.getData().getPaymentMethods().size() > 0);

        // The order JSON names no known order, and the card type is CREDITCARD. The wait again
        // ends on either field, and the status staying null shows that no payment status was
        // reported.
        presenter.getPaymentStatus("{\"order\":\"none\"}", false, "CREDITCARD", null);
        TestSupport.waitFor(() -> screen.error != null || screen.status != null);
        assertEquals(null, screen.status);
    }
}
