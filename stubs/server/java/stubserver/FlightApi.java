package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The flight backend: the Realtime Database functions the flight flow writes requests to
 * (airshopping, flightprice, farerules, ordercreate, airdocissue, paymentconfirmation under
 * Android/&lt;app&gt;/&lt;build&gt;/flight/&lt;agent&gt;/&lt;session&gt;/), computed from the seed
 * schedule seed/flights.json: a daily timetable of itineraries (one or more segments) with an
 * adult economy fare each, cabin, passenger-type and brand factors and a tax rate.
 * <p>
 * A search answers one offer per airline that flies every asked leg (and the preferred airline
 * only, if one was asked), with each leg's itineraries and brands priced for the asked
 * passengers and cabin. A re-price recomputes the chosen flight and brand of each leg; fare rules
 * and baggage follow the brand. An order stores the travellers and the priced trip: a card order
 * waits for the payment gateway stand-in (which answers unpaid unless a test switched it), while
 * credit limit, deposit and pay-later orders are booked at once with a PNR, shown in manage
 * booking and given an e-ticket voucher.
 */
public final class FlightApi {

    /** Error codes of a refusal, by the step that failed. */
    static final int PAYMENT_ERROR = 1;
    static final int BOOKING_ERROR = 2;

    private FlightApi() {
    }

    public static void register(StubServer s) {
        s.rtdb("airshopping", req -> airShopping(s, req));
        s.rtdb("flightprice", req -> flightPrice(s, req));
        s.rtdb("farerules", req -> fareRules(s, req));
        s.rtdb("ordercreate", req -> orderCreate(s, req));
        s.rtdb("airdocissue", req -> airDocIssue(s, req));
        s.rtdb("paymentconfirmation", req -> paymentConfirmation(s, req));
        CorporateApi.flightTrips = (srv, r) -> corporateTrips(srv, r);
    }

    // ------------------------------------------------------------------ state

    /** Searches by echo token: the request as asked (legs, passengers, cabin). */
    static Map<String, ObjectNode> searches(StubServer s) {
        return s.store.state("flight.searches", LinkedHashMap::new);
    }

    /** Itinerary instances of all searches by flight reference: {"it": seed itinerary, "date", "leg"}. */
    static Map<String, ObjectNode> flights(StubServer s) {
        return s.store.state("flight.flights", LinkedHashMap::new);
    }

    /** The last re-priced trip (the one an order books), or null. */
    static ObjectNode lastPriced(StubServer s) {
        return s.store.<Map<String, ObjectNode>>state("flight.priced", LinkedHashMap::new).get("last");
    }

    /** Orders by trip id: the priced trip, travellers, contact, payment type and state. */
    static Map<String, ObjectNode> orders(StubServer s) {
        return s.store.state("flight.orders", LinkedHashMap::new);
    }

    /** A node value written as a JSON string or as an object, as a tree. */
    static JsonNode tree(JsonNode req) {
        if (req != null && req.isTextual()) {
            JsonNode parsed = Json.parse(req.asText());
            return parsed == null ? Json.obj() : parsed;
        }
        return req == null ? Json.obj() : req;
    }

    static JsonNode seed(StubServer s) {
        return s.store.seed("flights");
    }

    static String currency(StubServer s) {
        return seed(s).path("currency").asText("SAR");
    }

    // ------------------------------------------------------------------ airshopping

