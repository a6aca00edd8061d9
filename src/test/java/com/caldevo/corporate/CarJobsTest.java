package com.caldevo.corporate;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.models.cars.CarsSearch;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.cars.CarDetailsActivity;
import com.caldevo.corporate.app.ui.cars.CarFilterActivity;
import com.caldevo.corporate.app.ui.cars.CarFinalActivity;
import com.caldevo.corporate.app.ui.cars.CarSearchActivity;
import com.caldevo.corporate.app.ui.cars.SearchCarModifyActivity;
import com.caldevo.corporate.app.ui.cars.SearchLocationsActivity;
import com.caldevo.corporate.app.ui.fragments.cars.CarRulesFragment;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

import stubserver.PaymentApi;
import stubserver.Req;

import static com.caldevo.corporate.ModuleFlows.*;
import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * K1-K4 from the car screen the home screen opens (CarSearchActivity): search with the location
 * and date pickers, filter and sort, a car's details and rules, and booking through the card
 * gateway, which answers unpaid unless the test switches it to paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
        PaymentApi.paid = false;
        CarsSearch.getInstance().setPickUpLocation(null);
        CarsSearch.getInstance().setStartDate(null);
        CarsSearch.getInstance().setEndDate(null);
        CarFilter.getInstance().setSortedPrice(true);
    }

    @After
    public void tearDown() {
        PaymentApi.paid = false;
    }

    /** Opens the car screen from home, fills the search form with the pickers and searches. */
    static CarSearchActivity search(String airport, String name) {
        HomeActivity home = loginUserToHome();
        clickNav(home, "Car");
        CarSearchActivity cars = next(home, CarSearchActivity.class);
        ShadowActivity.IntentForResult formRequest = forResult(cars);
        SearchCarModifyActivity form = open(formRequest, SearchCarModifyActivity.class);

        form.onPickupLocClick();
        ShadowActivity.IntentForResult pickRequest = forResult(form);
        SearchLocationsActivity picker = open(pickRequest, SearchLocationsActivity.class);
        AirportEntity entity = new AirportEntity();
        entity.setAirportCode(airport);
        entity.setAirportName(name + " (" + airport + ")");
        entity.setCountryCode("ae");
        picker.onLocationSelection(entity);
        returnResult(form, pickRequest, picker);

        form.setPickupDate(day(2));
        form.setDropoffDate(day(4));
        form.findViewById(R.id.btnSearch).performClick();
        idle();
        returnResult(cars, formRequest, form);
        return cars;
    }

    static Calendar day(int ahead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, ahead);
        return c;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** K1: the form's place and dates reach the search; the Dubai cars are priced for 48 hours. */
    @Test
    public void k1_searchCarsWithLocationAndDatePickers() {
        CarSearchActivity cars = search("DXB", "Dubai International Airport");
        waitFor(() -> server().requests().stream().anyMatch(r -> r.path.endsWith("/searchCar")));
        Req sent = server().requests().stream().filter(r -> r.path.endsWith("/searchCar")).reduce((a, b) -> b).get();
        // the body is the JSON text of the request, sent as a JSON string
        assertTrue(sent.body, sent.json().asText().contains("\"pickUpLocation\":\"DXB\"")
                && sent.json().asText().contains("\"startTime\":\"10:00\""));
        RecyclerView list = cars.findViewById(R.id.carList);
        waitFor(() -> count(list) == 3);
        // cheapest first: 6.00 an hour x 48 hours + 10 % markup, in whole SAR
        assertEquals("317.00", text(row(list, 0), R.id.txtPrice));
    }

    /** K1 error path: an airport without cars shows "no car found". */
    @Test
    public void noCarsFoundShowsEmptyMessage() {
        CarSearchActivity cars = search("KWI", "Kuwait International Airport");
        TextView empty = cars.findViewById(R.id.emptyMsg);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(cars.getString(R.string.no_car_found), empty.getText().toString());
    }

    /** K1 rule: on one day a drop-off hour not after the pick-up hour is refused. */
    @Test
    public void dropOffBeforePickUpIsRefused() {
        HomeActivity home = loginUserToHome();
        clickNav(home, "Car");
        CarSearchActivity cars = next(home, CarSearchActivity.class);
        SearchCarModifyActivity form = open(forResult(cars), SearchCarModifyActivity.class);
        form.setPickupDate(day(2));
        form.setDropoffDate(day(2));
        form.setTimePickup(15, 0);
        String moved = text(form.getWindow().getDecorView(), R.id.txtdropofftime);
        form.setTimeDropOff(9, 0);
        assertEquals(moved, text(form.getWindow().getDecorView(), R.id.txtdropofftime));
        assertTrue(!moved.isEmpty());
    }

    /** K2: unticking manual cars in the filter leaves the automatics; sorting flips the order. */
    @Test
    public void k2_filterAndSortCars() {
        CarSearchActivity cars = search("DXB", "Dubai International Airport");
        RecyclerView list = cars.findViewById(R.id.carList);
        waitFor(() -> count(list) == 3);

        cars.findViewById(R.id.btnFilter).performClick();
        ShadowActivity.IntentForResult request = forResult(cars);
        CarFilterActivity filter = open(request, CarFilterActivity.class);
        RecyclerView transmissions = filter.findViewById(R.id.transmissionlist);
        layout(transmissions);
        boolean found = false;
        for (int i = 0; i < transmissions.getChildCount(); i++) {
            CheckBox box = transmissions.getChildAt(i).findViewById(R.id.selectbox);
            if ("Manual".contentEquals(box.getText())) {
                box.setChecked(false);
                found = true;
            }
        }
        assertTrue(found);
        filter.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        returnResult(cars, request, filter);
        waitFor(() -> count(list) == 2);

        cars.findViewById(R.id.btnSort).performClick();
        // most expensive first: the SUV at 21.00 an hour
        waitFor(() -> "1109.00".equals(text(row(list, 0), R.id.txtPrice)));
    }

    /** Opens the details of the car with this name from the results. */
    static CarDetailsActivity details(CarSearchActivity cars, String carName) {
        RecyclerView list = cars.findViewById(R.id.carList);
        waitFor(() -> count(list) > 0);
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (carName.equals(text(row, R.id.txtTitle))) {
                row.findViewById(R.id.parentView).performClick();
                return next(cars, CarDetailsActivity.class);
            }
        }
        throw new AssertionError("no car " + carName);
    }

    /** K3: details show specs, both programs and the rental rules. */
    @Test
    public void k3_carDetailsSpecsProgramsAndRules() {
        CarDetailsActivity details = details(search("DXB", "Dubai International Airport"), "Toyota Corolla or similar");
        RecyclerView programs = details.findViewById(R.id.carprogramlist);
        RecyclerView specs = details.findViewById(R.id.sepcsList);
        waitFor(() -> count(programs) == 2 && count(specs) > 0);
        assertEquals("5 Person", text(row(specs, 0), R.id.txtSpecification));
        assertEquals("Full protection", text(row(programs, 1), R.id.lblprogram));

        details.findViewById(R.id.btnRules).performClick();
        idle();
        Fragment rules = details.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        assertTrue(rules instanceof CarRulesFragment);
        RecyclerView ruleList = rules.getView().findViewById(R.id.ruleList);
        waitFor(() -> count(ruleList) == 3);
    }

    /** Chooses the first program, fills the driver, books and pays by card: the payment screen. */
    static PaymentActivity bookAndOpenPayment() {
        return next(bookWith("Payfort"), PaymentActivity.class);
    }

    /** Chooses the first program, fills the driver, books and picks the payment method. */
    static CarDetailsActivity bookWith(String paymentMethod) {
        CarDetailsActivity details = details(search("DXB", "Dubai International Airport"), "Toyota Corolla or similar");
        RecyclerView programs = details.findViewById(R.id.carprogramlist);
        waitFor(() -> count(programs) == 2);
        row(programs, 0).findViewById(R.id.btnSelect).performClick();
        ((EditText) details.findViewById(R.id.txtFirstName)).setText("Alice");
        ((EditText) details.findViewById(R.id.txtLastName)).setText("Walker");
        ((EditText) details.findViewById(R.id.txtEmail)).setText("alice@example.com");
        ((EditText) details.findViewById(R.id.txtPhone)).setText("501234567");
        details.findViewById(R.id.btnBook).performClick();
        chooseInDialog(paymentMethod);
        return details;
    }

    /** K4 + P1 as it runs: the gateway answers unpaid, so the car is not booked. */
    @Test
    public void k4_unpaidCardPaymentBooksNothing() throws Exception {
        PaymentActivity payment = bookAndOpenPayment();
        payAtGateway(payment);
        CarFinalActivity result = next(payment, CarFinalActivity.class);
        waitFor(() -> result.getString(R.string.payment_error_msg).equals(text(result.getWindow().getDecorView(), R.id.lbl_paymentsub)));
        assertNull(server().requests().stream().filter(r -> r.path.endsWith("/bookCar")).findFirst().orElse(null));
    }

    /** K4 + P1 paid by the test's switch: booked, recorded and the voucher downloaded. */
    @Test
    public void k4_paidCardPaymentBooksCarWithVoucher() throws Exception {
        PaymentApi.paid = true;
        PaymentActivity payment = bookAndOpenPayment();
        payAtGateway(payment);
        CarFinalActivity result = next(payment, CarFinalActivity.class);
        View root = result.getWindow().getDecorView();
        waitFor(() -> result.getString(R.string.voucher_completed).equals(text(root, R.id.lbl_vouchersub)));
        assertEquals(result.getString(R.string.booking_completed), text(root, R.id.lbl_booksub));
        assertTrue(text(root, R.id.txttripid).startsWith("COR"));
    }
}
