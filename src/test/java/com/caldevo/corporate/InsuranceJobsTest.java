package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.fragments.InsureHomeFragment;
import com.caldevo.corporate.app.ui.hotel.HotelCalander;
import com.caldevo.corporate.app.ui.insurance.InsuranceBlockActivity;
import com.caldevo.corporate.app.ui.insurance.InsuranceBookingActivity;
import com.caldevo.corporate.app.ui.insurance.InsuranceSearchResultActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.common.Constants;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import stubserver.PaymentApi;

import static com.caldevo.corporate.ModuleFlows.*;
import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * I1-I3 from the insurance form the home screen shows (InsureHomeFragment): a Riyadh to London
 * trip of a week for two adults and a child, a plan's members, block and pre-booking, and the
 * confirmation after the card gateway (paid only by the test's switch).
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
        PaymentApi.paid = false;
    }

    @After
    public void tearDown() {
        PaymentApi.paid = false;
    }

    static Intent airport(String code, String country, String name) {
        Intent i = new Intent();
        i.putExtra(Constants.EXTRA_AIRPORT_CODE, code);
        i.putExtra(Constants.EXTRA_COUNTRY_CODE, country);
        i.putExtra(Constants.EXTRA_AIRPORT_NAME_FULL, name);
        return i;
    }

    static Calendar day(int ahead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, ahead);
        return c;
    }

    /** Fills the insurance form and searches; the plans screen. */
    static InsuranceSearchResultActivity search() {
        return search(false);
    }

    /** Fills the insurance form, swapping the two places first if asked, and searches. */
    static InsuranceSearchResultActivity search(boolean swap) {
        HomeActivity home = loginUserToHome();
        clickNav(home, "Insurance");
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof InsureHomeFragment);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
        assertTrue(f instanceof InsureHomeFragment);
        InsureHomeFragment form = (InsureHomeFragment) f;
        View view = form.getView();
        // the airport pickers answer Riyadh and London
        form.onActivityResult(114, Activity.RESULT_OK, airport("RUH", "SA", "King Khalid International Airport (RUH)"));
        form.onActivityResult(115, Activity.RESULT_OK, airport("LHR", "GB", "Heathrow Airport (LHR)"));
        if (swap) {
            view.findViewById(R.id.btnSwap).performClick();
        }
        // the range calendar, started by the form itself, hands its dates back to the form
        view.findViewById(R.id.dateofInceptionEdt).performClick();
        ShadowActivity.IntentForResult calendar = forResult(home);
        HotelCalander.checkIn = day(10);
        HotelCalander.checkOut = day(16);
        Shadows.shadowOf(home).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(((EditText) view.findViewById(R.id.periodEdt)).getText().length() > 0);
        Calendar born = Calendar.getInstance();
        born.set(1985, Calendar.MAY, 12);
        form.setDateOfBirth(born);
        view.findViewById(R.id.btnAddAdult).performClick();
        view.findViewById(R.id.btnAddChild).performClick();
        view.findViewById(R.id.btnSearch).performClick();
        return next(home, InsuranceSearchResultActivity.class);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** I1: the Gold plans for the trip, priced for 7 days, 2.5 members and London's factor. */
    @Test
    public void i1_searchInsurancePlans() {
        InsuranceSearchResultActivity plans = search();
        RecyclerView list = plans.findViewById(R.id.insureSerchRecycler);
        waitFor(() -> count(list) == 2);
        assertEquals("Travel Gold Single Trip", text(row(list, 0), R.id.insurancePolicyName));
        // 7 days x 12.00 x 2.5 x 1.3 = 273.00, + 10 %
        assertEquals("300.3", text(row(list, 0), R.id.insurancePrice));
    }

    /** I1: swapping the places swaps their countries too, so London is where the trip starts. */
    @Test
    public void i1_swapCarriesTheCountries() {
        InsuranceSearchResultActivity plans = search(true);
        RecyclerView list = plans.findViewById(R.id.insureSerchRecycler);
        waitFor(() -> count(list) == 2);
        String sent = server().requests().stream().filter(r -> r.body.contains("InsuranceSearchCriteria"))
                .reduce((first, last) -> last).get().body;
        assertTrue(sent, sent.matches("(?s).*\\bcountry\\W+SA\\W.*") && sent.matches("(?s).*departCountry\\W+GB\\W.*"));
    }

    /** Opens the first plan's member screen and fills the three members. */
    static InsuranceBlockActivity members(boolean complete) {
        InsuranceSearchResultActivity plans = search();
        RecyclerView list = plans.findViewById(R.id.insureSerchRecycler);
        waitFor(() -> count(list) == 2);
        row(list, 0).findViewById(R.id.issueButton).performClick();
        InsuranceBlockActivity block = next(plans, InsuranceBlockActivity.class);
        RecyclerView rows = block.findViewById(R.id.memberList);
        waitFor(() -> count(rows) == 3);
        String[] names = {"Alice", "Bob", "Carla"};
        for (int i = 0; i < 3; i++) {
            View row = row(rows, i);
            row.findViewById(R.id.membersviewBtn).performClick();
            ((EditText) row.findViewById(R.id.firstnameEdittext)).setText(names[i]);
            ((EditText) row.findViewById(R.id.lastnameEdittext)).setText("Walker");
            if (complete || i < 2) {
                ((EditText) row.findViewById(R.id.passportEdittext)).setText("P100" + i);
            }
            if (i > 0) {
                block.onDobClick(i);
                block.onDateSet(null, i == 1 ? 1987 : 2016, 2, 3);
            }
        }
        ((EditText) block.findViewById(R.id.edContactName)).setText("alice@example.com");
        block.findViewById(R.id.btnContinue).performClick();
        idle();
        return block;
    }

    /** I2: members, block and pre-booking lead to the card payment of module "insurance". */
    @Test
    public void i2_membersBlockAndPreBook() {
        InsuranceBlockActivity block = members(true);
        chooseInDialog("Payfort");
        Intent payment = waitForStarted(block, PaymentActivity.class);
        assertEquals("insurance", payment.getStringExtra(Constants.KEY_INVOKING_MODULE));
        String bookRequest = payment.getStringExtra("bookRequest");
        assertTrue(bookRequest.contains("\"passport\":\"P1002\"") && bookRequest.contains("\"bookingStatus\":\"draft\""));
    }

    /** I2 error path: a member without a passport is flagged and nothing is blocked. */
    @Test
    public void incompleteMemberIsNotBlocked() {
        InsuranceBlockActivity block = members(false);
        RecyclerView rows = block.findViewById(R.id.memberList);
        waitFor(() -> row(rows, 2).findViewById(R.id.errorTxt).getVisibility() == View.VISIBLE);
        assertTrue(server().requests().stream().noneMatch(r -> r.path.endsWith("/blockInsurance")));
    }

    /** I3: paid by the test's switch, the policy is booked and its voucher downloaded. */
    @Test
    public void i3_paidInsuranceIsBookedWithVoucher() throws Exception {
        PaymentApi.paid = true;
        InsuranceBlockActivity block = members(true);
        chooseInDialog("Payfort");
        PaymentActivity payment = next(block, PaymentActivity.class);
        payAtGateway(payment);
        InsuranceBookingActivity result = next(payment, InsuranceBookingActivity.class);
        View root = result.getWindow().getDecorView();
        waitFor(() -> result.getString(R.string.voucher_completed).equals(text(root, R.id.lbl_vouchersub)));
        assertEquals(result.getString(R.string.booking_completed), text(root, R.id.lbl_booksub));
    }

    /** I3 as it runs: the gateway answers unpaid, so no policy is booked. */
    @Test
    public void unpaidInsuranceIsNotBooked() throws Exception {
        InsuranceBlockActivity block = members(true);
        chooseInDialog("Payfort");
        PaymentActivity payment = next(block, PaymentActivity.class);
        payAtGateway(payment);
        InsuranceBookingActivity result = next(payment, InsuranceBookingActivity.class);
        waitFor(() -> result.getString(R.string.payment_error_msg).equals(text(result.getWindow().getDecorView(), R.id.lbl_paymentsub)));
        assertTrue(server().requests().stream().noneMatch(r -> r.path.endsWith("/bookInsurance")));
    }
}