    /**
     * Answers {status, data: JSON list of offers} where each offer is one airline's flights for
     * every leg of the request ("orgDestination": [{from, to, date}]). No matching flight gives an
     * empty list; a request without legs fails.
     */
    static Object airShopping(StubServer s, JsonNode reqNode) throws Exception {
        JsonNode req = tree(reqNode);
        JsonNode legsNode = req.path("orgDestination");
        if (!legsNode.isArray() || legsNode.size() == 0) {
            return Json.fail("400", "No origin and destination in the request");
        }
        ObjectNode search = Json.obj();
        String echo = s.store.newId("ECHO");
        search.put("echoToken", echo);
        search.put("adult", Math.max(1, req.path("adult").asInt(1)));
        search.put("child", req.path("child").asInt(0));
        search.put("infant", req.path("infant").asInt(0));
        String cabin = req.path("cabinPref").asText("Y");
        if (!seed(s).path("cabins").has(cabin)) {
            cabin = "Y";
        }
        search.put("cabin", cabin);
        search.set("legs", legsNode);
        String pref = req.path("airlinePref").asText("");
        synchronized (s.store) {
            searches(s).put(echo, search);
        }

        // Itineraries per leg, grouped by airline in first-seen order.
        List<String> legKeys = new ArrayList<>();
        List<Map<String, List<JsonNode>>> byLeg = new ArrayList<>();
        for (JsonNode leg : legsNode) {
            String from = Json.text(leg, "from");
            String to = Json.text(leg, "to");
            legKeys.add(from + to);
            Map<String, List<JsonNode>> airlines = new LinkedHashMap<>();
            for (JsonNode it : seed(s).path("itineraries")) {
                JsonNode segs = it.path("segments");
                if (!from.equalsIgnoreCase(Json.text(segs.get(0), "from")) || !to.equalsIgnoreCase(Json.text(segs.get(segs.size() - 1), "to"))) {
                    continue;
                }
                String airline = Json.text(it, "airline");
                if (!pref.isEmpty() && !"All Airlines".equalsIgnoreCase(pref) && !pref.equalsIgnoreCase(airline)) {
                    continue;
                }
                airlines.computeIfAbsent(airline, k -> new ArrayList<>()).add(it);
            }
            byLeg.add(airlines);
        }

        ArrayNode offers = Json.arr();
        int position = 0;
        for (String airline : byLeg.get(0).keySet()) {
            boolean everyLeg = true;
            for (Map<String, List<JsonNode>> leg : byLeg) {
                everyLeg &= leg.containsKey(airline);
            }
            if (everyLeg) {
                offers.add(offer(s, search, airline, legKeys, byLeg, position++));
            }
        }
        String raw = Store.MAPPER.writeValueAsString(offers);
        // Like the backend, the raw answer is also kept beside the request (airshopping/airShopResp);
        // a corporate booking sends it along.
        String node = nodePath(s.rtdbGet(""), "", "airshopping", reqNode);
        if (node != null) {
            s.rtdbPut(node + "/airshopping/airShopResp", Store.MAPPER.getNodeFactory().textNode(raw));
        }
        ObjectNode resp = Json.obj();
        resp.put("status", true);
        resp.put("data", raw);
        return resp;
    }

