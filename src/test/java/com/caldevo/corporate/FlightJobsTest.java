/*
 * Robolectric tests that drive the flight booking screens from search to ticket against a local
 * test server whose flight answers come from its "flights" seed. The tests share process-wide
 * state: the FlightRequest singleton that the search form or the request helper fills, the
 * FlightPriceInformation and SelectedFlight singletons filled by pricing and selection, and the
 * static PaymentApi.paid switch. A typical flow logs in, fills FlightRequest, opens
 * FlightSearchActivity, books an offer into ReviewTripActivity, then goes through
 * ContactInfoActivity and payment to FlightResultActivity. Expected offers are not hard-coded:
 * seedAirlines reads the same seed the server answers from, and the tests compare it with the
 * airlines the screen shows.
 */
package com.caldevo.corporate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.common.adapters.TravelerType;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.request.ordercreate.PassengerDocument;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.ModuleType;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.app.models.flight.review.FlightPriceInformation;
import com.caldevo.corporate.app.models.flight.review.PriceInfo;
import com.caldevo.corporate.app.ui.FareDetailsActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.flight.ContactInfoActivity;
import com.caldevo.corporate.app.ui.flight.FlightCalendar;
import com.caldevo.corporate.app.ui.flight.FlightHomeFrag;
import com.caldevo.corporate.app.ui.flight.FlightResultActivity;
import com.caldevo.corporate.app.ui.flight.FlightSearchActivity;
import com.caldevo.corporate.app.ui.flight.PassangerCabActivity;
import com.caldevo.corporate.app.ui.flight.ReviewTripActivity;
import com.caldevo.corporate.app.ui.flight.SearchAirportActivity;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.PaymentApi;

