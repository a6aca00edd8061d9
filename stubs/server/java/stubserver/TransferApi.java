package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The transfer backend: searchTransfer, getTransferDetails, blockTransfer and bookTransfer (Java
 * API) and the TransfersBeforeBooking and TransfersBooking web methods, computed from
 * seed/transfers.json and the hotels of seed/hotels.json.
 * <p>
 * A search ("IN": airport to hotel, "OUT": hotel to airport) finds the transfers between the
 * airport and the hotel's city whose vehicles seat the asked people, priced per trip (shared
 * shuttles per passenger, children at the seed's share) plus the markup; a date in the past
 * answers a FAILURE log. Details list the vehicle options with inclusions and cancellation
 * charges. A block holds one vehicle at the price computed again; the before-booking makes an
 * order for the card gateway; a booking needs the block, a lead passenger and, for a gateway
 * payment type, the gateway's paid answer; the after-booking records it with a voucher.
 */
public final class TransferApi {

    private TransferApi() {
    }

    public static void register(StubServer s) {
        s.java("searchTransfer", r -> search(s, r));
        s.java("getTransferDetails", r -> details(s, r));
        s.java("blockTransfer", r -> block(s, r));
        s.java("bookTransfer", r -> book(s, r));
        s.web("TransfersBeforeBooking", r -> beforeBooking(s, r));
        s.web("TransfersBooking", r -> afterBooking(s, r));
    }

    static JsonNode seed(StubServer s) {
        return s.store.seed("transfers");
    }

    static Map<String, ObjectNode> blocks(StubServer s) {
        return s.store.state("transfer.blocks", ConcurrentHashMap::new);
    }

    static Map<String, ObjectNode> bookings(StubServer s) {
        return s.store.state("transfer.bookings", ConcurrentHashMap::new);
    }

    /** City id of a seed hotel, or "" when unknown. */
    static String hotelCity(StubServer s, String hotelId) {
        for (JsonNode h : s.store.seed("hotels").path("hotels")) {
            if (Json.text(h, "hotel_id").equalsIgnoreCase(hotelId)) {
                return Json.text(h, "city_id");
            }
        }
        return "";
    }

    /** {airport, hotel} of the criteria by trip type. */
    static String[] ends(JsonNode c) {
        boolean in = !"OUT".equalsIgnoreCase(Json.text(c, "tripType"));
        return in ? new String[]{Json.text(c, "pickUpLocation"), Json.text(c, "dropOffLocation")}
                : new String[]{Json.text(c, "dropOffLocation"), Json.text(c, "pickUpLocation")};
    }

