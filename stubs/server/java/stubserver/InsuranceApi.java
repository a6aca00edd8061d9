/*
 * Wires three Java handlers and two web handlers onto the server, and keeps two shared maps in the
 * store: blocks keyed by block id and bookings keyed by policy number. The calls must run in
 * order. A block succeeds when the plan passes the search filter and the sent markupPrice equals
 * the recomputed one. The before-booking finds that block through bookingDetail.bookingCode and
 * stamps the block with the payment order's id and payment type. Booking reads those stamps to
 * decide Booked or Failed. The after-booking finds the stored booking by policyNumber and uses the
 * order id as the trip id when TransactionId is empty or "null".
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The travel insurance backend: searchInsurance, blockInsurance and bookInsurance (Java API) and
 * the InsuranceBeforeBooking and InsuranceBooking web methods, computed from seed/insurance.json.
 * <p>
 * A search prices the products of the asked tier (plan code) for the trip: days (inclusive)
 * times the daily rate times the members (children and infants at the seed's shares), doubled
 * for a traveller past the senior age, times the destination's region factor, plus the chosen
 * benefits per person and the markup. Same departure and destination country, or an end before
 * the start, finds nothing. A block holds one plan at the price computed again; the
 * before-booking makes an order for the card gateway; a booking needs the block, a named member
 * per insured person and, for a gateway payment type, the gateway's paid answer; the
 * after-booking records it with a voucher.
 */
public final class InsuranceApi {

    private InsuranceApi() {
    }

    public static void register(StubServer s) {
        s.java("searchInsurance", r -> search(s, r));
        s.java("blockInsurance", r -> block(s, r));
        s.java("bookInsurance", r -> book(s, r));
        s.web("InsuranceBeforeBooking", r -> beforeBooking(s, r));
        s.web("InsuranceBooking", r -> afterBooking(s, r));
    }

    static JsonNode seed(StubServer s) {
        return s.store.seed("insurance");
    }

    static Map<String, ObjectNode> blocks(StubServer s) {
        return s.store.state("insurance.blocks", ConcurrentHashMap::new);
    }

    static Map<String, ObjectNode> bookings(StubServer s) {
        return s.store.state("insurance.bookings", ConcurrentHashMap::new);
    }

