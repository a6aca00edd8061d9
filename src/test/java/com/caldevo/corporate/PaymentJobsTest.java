package com.caldevo.corporate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.cars.CarsSearch;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.cars.CarFinalActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.payment.SadadPaymentActivity;
import com.caldevo.corporate.common.Constants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import stubserver.Config;
import stubserver.PaymentApi;

import static com.caldevo.corporate.ModuleFlows.*;
import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * P1 and P2: the card payment page (PaymentActivity) and the SADAD page (SadadPaymentActivity)
 * through the gateway stand-in, which answers unpaid as it runs and paid only when the test
 * switches it; PaymentConfirmation reports what the gateway recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    static {
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
        PaymentApi.paid = false;
        CarsSearch.getInstance().setPickUpLocation(null);
    }

    @After
    public void tearDown() {
        PaymentApi.paid = false;
    }

    /** The bundle a module screen hands PaymentActivity for an order of 150.00 SAR. */
    static Intent cardPayment(HomeActivity home) {
        PaymentMethod card = null;
        for (PaymentMethod m : DynData.getInstance().getPaymentMethods()) {
            if ("Payfort".equals(m.getName())) {
                card = m;
            }
        }
        DynData.getInstance().setPayResponseUri(card.getPaymentRespUrl());
        ObjectNode order = PaymentApi.newOrder(server(), "COR", "Cars", 150, "SAR", "alice@example.com", card.getPaymentType(), null);
        HashMap<String, String> query = new HashMap<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = order.get("query_params").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            query.put(e.getKey(), e.getValue().asText());
        }
        Bundle b = new Bundle();
        b.putString("orderTransactionId", order.get("orderTransactionId").asText());
        b.putString(Constants.KEY_EMAIL, "alice@example.com");
        b.putString("paymentType", card.getPaymentType());
        b.putString(Constants.KEY_INVOKING_MODULE, Constants.MODULE_CARS);
        b.putString("redirecturl", order.get("redirect_url").asText());
        b.putString("returnurl", card.getPaymentRespUrl());
        b.putSerializable("query_params", query);
        return new Intent(home, PaymentActivity.class).putExtras(b);
    }

    /** P1 as it runs: the card page posts to the gateway, which answers unpaid. */
    @Test
    public void p1_cardGatewayAnswersUnpaid() throws Exception {
        HomeActivity home = loginUserToHome();
        PaymentActivity payment = open(PaymentActivity.class, cardPayment(home));
        String back = payAtGateway(payment);
        assertTrue(back.contains("status=20"));
        Intent result = waitForStarted(payment, CarFinalActivity.class);
        assertFalse(result.getBooleanExtra(Constants.KEY_PAYMENT_STATUS, true));
        assertTrue(result.getBooleanExtra("webPayment", false));
    }

    /** P1 paid by the test's switch: the confirmation reports the gateway's paid transaction. */
    @Test
    public void p1_cardGatewayPaidByTestSwitch() throws Exception {
        PaymentApi.paid = true;
        HomeActivity home = loginUserToHome();
        PaymentActivity payment = open(PaymentActivity.class, cardPayment(home));
        payAtGateway(payment);
        Intent result = waitForStarted(payment, CarFinalActivity.class);
        assertTrue(result.getBooleanExtra(Constants.KEY_PAYMENT_STATUS, false));
        assertTrue(result.getStringExtra("webPaymentDetails").contains("Paid"));
    }

    /** P1 error path: a card page that can't be built (no query_params) ends unpaid, with no booking. */
    @Test
    public void p1_unbuildablePageEndsUnpaidWithoutBooking() {
        HomeActivity home = loginUserToHome();
        Intent pay = cardPayment(home);
        pay.removeExtra("query_params");
        CarFinalActivity result = next(open(PaymentActivity.class, pay), CarFinalActivity.class);
        View root = result.getWindow().getDecorView();
        waitFor(() -> result.getString(R.string.payment_error_msg).equals(((TextView) root.findViewById(R.id.lbl_paymentsub)).getText().toString()));
        idleFor(500);
        assertTrue(server().requests().stream().noneMatch(r -> r.path.endsWith("/bookCar")));
    }

    /** A payment response that names no gateway transaction is not confirmed, whatever it says. */
    @Test
    public void forgedPaymentResponseIsNotConfirmed() throws Exception {
        HomeActivity home = loginUserToHome();
        PaymentActivity payment = open(PaymentActivity.class, cardPayment(home));
        org.robolectric.Shadows.shadowOf((android.webkit.WebView) payment.findViewById(R.id.paymentView)).getWebViewClient()
                .onPageFinished(payment.findViewById(R.id.paymentView), url() + "/pay/response?fort_id=FAKE&status=14&response_message=Success");
        Intent result = waitForStarted(payment, CarFinalActivity.class);
        assertFalse(result.getBooleanExtra(Constants.KEY_PAYMENT_STATUS, true));
    }

    /** Switches the SADAD method on in the configuration the launcher reads. */
    static void enableSadad() {
        ObjectNode doc = Config.build(url());
        ((ObjectNode) doc.get(Config.buildKey()).get("Payment").get("Sadad")).put("enable", true);
        server().firestorePut(Config.COLLECTION, Config.DOCUMENT, doc);
    }

    /** P2: a car paid by SADAD; unpaid, the confirmation shows the gateway's message. */
    @Test
    public void p2_sadadUnpaidReturnsTheGatewayMessage() throws Exception {
        enableSadad();
        SadadPaymentActivity sadad = next(CarJobsTest.bookWith("Sadad"), SadadPaymentActivity.class);
        String back = payAtGateway(sadad);
        assertTrue(back.contains("Webservices/mobileEncResponse"));
        CarFinalActivity result = next(sadad, CarFinalActivity.class);
        View root = result.getWindow().getDecorView();
        waitFor(() -> result.getString(R.string.payment_error_msg).equals(((TextView) root.findViewById(R.id.lbl_paymentsub)).getText().toString()));
    }

    /** P2 error path: a SADAD page that can't be built (no query_params) ends unpaid on the car's own result screen. */
    @Test
    public void p2_unbuildableSadadPageReturnsToTheCar() {
        enableSadad();
        Intent sadad = waitForStarted(CarJobsTest.bookWith("Sadad"), SadadPaymentActivity.class);
        sadad.removeExtra("query_params");
        Intent result = waitForStarted(open(SadadPaymentActivity.class, sadad), CarFinalActivity.class);
        assertFalse(result.getBooleanExtra(Constants.KEY_PAYMENT_STATUS, true));
    }

    /** P2 paid by the test's switch: SADAD's success books the car. */
    @Test
    public void p2_sadadPaidBooksTheCar() throws Exception {
        PaymentApi.paid = true;
        enableSadad();
        SadadPaymentActivity sadad = next(CarJobsTest.bookWith("Sadad"), SadadPaymentActivity.class);
        payAtGateway(sadad);
        CarFinalActivity result = next(sadad, CarFinalActivity.class);
        View root = result.getWindow().getDecorView();
        waitFor(() -> result.getString(R.string.booking_completed).equals(((TextView) root.findViewById(R.id.lbl_booksub)).getText().toString()));
        assertEquals(result.getString(R.string.payment_completed), ((TextView) root.findViewById(R.id.lbl_paymentsub)).getText().toString());
    }
}
