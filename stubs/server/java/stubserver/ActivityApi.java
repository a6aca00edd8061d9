package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Activities (tours) backend of the server stand-in. It answers, from the seed tours
 * (seed/tours.json), the activity calls of the app: the search of a destination's tours for the
 * asked dates and people, the details with the ticket modes and the dates they run on, the block
 * of one mode on one date, the before-booking order, the booking and the after-booking record with
 * its voucher. Blocks and bookings are kept in the store with new ids, so later calls see them.
 * <p>
 * Prices: every traveller pays the price of the age band their age falls in (adults the "Adult"
 * band, a child older than every child band pays as an adult) times the ticket mode's factor.
 * A tour is offered only when it runs on a day of the asked range, takes the party's size and has
 * a band for every child's age. The search shows the cheapest mode's price for the whole party.
 */
public final class ActivityApi {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
    /** Longest date range searched, in days. */
    private static final int MAX_DAYS = 31;

    private ActivityApi() {
    }

    public static void register(StubServer s) {
        s.java("searchActivity", r -> search(s, r));
        s.java("getActivityDetails", r -> details(s, r));
        s.java("getActivityBlockResponse", r -> block(s, r));
        s.java("bookActivity", r -> book(s, r));
        s.web("ActivityBeforeBooking", r -> beforeBooking(s, r));
        s.web("ActivityBooking", r -> afterBooking(s, r));
        s.route("/static/tours/", r -> HotelApi.photo());
    }

    // ---------------------------------------------------------------- seed and state

