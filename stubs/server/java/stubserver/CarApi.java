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
 * The car rental backend: searchCar, getCarDetails, blockCar and bookCar (Java API) and the
 * CarBeforeBooking and CarBooking web methods, computed from seed/cars.json.
 * <p>
 * A search finds the cars that can be picked up at the asked airport (and dropped at the asked
 * one: another place only for one-way cars), priced by the hours between pick-up and drop-off
 * (at least the seed's minimum) times the car's hourly rate and the program's factor, plus the
 * markup, in whole SAR. A drop-off not after the pick-up finds no car. Details add specs, programs with
 * inclusions and cancellation charges, fees at pick-up and the rules. A block holds the car
 * under one program at the price the server computes again; the before-booking makes an order
 * for the card gateway (PaymentApi); a booking needs the block and, for a gateway payment type,
 * the gateway's paid answer; the after-booking records the booking and makes its voucher.
 */
public final class CarApi {

    private CarApi() {
    }

    public static void register(StubServer s) {
        s.java("searchCar", r -> search(s, r));
        s.java("getCarDetails", r -> details(s, r));
        s.java("blockCar", r -> block(s, r));
        s.java("bookCar", r -> book(s, r));
        s.web("CarBeforeBooking", r -> beforeBooking(s, r));
        s.web("CarBooking", r -> afterBooking(s, r));
    }

    static JsonNode seed(StubServer s) {
        return s.store.seed("cars");
    }

    /**
     * The JSON body of a Java API call. The app's Jackson converter sends its String bodies as a
     * JSON string literal holding the JSON text, so a textual body is parsed once more.
     */
    static JsonNode body(Req r) throws Exception {
        JsonNode n = r.json();
        return n.isTextual() ? Store.MAPPER.readTree(n.asText()) : n;
    }

    /** Blocks by block id: the criteria, the blocked car JSON, the order id once made. */
    static Map<String, ObjectNode> blocks(StubServer s) {
        return s.store.state("car.blocks", ConcurrentHashMap::new);
    }

    /** Bookings by booking reference. */
    static Map<String, ObjectNode> bookings(StubServer s) {
        return s.store.state("car.bookings", ConcurrentHashMap::new);
    }

    // ------------------------------------------------------------------ pricing

    /** Pick-up or drop-off moment of the criteria ("yyyy-MM-dd" + "HH:mm"), or null. */
    static Date moment(JsonNode criteria, String dateKey, String timeKey) {
        try {
            String time = Json.text(criteria, timeKey);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(Json.text(criteria, dateKey) + " " + (time.isEmpty() ? "10:00" : time));
        } catch (Exception e) {
            return null;
        }
    }

    /** Rental hours of the criteria (rounded up, at least minHours); 0 when invalid. */
    static long hours(StubServer s, JsonNode criteria) {
        Date from = moment(criteria, "startDate", "startTime");
        Date to = moment(criteria, "endDate", "endTime");
        if (from == null || to == null || !to.after(from)) {
            return 0;
        }
        long h = (to.getTime() - from.getTime() + 3599999L) / 3600000L;
        return Math.max(h, seed(s).path("minHours").asLong(1));
    }

    /** Supplier price of a car under a program for the hours. */
    static double supplierPrice(StubServer s, JsonNode car, String program, long hours) {
        return Math.round(car.path("hourlyRate").asDouble() * hours * seed(s).path("programs").path(program).path("factor").asDouble(1) * 100) / 100.0;
    }

    /** Marked-up price, in whole SAR (the results' price filter works in whole units). */
    static double markup(StubServer s, double supplier) {
        return (double) Math.round(supplier * (1 + seed(s).path("markup").asDouble()));
    }

    static JsonNode car(StubServer s, String productId) {
        for (JsonNode c : seed(s).path("cars")) {
            if (Json.text(c, "productId").equals(productId)) {
                return c;
            }
        }
        return null;
    }

    /** Whether a car serves the pick-up and drop-off places of the criteria. */
    static boolean serves(JsonNode car, JsonNode criteria) {
        String pick = Json.text(criteria, "pickUpLocation");
        String drop = Json.text(criteria, "dropOffLocation");
        if (drop.isEmpty()) {
            drop = pick;
        }
        boolean pickOk = false, dropOk = false;
        for (JsonNode l : car.path("locations")) {
            pickOk |= l.asText().equalsIgnoreCase(pick);
            dropOk |= l.asText().equalsIgnoreCase(drop);
        }
        return pickOk && (drop.equalsIgnoreCase(pick) || (dropOk && car.path("oneWay").asBoolean()));
    }

    /** One program of a car, priced for the hours, in the details form. */
    static ObjectNode program(StubServer s, JsonNode car, String code, long hours, Date pickUp) {
        JsonNode p = seed(s).path("programs").path(code);
        double supplier = supplierPrice(s, car, code, hours);
        double price = markup(s, supplier);
        String currency = Json.text(car, "currency");
        ObjectNode o = Json.obj();
        o.put("programId", code);
        o.put("programName", Json.text(p, "programName"));
        o.put("currency", currency);
        o.put("markUpPrice", Json.money(price));
        ArrayNode inc = o.putObject("inclusions").putArray("inclusion");
        for (JsonNode i : p.path("inclusions")) {
            inc.add(i.deepCopy());
        }
        ObjectNode cps = o.putObject("cancellationPolicies");
        ArrayNode list = cps.putArray("cancellationPolicy");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Date previous = new Date();
        for (JsonNode c : p.path("cancellation")) {
            Date until = new Date(pickUp.getTime() - c.path("hoursBefore").asLong() * 3600000L);
            double charge = supplier * c.path("percent").asDouble() / 100.0;
            ObjectNode cp = list.addObject();
            cp.put("fromDate", f.format(previous));
            cp.put("toDate", f.format(until.after(previous) ? until : pickUp));
            cp.put("supplierPrice", Json.money(charge));
            cp.put("markupPrice", Json.money(markup(s, charge)));
            previous = until.after(previous) ? until : previous;
        }
        cps.put("-size", list.size());
        ObjectNode fees = o.putObject("mandatoryFees");
        fees.put("value", Json.money(car.path("payAtPickup").asDouble()));
        fees.put("currency", currency);
        return o;
    }

    /** The search-result form of a car (cheapest program first). */
    static ObjectNode offer(StubServer s, JsonNode car, long hours, Date pickUp) {
        ObjectNode o = Json.obj();
        for (String k : new String[]{"productId", "carName", "carType", "carCompanyName", "transmission", "currency"}) {
            o.put(k, Json.text(car, k));
        }
        o.put("maxPax", car.path("maxPax").asInt());
        o.put("doors", car.path("doors").asInt());
        o.put("luggageSmall", car.path("luggageSmall").asInt());
        o.put("pickUpstationAdd", Json.text(car, "address"));
        o.put("carImage", s.url() + "/static/cars/" + Json.text(car, "productId") + ".png");
        o.put("carcompanylogo", s.url() + "/static/cars/logo-" + Json.text(car, "carCompanyName").replace(' ', '-') + ".png");
        ArrayNode programs = o.putObject("programs").putArray("program");
        double cheapest = Double.MAX_VALUE;
        for (JsonNode code : car.path("programs")) {
            ObjectNode p = program(s, car, code.asText(), hours, pickUp);
            programs.add(p);
            cheapest = Math.min(cheapest, Double.parseDouble(Json.text(p, "markUpPrice")));
        }
        o.put("markupPrice", Json.money(cheapest));
        return o;
    }

    // ------------------------------------------------------------------ handlers

    static Object search(StubServer s, Req r) throws Exception {
        JsonNode criteria = body(r).path("CarsSearchCriteria");
        long hours = hours(s, criteria);
        ArrayNode list = Json.arr();
        if (hours > 0) {
            Date pickUp = moment(criteria, "startDate", "startTime");
            List<ObjectNode> offers = new ArrayList<>();
            for (JsonNode car : seed(s).path("cars")) {
                if (serves(car, criteria)) {
                    offers.add(offer(s, car, hours, pickUp));
                }
            }
            // cheapest first, as the results screen first shows them
            offers.sort((a, b) -> Double.compare(a.path("markupPrice").asDouble(), b.path("markupPrice").asDouble()));
            list.addAll(offers);
        }
        ObjectNode out = Json.obj();
        out.putObject("carsResult").putObject("cars").set("car", list);
        return out;
    }

    /** The details form of a car for the criteria (the "cars" of a details reply). */
    static ObjectNode detailsCar(StubServer s, JsonNode car, JsonNode criteria) {
        long hours = hours(s, criteria);
        Date pickUp = moment(criteria, "startDate", "startTime");
        ObjectNode o = offer(s, car, hours, pickUp);
        o.remove("markupPrice");
        o.remove("carcompanylogo");
        o.put("ac", car.path("ac").asBoolean());
        o.put("luggageLarge", car.path("luggageLarge").asInt());
        ObjectNode rules = o.putObject("carRules");
        rules.put("carCompanyName", Json.text(car, "carCompanyName"));
        ArrayNode rl = rules.putArray("rule");
        for (JsonNode rule : seed(s).path("rules")) {
            rl.add(rule.deepCopy());
        }
        o.putArray("carOccupancy").addObject();
        return o;
    }

    static Object details(StubServer s, Req r) throws Exception {
        JsonNode body = body(r);
        JsonNode criteria = body.path("CarsSearchCriteria");
        JsonNode car = car(s, Json.text(body.path("Cars"), "productId"));
        ObjectNode out = Json.obj();
        if (car == null || hours(s, criteria) == 0 || !serves(car, criteria)) {
            out.putObject("carsResult");
            return out;
        }
        out.putObject("carsResult").set("cars", detailsCar(s, car, criteria));
        return out;
    }

    /**
     * blockCar: the car must serve the criteria and carry exactly one of its programs at the
     * price computed here; the answer is the car with is_blocked "Blocked" and a block id, else
     * "Failed".
     */
    static Object block(StubServer s, Req r) throws Exception {
        JsonNode body = body(r);
        JsonNode criteria = body.path("CarsSearchCriteria");
        JsonNode sent = body.path("Cars");
        JsonNode car = car(s, Json.text(sent, "productId"));
        ObjectNode result = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        JsonNode programs = sent.path("programs").path("program");
        boolean ok = car != null && hours(s, criteria) > 0 && serves(car, criteria) && programs.size() == 1;
        if (ok) {
            ObjectNode priced = program(s, car, Json.text(programs.get(0), "programId"), hours(s, criteria), moment(criteria, "startDate", "startTime"));
            ok = !Json.text(priced, "programName").isEmpty()
                    && Json.text(priced, "markUpPrice").equals(Json.text(programs.get(0), "markUpPrice"));
            if (ok) {
                ArrayNode one = Json.arr();
                one.add(priced);
                result.putObject("programs").set("program", one);
            }
        }
        if (!ok) {
            result.put("is_blocked", "Failed");
        } else {
            String blockId = s.store.newId("CBK");
            result.put("is_blocked", "Blocked");
            ObjectNode detail = result.putObject("bookingDetail");
            detail.put("rgIdRefNumber", blockId);
            detail.put("selectedProgramId", Json.text(programs.get(0), "programId"));
            detail.put("totalAmount", Json.text(result.path("programs").path("program").get(0), "markUpPrice"));
            detail.put("currency", Json.text(car, "currency"));
            if (!result.path("carOccupancy").isArray() || result.path("carOccupancy").size() == 0) {
                result.putArray("carOccupancy").addObject();
            }
            ObjectNode b = Json.obj();
            b.put("blockId", blockId);
            b.set("criteria", criteria.deepCopy());
            b.set("car", result.deepCopy());
            blocks(s).put(blockId, b);
        }
        ObjectNode out = Json.obj();
        out.putObject("carsResult").set("cars", result);
        return out;
    }

    /** CarBeforeBooking: an order for a valid block, paid at the card gateway. */
    static Object beforeBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("carBlockResponse", ""));
        JsonNode car = resp == null ? null : resp.path("carsResult").path("cars");
        String blockId = car == null ? "" : Json.text(car.path("bookingDetail"), "rgIdRefNumber");
        ObjectNode block = blocks(s).get(blockId);
        String email = r.field("bookingEmail", "");
        if (block == null || !"Blocked".equals(Json.text(car, "is_blocked"))) {
            return Json.fail("410", "The car is no longer held, please search again");
        }
        if (!email.contains("@")) {
            return Json.fail("422", "A valid booking email is required");
        }
        double amount = Double.parseDouble(Json.text(block.path("car").path("bookingDetail"), "totalAmount"));
        ObjectNode data = PaymentApi.newOrder(s, "COR", "Cars", amount, Json.text(block.path("car").path("bookingDetail"), "currency"),
                email, r.field("paymentType", ""), block);
        block.put("orderTransactionId", Json.text(data, "orderTransactionId"));
        block.put("paymentType", r.field("paymentType", ""));
        block.put("email", email);
        return Json.ok(data);
    }

    /**
     * bookCar: the blocked car with its driver. Booked only when the block is known, a driver
     * name and email are given and, for a gateway payment type, the gateway took the payment.
     */
    static Object book(StubServer s, Req r) throws Exception {
        JsonNode sent = body(r).path("Cars");
        ObjectNode result = sent.isObject() ? ((ObjectNode) sent).deepCopy() : Json.obj();
        ObjectNode block = blocks(s).get(Json.text(sent.path("bookingDetail"), "rgIdRefNumber"));
        JsonNode driver = sent.path("carOccupancy").path(0);
        String orderId = block == null ? "" : Json.text(block, "orderTransactionId");
        boolean ok = block != null && !orderId.isEmpty() && !Json.text(driver, "firstName").isEmpty()
                && Json.text(driver, "email").contains("@")
                && (!PaymentApi.needsGateway(Json.text(block, "paymentType")) || PaymentApi.isOrderPaid(s, orderId));
        if (!ok) {
            result.put("is_booked", "Failed");
        } else {
            String ref = s.store.newId("CAR");
            result.put("is_booked", "Booked");
            ((ObjectNode) result.path("bookingDetail")).put("reservationID", ref);
            ((ObjectNode) result.path("bookingDetail")).put("status", "Booked");
            ObjectNode booking = Json.obj();
            booking.put("reference", ref);
            booking.put("orderTransactionId", orderId);
            booking.set("car", result.deepCopy());
            booking.set("criteria", block.path("criteria"));
            bookings(s).put(ref, booking);
        }
        ObjectNode out = Json.obj();
        out.putObject("carsResult").set("cars", result);
        return out;
    }

    /** CarBooking: records a booked car under its trip id and makes its voucher. */
    static Object afterBooking(StubServer s, Req r) {
        JsonNode resp = Json.parse(r.field("carBookResponse", ""));
        JsonNode car = resp == null ? null : resp.path("carsResult").path("cars");
        ObjectNode booking = car == null ? null : bookings(s).get(Json.text(car.path("bookingDetail"), "reservationID"));
        if (booking == null || !"Booked".equals(Json.text(car, "is_booked"))) {
            return Json.fail("404", "No such car booking");
        }
        String tripId = r.field("TransactionId", "");
        if (tripId.isEmpty() || "null".equals(tripId)) {
            tripId = Json.text(booking, "orderTransactionId");
        }
        booking.put("tripId", tripId);
        booking.put("userId", r.field("userId", ""));
        booking.put("payfort_details", r.field("payfort_details", ""));
        JsonNode criteria = booking.path("criteria");
        JsonNode driver = car.path("carOccupancy").path(0);
        List<String> lines = new ArrayList<>();
        lines.add("Booking reference: " + Json.text(booking, "reference"));
        lines.add("Car: " + Json.text(car, "carName") + " (" + Json.text(car, "carCompanyName") + ")");
        lines.add("Driver: " + Json.text(driver, "salutation") + " " + Json.text(driver, "firstName") + " " + Json.text(driver, "lastName"));
        lines.add("Pick-up: " + Json.text(criteria, "pickUpLocation") + " " + Json.text(criteria, "startDate") + " " + Json.text(criteria, "startTime"));
        lines.add("Drop-off: " + Json.text(criteria, "dropOffLocation") + " " + Json.text(criteria, "endDate") + " " + Json.text(criteria, "endTime"));
        lines.add("Price: " + Json.text(car.path("bookingDetail"), "totalAmount") + " " + Json.text(car.path("bookingDetail"), "currency"));
        ObjectNode data = Json.obj();
        data.put("status", "Booked");
        data.put("tripId", tripId);
        data.put("voucher", CoreApi.voucher(s, "car-" + tripId, "Car rental voucher " + tripId, lines));
        return Json.ok(data);
    }
}