    /** The path of the session node whose {@code function}/req equals {@code req}, or null. */
    static String nodePath(JsonNode tree, String path, String function, JsonNode req) {
        if (tree == null || !tree.isObject()) {
            return null;
        }
        if (tree.has(function) && req.equals(tree.get(function).get("req"))) {
            return path;
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = tree.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            String found = nodePath(e.getValue(), path.isEmpty() ? e.getKey() : path + "/" + e.getKey(), function, req);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** One airline's offer (the app's FlightListModel). */
    static ObjectNode offer(StubServer s, ObjectNode search, String airline, List<String> legKeys,
                            List<Map<String, List<JsonNode>>> byLeg, int position) {
        String echo = Json.text(search, "echoToken");
        JsonNode airlineSeed = airline(s, airline);
        ObjectNode model = Json.obj();
        model.put("echoToken", echo);
        model.put("uniqueKey", echo + position);
        model.put("owner", airline);
        model.put("currency", currency(s));
        model.put("mainFlightName", Json.text(airlineSeed, "name"));
        model.put("mainFlightId", airline);
        model.put("mainFlightLogo", logo(s, airline));
        ObjectNode details = model.putObject("flightDetails");
        double lowest = 0;
        double highest = 0;
        int minStops = Integer.MAX_VALUE;
        for (int l = 0; l < legKeys.size(); l++) {
            JsonNode leg = search.path("legs").get(l);
            String date = Json.text(leg, "date");
            ArrayNode list = details.putArray(legKeys.get(l));
            List<JsonNode> its = new ArrayList<>(byLeg.get(l).get(airline));
            its.sort((a, b) -> Double.compare(a.path("fare").asDouble(), b.path("fare").asDouble()));
            double legLow = Double.MAX_VALUE;
            double legHigh = 0;
            for (JsonNode it : its) {
                ObjectNode fd = flightDetails(s, search, it, date, legKeys.get(l), l);
                list.add(fd);
                for (JsonNode b : fd.path("brandingDetailsList")) {
                    legLow = Math.min(legLow, b.path("price").asDouble());
                    legHigh = Math.max(legHigh, b.path("price").asDouble());
                }
                minStops = Math.min(minStops, it.path("segments").size() - 1);
            }
            lowest += legLow;
            highest += legHigh;
        }
        model.put("lowestPrice", Json.money(lowest));
        model.put("highestPrice", Json.money(highest));
        model.put("numStops", String.valueOf(minStops == Integer.MAX_VALUE ? 0 : minStops));
        return model;
    }

    /** One itinerary on a date (the app's FlightDetails) with its brands, priced for the whole party. */
    static ObjectNode flightDetails(StubServer s, ObjectNode search, JsonNode it, String date, String legKey, int legIndex) {
        String airline = Json.text(it, "airline");
        JsonNode segs = it.path("segments");
        StringBuilder ref = new StringBuilder();
        for (JsonNode seg : segs) {
            ref.append(Json.text(seg, "flight"));
        }
        ref.append("_").append(date.replace("-", ""));
        String flightRef = ref.toString();
        ObjectNode inst = Json.obj();
        inst.set("it", it);
        inst.put("date", date);
        inst.put("leg", legKey);
        inst.put("echoToken", Json.text(search, "echoToken"));
        synchronized (s.store) {
            flights(s).put(flightRef, inst);
        }

        ObjectNode fd = Json.obj();
        fd.put("flightReference", flightRef);
        fd.put("uniqueKey", flightRef);
        fd.put("objectKey", flightRef);
        fd.put("type", legKey);
        fd.put("return", legIndex == 1 && search.path("legs").size() == 2
                && Json.text(search.path("legs").get(0), "from").equals(Json.text(search.path("legs").get(1), "to")));
        fd.put("flightName", Json.text(airline(s, airline), "name"));
        fd.put("flightId", airline);
        fd.put("flightIcon", logo(s, airline));
        fd.put("date", date);
        fd.put("startingTime", Json.text(segs.get(0), "dep"));
        fd.put("endingTime", Json.text(segs.get(segs.size() - 1), "arr"));
        fd.put("totalDuration", duration(totalMinutes(it)));
        ArrayNode segList = fd.putArray("FlightSegmentDetails");
        int dayOffset = 0;
        for (int i = 0; i < segs.size(); i++) {
            JsonNode seg = segs.get(i);
            ObjectNode sd = segList.addObject();
            String depDate = plusDays(date, dayOffset);
            dayOffset += seg.path("arr_day").asInt(0);
            String arrDate = plusDays(date, dayOffset);
            JsonNode dep = airport(s, Json.text(seg, "from"));
            JsonNode arr = airport(s, Json.text(seg, "to"));
            sd.put("segmentReference", flightRef + "_" + (i + 1));
            sd.put("depCode", Json.text(seg, "from"));
            sd.put("departureName", Json.text(dep, "name"));
            sd.put("departureCity", Json.text(dep, "city"));
            sd.put("depTime", Json.text(seg, "dep"));
            sd.put("depDate", depDate);
            sd.put("arriveCode", Json.text(seg, "to"));
            sd.put("arriveName", Json.text(arr, "name"));
            sd.put("arrivalCity", Json.text(arr, "city"));
            sd.put("arriveTime", Json.text(seg, "arr"));
            sd.put("arriveDate", arrDate);
            sd.put("flightName", Json.text(airline(s, airline), "name"));
            sd.put("flightId", airline);
            sd.put("flighNumber", Json.text(seg, "flight").replaceFirst("^" + airline, ""));
            sd.put("flighIcon", logo(s, airline));
            sd.put("duration", duration(seg.path("minutes").asInt()));
            if (i + 1 < segs.size()) {
                sd.put("layoverAirport", Json.text(segs.get(i + 1), "from"));
                sd.put("layoverTime", duration(minutesBetween(Json.text(seg, "arr"), Json.text(segs.get(i + 1), "dep"))));
            }
        }
        ArrayNode brands = fd.putArray("brandingDetailsList");
        double cheapest = Double.MAX_VALUE;
        for (JsonNode brand : seed(s).path("brands")) {
            double total = partyTotal(s, search, it, brand);
            cheapest = Math.min(cheapest, total);
            ObjectNode b = brands.addObject();
            String code = Json.text(brand, "code");
            b.put("brandReference", code);
            b.put("normalKey", code);
            b.put("type", code);
            b.put("brandingName", cabinName(s, search) + " " + Json.text(brand, "name"));
            b.put("brandingAmount", Json.money(total));
            b.put("price", Double.parseDouble(Json.money(total)));
            b.put("uniqueKey", flightRef + "-" + code);
            b.put("flightReference", flightRef);
            ObjectNode offerId = b.putObject("offerID");
            offerId.put("#text", "OF-" + flightRef + "-" + code);
            offerId.put("Owner", airline);
        }
        fd.put("price", currency(s) + " " + Json.money(cheapest));
        return fd;
    }

    /** Fare per passenger of a type: base and tax, for one itinerary, brand and cabin. */
    static double[] fare(StubServer s, ObjectNode search, JsonNode it, JsonNode brand, String ptc) {
        JsonNode seed = seed(s);
        double base = it.path("fare").asDouble()
                * seed.path("cabins").path(Json.text(search, "cabin")).path("factor").asDouble(1)
                * brand.path("factor").asDouble(1)
                * seed.path("passengers").path(ptc).asDouble(1);
        base = Math.round(base * 100) / 100.0;
        double tax = Math.round(base * seed.path("tax_rate").asDouble(0) * 100) / 100.0;
        return new double[]{base, tax};
    }

    /** Total for all passengers of the search. */
    static double partyTotal(StubServer s, ObjectNode search, JsonNode it, JsonNode brand) {
        double total = 0;
        String[][] types = {{"ADT", "adult"}, {"CHD", "child"}, {"INF", "infant"}};
        for (String[] t : types) {
            double[] f = fare(s, search, it, brand, t[0]);
            total += (f[0] + f[1]) * search.path(t[1]).asInt(0);
        }
        return total;
    }

    // ------------------------------------------------------------------ flightprice

    /**
     * Re-prices the offer the app sent (a JSON string of its offer, "uniqueKey" =
     * "leg-flightRef-brandRef|..."). The answer goes under resp/&lt;uniqueKey&gt;: per passenger
     * type the count, base, taxes and total summed over the legs, and each leg's baggage by
     * passenger type. An unknown flight or brand fails.
     */
    static Object flightPrice(StubServer s, JsonNode reqNode) throws Exception {
        JsonNode req = tree(reqNode);
        String key = Json.text(req, "uniqueKey");
        ObjectNode out = Json.obj();
        ObjectNode priced = price(s, key);
        if (priced == null) {
            ObjectNode fail = out.putObject(key);
            fail.put("status", false);
            fail.putObject("error").put("error_msg", "This fare is no longer available. Please search again.");
            return out;
        }
        synchronized (s.store) {
            s.store.<Map<String, ObjectNode>>state("flight.priced", LinkedHashMap::new).put("last", priced);
        }
        ObjectNode ok = out.putObject(key);
        ok.put("status", true);
        ObjectNode data = ok.putObject("data");
        data.put("priceData", Store.MAPPER.writeValueAsString(priced.get("priceData")));
        data.put("baggageData", Store.MAPPER.writeValueAsString(priced.get("baggageData")));
        return out;
    }

    /** The priced trip for a key "leg-flightRef-brandRef|...", or null if a part is unknown. */
    static ObjectNode price(StubServer s, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        ObjectNode search = null;
        double[][] sums = new double[3][2];
        ObjectNode baggage = Json.obj();
        ArrayNode legs = Json.arr();
        for (String part : key.split("\\|")) {
            String[] p = part.split("-");
            if (p.length < 3) {
                return null;
            }
            ObjectNode inst;
            synchronized (s.store) {
                inst = flights(s).get(p[1]);
            }
            JsonNode brand = brand(s, p[2]);
            if (inst == null || brand == null) {
                return null;
            }
            synchronized (s.store) {
                search = searches(s).get(Json.text(inst, "echoToken"));
            }
            if (search == null) {
                return null;
            }
            JsonNode it = inst.get("it");
            String[] types = {"ADT", "CHD", "INF"};
            for (int t = 0; t < 3; t++) {
                double[] f = fare(s, search, it, brand, types[t]);
                sums[t][0] += f[0];
                sums[t][1] += f[1];
            }
            JsonNode segs = it.path("segments");
            String route = Json.text(segs.get(0), "from") + "-" + Json.text(segs.get(segs.size() - 1), "to");
            for (String ptc : new String[]{"ADT", "CHD", "INF"}) {
                ObjectNode b = baggage.with(ptc).putObject(route);
                b.put("Checkin", "INF".equals(ptc) ? "1 x 10 kg" : Json.text(brand, "checkin"));
                b.put("Carry", Json.text(brand, "carry"));
            }
            ObjectNode leg = legs.addObject();
            leg.put("flightReference", p[1]);
            leg.put("brand", p[2]);
            leg.put("route", route);
            leg.put("date", Json.text(inst, "date"));
            leg.set("it", it);
        }
        // One entry per passenger type, as the fare summary lists them.
        ArrayNode prices = Json.arr();
        String[][] types = {{"ADT", "adult"}, {"CHD", "child"}, {"INF", "infant"}};
        double total = 0;
        for (int t = 0; t < 3; t++) {
            int count = search.path(types[t][1]).asInt(0);
            if (count == 0) {
                continue;
            }
            ObjectNode pi = prices.addObject().putObject(types[t][0]);
            pi.put("count", count);
            pi.set("baseFee", amount(s, sums[t][0]));
            pi.set("feeAndTax", amount(s, sums[t][1]));
            pi.set("total", amount(s, sums[t][0] + sums[t][1]));
            total += (sums[t][0] + sums[t][1]) * count;
        }
        // Baggage of types nobody travels as is left out.
        if (search.path("child").asInt(0) == 0) {
            baggage.remove("CHD");
        }
        if (search.path("infant").asInt(0) == 0) {
            baggage.remove("INF");
        }
        ObjectNode priced = Json.obj();
        priced.put("key", key);
        priced.put("total", Json.money(total));
        priced.put("currency", currency(s));
        priced.set("search", search);
        priced.set("legs", legs);
        priced.set("priceData", prices);
        priced.set("baggageData", baggage);
        return priced;
    }

    static ObjectNode amount(StubServer s, double v) {
        ObjectNode a = Json.obj();
        a.put("#text", Double.parseDouble(Json.money(v)));
        a.put("@Code", currency(s));
        return a;
    }

    // ------------------------------------------------------------------ farerules

    /**
     * Fare rules of one leg ({orgDest, respKey}); the brand is the last part of respKey
     * ("route|-flightRef-brandRef"). Answered under resp/&lt;respKey&gt; as the NDC FareRulesRS.
     */
    static Object fareRules(StubServer s, JsonNode reqNode) throws Exception {
        JsonNode req = tree(reqNode);
        String respKey = Json.text(req, "respKey");
        String[] parts = respKey.split("-");
        JsonNode brand = brand(s, parts[parts.length - 1]);
        ObjectNode out = Json.obj();
        ObjectNode r = out.putObject(respKey);
        if (brand == null) {
            r.put("status", false);
            r.putObject("error").put("error_msg", "Fare rules not found");
            return out;
        }
        ObjectNode rs = Json.obj();
        ArrayNode rules = rs.putObject("FareRulesRS").putObject("Rules").putArray("Rule");
        String cur = currency(s);
        boolean refundable = brand.path("refundable").asBoolean();
        int changeFee = brand.path("change_fee").asInt();
        rule(rules, "PE", "Penalties",
                changeFee == 0 ? "CHANGES PERMITTED FREE OF CHARGE BEFORE DEPARTURE." : "CHANGES PERMITTED FOR A FEE OF " + cur + " " + changeFee + " PER TICKET.",
                refundable ? "CANCELLATION BEFORE DEPARTURE IS REFUNDABLE." : "TICKET IS NON-REFUNDABLE. TAXES ARE REFUNDED.");
        rule(rules, "BG", "Baggage", "CHECKED BAGGAGE " + Json.text(brand, "checkin").toUpperCase(Locale.US) + " PER ADULT.",
                "CABIN BAGGAGE " + Json.text(brand, "carry").toUpperCase(Locale.US) + ".");
        rule(rules, "MX", "Maximum stay", "MAXIMUM STAY 12 MONTHS FROM DEPARTURE.");
        r.put("status", true);
        r.put("data", Store.MAPPER.writeValueAsString(rs));
        return out;
    }

    static void rule(ArrayNode rules, String code, String definition, String... texts) {
        ObjectNode rule = rules.addObject();
        ObjectNode cat = rule.putObject("fareRuleCategory");
        cat.put("code", code);
        cat.put("definition", definition);
        ArrayNode t = rule.putArray("text");
        for (String text : texts) {
            t.add(text);
        }
    }

    // ------------------------------------------------------------------ ordercreate

    /**
     * Creates the order of the last re-priced trip for the travellers sent. A gateway payment
     * (card) answers the payment data (trip id, total, gateway page and its query parameters);
     * any other method books at once and answers the trip id and the e-ticket (vpcURL).
     */
    static Object orderCreate(StubServer s, JsonNode reqNode) {
        JsonNode req = tree(reqNode);
        ObjectNode priced = lastPriced(s);
        if (priced == null) {
            return errorResp("Please price the flight again before booking");
        }
        JsonNode pax = req.has("passengerInfo") ? req.get("passengerInfo") : req.path("passangeList");
        int expected = priced.path("search").path("adult").asInt() + priced.path("search").path("child").asInt()
                + priced.path("search").path("infant").asInt();
        if (!pax.isArray() || pax.size() != expected) {
            return errorResp("Traveller details do not match the search (" + expected + " travellers)");
        }
        ObjectNode user = CoreApi.userById(s, Json.text(req, "userId"));
        if (user == null) {
            user = CoreApi.userByDevice(s, Json.text(req, "userDeviceId"));
        }
        String paymentType = Json.text(req, "paymentType");
        String email = Json.text(req, "customerEmail");
        double total = Double.parseDouble(Json.text(priced, "total"));
        ObjectNode order = Json.obj();
        order.set("priced", priced);
        order.set("passengers", pax);
        order.put("email", email);
        order.put("paymentType", paymentType);
        order.put("userId", user == null ? Json.text(req, "userId") : Json.text(user, "user_id"));
        ObjectNode data = Json.obj();
        if (PaymentApi.needsGateway(paymentType)) {
            ObjectNode pay = PaymentApi.newOrder(s, "FL", "flight", total, currency(s), email, paymentType, order);
            String tripId = Json.text(pay, "orderTransactionId");
            synchronized (s.store) {
                orders(s).put(tripId, order);
            }
            order.put("tripId", tripId);
            order.put("state", "awaiting payment");
            data.put("tripId", tripId);
            data.put("cart_id", tripId);
            data.put("sdkToken", "");
            ObjectNode t = data.putObject("Total");
            t.put("value", Json.money(total));
            t.put("code", currency(s));
            data.set("query_params", pay.get("query_params"));
            data.put("redirect_url", Json.text(pay, "redirect_url"));
            data.put("return_url", Json.text(pay, "return_url"));
            return Json.ok(data);
        }
        String tripId = s.store.newId("TP");
        order.put("tripId", tripId);
        synchronized (s.store) {
            orders(s).put(tripId, order);
        }
        String voucher = book(s, order);
        data.put("tripId", tripId);
        data.put("vpcURL", voucher);
        return Json.ok(data);
    }

    static ObjectNode errorResp(String msg) {
        return errorResp(BOOKING_ERROR, msg);
    }

    /**
     * A refusal; the code is the step that failed, as the app's result screen reads it
     * (FlightErrorType: 1 payment, 2 booking, 3 voucher).
     */
    static ObjectNode errorResp(int code, String msg) {
        ObjectNode o = Json.obj();
        o.put("status", false);
        ObjectNode e = o.putObject("error");
        e.put("error_msg", msg);
        e.put("errorMsg", msg);
        e.put("errorCode", code);
        return o;
    }

    /** Books an order: a PNR, the manage-booking entry and its e-ticket; returns the voucher URL. */
    static String book(StubServer s, ObjectNode order) {
        if (order.has("voucher")) {
            return Json.text(order, "voucher");
        }
        String pnr = pnr(s);
        ObjectNode priced = (ObjectNode) order.get("priced");
        ObjectNode booking = Json.obj();
        booking.put("type", "flight");
        booking.put("tripId", Json.text(order, "tripId"));
        booking.putArray("pnr").add(pnr);
        booking.put("user_id", Json.text(order, "userId"));
        JsonNode first = order.path("passengers").path(0);
        String lastName = Json.text(first.path("Name"), "surname");
        if (lastName.isEmpty()) {
            lastName = Json.text(first.path("Name"), "Surname");
        }
        booking.put("last_name", lastName);
        booking.put("status", "Booked");
        booking.put("markup_price", Json.text(priced, "total"));
        booking.put("booking_currency", Json.text(priced, "currency"));
        booking.put("booking_date", Json.now());
        booking.put("cancel_status", false);
        booking.put("refund_status", false);
        ArrayNode trip = booking.putArray("tripDetails");
        for (JsonNode leg : priced.path("legs")) {
            JsonNode segs = leg.path("it").path("segments");
            JsonNode f = segs.get(0);
            JsonNode l = segs.get(segs.size() - 1);
            ObjectNode t = trip.addObject();
            t.put("segment_departure_airport_code", Json.text(f, "from"));
            t.put("segment_departure_airport_name", Json.text(airport(s, Json.text(f, "from")), "city") + " - " + Json.text(airport(s, Json.text(f, "from")), "name"));
            t.put("segment_departure_date", Json.text(leg, "date"));
            t.put("segment_departure_time", Json.text(f, "dep"));
            t.put("segment_arrival_airport_code", Json.text(l, "to"));
            t.put("segment_arrival_airport_name", Json.text(airport(s, Json.text(l, "to")), "city") + " - " + Json.text(airport(s, Json.text(l, "to")), "name"));
            int days = 0;
            for (JsonNode seg : segs) {
                days += seg.path("arr_day").asInt(0);
            }
            t.put("segment_arrival_date", plusDays(Json.text(leg, "date"), days));
            t.put("segment_arrival_time", Json.text(l, "arr"));
            t.put("layovers", segs.size() - 1);
            StringBuilder via = new StringBuilder();
            for (int i = 1; i < segs.size(); i++) {
                via.append(via.length() > 0 ? "," : "").append(Json.text(segs.get(i), "from"));
            }
            t.put("layovers_segs", via.toString());
            t.put("segment_marketing_airline_id", Json.text(leg.path("it"), "airline"));
        }
        String voucher = CoreApi.addBooking(s, booking);
        order.put("pnr", pnr);
        order.put("state", "booked");
        order.put("voucher", voucher);
        return voucher;
    }

    static String pnr(StubServer s) {
        Random random = new Random(s.store.newId("").hashCode());
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ airdoc issue / payment

    /** Issues the e-ticket of an order ({tripId}) once it is paid (or needed no payment). */
    static Object airDocIssue(StubServer s, JsonNode reqNode) {
        JsonNode req = tree(reqNode);
        return issue(s, Json.text(req, "tripId"));
    }

    static Object issue(StubServer s, String tripId) {
        ObjectNode order;
        synchronized (s.store) {
            order = orders(s).get(tripId);
        }
        if (order == null) {
            return errorResp("Unknown trip " + tripId);
        }
        if (PaymentApi.needsGateway(Json.text(order, "paymentType")) && !PaymentApi.isOrderPaid(s, tripId)) {
            return errorResp(PAYMENT_ERROR, "Payment not completed: the ticket was not issued");
        }
        ObjectNode data = Json.obj();
        data.put("tripId", tripId);
        data.put("vpcURL", book(s, order));
        return Json.ok(data);
    }

    /**
     * Confirms a gateway payment of a flight order ({paymentResponse, cart_id}): the gateway's
     * record for the response's fort_id decides; a paid order is booked and its e-ticket returned.
     */
    static Object paymentConfirmation(StubServer s, JsonNode reqNode) {
        JsonNode req = tree(reqNode);
        JsonNode answer = Json.parse(Json.text(req, "paymentResponse"));
        String fortId = "";
        if (answer != null) {
            for (Iterator<Map.Entry<String, JsonNode>> it = answer.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (e.getKey().replaceFirst("^\\?", "").equals("fort_id")) {
                    fortId = e.getValue().asText();
                }
            }
        }
        ObjectNode t = PaymentApi.transactions(s).get(fortId);
        if (t == null || !"paid".equals(Json.text(t, "status"))) {
            return errorResp(PAYMENT_ERROR, t == null ? "No payment was made at the gateway" : Json.text(t, "response_message"));
        }
        String tripId = Json.text(req, "cart_id");
        if (tripId.isEmpty()) {
            tripId = Json.text(t, "merchant_reference");
        }
        return issue(s, tripId);
    }

    // ------------------------------------------------------------------ corporate

    /** Trips of a flight approval request: the legs of the last priced trip (or the last search's first offer). */
    static JsonNode corporateTrips(StubServer s, Req r) {
        ObjectNode priced = lastPriced(s);
        if (priced == null) {
            return null;
        }
        ArrayNode trips = Json.arr();
        for (JsonNode leg : priced.path("legs")) {
            ObjectNode trip = trips.addObject();
            ArrayNode segs = trip.putArray("segments");
            int days = 0;
            for (JsonNode seg : leg.path("it").path("segments")) {
                ObjectNode o = segs.addObject();
                o.put("from", Json.text(seg, "from"));
                o.put("to", Json.text(seg, "to"));
                o.put("dep_date", plusDays(Json.text(leg, "date"), days));
                o.put("dep_time", Json.text(seg, "dep"));
                days += seg.path("arr_day").asInt(0);
                o.put("arr_date", plusDays(Json.text(leg, "date"), days));
                o.put("arr_time", Json.text(seg, "arr"));
                o.put("airline", Json.text(leg.path("it"), "airline"));
                o.put("flight_number", Json.text(seg, "flight"));
                o.put("duration", duration(seg.path("minutes").asInt()));
                o.put("cabin", Json.text(priced.path("search"), "cabin"));
            }
        }
        return trips;
    }

    // ------------------------------------------------------------------ helpers

    static JsonNode airline(StubServer s, String code) {
        for (JsonNode a : s.store.seed("airlines")) {
            if (code.equalsIgnoreCase(Json.text(a, "code"))) {
                return a;
            }
        }
        return Json.obj().put("code", code).put("name", code);
    }

    static JsonNode airport(StubServer s, String code) {
        for (JsonNode a : s.store.seed("airports")) {
            if (code.equalsIgnoreCase(Json.text(a, "code"))) {
                return a;
            }
        }
        return Json.obj().put("code", code).put("name", code).put("city", code);
    }

    static JsonNode brand(StubServer s, String code) {
        for (JsonNode b : seed(s).path("brands")) {
            if (code.equalsIgnoreCase(Json.text(b, "code"))) {
                return b;
            }
        }
        return null;
    }

    static String cabinName(StubServer s, ObjectNode search) {
        return seed(s).path("cabins").path(Json.text(search, "cabin")).path("name").asText("Economy");
    }

    static String logo(StubServer s, String airline) {
        return s.url() + "/images/airlines/" + airline + ".png";
    }

    static int totalMinutes(JsonNode it) {
        JsonNode segs = it.path("segments");
        int total = 0;
        for (int i = 0; i < segs.size(); i++) {
            total += segs.get(i).path("minutes").asInt();
            if (i + 1 < segs.size()) {
                total += minutesBetween(Json.text(segs.get(i), "arr"), Json.text(segs.get(i + 1), "dep"));
            }
        }
        return total;
    }

    static int minutesBetween(String from, String to) {
        int a = Integer.parseInt(from.substring(0, 2)) * 60 + Integer.parseInt(from.substring(3));
        int b = Integer.parseInt(to.substring(0, 2)) * 60 + Integer.parseInt(to.substring(3));
        return b >= a ? b - a : b + 1440 - a;
    }

    /** "2h 50m", as the app shows durations. */
    static String duration(int minutes) {
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    static String plusDays(String date, int days) {
        if (days == 0 || date == null || date.length() < 10) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8, 10)));
        c.add(Calendar.DATE, days);
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }
}