    static JsonNode tour(StubServer s, String id) {
        for (JsonNode t : s.store.seed("tours").path("tours")) {
            if (t.path("activity_id").asText().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** Blocks by block id: the blocked activity, its criteria, total and (later) order id. */
    static Map<String, ObjectNode> blocks(StubServer s) {
        return s.store.state("activity.blocks", ConcurrentHashMap::new);
    }

    /** Bookings by booking id: the booked activity, order id and (after booking) trip id. */
    static Map<String, ObjectNode> bookings(StubServer s) {
        return s.store.state("activity.bookings", ConcurrentHashMap::new);
    }

    // ---------------------------------------------------------------- the party and the dates

    /** The travellers asked for: one age each, adults as -1. */
    static List<Integer> party(JsonNode criteria) {
        List<Integer> ages = new ArrayList<>();
        int adults = HotelApi.parseInt(Json.text(criteria, "adultCount"), 1);
        for (int i = 0; i < adults; i++) {
            ages.add(-1);
        }
        List<Integer> childAges = new ArrayList<>();
        for (String pair : Json.text(criteria, "childAges").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                childAges.add(HotelApi.parseInt(pair.substring(eq + 1), 8));
            }
        }
        int children = HotelApi.parseInt(Json.text(criteria, "childCount"), childAges.size());
        for (int i = 0; i < children; i++) {
            ages.add(i < childAges.size() ? childAges.get(i) : 8);
        }
        return ages;
    }

    /** The party of a "viator" block from its age band counts, or null when no band was counted. */
    static List<Integer> partyFromBands(JsonNode activity) {
        List<Integer> ages = new ArrayList<>();
        for (JsonNode band : activity.path("ageBands")) {
            boolean adult = "Adult".equalsIgnoreCase(Json.text(band, "description"));
            for (int i = 0; i < band.path("count").asInt(0); i++) {
                ages.add(adult ? -1 : band.path("ageFrom").asInt(0));
            }
        }
        return ages.isEmpty() ? null : ages;
    }

    /** The band a traveller pays in (adults and children older than every band: "Adult"), or null. */
    static JsonNode band(JsonNode tour, int age) {
        JsonNode adult = null;
        for (JsonNode b : tour.path("age_bands")) {
            if ("Adult".equalsIgnoreCase(b.path("description").asText())) {
                adult = b;
            } else if (age >= 0 && age >= b.path("from").asInt() && age <= b.path("to").asInt()) {
                return b;
            }
        }
        if (age < 0 || adult != null && age >= adult.path("from").asInt()) {
            return adult;
        }
        // a child older than the child bands pays as an adult; one younger than all is not taken
        for (JsonNode b : tour.path("age_bands")) {
            if (age < b.path("from").asInt()) {
                continue;
            }
            return adult;
        }
        return null;
    }

    /** The party's price at the seed rates (before the mode's factor), or -1 if someone can't go. */
    static double partyPrice(JsonNode tour, List<Integer> ages) {
        if (ages.isEmpty() || ages.size() > tour.path("max_people").asInt(9)) {
            return -1;
        }
        double sum = 0;
        for (int age : ages) {
            JsonNode b = band(tour, age);
            if (b == null) {
                return -1;
            }
            sum += b.path("price").asDouble();
        }
        return sum;
    }

    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim(), text.contains("-") ? ISO : COMPACT);
        } catch (Exception e) {
            return null;
        }
    }

    /** The days of the asked range (start to end, both included) the mode runs on, as yyyyMMdd. */
    static List<String> runDays(JsonNode mode, JsonNode criteria) {
        List<String> days = new ArrayList<>();
        LocalDate from = day(Json.text(criteria, "startDate"));
        LocalDate to = day(Json.text(criteria, "endDate"));
        if (from == null) {
            return days;
        }
        if (to == null) {
            to = from;
        }
        LocalDate today = LocalDate.now();
        for (LocalDate d = from; !d.isAfter(to) && days.size() <= MAX_DAYS; d = d.plusDays(1)) {
            if (d.isBefore(today)) {
                continue;
            }
            for (JsonNode w : mode.path("weekdays")) {
                if (w.asInt() == d.getDayOfWeek().getValue()) {
                    days.add(d.format(COMPACT));
                }
            }
        }
        return days;
    }

    static String currency(JsonNode criteria) {
        String c = Json.text(criteria, "currency");
        return c.isEmpty() ? Config.CURRENCY : c;
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** The part of an activity every answer has: ids, texts, supplier, currency, picture. */
    static ObjectNode summary(StubServer s, JsonNode tour, JsonNode criteria) {
        ObjectNode a = Json.obj();
        String id = tour.path("activity_id").asText();
        a.put("activityId", id);
        a.put("activityName", tour.path("name").asText());
        a.put("description", tour.path("description").asText());
        a.put("cityCode", tour.path("city_id").asText());
        a.put("supplierCode", tour.path("supplier").asText());
        a.put("currencyCode", currency(criteria));
        a.put("imageURL", s.url() + "/static/tours/" + id + "_0.png");
        return a;
    }

    /** The cheapest price of the party over the modes that run in the range, or -1. */
    static double cheapest(JsonNode tour, JsonNode criteria, List<Integer> ages) {
        double base = partyPrice(tour, ages);
        double best = -1;
        if (base < 0) {
            return -1;
        }
        for (JsonNode mode : tour.path("modes")) {
            if (!runDays(mode, criteria).isEmpty()) {
                double p = base * mode.path("factor").asDouble(1.0);
                best = best < 0 ? p : Math.min(best, p);
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- Java API

    /** searchActivity: the destination's tours that run in the range and take the party. */
    static Object search(StubServer s, Req r) throws Exception {
        JsonNode criteria = HotelApi.body(r).path("ActivitySearchCriteria");
        List<Integer> ages = party(criteria);
        ObjectNode out = Json.obj();
        ObjectNode result = out.putObject("activityResult");
        result.set("activitySearchCriteria", criteria.deepCopy());
        ArrayNode list = result.putObject("activities").putArray("activity");
        String city = Json.text(criteria, "destination");
        for (JsonNode t : s.store.seed("tours").path("tours")) {
            if (!t.path("city_id").asText().equalsIgnoreCase(city)) {
                continue;
            }
            double price = cheapest(t, criteria, ages);
            if (price >= 0) {
                ObjectNode a = summary(s, t, criteria);
                a.put("markupPrice", round(price));
                list.add(a);
            }
        }
        return out;
    }

    /** getActivityDetails: the asked tour with its modes, run days, age bands, texts and photos. */
    static Object details(StubServer s, Req r) throws Exception {
        JsonNode body = HotelApi.body(r);
        JsonNode criteria = body.path("ActivitySearchCriteria");
        JsonNode tour = tour(s, Json.text(body.path("Activity"), "activityId"));
        ObjectNode out = Json.obj();
        ArrayNode list = out.putObject("activityResult").putArray("activity");
        out.set("activitySearchCriteria", criteria.deepCopy());
        double price = tour == null ? -1 : cheapest(tour, criteria, party(criteria));
        if (price < 0) {
            return out;
        }
        ObjectNode a = summary(s, tour, criteria);
        a.put("markupPrice", round(price));
        ArrayNode modes = a.putObject("ticketAvailabilityModes").putArray("ticketAvailabilityMode");
        for (JsonNode mode : tour.path("modes")) {
            List<String> days = runDays(mode, criteria);
            if (days.isEmpty()) {
                continue;
            }
            ObjectNode m = modes.addObject();
            m.put("code", mode.path("code").asText());
            m.put("name", mode.path("name").asText());
            m.put("duration", mode.path("duration").asText());
            ArrayNode dates = m.putArray("operationDates");
            for (String d : days) {
                dates.addObject().put("operationDate", d);
            }
        }
        if ("viator".equals(tour.path("supplier").asText())) {
            ArrayNode bands = a.putArray("ageBands");
            for (JsonNode b : tour.path("age_bands")) {
                ObjectNode band = bands.addObject();
                band.put("description", b.path("description").asText());
                band.put("pluralDescription", b.path("plural").asText());
                band.put("ageFrom", b.path("from").asInt());
                band.put("ageTo", b.path("to").asInt());
                band.put("markupPrice", b.path("price").asDouble());
                band.put("count", 0);
            }
        }
        ObjectNode d = a.putObject("details");
        d.put("detailDescription", tour.path("description").asText());
        d.put("overview", tour.path("overview").asText());
        d.put("inclusions", tour.path("inclusions").asText());
        d.put("exclusions", tour.path("exclusions").asText());
        d.put("salesPoints", tour.path("sales_points").asText());
        d.put("departurePoint", tour.path("departure_point").asText());
        d.put("voucherInfo", tour.path("voucher_info").asText());
        d.put("additionalInfo", tour.path("additional_info").asText());
        ArrayNode images = d.putArray("images");
        for (int i = 0; i < tour.path("photos").asInt(); i++) {
            images.add(s.url() + "/static/tours/" + tour.path("activity_id").asText() + "_" + i + ".png");
        }
        list.add(a);
        return out;
    }

    /**
     * getActivityBlockResponse: holds the one mode sent on its service date for the party (the age
     * band counts of a "viator" tour, else the search's people). An unknown tour or mode, a date
     * the mode doesn't run on, or a party the tour doesn't take gives an empty activity list.
     */
    static Object block(StubServer s, Req r) throws Exception {
        JsonNode body = HotelApi.body(r);
        JsonNode criteria = body.path("ActivitySearchCriteria");
        JsonNode sent = body.path("Activity");
        JsonNode tour = tour(s, Json.text(sent, "activityId"));
        ObjectNode out = Json.obj();
        out.set("activitySearchCriteria", criteria.deepCopy());
        ArrayNode list = out.putObject("activityResult").putArray("activity");
        JsonNode sentMode = sent.path("ticketAvailabilityModes").path("ticketAvailabilityMode").path(0);
        JsonNode mode = null;
        if (tour != null) {
            for (JsonNode m : tour.path("modes")) {
                if (m.path("code").asText().equals(Json.text(sentMode, "code"))) {
                    mode = m;
                }
            }
        }
        String serviceDate = Json.text(sentMode, "serviceDate");
        if (mode == null || !runDays(mode, criteria).contains(serviceDate)) {
            return out;
        }
        List<Integer> ages = "viator".equals(tour.path("supplier").asText()) ? partyFromBands(sent) : null;
        if (ages == null) {
            ages = party(criteria);
        }
        double base = partyPrice(tour, ages);
        if (base < 0) {
            return out;
        }
        double total = round(base * mode.path("factor").asDouble(1.0));
        String blockId = s.store.newId("ABL");

        ObjectNode a = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        a.setAll(summary(s, tour, criteria));
        a.put("markupPrice", total);
        a.put("blockId", blockId);
        a.put("isBooked", "Blocked");
        ArrayNode occupancy = a.putArray("activityOccupancy");
        for (int age : ages) {
            ObjectNode o = occupancy.addObject();
            o.put("category", age < 0 || "Adult".equalsIgnoreCase(band(tour, age).path("description").asText()) ? "AD" : "CH");
            o.put("age", age < 0 ? "30" : String.valueOf(age));
        }
        ArrayNode services = a.putArray("serviceDetails");
        for (JsonNode sd : tour.path("service_details")) {
            ObjectNode d = services.addObject();
            d.put("name", sd.path("name").asText());
            ArrayNode langs = d.putArray("tourLanguages");
            for (JsonNode l : sd.path("languages")) {
                langs.addObject().put("language", l.asText());
            }
        }
        a.put("hotelPickUp", String.valueOf(tour.path("hotel_pickup").asBoolean()));
        ArrayNode hotels = a.putArray("hotel");
        for (JsonNode h : tour.path("pickup_hotels")) {
            ObjectNode o = hotels.addObject();
            o.put("id", h.path("id").asText());
            o.put("hotelname", h.path("name").asText());
        }
        ObjectNode booking = a.putObject("bookingDetail");
        booking.put("totalAmount", Json.money(total));
        // cancellation charges: each step lasts from its days before the service date to the next
        LocalDate service = day(serviceDate);
        ArrayNode policies = a.putObject("cancellationPolicies").putArray("cacellationPolicy");
        LocalDate from = LocalDate.now();
        for (JsonNode step : tour.path("cancellation")) {
            LocalDate to = service.minusDays(step.path("days_before").asInt());
            if (to.isBefore(from)) {
                continue;
            }
            ObjectNode p = policies.addObject();
            p.put("fromDate", from.format(ISO));
            p.put("toDate", to.format(ISO));
            p.put("markupPrice", Json.money(total * step.path("percent").asDouble() / 100.0));
            from = to.plusDays(1);
        }
        list.add(a);

        ObjectNode b = Json.obj();
        b.put("blockId", blockId);
        b.put("total", total);
        b.put("currency", currency(criteria));
        b.set("activity", a.deepCopy());
        b.set("criteria", criteria.deepCopy());
        blocks(s).put(blockId, b);
        return out;
    }

    /**
     * bookActivity: the blocked activity with its travellers. Booked only when the block is known,
     * has an order, every traveller is named, and a gateway-paid order was paid there; otherwise
     * isBooked is "Failed".
     */
    static Object book(StubServer s, Req r) throws Exception {
        JsonNode body = HotelApi.body(r);
        JsonNode sent = body.path("Activity");
        ObjectNode a = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        ObjectNode block = blocks(s).get(Json.text(sent, "blockId"));
        String orderId = block == null ? "" : Json.text(block, "orderTransactionId");
        boolean named = sent.path("activityOccupancy").size() > 0;
        for (JsonNode o : sent.path("activityOccupancy")) {
            named &= !Json.text(o, "firstName").trim().isEmpty() && !Json.text(o, "lastName").trim().isEmpty();
        }
        boolean ok = block != null && !orderId.isEmpty() && named
                && (!PaymentApi.needsGateway(Json.text(block, "paymentType")) || PaymentApi.isOrderPaid(s, orderId));
        if (!ok) {
            a.put("isBooked", "Failed");
        } else {
            String bookingId = s.store.newId("ABK");
            a.put("isBooked", "Booked");
            a.put("bookingId", bookingId);
            if (a.path("bookingDetail").isObject()) {
                ((ObjectNode) a.path("bookingDetail")).put("bookingStatus", "Booked");
            }
            ObjectNode booking = Json.obj();
            booking.put("bookingId", bookingId);
            booking.put("orderTransactionId", orderId);
            booking.set("activity", a.deepCopy());
            booking.set("criteria", block.path("criteria"));
            bookings(s).put(bookingId, booking);
        }
        ObjectNode out = Json.obj();
        out.putObject("activityResult").putArray("activity").add(a);
        return out;
    }

    // ---------------------------------------------------------------- web API

    /**
     * ActivityBeforeBooking: an order for a known block with named travellers and an email,
     * answered with the order transaction id and the card gateway's data.
     */
    static Object beforeBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("BlockResponse", ""));
        JsonNode activity = resp == null ? null : resp.path("activityResult").path("activity").path(0);
        ObjectNode block = activity == null ? null : blocks(s).get(Json.text(activity, "blockId"));
        String email = r.field("bookingEmail", "");
        if (block == null) {
            return Json.fail("410", "The activity is no longer held, please search again");
        }
        if (!email.contains("@")) {
            return Json.fail("422", "A valid booking email is required");
        }
        for (JsonNode o : activity.path("activityOccupancy")) {
            if (Json.text(o, "firstName").trim().isEmpty() || Json.text(o, "lastName").trim().isEmpty()) {
                return Json.fail("422", "Every traveller needs a first and last name");
            }
        }
        double amount = block.path("total").asDouble();
        String paymentType = r.field("paymentType", "");
        ObjectNode data = PaymentApi.newOrder(s, "AOR", "Activity", amount, r.field("convertTo", Json.text(block, "currency")),
                email, paymentType, block);
        String orderId = Json.text(data, "orderTransactionId");
        data.putObject("Booking").put("orderTransactionId", orderId);
        block.put("orderTransactionId", orderId);
        block.put("paymentType", paymentType);
        block.put("email", email);
        block.put("phone", r.field("phoneNumber", ""));
        block.put("userId", r.field("userId", ""));
        return Json.ok(data);
    }

    /** ActivityBooking (after the booking): the trip id and voucher of a booked activity. */
    static Object afterBooking(StubServer s, Req r) {
        JsonNode booked = Json.parse(r.field("bookedActivity", ""));
        JsonNode activity = booked == null ? null : booked.path("activityResult").path("activity").path(0);
        ObjectNode booking = activity == null ? null : bookings(s).get(Json.text(activity, "bookingId"));
        if (booking == null || !"Booked".equalsIgnoreCase(r.field("bookingStatus", ""))) {
            return Json.fail("404", "Booking not found");
        }
        String tripId = Json.text(booking, "tripId");
        if (tripId.isEmpty()) {
            tripId = s.store.newId("TPA");
            booking.put("tripId", tripId);
            booking.put("transactionId", r.field("TransactionId", ""));
            booking.put("userId", r.field("userId", ""));
            booking.put("paymentDetails", r.field("payfort_details", ""));
        }
        JsonNode a = booking.path("activity");
        JsonNode mode = a.path("ticketAvailabilityModes").path("ticketAvailabilityMode").path(0);
        List<String> lines = new ArrayList<>();
        lines.add("Trip id: " + tripId);
        lines.add("Booking reference: " + Json.text(booking, "bookingId"));
        lines.add("Activity: " + Json.text(a, "activityName") + " (" + Json.text(a, "cityCode") + ")");
        lines.add("Package: " + Json.text(mode, "name") + ", " + Json.text(mode, "duration"));
        lines.add("Service date: " + Json.text(mode, "serviceDate"));
        for (JsonNode o : a.path("activityOccupancy")) {
            lines.add("Traveller: " + (Json.text(o, "salutation") + " " + Json.text(o, "firstName") + " "
                    + Json.text(o, "lastName")).trim() + " (" + Json.text(o, "category") + ")");
        }
        if (!Json.text(a, "selectedHotel").isEmpty()) {
            lines.add("Pickup hotel: " + Json.text(a, "selectedHotel"));
        }
        lines.add("Total: " + Json.text(a, "currencyCode") + " " + Json.text(a, "markupPrice"));
        ObjectNode data = Json.obj();
        data.put("Status", "Booked");
        data.put("TripId", tripId);
        data.put("Voucher", CoreApi.voucher(s, tripId, "Activity voucher", lines));
        return Json.ok(data);
    }
}
