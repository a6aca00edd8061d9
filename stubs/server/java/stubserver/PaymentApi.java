package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The card payment gateway and SADAD stand-in, and the backend's payment confirmation.
 * <p>
 * The gateway is a billing service, so this stand-in takes no payments: every card or SADAD
 * payment it handles ends UNPAID, unless a test has switched {@link #paid} on (only code among
 * the tests sets it). Pages:
 * <ul>
 * <li>POST /pay/gateway: the form the app's PaymentActivity builds (hidden fields from the
 * order's query params). Without card data it answers the card page; with card data
 * (card_number) it records a transaction for the order and sends the browser on (meta refresh) to
 * the app's return URL &lt;url&gt;/pay/response?fort_id=..&amp;merchant_reference=..&amp;status=..&amp;response_message=..</li>
 * <li>POST /pay/sadad: the same for SADAD (SadadPaymentActivity); the return URL ends in
 * /pay/response/Webservices/mobileEncResponse and carries response_message "Success" only when
 * paid.</li>
 * <li>GET /pay/response...: the return page the WebView lands on.</li>
 * </ul>
 * PaymentConfirmation (web Method) reports what the gateway recorded for the fort_id in the
 * payment response it is handed, not what the response text claims. The module APIs make their
 * orders with {@link #newOrder} and book a card-paid order only when {@link #isOrderPaid}.
 */
public final class PaymentApi {

    /** Test switch: when true the gateway stand-in answers PAID. Only test code sets it. */
    public static volatile boolean paid = false;

    /** Payment types the gateway takes; other methods (credit limit, deposit) need no payment. */
    static final String[] GATEWAY_TYPES = {"CREDITCARD", "SADAD", "PAYFORT", "CYBERSOURCE", "CARD"};

    private PaymentApi() {
    }

    public static void register(StubServer s) {
        s.route("/pay/gateway", r -> gateway(s, r, false));
        s.route("/pay/sadad", r -> gateway(s, r, true));
        s.route("/pay/response", r -> "<html><body><p>Returning to the app...</p></body></html>");
        s.web("PaymentConfirmation", r -> confirmation(s, r));
    }

    /** Orders by orderTransactionId: module, amount, currency, email, paymentType. */
    static Map<String, ObjectNode> orders(StubServer s) {
        return s.store.state("pay.orders", ConcurrentHashMap::new);
    }

    /** Gateway transactions by fort_id: order id, amount, status ("paid"/"unpaid"), channel. */
    static Map<String, ObjectNode> transactions(StubServer s) {
        return s.store.state("pay.transactions", ConcurrentHashMap::new);
    }

    /**
     * Makes an order of a module for a before-booking call and answers its data as the app's
     * before-booking responses read it (orderTransactionId, amount, redirect_url, return_url,
     * query_params). SADAD orders get the SADAD page as their target.
     */
    public static ObjectNode newOrder(StubServer s, String prefix, String module, double amount, String currency,
                                      String email, String paymentType, JsonNode booking) {
        String orderId = s.store.newId(prefix);
        ObjectNode order = Json.obj();
        order.put("orderTransactionId", orderId);
        order.put("module", module);
        order.put("amount", Json.money(amount));
        order.put("currency", currency);
        order.put("email", email);
        order.put("paymentType", paymentType == null ? "" : paymentType);
        if (booking != null) {
            order.set("booking", booking);
        }
        orders(s).put(orderId, order);

        ObjectNode data = Json.obj();
        data.put("orderTransactionId", orderId);
        data.put("amount", Json.money(amount));
        boolean sadad = "sadad".equalsIgnoreCase(paymentType);
        data.put("redirect_url", s.url() + (sadad ? "/pay/sadad" : "/pay/gateway"));
        data.put("return_url", s.url() + "/pay/response");
        ObjectNode q = data.putObject("query_params");
        q.put("merchant_reference", orderId);
        q.put("amount", Json.money(amount));
        q.put("currency", currency);
        q.put("customer_email", email);
        return data;
    }

    /** The order made by newOrder, or null. */
    public static ObjectNode order(StubServer s, String orderId) {
        return orderId == null ? null : orders(s).get(orderId);
    }

    /** True when the gateway recorded a paid transaction for this order. */
    public static boolean isOrderPaid(StubServer s, String orderId) {
        for (ObjectNode t : transactions(s).values()) {
            if (orderId != null && orderId.equals(Json.text(t, "merchant_reference")) && "paid".equals(Json.text(t, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** True when a payment type is taken by the gateway (so the order must be paid there). */
    public static boolean needsGateway(String paymentType) {
        for (String t : GATEWAY_TYPES) {
            if (t.equalsIgnoreCase(paymentType == null ? "" : paymentType.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The card (or SADAD) page and its submission. */
    static Object gateway(StubServer s, Req r, boolean sadad) throws Exception {
        Map<String, String> f = new LinkedHashMap<>(r.query);
        f.putAll(r.form);
        String ref = f.getOrDefault("merchant_reference", f.getOrDefault("reference_number", ""));
        ObjectNode order = order(s, ref);
        if (!f.containsKey("card_number")) {
            return cardPage(s, f, sadad);
        }
        String fortId = s.store.newId("FORT");
        // Orders of other modules (e.g. hotel orders) are known to their own APIs; any named order
        // can be paid once a test switched the gateway to paid.
        boolean ok = paid && !ref.isEmpty();
        ObjectNode t = Json.obj();
        t.put("fort_id", fortId);
        t.put("merchant_reference", ref);
        t.put("amount", order != null ? Json.text(order, "amount") : f.getOrDefault("amount", ""));
        t.put("channel", sadad ? "SADAD" : "CARD");
        t.put("status", ok ? "paid" : "unpaid");
        String message = ok ? "Success" : ref.isEmpty() ? "Unknown order" : "Payment not completed: the payment gateway declined it";
        t.put("response_message", message);
        transactions(s).put(fortId, t);

        // fort_id comes first: the app splits the return URL at '?' and keeps that mark on the
        // first key.
        String target = s.url() + "/pay/response" + (sadad ? "/Webservices/mobileEncResponse" : "")
                + "?fort_id=" + enc(fortId)
                + "&merchant_reference=" + enc(ref)
                + "&amount=" + enc(Json.text(t, "amount"))
                + "&status=" + (ok ? "14" : "20")
                + "&response_message=" + enc(message);
        // The page sends the browser on to the return URL at once (meta refresh), as the gateway's
        // redirect does.
        String href = html(target);
        return new StubServer.Reply(200, "text/html; charset=utf-8", "<html><head><meta http-equiv=\"refresh\" content=\"0;url="
                + href + "\"/></head><body><a id=\"return\" href=\"" + href + "\">Return to the app</a></body></html>");
    }

    private static String cardPage(StubServer s, Map<String, String> f, boolean sadad) {
        StringBuilder b = new StringBuilder("<html><body><h3>").append(sadad ? "SADAD payment" : "Card payment")
                .append("</h3><form method=\"post\" action=\"").append(s.url()).append(sadad ? "/pay/sadad" : "/pay/gateway").append("\">");
        for (Map.Entry<String, String> e : f.entrySet()) {
            b.append("<input type=\"hidden\" name=\"").append(html(e.getKey())).append("\" value=\"").append(html(e.getValue())).append("\"/>");
        }
        b.append(sadad ? "<input name=\"card_number\" placeholder=\"SADAD account\"/>" : "<input name=\"card_number\" placeholder=\"Card number\"/>"
                + "<input name=\"expiry_date\" placeholder=\"MM/YY\"/><input name=\"card_security_code\" placeholder=\"CVV\"/>")
                .append("<button type=\"submit\">Pay</button></form></body></html>");
        return b.toString();
    }

    /**
     * PaymentConfirmation: the payment response the app got back (JSON of the return URL's
     * parameters) names a gateway transaction by fort_id; the answer is that transaction's
     * recorded status. A response naming no transaction of the gateway is not a payment.
     */
    static Object confirmation(StubServer s, Req r) {
        Map<String, String> answer = new LinkedHashMap<>();
        JsonNode j = Json.parse(r.field("paymentResponse", ""));
        if (j != null && j.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = j.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                answer.put(e.getKey().replaceFirst("^\\?", ""), e.getValue().asText());
            }
        }
        ObjectNode t = transactions(s).get(answer.getOrDefault("fort_id", ""));
        if (t == null) {
            return Json.fail("402", "No payment was made at the gateway");
        }
        if (!"paid".equals(Json.text(t, "status"))) {
            return Json.fail("402", Json.text(t, "response_message"));
        }
        ObjectNode d = Json.obj();
        d.put("payment_status", "Paid");
        d.put("fort_id", Json.text(t, "fort_id"));
        d.put("transaction_id", Json.text(t, "fort_id"));
        d.put("merchant_reference", Json.text(t, "merchant_reference"));
        d.put("amount", Json.text(t, "amount"));
        d.put("message", "Payment successful");
        return Json.ok(d);
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v == null ? "" : v, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String html(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