    static Date date(String v) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(v);
        } catch (Exception e) {
            return null;
        }
    }

    static int count(JsonNode c, String k) {
        try {
            return Integer.parseInt(Json.text(c, k));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Days of cover (start and end inclusive), 0 when invalid. */
    static long days(JsonNode c) {
        Date from = date(Json.text(c, "startDate"));
        Date to = date(Json.text(c, "endDate"));
        if (from == null || to == null || to.before(from)) {
            return 0;
        }
        return (to.getTime() - from.getTime()) / 86400000L + 1;
    }

    static int age(String birthDate) {
        Date b = date(birthDate);
        if (b == null) {
            return 30;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(b);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** Supplier price of a plan for the criteria. */
    static double price(StubServer s, JsonNode plan, JsonNode c) {
        JsonNode seed = seed(s);
        double members = Math.max(1, count(c, "adult")) + count(c, "child") * seed.path("childFactor").asDouble()
                + count(c, "infant") * seed.path("infantFactor").asDouble();
        double p = days(c) * plan.path("dailyRate").asDouble() * members;
        if (age(Json.text(c, "birthDate")) >= seed.path("seniorAge").asInt(65)) {
            p *= seed.path("seniorFactor").asDouble(1);
        }
        p *= seed.path("regionFactor").path(Json.text(c, "country").toUpperCase(Locale.ROOT)).asDouble(1);
        int persons = Math.max(1, count(c, "adult")) + count(c, "child") + count(c, "infant");
        for (JsonNode b : c.path("benefit")) {
            p += seed.path("benefits").path(b.asText()).asDouble() * persons;
        }
        return Math.round(p * 100) / 100.0;
    }

    static double markup(StubServer s, double v) {
        return Math.round(v * (1 + seed(s).path("markup").asDouble()) * 100) / 100.0;
    }

    /** The plans that answer the criteria. */
    static List<JsonNode> plans(StubServer s, JsonNode c) {
        List<JsonNode> out = new ArrayList<>();
        if (days(c) == 0 || Json.text(c, "country").isEmpty()
                || Json.text(c, "country").equalsIgnoreCase(Json.text(c, "departCountry"))) {
            return out;
        }
        int persons = Math.max(1, count(c, "adult")) + count(c, "child") + count(c, "infant");
        String tier = Json.text(c, "plan");
        for (JsonNode p : seed(s).path("plans")) {
            if ((tier.isEmpty() || Json.text(p, "planCode").equalsIgnoreCase(tier)) && persons >= p.path("minMembers").asInt(1)) {
                out.add(p);
            }
        }
        return out;
    }

    static ObjectNode insurance(StubServer s, JsonNode plan, JsonNode c) {
        double supplier = price(s, plan, c);
        ObjectNode o = Json.obj();
        o.put("planCode", Json.text(plan, "productCode"));
        o.put("policyName", Json.text(plan, "policyName"));
        o.put("description", Json.text(plan, "description"));
        o.put("currencyCode", "SAR");
        o.put("supplierPrice", supplier);
        o.put("markupPrice", markup(s, supplier));
        ObjectNode d = o.putObject("bookingDetail");
        d.put("bookingAmount", markup(s, supplier));
        d.put("bookingCurrency", "SAR");
        return o;
    }

    static JsonNode plan(StubServer s, String productCode) {
        for (JsonNode p : seed(s).path("plans")) {
            if (Json.text(p, "productCode").equals(productCode)) {
                return p;
            }
        }
        return null;
    }

    static Object search(StubServer s, Req r) throws Exception {
        JsonNode c = CarApi.body(r).path("InsuranceSearchCriteria");
        ObjectNode out = Json.obj();
        ObjectNode result = out.putObject("insuranceResult");
        ArrayNode list = result.putObject("insurances").putArray("insurance");
        for (JsonNode p : plans(s, c)) {
            list.add(insurance(s, p, c));
        }
        result.set("insuranceSearchCriteria", c.deepCopy());
        return out;
    }

    /** blockInsurance: one plan that answers the criteria at the price computed here. */
    static Object block(StubServer s, Req r) throws Exception {
        JsonNode body = CarApi.body(r);
        JsonNode c = body.path("InsuranceSearchCriteria");
        JsonNode sent = body.path("Insurance");
        JsonNode plan = plan(s, Json.text(sent, "planCode"));
        if (plan == null || !plans(s, c).contains(plan)) {
            return Json.fail("410", "This plan is not available for the trip");
        }
        ObjectNode ins = insurance(s, plan, c);
        if (ins.path("markupPrice").asDouble() != sent.path("markupPrice").asDouble()) {
            return Json.fail("409", "The price of the plan has changed, please search again");
        }
        String blockId = s.store.newId("IBK");
        ins.put("description", "");
        ObjectNode d = (ObjectNode) ins.path("bookingDetail");
        d.put("bookingCode", blockId);
        d.put("bookingStatus", "Blocked");
        ObjectNode b = Json.obj();
        b.put("blockId", blockId);
        b.set("criteria", c.deepCopy());
        b.set("insurance", ins.deepCopy());
        blocks(s).put(blockId, b);
        ObjectNode out = Json.obj();
        out.putObject("insuranceResult").set("insurance", ins);
        return out;
    }

    /** InsuranceBeforeBooking: an order for the draft booking request of a valid block. */
    static Object beforeBooking(StubServer s, Req r) {
        JsonNode req = Json.parse(r.field("key_insurance_block_response", ""));
        JsonNode ins = req == null ? null : req.path("Insurance");
        ObjectNode block = ins == null ? null : blocks(s).get(Json.text(ins.path("bookingDetail"), "bookingCode"));
        String email = r.field("bookingEmail", "");
        if (block == null) {
            return Json.fail("410", "The plan is no longer held, please search again");
        }
        if (!email.contains("@")) {
            return Json.fail("422", "A valid booking email is required");
        }
        double amount = block.path("insurance").path("markupPrice").asDouble();
        ObjectNode data = PaymentApi.newOrder(s, "IOR", "insurance", amount, "SAR", email, r.field("paymentType", ""), req);
        block.put("orderTransactionId", Json.text(data, "orderTransactionId"));
        block.put("paymentType", r.field("paymentType", ""));
        return Json.ok(data);
    }

    /**
     * bookInsurance: the draft booking request; booked when its block is known, every insured
     * person is named with a passport and birth date, and a gateway payment was made.
     */
    static Object book(StubServer s, Req r) throws Exception {
        JsonNode body = CarApi.body(r);
        JsonNode ins = body.path("Insurance");
        JsonNode c = body.path("InsuranceSearchCriteria");
        ObjectNode block = blocks(s).get(Json.text(ins.path("bookingDetail"), "bookingCode"));
        ObjectNode booked = Json.obj();
        booked.put("planCode", Json.text(ins, "planCode"));
        booked.put("policyName", Json.text(ins, "policyName"));
        booked.put("markupPrice", ins.path("markupPrice").asDouble());
        booked.put("currencyCode", Json.text(ins, "currencyCode"));
        int persons = Math.max(1, count(c, "adult")) + count(c, "child") + count(c, "infant");
        int named = 0;
        for (JsonNode m : ins.path("insuranceOccupancy")) {
            if (!Json.text(m, "firstName").isEmpty() && !Json.text(m, "lastName").isEmpty()
                    && !Json.text(m, "passport").isEmpty() && !Json.text(m, "birthDate").isEmpty()) {
                named++;
            }
        }
        String orderId = block == null ? "" : Json.text(block, "orderTransactionId");
        boolean ok = block != null && !orderId.isEmpty() && named >= persons
                && (!PaymentApi.needsGateway(Json.text(block, "paymentType")) || PaymentApi.isOrderPaid(s, orderId));
        if (!ok) {
            booked.put("bookingStatus", "Failed");
        } else {
            String policy = s.store.newId("POL");
            booked.put("bookingStatus", "Booked");
            booked.put("policyNumber", policy);
            ObjectNode booking = Json.obj();
            booking.put("policyNumber", policy);
            booking.put("orderTransactionId", orderId);
            booking.set("request", body.deepCopy());
            bookings(s).put(policy, booking);
        }
        ObjectNode out = Json.obj();
        out.putObject("insuranceResult").set("insurance", booked);
        return out;
    }

    /** InsuranceBooking: records a booked policy under its trip id and makes its voucher. */
    static Object afterBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("insuranceBookResponse", ""));
        JsonNode ins = resp == null ? null : resp.path("insuranceResult").path("insurance");
        ObjectNode booking = ins == null ? null : bookings(s).get(Json.text(ins, "policyNumber"));
        if (booking == null || !"Booked".equals(Json.text(ins, "bookingStatus"))) {
            return Json.fail("404", "No such insurance booking");
        }
        String tripId = r.field("TransactionId", "");
        if (tripId.isEmpty() || "null".equals(tripId)) {
            tripId = Json.text(booking, "orderTransactionId");
        }
        booking.put("tripId", tripId);
        booking.put("userId", r.field("userId", ""));
        JsonNode req = booking.path("request");
        JsonNode c = req.path("InsuranceSearchCriteria");
        List<String> lines = new ArrayList<>();
        lines.add("Policy number: " + Json.text(ins, "policyNumber"));
        lines.add("Plan: " + Json.text(ins, "policyName"));
        lines.add("Cover: " + Json.text(c, "startDate") + " to " + Json.text(c, "endDate") + ", " + Json.text(c, "departCountry") + " to " + Json.text(c, "country"));
        for (JsonNode m : req.path("Insurance").path("insuranceOccupancy")) {
            lines.add("Insured: " + Json.text(m, "firstName") + " " + Json.text(m, "lastName") + ", passport " + Json.text(m, "passport"));
        }
        lines.add("Premium: " + Json.money(ins.path("markupPrice").asDouble()) + " " + Json.text(ins, "currencyCode"));
        ObjectNode data = Json.obj();
        data.put("status", "Booked");
        data.put("tripId", tripId);
        data.put("voucher", CoreApi.voucher(s, "insurance-" + tripId, "Insurance voucher " + tripId, lines));
        return Json.ok(data);
    }
}