    static int count(JsonNode c, String k) {
        try {
            return Integer.parseInt(Json.text(c, k));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Supplier price of a vehicle for the people of the criteria. */
    static double supplierPrice(StubServer s, JsonNode vehicle, JsonNode c) {
        double price = vehicle.path("price").asDouble();
        if (vehicle.path("perPax").asBoolean()) {
            price = price * (Math.max(1, count(c, "adultCount")) + count(c, "childCount") * seed(s).path("childFactor").asDouble(1));
        }
        return Math.round(price * 100) / 100.0;
    }

    static double markup(StubServer s, double v) {
        return Math.round(v * (1 + seed(s).path("markup").asDouble()) * 100) / 100.0;
    }

    /** The vehicles of a seed transfer that seat the people of the criteria. */
    static List<JsonNode> fitting(JsonNode transfer, JsonNode c) {
        int pax = Math.max(1, count(c, "adultCount")) + count(c, "childCount");
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode v : transfer.path("vehicles")) {
            if (v.path("maxPax").asInt() >= pax) {
                out.add(v);
            }
        }
        return out;
    }

    static JsonNode transfer(StubServer s, String code) {
        for (JsonNode t : seed(s).path("transfers")) {
            if (Json.text(t, "transferCode").equals(code)) {
                return t;
            }
        }
        return null;
    }

    /** Whether a seed transfer runs between the airport and the hotel's city of the criteria. */
    static boolean serves(StubServer s, JsonNode t, JsonNode c) {
        String[] e = ends(c);
        String city = hotelCity(s, e[1]);
        if (city.isEmpty()) {
            city = Json.text(c, "regionID");
        }
        return Json.text(t, "airport").equalsIgnoreCase(e[0]) && Json.text(t, "city").equalsIgnoreCase(city);
    }

    static Date when(JsonNode c) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(Json.text(c, "startDate") + " " + Json.text(c, "startTime"));
        } catch (Exception e) {
            return null;
        }
    }

    static Object search(StubServer s, Req r) throws Exception {
        JsonNode c = CarApi.body(r).path("TransferSearchCriteria");
        ObjectNode out = Json.obj();
        ObjectNode result = out.putObject("transfersResult");
        ObjectNode log = result.putObject("transactionLog");
        Date date = when(c);
        if (date == null || date.before(new Date())) {
            log.put("status", "FAILURE");
            log.putArray("error").addObject().put("message", date == null ? "The transfer date is missing" : "The transfer date is in the past");
            return out;
        }
        ArrayNode list = result.putObject("transfers").putArray("transfer");
        for (JsonNode t : seed(s).path("transfers")) {
            List<JsonNode> vehicles = fitting(t, c);
            if (!serves(s, t, c) || vehicles.isEmpty()) {
                continue;
            }
            double cheapest = Double.MAX_VALUE;
            for (JsonNode v : vehicles) {
                cheapest = Math.min(cheapest, supplierPrice(s, v, c));
            }
            ObjectNode o = list.addObject();
            o.put("transferCode", Json.text(t, "transferCode"));
            o.put("transferType", Json.text(c, "tripType"));
            o.put("vehicleName", Json.text(t, "vehicleName"));
            o.put("meetingPoint", Json.text(t, "meetingPoint"));
            o.put("image", s.url() + "/static/transfers/" + Json.text(t, "transferCode") + ".png");
            o.put("supplierCode", Json.text(t, "supplierCode"));
            o.put("supplierPrice", cheapest);
            o.put("markupPrice", markup(s, cheapest));
            o.put("currencyCode", "SAR");
        }
        // cheapest first, as the results screen first shows them
        List<JsonNode> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> Double.compare(a.path("markupPrice").asDouble(), b.path("markupPrice").asDouble()));
        list.removeAll();
        list.addAll(sorted);
        log.put("status", "SUCCESS");
        return out;
    }

    /** One vehicle option in the details form. */
    static ObjectNode vehicle(StubServer s, JsonNode v, JsonNode c) {
        double supplier = supplierPrice(s, v, c);
        ObjectNode o = Json.obj();
        o.put("vechicleCode", Json.text(v, "vechicleCode"));
        o.put("vehicle_name", Json.text(v, "vehicleName"));
        o.put("vehicleType", Json.text(v, "vehicleType"));
        o.put("currencyCode", "SAR");
        o.put("supplierPrice", supplier);
        o.put("markupPrice", markup(s, supplier));
        ArrayNode inc = Json.arr();
        for (JsonNode i : v.path("inclusion")) {
            inc.add(i.asText());
        }
        ObjectNode vi = o.putObject("vehicleInclusions");
        vi.set("inclusion", inc);
        vi.put("-size", inc.size());
        ObjectNode cps = o.putObject("cancellationPolicies");
        ArrayNode list = cps.putArray("cancellationPolicy");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Date at = when(c);
        Date previous = new Date();
        for (JsonNode p : seed(s).path("cancellation")) {
            Date until = new Date(at.getTime() - p.path("hoursBefore").asLong() * 3600000L);
            ObjectNode cp = list.addObject();
            cp.put("fromDate", f.format(previous));
            cp.put("toDate", f.format(until.after(previous) ? until : at));
            cp.put("markupPrice", Json.money(markup(s, supplier) * p.path("percent").asDouble() / 100.0));
            previous = until.after(previous) ? until : previous;
        }
        cps.put("-size", list.size());
        return o;
    }

    /** The details form of a seed transfer for the criteria. */
    static ObjectNode detailed(StubServer s, JsonNode t, JsonNode c) {
        ObjectNode o = Json.obj();
        o.put("transferCode", Json.text(t, "transferCode"));
        o.put("transferType", Json.text(c, "tripType"));
        o.put("vehicle_name", Json.text(t, "vehicleName"));
        o.put("supplier_code", Json.text(t, "supplierCode"));
        o.put("waitingTime", Json.text(t, "waitingTime"));
        o.put("image", s.url() + "/static/transfers/" + Json.text(t, "transferCode") + ".png");
        o.put("currencyCode", "SAR");
        o.put("description", Json.text(t, "vehicleName") + " " + Json.text(t, "airport") + " - " + Json.text(t, "city"));
        o.putObject("transferPickupInfo").put("meetingPoint", Json.text(t, "meetingPoint"));
        o.putObject("cotractInfo").put("contractName", Json.text(t, "supplierCode"));
        o.putObject("bookingDetail");
        ArrayNode vehicles = Json.arr();
        double cheapest = Double.MAX_VALUE;
        for (JsonNode v : fitting(t, c)) {
            ObjectNode vo = vehicle(s, v, c);
            vehicles.add(vo);
            cheapest = Math.min(cheapest, vo.path("markupPrice").asDouble());
        }
        ObjectNode tv = o.putObject("transferVehicles");
        tv.set("transferVehicle", vehicles);
        tv.put("-size", vehicles.size());
        o.put("markupPrice", cheapest);
        return o;
    }

    static Object details(StubServer s, Req r) throws Exception {
        JsonNode body = CarApi.body(r);
        JsonNode c = body.path("TransferSearchCriteria");
        JsonNode t = transfer(s, Json.text(body.path("Transfer"), "transferCode"));
        ObjectNode out = Json.obj();
        ObjectNode result = out.putObject("transfersResult");
        if (t != null && serves(s, t, c) && when(c) != null && !fitting(t, c).isEmpty()) {
            result.putObject("transfers").putArray("transfer").add(detailed(s, t, c));
        }
        return out;
    }

    /** blockTransfer: exactly one vehicle of the transfer at the price computed here. */
    static Object block(StubServer s, Req r) throws Exception {
        JsonNode body = CarApi.body(r);
        JsonNode c = body.path("TransferSearchCriteria");
        JsonNode sent = body.path("Transfer");
        ObjectNode result = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        JsonNode t = transfer(s, Json.text(sent, "transferCode"));
        JsonNode chosen = sent.path("transferVehicles").path("transferVehicle");
        boolean ok = t != null && serves(s, t, c) && chosen.size() == 1 && when(c) != null;
        ObjectNode priced = null;
        if (ok) {
            for (JsonNode v : fitting(t, c)) {
                if (Json.text(v, "vechicleCode").equals(Json.text(chosen.get(0), "vechicleCode"))) {
                    priced = vehicle(s, v, c);
                }
            }
            ok = priced != null && priced.path("markupPrice").asDouble() == chosen.get(0).path("markupPrice").asDouble();
        }
        ObjectNode out = Json.obj();
        ObjectNode res = out.putObject("transfersResult");
        if (!ok) {
            result.put("is_blocked", "Failed");
        } else {
            String blockId = s.store.newId("TBK");
            result.put("is_blocked", "Blocked");
            result.put("availToken", blockId);
            result.put("markupPrice", priced.path("markupPrice").asDouble());
            result.put("supplierPrice", priced.path("supplierPrice").asDouble());
            ArrayNode one = Json.arr();
            one.add(priced);
            ((ObjectNode) result.with("transferVehicles")).set("transferVehicle", one);
            if (!result.path("bookingDetail").isObject()) {
                result.putObject("bookingDetail");
            }
            ObjectNode b = Json.obj();
            b.put("blockId", blockId);
            b.set("criteria", c.deepCopy());
            b.set("transfer", result.deepCopy());
            blocks(s).put(blockId, b);
        }
        res.set("transfer", result);
        res.set("transferSearchCriteria", c.deepCopy());
        return out;
    }

    /** TransfersBeforeBooking: an order for a valid block, paid at the card gateway. */
    static Object beforeBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("transferBlockResponse", ""));
        JsonNode t = resp == null ? null : resp.path("transfersResult").path("transfer");
        ObjectNode block = t == null ? null : blocks(s).get(Json.text(t, "availToken"));
        String email = r.field("bookingEmail", "");
        if (block == null || !"Blocked".equals(Json.text(t, "is_blocked"))) {
            return Json.fail("410", "The transfer is no longer held, please search again");
        }
        if (!email.contains("@")) {
            return Json.fail("422", "A valid booking email is required");
        }
        double amount = block.path("transfer").path("markupPrice").asDouble();
        ObjectNode data = PaymentApi.newOrder(s, "TOR", "Transfer", amount, "SAR", email, r.field("paymentType", ""), block);
        block.put("orderTransactionId", Json.text(data, "orderTransactionId"));
        block.put("paymentType", r.field("paymentType", ""));
        return Json.ok(data);
    }

    /** bookTransfer: booked when the block is known, the lead passenger is named and paid for. */
    static Object book(StubServer s, Req r) throws Exception {
        JsonNode sent = CarApi.body(r).path("Transfer");
        ObjectNode result = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        ObjectNode block = blocks(s).get(Json.text(sent, "availToken"));
        JsonNode lead = sent.path("transferOccupancy").path(0);
        String orderId = block == null ? "" : Json.text(block, "orderTransactionId");
        boolean ok = block != null && !orderId.isEmpty() && !Json.text(lead, "firstName").isEmpty()
                && Json.text(sent.path("bookingDetail"), "bookingEmail").contains("@")
                && (!PaymentApi.needsGateway(Json.text(block, "paymentType")) || PaymentApi.isOrderPaid(s, orderId));
        if (!ok) {
            result.put("is_booked", "Failed");
        } else {
            String ref = s.store.newId("TRF");
            result.put("is_booked", "Booked");
            ((ObjectNode) result.with("bookingDetail")).put("status", "Booked");
            ((ObjectNode) result.with("bookingDetail")).put("tripId", ref);
            ObjectNode booking = Json.obj();
            booking.put("reference", ref);
            booking.put("orderTransactionId", orderId);
            booking.set("transfer", result.deepCopy());
            booking.set("criteria", block.path("criteria"));
            bookings(s).put(ref, booking);
        }
        ObjectNode out = Json.obj();
        ObjectNode res = out.putObject("transfersResult");
        res.set("transfer", result);
        return out;
    }

    /** TransfersBooking: records a booked transfer under its trip id and makes its voucher. */
    static Object afterBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("transferBookResponse", ""));
        JsonNode t = resp == null ? null : resp.path("transfersResult").path("transfer");
        ObjectNode booking = t == null ? null : bookings(s).get(Json.text(t.path("bookingDetail"), "tripId"));
        if (booking == null || !"Booked".equals(Json.text(t, "is_booked"))) {
            return Json.fail("404", "No such transfer booking");
        }
        String tripId = r.field("TransactionId", "");
        if (tripId.isEmpty() || "null".equals(tripId)) {
            tripId = Json.text(booking, "orderTransactionId");
        }
        booking.put("tripId", tripId);
        booking.put("userId", r.field("userId", ""));
        JsonNode c = booking.path("criteria");
        JsonNode lead = t.path("transferOccupancy").path(0);
        JsonNode vehicle = t.path("transferVehicles").path("transferVehicle").path(0);
        JsonNode detail = t.path("bookingDetail");
        List<String> lines = new ArrayList<>();
        lines.add("Booking reference: " + Json.text(booking, "reference"));
        lines.add("Transfer: " + Json.text(t, "vehicle_name") + ", " + Json.text(vehicle, "vehicle_name"));
        lines.add("From " + Json.text(c, "pickUp") + " to " + Json.text(c, "dropOff"));
        lines.add("Date: " + Json.text(c, "startDate") + " " + Json.text(c, "startTime"));
        lines.add("Passenger: " + Json.text(lead, "salutation") + " " + Json.text(lead, "firstName") + " " + Json.text(lead, "lastName"));
        lines.add("Flight: " + Json.text(detail, "arrivalFlightCode") + Json.text(detail, "departureFlightCode"));
        lines.add("Price: " + Json.money(t.path("markupPrice").asDouble()) + " SAR");
        ObjectNode data = Json.obj();
        data.put("status", "Booked");
        data.put("tripId", tripId);
        data.put("voucher", CoreApi.voucher(s, "transfer-" + tripId, "Transfer voucher " + tripId, lines));
        return Json.ok(data);
    }
}