import static com.caldevo.corporate.TestSupport.idle;
import static com.caldevo.corporate.TestSupport.open;
import static com.caldevo.corporate.TestSupport.waitFor;
import static com.caldevo.corporate.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The flight jobs, run from the home screen's flight module (or the screen's intent as the app
 * starts it) against the server stand-in, whose answers come from seed/flights.json.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

    /**
     * Clears the shared request after resetting the app, so legs, dates or passenger counts
     * written by an earlier test cannot reach the next search. The payment switch is also cleared,
     * because only cardOrderPaidGetsETicket should see a paid gateway.
     */
    @Before
    public void setUp() {
        TestSupport.resetApp();
        FlightRequest.setInstance(null);
        PaymentApi.paid = false;
    }

    /**
     * The static payment switch is cleared again after each test, whatever the outcome, so no
     * later test in the same process starts with a paid gateway.
     */
    @After
    public void tearDown() {
        PaymentApi.paid = false;
    }

    /** The flight module shown in home after a login as {@code staff} or a plain user. */
    private static FlightHomeFrag openFlightModule(HomeActivity home) {
        // The home screen swaps its container to the flight module in response to this call. The
        // swap is not immediate, so the helper waits until the container holds a FlightHomeFrag
        // before it casts.
        home.onNavigation(new NavigationItem("Flight", 0, 0, ModuleType.FLIGHT), false);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.homeContainer) instanceof FlightHomeFrag);
        return (FlightHomeFrag) home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
    }

    /** Hands the result a picker screen set back to the home screen that started it. */
    private static void returnResult(HomeActivity home, Activity picker) {
        // Each call consumes the next start-for-result queued on the home shadow, so it must run
        // exactly once per picker, in the order the pickers were started. The picker's own result
        // code and intent go back through receiveResult, which makes home's onActivityResult run
        // as it would on a device. The idle lets the UI work posted by that handler finish.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(home).getNextStartedActivityForResult();
        ShadowActivity shadow = Shadows.shadowOf(picker);
        Shadows.shadowOf(home).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** Taps an airport field, picks the airport on the picker (from the cached list) and returns it. */
    private static void pickAirport(HomeActivity home, FlightHomeFrag frag, int field, String code) {
        // Taps the field, then opens the picker from the intent that home actually started, so the
        // picker gets the same extras the app sends.
        frag.getView().findViewById(field).performClick();
        SearchAirportActivity picker = open(SearchAirportActivity.class, waitForStarted(home, SearchAirportActivity.class));
        android.support.v7.widget.RecyclerView list = picker.findViewById(R.id.rvSearchResult);
        // The list is filled asynchronously from the local airport cache, and the picker must not
        // be used before at least one row exists.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AirportEntity airport = null;
        // Looks the entity up in the same cached table the picker shows; blockingFirst takes the
        // table's first emission. The loop does not break, so if two rows share a code, the last
        // one wins.
        for (AirportEntity a : com.caldevo.corporate.app.data.local.DBTpc.getInstance().getDatabase().airportDao().getAirportList().blockingFirst()) {
            if (code.equals(a.getAirportCode())) {
                airport = a;
            }
        }
        // Uses the airport code as the failure message, so a missing seed airport is named in the
        // report.
        assertNotNull(code, airport);
        picker.onAirportSelect(airport);
        returnResult(home, picker);
        // Only a prefix is checked, because the field shows the code followed by more text.
        assertTrue(((TextView) frag.getView().findViewById(field)).getText().toString().startsWith(code));
    }

    /**
     * Dates are relative to the current clock, so searches always lie in the future. A negative
     * count gives a past date, as the birth date in travellerEditScreenReturnsTheTraveller does.
     */
    private static Calendar inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    /** F1: fills the search form through its pickers (airports, dates, passengers) and searches. */
    private static FlightSearchActivity searchFromHome(HomeActivity home, String from, String to, boolean roundTrip) {
        // Drives the real form in order: airports, the trip type, dates, then passengers, each
        // picker returned through returnResult. The trip type is switched to one way only when
        // roundTrip is false; otherwise the form stays as it opens.
        FlightHomeFrag frag = openFlightModule(home);
        pickAirport(home, frag, R.id.edFrom, from);
        pickAirport(home, frag, R.id.edTo, to);
        if (!roundTrip) {
            frag.getView().findViewById(R.id.btnOneWay).performClick();
        }

        // Dates on the flight calendar.
        frag.getView().findViewById(R.id.edDep).performClick();
        // The first picked date is the departure, 20 days ahead; on a round trip a second pick, 27
        // days ahead, sets the return.
        FlightCalendar calendar = open(FlightCalendar.class, waitForStarted(home, FlightCalendar.class));
        calendar.onDatePicked(inDays(20));
        if (roundTrip) {
            calendar.onDatePicked(inDays(27));
        }
        calendar.findViewById(R.id.btnContinue).performClick();
        returnResult(home, calendar);

        // Two adults on the passenger screen.
        frag.getView().findViewById(R.id.edPass).performClick();
        // A single add-adult tap must yield "2 Adult", so the screen is expected to open at one
        // adult. The label check confirms that the tapped button sits in the row whose first child
        // reads "Adults".
        PassangerCabActivity pax = open(PassangerCabActivity.class, waitForStarted(home, PassangerCabActivity.class));
        pax.findViewById(R.id.btnAddAdult).performClick();
        assertEquals("Adults", ((TextView) ((android.view.ViewGroup) pax.findViewById(R.id.btnAddAdult).getParent()).getChildAt(0)).getText().toString());
        pax.findViewById(R.id.btnDone).performClick();
        returnResult(home, pax);
        assertEquals("2 Adult - Economy", ((TextView) frag.getView().findViewById(R.id.edPass)).getText().toString());

        // The search button starts the results screen from home, and the caller then waits on that
        // screen's offers.
        frag.getView().findViewById(R.id.btnSearch).performClick();
        FlightSearchActivity results = open(FlightSearchActivity.class, waitForStarted(home, FlightSearchActivity.class));
        return results;
    }

    /** Airlines that fly a route in the seed schedule. */
    private static Set<String> seedAirlines(String from, String to) {
        // An itinerary counts for a route when its first segment departs from `from` and its last
        // segment arrives at `to`, so connecting itineraries count as well. The set keeps each
        // airline once, however many flights it has.
        Set<String> airlines = new HashSet<>();
        for (JsonNode it : TestSupport.server().store.seed("flights").path("itineraries")) {
            JsonNode segs = it.path("segments");
            // Reads the first and last entries of the segments array without checking its size, so
            // every seed itinerary is expected to have at least one segment.
            if (from.equals(segs.get(0).path("from").asText()) && to.equals(segs.get(segs.size() - 1).path("to").asText())) {
                airlines.add(it.path("airline").asText());
            }
        }
        return airlines;
    }

    /**
     * Collects each offer's main flight id, which the tests compare directly with the seed's
     * "airline" values.
     */
    private static Set<String> offerAirlines(List<FlOfferMain> offers) {
        Set<String> airlines = new HashSet<>();
        for (FlOfferMain offer : offers) {
            airlines.add(offer.getMainFlightId());
        }
        return airlines;
    }

    /** F1 + F2: a round trip from the home screen's flight form; offers match the seed schedule. */
    @Test
    public void roundTripSearchFromHomeShowsSeedOffers() {
        // Logs in as a plain user, then drives the whole home form rather than filling the request
        // directly.
        HomeActivity home = TestSupport.loginUserToHome();
        FlightSearchActivity results = searchFromHome(home, "RUH", "DXB", true);
        waitFor(() -> !results.getOffers().isEmpty());
        // A round-trip offer needs an airline that flies both directions, so the expected set is
        // the intersection of the outbound and return airlines (retainAll).
        Set<String> expected = seedAirlines("RUH", "DXB");
        expected.retainAll(seedAirlines("DXB", "RUH"));
        assertEquals(expected, offerAirlines(results.getOffers()));
        FlOfferMain first = results.getOffers().get(0);
        // Leg keys are the departure code followed by the arrival code, and the offer's selected
        // flights are keyed by them, with one flight per leg.
        assertEquals(Arrays.asList("RUHDXB", "DXBRUH"), FlightRequest.getInstance().getOriginDestination());
        assertEquals(1, first.getSelectedOffer().get("RUHDXB").size());
        assertEquals(1, first.getSelectedOffer().get("DXBRUH").size());
        assertEquals(TripType.ROUND_TRIP, FlightRequest.getInstance().getRequestType());
        assertEquals(2, FlightRequest.getInstance().getNumAdults());
    }

    /** The search as the form leaves it in the shared request. */
    private static void request(TripType type, int adults, String... legs) {
        // Writes the search into the shared FlightRequest as the form would, so a test can open
        // the results screen directly. Each leg is a six-character key: "DXBLHR" gives departure
        // DXB and arrival LHR.
        FlightRequest request = FlightRequest.getInstance();
        request.setNumAdults(adults);
        request.setNumChildrens(0);
        request.setNumInfants(0);
        request.setPrefClass("Economy");
        request.setRequestType(type);
        request.setTravelType("Personal");
        List<String> keys = new ArrayList<>();
        List<com.caldevo.corporate.app.models.flight.MultiCityData> multi = new ArrayList<>();
        for (int i = 0; i < legs.length; i++) {
            keys.add(legs[i]);
            com.caldevo.corporate.app.models.flight.MultiCityData d = new com.caldevo.corporate.app.models.flight.MultiCityData();
            d.setDepartureCode(legs[i].substring(0, 3));
            d.setArrivalCode(legs[i].substring(3));
            // Leg i departs 20 + 3·i days ahead, so the legs of "RUHDXB","DXBLHR" fall 20 and 23
            // days out.
            d.setDepartureDate(inDays(20 + i * 3));
            multi.add(d);
        }
        request.setDepartCal(inDays(20));
        // The return calendar is set only for round trips, while the return date string below is
        // always filled with the date 27 days ahead.
        request.setReturnCal(type == TripType.ROUND_TRIP ? inDays(27) : null);
        // Source and destination come from the first leg only, also for multi-city searches.
        request.setSource(legs[0].substring(0, 3));
        request.setDestination(legs[0].substring(3));
        request.setDepartureDate(com.caldevo.corporate.common.FunctionUtil.formatDate(inDays(20), "yyyy-MM-dd"));
        request.setReturnDate(com.caldevo.corporate.common.FunctionUtil.formatDate(inDays(27), "yyyy-MM-dd"));
        request.setMultiCityDataList(multi);
        request.setOriginDestination(keys);
    }

    /** F2: a multi-city search (RUH-DXB, DXB-LHR) offers only airlines flying both legs. */
    @Test
    public void multiCitySearchOffersAirlinesOfEveryLeg() {
        TestSupport.loginUserToHome();
        // Two legs on one passenger; expected airlines must fly both legs, hence the intersection
        // below.
        request(TripType.MULTI_CITIES, 1, "RUHDXB", "DXBLHR");
        // A bare intent is enough here, because the screen reads its search from the shared
        // request, not from extras.
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitFor(() -> !results.getOffers().isEmpty());
        Set<String> expected = seedAirlines("RUH", "DXB");
        expected.retainAll(seedAirlines("DXB", "LHR"));
        assertEquals(expected, offerAirlines(results.getOffers()));
    }

    /** F2 error path: a route nobody flies shows "no flights" and offers a retry. */
    @Test
    public void searchWithoutFlightsShowsNoFlight() {
        TestSupport.loginUserToHome();
        // The test relies on the seed having no itinerary for this route. The screen must then
        // show the no-flight text together with a retry button.
        request(TripType.ONE_WAY, 1, "KHIBKK");
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        TextView error = results.findViewById(R.id.errorMsg);
        waitFor(() -> error.getVisibility() == android.view.View.VISIBLE);
        assertEquals(results.getString(R.string.msg_no_flight), error.getText().toString());
        assertEquals(android.view.View.VISIBLE, results.findViewById(R.id.btnRetry).getVisibility());
    }

    /** Runs a one-way RUH-DXB search for {@code adults} and returns the results screen with offers. */
    private static FlightSearchActivity oneWayResults(int adults) {
        // Besides opening the results, the helper asserts that every seed airline for RUH-DXB is
        // offered, so later tests start from the full list.
        request(TripType.ONE_WAY, adults, "RUHDXB");
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitFor(() -> !results.getOffers().isEmpty());
        assertEquals(seedAirlines("RUH", "DXB"), offerAirlines(results.getOffers()));
        return results;
    }

    /** F2 error path: a search the server refuses (status false) shows the error and offers a retry. */
    @Test
    public void refusedSearchShowsErrorWithRetry() {
        TestSupport.loginUserToHome();
        // The request keeps one leg key but an emptied multi-city list. The test expects the
        // server to answer such a search with status false, which the screen shows as the literal
        // "Error occured".
        request(TripType.MULTI_CITIES, 1, "RUHDXB");
        FlightRequest.getInstance().setMultiCityDataList(new ArrayList<>());
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        TextView error = results.findViewById(R.id.errorMsg);
        waitFor(() -> error.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Error occured", error.getText().toString());
        assertEquals(android.view.View.VISIBLE, results.findViewById(R.id.btnRetry).getVisibility());
    }

    /** F7: booking an offer opens review, which re-prices it live and shows the total. */
    private static ReviewTripActivity review(FlightSearchActivity results, FlOfferMain offer) {
        // bookFlight starts ReviewTripActivity, which prices the offer again over the network. The
        // price view stays empty until that answer arrives, so non-empty text marks the end of
        // pricing.
        results.bookFlight(offer);
        ReviewTripActivity review = open(ReviewTripActivity.class, waitForStarted(results, ReviewTripActivity.class));
        TextView price = review.findViewById(R.id.price);
        waitFor(() -> price.getText().length() > 0);
        return review;
    }

    @Test
    public void reviewRepricesTheChosenOffer() {
        TestSupport.loginUserToHome();
        // With two adults the cheapest flight and brand should cost exactly the offer's lowest
        // price. A contains check is used because the view adds the currency around the amount.
        FlightSearchActivity results = oneWayResults(2);
        FlOfferMain offer = results.getOffers().get(0);
        ReviewTripActivity review = review(results, offer);
        // Two adults of the cheapest flight and brand: the offer's own price.
        String price = ((TextView) review.findViewById(R.id.price)).getText().toString();
        assertTrue(price, price.contains(offer.getLowestPrice()));
        assertFalse(FlightPriceInformation.getInstance().getFareInfoData().isEmpty());

        // F6: fare details show the price rows and load a leg's rules.
        FareDetailsActivity fare = open(FareDetailsActivity.class, new Intent(review, FareDetailsActivity.class));
        // Asks for the rules of the first fare row by its title. The rules arrive later on that
        // row, hence the wait for non-null rules data.
        fare.getFareRules(0, FlightPriceInformation.getInstance().getFareInfoData().get(0).getTitle());
        waitFor(() -> FlightPriceInformation.getInstance().getFareInfoData().get(0).getRulesData() != null);
        assertFalse(FlightPriceInformation.getInstance().getFareInfoData().get(0).getRulesData().isEmpty());
    }

    /** F6: the fare summary shows each traveller type with its count and the amounts in the currency. */
    @Test
    public void fareSummaryShowsTravellerTypesAndAmounts() {
        TestSupport.loginUserToHome();
        // Two adults plus one child give two traveller types, so the fare screen must show exactly
        // two price rows, "ADT x 2" and "CHD x 1".
        request(TripType.ONE_WAY, 2, "RUHDXB");
        FlightRequest.getInstance().setNumChildrens(1);
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitFor(() -> !results.getOffers().isEmpty());
        // the dearest offer: its amounts have cents
        review(results, results.getOffers().get(results.getOffers().size() - 1));
        FareDetailsActivity fare = open(FareDetailsActivity.class, new Intent(results, FareDetailsActivity.class));
        android.support.v7.widget.RecyclerView prices = fare.findViewById(R.id.priceList);
        assertEquals(2, prices.getAdapter().getItemCount());
        List<String> types = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            android.view.View row = ModuleFlows.row(prices, i);
            types.add(((TextView) row.findViewById(R.id.ptcTypeName)).getText().toString());
            for (int id : new int[]{R.id.txtBaseFee, R.id.txtTaxFee, R.id.txtTotalFee}) {
                String amount = ((TextView) row.findViewById(id)).getText().toString();
                // Each amount must be "SAR", a space, whole digits, a dot and exactly two
                // decimals.
                assertTrue(amount, amount.matches("SAR \\d+\\.\\d{2}"));
            }
            // Amounts of two decimals show whole, with no cent lost on the way.
            PriceInfo info = FlightPriceInformation.getInstance().getPriceData().get(i).valueAt(0);
            assertEquals(String.format(Locale.US, "SAR %.2f", info.getFeeAndTax().getText().doubleValue()),
                    ((TextView) row.findViewById(R.id.txtTaxFee)).getText().toString());
        }
        assertEquals(Arrays.asList("ADT x 2", "CHD x 1"), types);
    }

    /** A traveller as ContactEditActivity hands it back. */
    private static Intent traveller(ContactModel model, String first, String last) {
        // Fills every field a booking needs and wraps the model under "key_contact_model", the key
        // ContactEditActivity reads and returns. The passed model is changed in place, so the
        // caller's object carries the same values.
        model.setTitle("Mr");
        model.setFirstName(first);
        model.setLastName(last);
        model.setBirthDate("1990-01-01");
        model.setNationality("Saudi Arabia");
        model.setResidenceCode("sa");
        model.setIssuingCode("sa");
        PassengerDocument doc = new PassengerDocument();
        doc.setID("P1234567");
        doc.setDateOfExpiration("2030-01-01");
        model.setPassengerDocument(doc);
        return new Intent().putExtra("key_contact_model", Parcels.wrap(model));
    }

    /**
     * F9 + F10 (card): travellers, then a card order goes through the payment page to the
     * gateway stand-in and on to the result screen.
     */
    private static FlightResultActivity cardOrderAtGateway() throws Exception {
        // Logs in as a plain user, so payment goes through the card path. Storage permissions are
        // granted up front so that the result screen does not stop to ask for them.
        TestSupport.loginUserToHome();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FlightSearchActivity results = oneWayResults(1);
        ReviewTripActivity review = review(results, results.getOffers().get(0));
        // confirmItinerary moves from ReviewTripActivity to the contacts screen. The payment
        // choices load asynchronously, and the test waits for them before filling anything.
        review.confirmItinerary();
        ContactInfoActivity contacts = open(ContactInfoActivity.class, waitForStarted(review, ContactInfoActivity.class));
        waitFor(() -> ((android.widget.RadioGroup) contacts.findViewById(R.id.paymentGroup)).getChildCount() > 0);
        fillTravellers(contacts);
        ((EditText) contacts.findViewById(R.id.edEmail)).setText("alice@vensimal.example");
        contacts.findViewById(R.id.btnPay).performClick();
        PaymentActivity payment = open(PaymentActivity.class, waitForStarted(contacts, PaymentActivity.class));
        // Whether the gateway reports the order as paid depends on PaymentApi.paid at this point.
        // That is why the paid test sets it before calling this helper.
        ModuleFlows.payAtGateway(payment);
        return open(FlightResultActivity.class, waitForStarted(payment, FlightResultActivity.class));
    }

    /** F10 + F11 error path: unpaid at the gateway, the result shows the payment error and no ticket. */
    @Test
    public void cardOrderUnpaidShowsPaymentError() throws Exception {
        // The switch is still false from setUp, so the gateway declines the payment.
        FlightResultActivity result = cardOrderAtGateway();
        waitFor(() -> result.findViewById(R.id.box_message).isShown());
        assertEquals(result.getString(R.string.payment_error), ((TextView) result.findViewById(R.id.txtmessage_main)).getText().toString());
        // the gateway's own message
        assertEquals("Payment not completed: the payment gateway declined it", ((TextView) result.findViewById(R.id.txtmessage_sub)).getText().toString());
        // With no ticket issued, the voucher button must be gone.
        assertEquals(android.view.View.GONE, result.findViewById(R.id.btn_voucher).getVisibility());
    }

    /** F10 + F11 (card): paid at the gateway (the test's switch), the order is ticketed with its e-ticket. */
    @Test
    public void cardOrderPaidGetsETicket() throws Exception {
        // Must be set before the flow, since the gateway reads it during payAtGateway.
        PaymentApi.paid = true;
        FlightResultActivity result = cardOrderAtGateway();
        waitFor(() -> result.findViewById(R.id.btn_voucher).getVisibility() == android.view.View.VISIBLE);
        assertEquals(result.getString(R.string.msg_booking_success), ((TextView) result.findViewById(R.id.txtmessage_main)).getText().toString());
    }

    /** F11 error path: storage allowed only after a failed card payment, the result still shows the error and the way home. */
    @Test
    public void failedPaymentShowsOnceStorageIsAllowed() {
        // Builds the intent the app sends to the result screen after a failed web payment. The
        // screen is opened first; write access is granted only afterwards, and the permission
        // callback is delivered by hand as if the user had allowed it.
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), FlightResultActivity.class).putExtra("webPayment", true)
                .putExtra(com.caldevo.corporate.common.Constants.KEY_PAYMENT_STATUS, false).putExtra("key_error_type", 1)
                .putExtra(com.caldevo.corporate.common.Constants.KEY_PAYMENT_MESSAGE, "Card declined");
        FlightResultActivity result = open(FlightResultActivity.class, failed);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The home button and the card message must appear only after the permission answer has
        // been handled.
        waitFor(() -> result.findViewById(R.id.btn_home).isShown());
        assertEquals("Card declined", ((TextView) result.findViewById(R.id.txtmessage_sub)).getText().toString());
    }

    /**
     * Iterates over a copy, so the loop is unaffected if a delivered result replaces entries of
     * the live list. For each traveller the row starts ContactEditActivity; the test checks that
     * the traveller type travels in the extras, then answers with a filled traveller named
     * Traveller0, Traveller1, and so on.
     */
    private static void fillTravellers(ContactInfoActivity contacts) {
        int i = 0;
        for (ContactModel model : new ArrayList<>(contacts.getContacts())) {
            contacts.addEditTravelerInfo(model);
            Intent edit = waitForStarted(contacts, com.caldevo.corporate.app.ui.flight.ContactEditActivity.class);
            ContactModel sent = Parcels.unwrap(edit.getParcelableExtra("key_contact_model"));
            assertEquals(model.getTravelerType(), sent.getTravelerType());
            Shadows.shadowOf(contacts).receiveResult(edit, Activity.RESULT_OK, traveller(sent, "Traveller" + i, "Walker"));
            i++;
        }
        // A single idle after all results lets the screen apply every returned traveller before
        // the caller goes on.
        idle();
    }

    /** F10 + F11 (credit limit): a staff order is booked at once and the result shows the e-ticket. */
    @Test
    public void creditLimitOrderIsBookedWithETicket() {
        // Staff login makes the credit-limit payment type available. The contacts screen is opened
        // straight from the results screen, skipping confirmItinerary.
        TestSupport.loginStaffToHome();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FlightSearchActivity results = oneWayResults(1);
        review(results, results.getOffers().get(0));
        ContactInfoActivity contacts = open(ContactInfoActivity.class, new Intent(results, ContactInfoActivity.class));
        waitFor(() -> ((android.widget.RadioGroup) contacts.findViewById(R.id.paymentGroup)).getChildCount() > 0);
        fillTravellers(contacts);
        ((EditText) contacts.findViewById(R.id.edEmail)).setText("lina@vensimal.example");
        // With credit limit, pressing pay must lead straight to the result screen without any
        // payment page. The extras must already carry a paid status and a voucher link on the test
        // server.
        contacts.selectPaymentType("CreditLimit");
        contacts.findViewById(R.id.btnPay).performClick();
        Intent done = waitForStarted(contacts, FlightResultActivity.class);
        assertTrue(done.getBooleanExtra("isLuluPayment", false));
        assertTrue(done.getBooleanExtra(com.caldevo.corporate.common.Constants.KEY_PAYMENT_STATUS, false));
        assertTrue(done.getStringExtra("voucherLink").startsWith(TestSupport.url()));
        FlightResultActivity result = open(FlightResultActivity.class, done);
        TextView tripId = result.findViewById(R.id.txttripid);
        assertFalse(tripId.getText().toString().isEmpty());
    }

    /** Opens the filter screen, changes its filter and sends it back; waits until fewer offers show. */
    private static void filter(FlightSearchActivity results, java.util.function.Consumer<com.caldevo.corporate.app.models.Filter> change) {
        // Opens the real filter screen so it is created from the app's intent. The Filter sent in
        // that intent is unwrapped, changed by the caller and returned with FILTER_FLAG set. The
        // closing wait needs strictly fewer offers, so `change` must drop at least one offer or
        // the wait never ends.
        int all = results.getOffers().size();
        Shadows.shadowOf(results).clickMenuItem(R.id.action_filter);
        Intent toFilter = waitForStarted(results, com.caldevo.corporate.app.ui.flight.FlightFilterActivity.class);
        open(com.caldevo.corporate.app.ui.flight.FlightFilterActivity.class, toFilter);
        com.caldevo.corporate.app.models.Filter filter = Parcels.unwrap(toFilter.getParcelableExtra(com.caldevo.corporate.common.Constants.FILTER_MODEL));
        change.accept(filter);
        Intent back = new Intent().putExtra(com.caldevo.corporate.common.Constants.FILTER_FLAG, true)
                .putExtra(com.caldevo.corporate.common.Constants.FILTER_MODEL, Parcels.wrap(filter));
        Shadows.shadowOf(results).receiveResult(toFilter, Activity.RESULT_OK, back);
        waitFor(() -> results.getOffers().size() < all);
    }

    /** F3: the filter screen's price limit keeps only the offers within it. */
    @Test
    public void filterByPriceKeepsCheaperOffers() {
        TestSupport.loginUserToHome();
        FlightSearchActivity results = oneWayResults(1);
        // Takes the first offer as the cheapest, which again assumes the list is sorted by rising
        // price.
        double cheapest = Double.parseDouble(results.getOffers().get(0).getLowestPrice());
        // The limit is the price truncated to an int, e.g. 812.40 becomes 812. The check below
        // therefore allows one unit of slack, accepting any kept offer up to 813.40.
        filter(results, f -> f.setMaxPrice((int) cheapest));
        for (FlOfferMain offer : results.getOffers()) {
            assertTrue(Double.parseDouble(offer.getLowestPrice()) <= cheapest + 1);
        }
    }

    /** F3 + F7: an offer picked from a filtered list selects its own search model, not that row of the full list. */
    @Test
    public void offerPickedAfterFilterIsTheOneSelected() {
        TestSupport.loginUserToHome();
        FlightSearchActivity results = oneWayResults(1);
        // Finds the highest offer price, and the minimum filter then keeps only offers at or above
        // its truncated value.
        double highest = 0;
        for (FlOfferMain offer : results.getOffers()) {
            highest = Math.max(highest, Double.parseDouble(offer.getLowestPrice()));
        }
        int dearest = (int) highest;
        filter(results, f -> f.setMinPrice(dearest));
        FlOfferMain picked = results.getOffers().get(0);
        // The == check below requires the very object from the filtered offer to be stored in
        // SelectedFlight, not an equal copy and not the flight at the same row of the unfiltered
        // list.
        results.showMoreOption(picked);
        String leg = FlightRequest.getInstance().getOriginDestination().get(0);
        assertTrue(picked.getSelectedOffer().get(leg).get(0) == com.caldevo.corporate.app.models.flight.SelectedFlight.getInstance()
                .getFlightListModel().getFlightDetails().get(leg).get(0));
    }

    /** F4: modify search adds a passenger and runs the search again; prices follow. */
    @Test
    public void modifySearchRerunsWithNewPassengers() {
        TestSupport.loginUserToHome();
        FlightSearchActivity results = oneWayResults(1);
        String onePrice = results.getOffers().get(0).getLowestPrice();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(results);
        // The modify screen shares the FlightRequest singleton, so adding an adult there changes
        // the count the results screen searches with.
        shadow.clickMenuItem(R.id.action_modify);
        Intent modifyIntent = waitForStarted(results, com.caldevo.corporate.app.ui.flight.SearchModifyActivity.class);
        com.caldevo.corporate.app.ui.flight.SearchModifyActivity modify = open(com.caldevo.corporate.app.ui.flight.SearchModifyActivity.class, modifyIntent);
        modify.addAdult();
        modify.searchFlight();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(modify).getResultCode());
        assertEquals(2, FlightRequest.getInstance().getNumAdults());
        // Delivers the modify screen's result to the results screen, which then runs the search
        // again.
        shadow.receiveResult(modifyIntent, Shadows.shadowOf(modify).getResultCode(), Shadows.shadowOf(modify).getResultIntent());
        // The results screen searches again in the same session node, now for two adults.
        JsonNode[] req = new JsonNode[1];
        waitFor(() -> {
            // The wait ends only when the airshopping node under the "Android" tree has a request
            // for two adults and already holds its response.
            req[0] = findNode(TestSupport.server().rtdbGet("Android"), "airshopping");
            return req[0] != null && "2".equals(req[0].path("req").path("adult").asText()) && req[0].has("resp");
        });
        String raw = req[0].path("resp").path("data").asText();
        // The response data is a raw JSON string. Two adults must cost exactly twice the one-adult
        // price, formatted with two decimals, so "450.00" must become "900.00".
        assertTrue(raw, raw.contains("\"lowestPrice\":\"" + String.format(java.util.Locale.US, "%.2f", Double.parseDouble(onePrice) * 2) + "\""));
    }

    /** The first ".../<node>" object under a Realtime Database tree, or null. */
    private static JsonNode findNode(JsonNode tree, String node) {
        // Depth-first search over object nodes only. A node's own key is checked before its
        // children, children are visited in iteration order, and arrays or plain values yield
        // null.
        if (tree == null || !tree.isObject()) {
            return null;
        }
        if (tree.has(node)) {
            return tree.get(node);
        }
        for (java.util.Iterator<JsonNode> it = tree.elements(); it.hasNext(); ) {
            JsonNode found = findNode(it.next(), node);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * F5: the itinerary dialog lists the offer's flight; an airline with two flights on the leg
     * shows "More options" on its row, which opens its other flights and brands and re-prices
     * another brand.
     */
    @Test
    public void itineraryAndMoreOptions() {
        TestSupport.loginUserToHome();
        FlightSearchActivity results = oneWayResults(1);
        // Keeps the last offer owned by "SV", the airline this test expects to have two flights on
        // the leg.
        int sv = -1;
        for (int i = 0; i < results.getOffers().size(); i++) {
            if ("SV".equals(results.getOffers().get(i).getOwner())) {
                sv = i;
            }
        }
        FlOfferMain offer = results.getOffers().get(sv);
        // The itinerary dialog is a fragment tagged "flight_info". A one-way offer should list
        // exactly one flight in it.
        results.showFlightInfo(offer);
        idle();
        Fragment info = results.getSupportFragmentManager().findFragmentByTag("flight_info");
        assertNotNull(info);
        android.support.v7.widget.RecyclerView list = info.getView().findViewById(R.id.flightlistview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Only the SV row shows "More options"; the check uses row 1 when SV is row 0 and row 0
        // otherwise.
        android.view.View row = ModuleFlows.row(results.findViewById(R.id.offerList), sv);
        android.view.View more = row.findViewById(R.id.lblShowmore);
        assertEquals(android.view.View.VISIBLE, more.getVisibility());
        assertEquals(android.view.View.GONE, ModuleFlows.row(results.findViewById(R.id.offerList), sv == 0 ? 1 : 0)
                .findViewById(R.id.lblShowmore).getVisibility());
        more.performClick();
        com.caldevo.corporate.app.ui.flight.FlightMoreOptionActivity options = open(com.caldevo.corporate.app.ui.flight.FlightMoreOptionActivity.class,
                waitForStarted(results, com.caldevo.corporate.app.ui.flight.FlightMoreOptionActivity.class));
        android.support.v7.widget.RecyclerView brands = options.findViewById(R.id.brandList);
        assertEquals(2, brands.getAdapter().getItemCount());
        // Selecting the second brand, "FLEX", must list the airline's two flights, each priced as
        // "SAR" with two decimals.
        options.onSelectBrand(1, "FLEX");
        android.support.v7.widget.RecyclerView flights = options.findViewById(R.id.flightList);
        assertEquals(2, flights.getAdapter().getItemCount());
        String amount = ((TextView) ModuleFlows.row(flights, 0).findViewById(R.id.txtAmount)).getText().toString();
        assertTrue(amount, amount.matches("SAR \\d+\\.\\d{2}"));
        String before = ((TextView) options.findViewById(R.id.txtPrice)).getText().toString();
        // Takes the first FLEX flight from the offer's first detailed entry. Selecting it makes
        // the screen price it again, and the wait ends when the price text changes.
        FlightDetails flex = offer.getDetailedList().get(0).getFlights().get("FLEX").get(0);
        options.onFlightSelected(flex);
        TextView price = options.findViewById(R.id.txtPrice);
        waitFor(() -> !before.equals(price.getText().toString()));
        // Prices read "SAR 500.00", so the number is the part after the space. FLEX must cost
        // about 1.3 times the first price within one unit: 500.00 should give 650 ± 1.
        double lite = Double.parseDouble(before.split(" ")[1]);
        double flexPrice = Double.parseDouble(price.getText().toString().split(" ")[1]);
        assertEquals(lite * 1.3, flexPrice, 1.0);
    }

    /** F7 error path: a fare that is no longer offered fails the re-price; continue stays off. */
    @Test
    public void failedRepriceKeepsContinueOff() {
        TestSupport.loginUserToHome();
        FlightSearchActivity results = oneWayResults(1);
        FlOfferMain offer = results.getOffers().get(0);
        // Replaces the first brand reference of the selected RUH-DXB flight. The test expects the
        // server to refuse to price a brand it does not know.
        offer.getSelectedOffer().get("RUHDXB").get(0).getBrandingDetailsList().get(0).setBrandReference("GONE");
        results.bookFlight(offer);
        ReviewTripActivity review = open(ReviewTripActivity.class, waitForStarted(results, ReviewTripActivity.class));
        // The server's refusal (status false with its error) reaches the screen as a message; its
        // resp node is not waited for, since the app deletes it as soon as it has read it.
        waitFor(() -> TestSupport.dialogOf(review, "This fare is no longer available. Please search again.") != null);
        idle();
        // After the refusal, continue must stay unselected and the price must stay empty.
        assertFalse(review.findViewById(R.id.btnContinue).isSelected());
        assertEquals("", ((TextView) review.findViewById(R.id.price)).getText().toString());
    }

    /** F8: staff on official travel send the reviewed flight for approval and get a request id. */
    @Test
    public void officialTravelIsSentForApproval() {
        // Staff travelling on official business do not go to payment: confirmItinerary posts a
        // corporatebook web request with type "flight". The wait needs both that request and a
        // dialog on screen.
        TestSupport.loginStaffToHome();
        request(TripType.ONE_WAY, 1, "RUHDXB");
        FlightRequest.getInstance().setTravelType("Official");
        FlightSearchActivity results = open(FlightSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlightSearchActivity.class));
        waitFor(() -> !results.getOffers().isEmpty());
        ReviewTripActivity review = review(results, results.getOffers().get(0));
        review.confirmItinerary();
        waitFor(() -> TestSupport.server().lastWeb("corporatebook") != null && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertEquals("flight", TestSupport.server().lastWeb("corporatebook").form.get("type"));
    }

    /** F9: the traveller edit screen opens on a traveller row and returns the edited traveller. */
    @Test
    public void travellerEditScreenReturnsTheTraveller() {
        // An empty adult model at position 0 opens the edit screen. It must not finish at once,
        // which shows that it accepted the extras.
        TestSupport.loginUserToHome();
        ContactModel model = new ContactModel();
        model.setEmpty(true);
        model.setTravelerType(TravelerType.ADULT);
        model.setPosition(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.caldevo.corporate.app.ui.flight.ContactEditActivity.class)
                .putExtra("key_contact_model", Parcels.wrap(model));
        com.caldevo.corporate.app.ui.flight.ContactEditActivity edit = open(com.caldevo.corporate.app.ui.flight.ContactEditActivity.class, intent);
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.txtFirstName)).setText("Omar");
        ((EditText) edit.findViewById(R.id.txtLastName)).setText("Haddad");
        ((EditText) edit.findViewById(R.id.txtPPnumber)).setText("P1234567");
        // Birth date about 30 years (10,950 days) in the past and passport expiry about 3 years
        // ahead.
        edit.setDob(inDays(-365 * 30));
        edit.setExpiryDate(inDays(365 * 3));
        // wrapUpData sets the OK result with the edited traveller under the same key, and the test
        // then unwraps and checks it.
        edit.wrapUpData();
        idle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
        ContactModel back = Parcels.unwrap(Shadows.shadowOf(edit).getResultIntent().getParcelableExtra("key_contact_model"));
        assertEquals("Omar", back.getFirstName());
        assertEquals("Haddad", back.getLastName());
        assertEquals("P1234567", back.getPassengerDocument().getID());
    }
}
