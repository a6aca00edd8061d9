/*
 * Serves the corporate approval flow of the stub server from in-memory state kept in `s.store`.
 * The request map is built once from the "requests" seed, and `setupLevels` gives each request one
 * level per approver of its requester. Most handlers check the session, then read or change that
 * map while holding the `s.store` lock. A request's overall status comes from its level statuses.
 * An approval marks the next level Pending, and approving the last level calls `book`, which adds
 * a manage-booking entry through `CoreApi` and stores a voucher link. `productresult` generates
 * fixed-pattern flight offers and records their prices in the offers map, which `detailPrice`
 * later sums. Suggestions are kept on their level, and `chosenTrips` prefers the accepted one over
 * the requested trips.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Web API of the corporate jobs: approval requests for flights and hotels ("corporatebook"),
 * the dashboard counts, my requests / my approvals / my bookings, deleting a request, the approval
 * view with its hierarchy (one level per approver of the requester), approve / hold / decline,
 * the chat of a level, flight suggestions by approvers (offers for the request's route, detailed
 * price, suggest, accept or remove a suggestion).
 * <p>
 * A request (seed/requests.json or made by corporatebook) keeps the requester's approvers, one
 * level each. The first level is asked first; an approval passes the request to the next level,
 * a decline closes it, a hold keeps it at that level. When the last level approves, the request is
 * booked: it gets a booking id, shows in "mybooking" with a voucher, and in manage booking.
 */
public final class CorporateApi {

    /**
     * Optional hook for the flight area: turns a flight "corporatebook" request into trips
     * ([{"segments": [{"from", "to", "dep_date", "dep_time", "arr_date", "arr_time", "airline",
     * "flight_number", "duration", "cabin"}]}]). Returning null falls back to reading the form.
     */
    public static volatile BiFunction<StubServer, Req, JsonNode> flightTrips;

    private CorporateApi() {
    }

    public static void register(StubServer s) {
        s.web("corporatebook", r -> corporateBook(s, r));
        s.web("corpdashboard", r -> dashboard(s, r));
        s.web("my_request", r -> myRequests(s, r));
        s.web("my_approvals", r -> myApprovals(s, r));
        s.web("mybooking", r -> myBookings(s, r));
        s.web("deleterequest", r -> deleteRequest(s, r));
        s.web("approvalview", r -> approvalView(s, r));
        s.web("approvalsave", r -> approvalSave(s, r));
        s.web("replaymessage", r -> replyMessage(s, r));
        s.web("productresult", r -> productResult(s, r));
        s.web("detailPrice", r -> detailPrice(s, r));
        s.web("suggestflight", r -> suggestFlight(s, r));
        s.web("suggestapprove", r -> suggestAction(s, r, true));
        s.web("removesuggest", r -> suggestAction(s, r, false));
    }

    // ------------------------------------------------------------------ state

    /** Requests by id, in creation order. */
    static Map<String, ObjectNode> requests(StubServer s) {
        return s.store.state("corp.requests", () -> {
            Map<String, ObjectNode> m = new LinkedHashMap<>();
            for (JsonNode seed : s.store.seed("requests")) {
                ObjectNode r = ((ObjectNode) seed).deepCopy();
                ArrayNode given = r.has("levels") ? (ArrayNode) r.get("levels") : Json.arr();
                setupLevels(s, r, given);
                m.put(Json.text(r, "request_id"), r);
                if (!Json.text(r, "booking_id").isEmpty()) {
                    // its manage-booking entry is in seed/bookings.json
                    r.put("pdf_url", requestVoucher(s, r));
                }
            }
            return m;
        });
    }

    /** Generated flight offers by offer id: {"price", "currency", "request_id"}. */
    static Map<String, ObjectNode> offers(StubServer s) {
        return s.store.state("corp.offers", LinkedHashMap::new);
    }

    /** Gives a request one level per approver of its requester (given levels fill the first ones). */
    private static void setupLevels(StubServer s, ObjectNode r, ArrayNode given) {
        ObjectNode requester = CoreApi.userById(s, Json.text(r, "user_id"));
        ArrayNode levels = Json.arr();
        JsonNode approvers = requester == null ? Json.arr() : requester.path("approvers");
        int i = 0;
        for (JsonNode a : approvers) {
            ObjectNode l = i < given.size() ? ((ObjectNode) given.get(i)).deepCopy() : Json.obj();
            l.put("approver", a.asText());
            l.put("approval_id", "AP" + Json.text(r, "request_id") + "-" + (i + 1));
            if (!l.has("messages")) {
                l.putArray("messages");
            }
            if (!l.has("suggests")) {
                l.putArray("suggests");
            }
            levels.add(l);
            i++;
        }
        r.set("levels", levels);
        if (!r.has("req_suggest_id")) {
            r.put("req_suggest_id", "SG" + Json.text(r, "request_id") + "-0");
            r.put("req_suggest_status", "1");
        }
        r.put("deleted", r.path("deleted").asBoolean(false));
    }

    /** The overall status: Decline, Approve (all levels approved), Hold or Pending. */
    static String status(ObjectNode r) {
        boolean allApproved = true;
        String current = null;
        for (JsonNode l : r.path("levels")) {
            String st = Json.text(l, "status");
            if ("Decline".equals(st)) {
                return "Decline";
            }
            if (!"Approve".equals(st)) {
                allApproved = false;
                if (current == null) {
                    current = st;
                }
            }
        }
        if (allApproved) {
            return "Approve";
        }
        return "Hold".equals(current) ? "Hold" : "Pending";
    }

    /** Index of the level now asked (Pending or Hold), or -1 when the request is closed. */
    static int currentLevel(ObjectNode r) {
        if (!"Pending".equals(status(r)) && !"Hold".equals(status(r))) {
            return -1;
        }
        int i = 0;
        for (JsonNode l : r.path("levels")) {
            String st = Json.text(l, "status");
            if ("Pending".equals(st) || "Hold".equals(st)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    static boolean isOpen(ObjectNode r) {
        return currentLevel(r) >= 0 && Json.text(r, "booking_id").isEmpty() && !r.path("deleted").asBoolean(false);
    }

    private static ObjectNode signedIn(StubServer s, Req r) {
        return CoreApi.user(s, r);
    }

    private static ObjectNode sessionError() {
        return Json.fail("401", "Session expired, please sign in again");
    }

    private static boolean ofType(ObjectNode req, String type) {
        return type == null || type.isEmpty() || type.equalsIgnoreCase(Json.text(req, "product"));
    }

    /** "RUH - DXB" of a flight request, the hotel name of a hotel request. */
    static String bookingName(ObjectNode req) {
        if ("hotel".equals(Json.text(req, "product"))) {
            return Json.text(req.path("hotel"), "hotel_name");
        }
        List<String> codes = new ArrayList<>();
        for (JsonNode t : req.path("trips")) {
            JsonNode segs = t.path("segments");
            if (segs.size() > 0) {
                if (codes.isEmpty()) {
                    codes.add(Json.text(segs.get(0), "from"));
                }
                codes.add(Json.text(segs.get(segs.size() - 1), "to"));
            }
        }
        return String.join(" - ", codes);
    }

    // ------------------------------------------------------------------ requests

    /**
     * corporatebook: a flight (type "flight") or hotel (type "hotel") approval request of the
     * signed-in user. It is sent to the requester's first approver; a user without approvers is
     * approved and booked at once.
     */
    static Object corporateBook(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        String type = "hotel".equalsIgnoreCase(r.field("type", "")) ? "hotel" : "flight";
        ObjectNode req = Json.obj();
        synchronized (s.store) {
            Map<String, ObjectNode> all = requests(s);
            String id = s.store.newId("");
            req.put("request_id", id);
            req.put("product", type);
            req.put("user_id", Json.text(u, "user_id"));
            req.put("created", Json.now());
            req.put("currency", Config.CURRENCY);
            if ("hotel".equals(type)) {
                ObjectNode h = hotelFromBlock(Json.parse(r.field("data", "")));
                req.set("hotel", h);
                req.put("amount", Json.text(h, "amount"));
                if (!Json.text(h, "currency").isEmpty()) {
                    req.put("currency", Json.text(h, "currency"));
                }
            } else {
                JsonNode trips = flightTrips == null ? null : flightTrips.apply(s, r);
                if (trips == null || !trips.isArray() || trips.size() == 0) {
                    trips = tripsFromForm(r);
                }
                if (trips.size() == 0) {
                    return Json.fail("400", "No flight details in the request");
                }
                req.set("trips", trips);
                req.put("amount", amountOf(r));
            }
            req.put("message", "<p>" + CoreApi.fullName(u) + " requests approval for " + type + " " + bookingName(req) + ".</p>");
            setupLevels(s, req, Json.arr());
            if (req.path("levels").size() > 0) {
                ObjectNode first = (ObjectNode) req.path("levels").get(0);
                first.put("status", "Pending");
                first.put("date", Json.now());
            }
            all.put(id, req);
            if ("Approve".equals(status(req))) {
                book(s, req, s.store.newId("CB"));
            }
            ObjectNode d = Json.obj();
            d.put("request_id", id);
            return Json.ok(d);
        }
    }

    /** The total price sent with a flight request (any "total"/"price"/"amount" field), else "". */
    private static String amountOf(Req r) {
        for (String k : new String[]{"total", "totalPrice", "amount", "price"}) {
            String v = r.field(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        JsonNode data = Json.parse(r.field("data", ""));
        JsonNode p = data == null ? null : findField(data, "totalOfferPrice", "TotalPrice", "total_price", "loswestPrice");
        return p == null ? "" : p.asText();
    }

    /** The hotel part of a hotel block response (Hotel + SearchCriteria). */
    static ObjectNode hotelFromBlock(JsonNode block) {
        ObjectNode h = Json.obj();
        JsonNode hotel = block == null ? null : (block.has("Hotel") ? block.get("Hotel") : block.get("hotel"));
        JsonNode crit = block == null ? null : (block.has("SearchCriteria") ? block.get("SearchCriteria") : block.get("searchCriteria"));
        double amount = 0;
        String room = "";
        String currency = "";
        if (hotel != null) {
            h.put("hotel_name", Json.text(hotel, "hotel_name"));
            currency = Json.text(hotel, "currency");
            for (JsonNode rm : hotel.path("room")) {
                try {
                    amount += Double.parseDouble(Json.text(rm, "markupPrice"));
                } catch (NumberFormatException ignored) {
                    // a room without a price adds nothing
                }
                if (room.isEmpty()) {
                    room = Json.text(rm, "roomDescription");
                    h.put("board", Json.text(rm, "boardType"));
                }
                if (currency.isEmpty()) {
                    currency = Json.text(rm, "currencyCode");
                }
                if (Json.text(h, "hotel_name").isEmpty()) {
                    h.put("hotel_name", Json.text(rm, "hotelName"));
                }
            }
        }
        if (Json.text(h, "hotel_name").isEmpty()) {
            h.put("hotel_name", "Hotel");
        }
        h.put("room", room);
        h.put("city", crit == null ? "" : Json.text(crit, "city"));
        h.put("check_in", crit == null ? "" : firstText(crit, "check_in", "checkIn"));
        h.put("check_out", crit == null ? "" : firstText(crit, "check_out", "checkOut"));
        h.put("rooms", crit == null ? "1" : firstText(crit, "no_of_rooms"));
        h.put("adults", crit == null ? "1" : firstText(crit, "adults_per_room"));
        h.put("children", crit == null ? "0" : firstText(crit, "children_per_room"));
        h.put("amount", Json.money(amount));
        h.put("currency", currency);
        return h;
    }

    private static String firstText(JsonNode n, String... keys) {
        for (String k : keys) {
            String v = Json.text(n, k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /**
     * Trips of a flight request read from the form: segments found in "data" and "tripArr"
     * (objects with Departure/Arrival airport codes), else the legs of "tripArr"
     * (from/to/date-like fields).
     */
    static ArrayNode tripsFromForm(Req r) {
        List<ObjectNode> segs = new ArrayList<>();
        for (String k : new String[]{"tripArr", "data"}) {
            JsonNode j = Json.parse(r.field(k, ""));
            if (j != null) {
                collectSegments(j, segs);
            }
            if (!segs.isEmpty()) {
                break;
            }
        }
        ArrayNode trips = Json.arr();
        if (!segs.isEmpty()) {
            ObjectNode trip = null;
            String lastTo = null;
            for (ObjectNode sg : segs) {
                if (trip == null || !Json.text(sg, "from").equals(lastTo)) {
                    trip = trips.addObject();
                    trip.putArray("segments");
                }
                ((ArrayNode) trip.get("segments")).add(sg);
                lastTo = Json.text(sg, "to");
            }
            return trips;
        }
        JsonNode legs = Json.parse(r.field("tripArr", ""));
        List<JsonNode> list = new ArrayList<>();
        if (legs != null && legs.isArray()) {
            legs.forEach(list::add);
        } else if (legs != null && legs.isObject()) {
            JsonNode inner = null;
            for (Iterator<JsonNode> it = legs.elements(); it.hasNext(); ) {
                JsonNode v = it.next();
                if (v.isArray()) {
                    inner = v;
                }
            }
            if (inner != null) {
                inner.forEach(list::add);
            } else {
                list.add(legs);
            }
        }
        for (JsonNode leg : list) {
            String from = codeLike(leg, "from", "origin", "source", "dep", "org");
            String to = codeLike(leg, "to", "dest", "arr");
            if (from.isEmpty() || to.isEmpty()) {
                continue;
            }
            ObjectNode sg = Json.obj();
            sg.put("from", from);
            sg.put("to", to);
            String date = valueLike(leg, "date");
            sg.put("dep_date", date);
            sg.put("arr_date", date);
            sg.put("dep_time", "");
            sg.put("arr_time", "");
            sg.put("airline", "");
            sg.put("flight_number", "");
            sg.put("duration", "");
            sg.put("cabin", "");
            trips.addObject().putArray("segments").add(sg);
        }
        return trips;
    }

    /** Collects flight segments ({Departure:{AirportCode..}, Arrival:{..}}) found anywhere in j. */
    private static void collectSegments(JsonNode j, List<ObjectNode> out) {
        if (j.isObject()) {
            JsonNode dep = child(j, "Departure", "departure");
            JsonNode arr = child(j, "Arrival", "arrival");
            if (dep != null && arr != null && dep.isObject() && arr.isObject()
                    && !firstText(dep, "AirportCode", "airport_code", "airportCode").isEmpty()) {
                ObjectNode sg = Json.obj();
                sg.put("from", firstText(dep, "AirportCode", "airport_code", "airportCode"));
                sg.put("to", firstText(arr, "AirportCode", "airport_code", "airportCode"));
                sg.put("dep_date", firstText(dep, "Date", "date"));
                sg.put("dep_time", firstText(dep, "Time", "time"));
                sg.put("arr_date", firstText(arr, "Date", "date"));
                sg.put("arr_time", firstText(arr, "Time", "time"));
                JsonNode mc = child(j, "MarketingCarrier", "marketingCarrier", "marketing_carrier");
                sg.put("airline", mc == null ? "" : firstText(mc, "AirlineID", "airlineID", "airline_id"));
                sg.put("flight_number", mc == null ? "" : firstText(mc, "FlightNumber", "flightNumber", "flight_number"));
                sg.put("duration", "");
                sg.put("cabin", "");
                for (ObjectNode o : out) {
                    if (o.equals(sg)) {
                        return;
                    }
                }
                out.add(sg);
                return;
            }
            for (Iterator<JsonNode> it = j.elements(); it.hasNext(); ) {
                collectSegments(it.next(), out);
            }
        } else if (j.isArray()) {
            for (JsonNode e : j) {
                collectSegments(e, out);
            }
        } else if (j.isTextual()) {
            String t = j.asText().trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                JsonNode inner = Json.parse(t);
                if (inner != null) {
                    collectSegments(inner, out);
                }
            }
        }
    }

    private static JsonNode child(JsonNode j, String... names) {
        for (String n : names) {
            if (j.has(n)) {
                return j.get(n);
            }
        }
        return null;
    }

    /** A 3-letter airport code from a field whose name starts with one of the prefixes. */
    private static String codeLike(JsonNode leg, String... prefixes) {
        for (Iterator<Map.Entry<String, JsonNode>> it = leg.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            String k = e.getKey().toLowerCase(Locale.ROOT);
            for (String p : prefixes) {
                if (k.startsWith(p) && e.getValue().isTextual()) {
                    String v = e.getValue().asText().trim();
                    if (v.matches("[A-Za-z]{3}")) {
                        return v.toUpperCase(Locale.ROOT);
                    }
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(([A-Z]{3})\\)").matcher(v);
                    if (m.find()) {
                        return m.group(1);
                    }
                }
            }
        }
        return "";
    }

    private static String valueLike(JsonNode leg, String part) {
        for (Iterator<Map.Entry<String, JsonNode>> it = leg.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (e.getKey().toLowerCase(Locale.ROOT).contains(part) && e.getValue().isValueNode()) {
                return e.getValue().asText();
            }
        }
        return "";
    }

    private static JsonNode findField(JsonNode j, String... names) {
        if (j.isObject()) {
            for (String n : names) {
                if (j.has(n) && j.get(n).isValueNode()) {
                    return j.get(n);
                }
            }
        }
        for (Iterator<JsonNode> it = j.elements(); it.hasNext(); ) {
            JsonNode f = findField(it.next(), names);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Books an approved request: booking id, voucher, and an entry in manage booking. */
    static void book(StubServer s, ObjectNode req, String bookingId) {
        req.put("booking_id", bookingId);
        ObjectNode u = CoreApi.userById(s, Json.text(req, "user_id"));
        String created = Json.text(req, "created");
        ObjectNode b = Json.obj();
        b.put("user_id", Json.text(req, "user_id"));
        b.put("tripId", bookingId);
        b.put("status", "Booked");
        b.put("corporate_request", Json.text(req, "request_id"));
        if ("hotel".equals(Json.text(req, "product"))) {
            JsonNode h = req.path("hotel");
            b.put("type", "hotel");
            ObjectNode hd = b.putObject("hotel_details");
            hd.put("hotel_name", Json.text(h, "hotel_name"));
            hd.put("booking_code", "HB" + bookingId);
            hd.put("booking_date", created);
            hd.put("check_in", Json.text(h, "check_in"));
            hd.put("check_out", Json.text(h, "check_out"));
            hd.put("number_of_adults", Json.text(h, "adults"));
            hd.put("number_of_children", Json.text(h, "children"));
            hd.put("markup_price", Json.text(req, "amount"));
            hd.put("booking_currency", Json.text(req, "currency"));
            hd.put("no_of_rooms", parseInt(Json.text(h, "rooms"), 1));
            hd.put("city", Json.text(h, "city"));
            hd.put("is_cancellable", true);
            hd.put("adult", parseInt(Json.text(h, "adults"), 1));
            hd.put("child", parseInt(Json.text(h, "children"), 0));
            hd.put("lead_guest", u == null ? "" : CoreApi.fullName(u));
            ObjectNode sup = b.putObject("supplier_details");
            sup.put("supplier_confirmation_number", "SUP-" + bookingId);
            sup.put("supplier_code", "CORP");
            sup.put("supplier_name", "Corporate Desk");
            b.putArray("cancel_policy");
        } else {
            b.put("type", "flight");
            b.putArray("pnr").add(pnrOf(bookingId));
            b.put("last_name", u == null ? "" : Json.text(u, "last_name"));
            b.put("markup_price", Json.text(req, "amount"));
            b.put("booking_currency", Json.text(req, "currency"));
            b.put("booking_date", created);
            b.put("cancel_status", false);
            b.put("refund_status", false);
            ArrayNode td = b.putArray("tripDetails");
            for (JsonNode t : chosenTrips(req)) {
                JsonNode segs = t.path("segments");
                if (segs.size() == 0) {
                    continue;
                }
                JsonNode a = segs.get(0);
                JsonNode z = segs.get(segs.size() - 1);
                ObjectNode d = td.addObject();
                d.put("segment_departure_airport_code", Json.text(a, "from"));
                d.put("segment_departure_airport_name", airportLabel(s, Json.text(a, "from")));
                d.put("segment_departure_date", Json.text(a, "dep_date"));
                d.put("segment_departure_time", Json.text(a, "dep_time"));
                d.put("segment_arrival_airport_code", Json.text(z, "to"));
                d.put("segment_arrival_airport_name", airportLabel(s, Json.text(z, "to")));
                d.put("segment_arrival_date", Json.text(z, "arr_date"));
                d.put("segment_arrival_time", Json.text(z, "arr_time"));
                d.put("layovers", segs.size() - 1);
                List<String> via = new ArrayList<>();
                for (int i = 0; i < segs.size() - 1; i++) {
                    via.add(Json.text(segs.get(i), "to"));
                }
                d.put("layovers_segs", String.join(",", via));
                d.put("segment_marketing_airline_id", Json.text(a, "airline"));
            }
        }
        CoreApi.addBooking(s, b);
        req.put("pdf_url", requestVoucher(s, req));
    }

    /** The voucher of a booked request (id = its booking id). */
    static String requestVoucher(StubServer s, ObjectNode req) {
        ObjectNode u = CoreApi.userById(s, Json.text(req, "user_id"));
        List<String> lines = new ArrayList<>();
        lines.add("Booking id: " + Json.text(req, "booking_id"));
        lines.add("Request: REQ" + Json.text(req, "request_id"));
        lines.add("Traveller: " + CoreApi.fullName(u));
        if ("hotel".equals(Json.text(req, "product"))) {
            JsonNode h = req.path("hotel");
            lines.add("Hotel: " + Json.text(h, "hotel_name") + ", " + Json.text(h, "city"));
            lines.add("Check-in: " + Json.text(h, "check_in") + "  Check-out: " + Json.text(h, "check_out"));
        } else {
            for (JsonNode t : chosenTrips(req)) {
                for (JsonNode sg : t.path("segments")) {
                    lines.add(Json.text(sg, "airline") + Json.text(sg, "flight_number") + "  " + Json.text(sg, "from") + " "
                            + Json.text(sg, "dep_date") + " " + Json.text(sg, "dep_time") + " -> " + Json.text(sg, "to") + " "
                            + Json.text(sg, "arr_date") + " " + Json.text(sg, "arr_time"));
                }
            }
        }
        lines.add("Amount: " + Json.text(req, "amount") + " " + Json.text(req, "currency"));
        return CoreApi.voucher(s, Json.text(req, "booking_id"), "hotel".equals(Json.text(req, "product")) ? "Hotel voucher" : "E-ticket", lines);
    }

    private static String pnrOf(String bookingId) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        long h = Math.abs((long) bookingId.hashCode()) + 7919;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            b.append(letters.charAt((int) (h % letters.length())));
            h = h / letters.length() + 31L * (i + 1);
        }
        return b.toString();
    }

    private static int parseInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** The trips of the accepted suggestion, else the requested trips. */
    static JsonNode chosenTrips(ObjectNode req) {
        for (JsonNode l : req.path("levels")) {
            for (JsonNode sg : l.path("suggests")) {
                if ("1".equals(Json.text(sg, "status"))) {
                    return sg.path("trips");
                }
            }
        }
        return req.path("trips");
    }

    /** "City - Airport name" of a seed airport (the code itself when unknown). */
    static String airportLabel(StubServer s, String code) {
        for (JsonNode a : s.store.seed("airports")) {
            if (code.equalsIgnoreCase(Json.text(a, "code"))) {
                return Json.text(a, "city") + " - " + Json.text(a, "name");
            }
        }
        return code;
    }

    static String airportCity(StubServer s, String code) {
        for (JsonNode a : s.store.seed("airports")) {
            if (code.equalsIgnoreCase(Json.text(a, "code"))) {
                return Json.text(a, "city");
            }
        }
        return code;
    }

    static String airlineName(StubServer s, String code) {
        for (JsonNode a : s.store.seed("airlines")) {
            if (code.equalsIgnoreCase(Json.text(a, "code"))) {
                return Json.text(a, "name");
            }
        }
        return code;
    }

    // ------------------------------------------------------------------ lists

    /** Dashboard: the signed-in user's own flight and hotel requests by status. */
    static Object dashboard(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        ObjectNode d = Json.obj();
        synchronized (s.store) {
            d.set("flight_info", counts(s, u, "flight"));
            d.set("hotel_info", counts(s, u, "hotel"));
        }
        return Json.ok(d);
    }

    private static ObjectNode counts(StubServer s, ObjectNode u, String product) {
        int total = 0, approve = 0, pending = 0, decline = 0;
        for (ObjectNode req : requests(s).values()) {
            if (req.path("deleted").asBoolean(false) || !Json.text(u, "user_id").equals(Json.text(req, "user_id"))
                    || !product.equals(Json.text(req, "product"))) {
                continue;
            }
            total++;
            String st = status(req);
            if ("Approve".equals(st)) {
                approve++;
            } else if ("Decline".equals(st)) {
                decline++;
            } else {
                pending++;
            }
        }
        ObjectNode o = Json.obj();
        o.put("total", total);
        o.put("approve", approve);
        o.put("pending", pending);
        o.put("decline", decline);
        return o;
    }

    /** my_request: the user's own requests of a product, newest first. */
    static Object myRequests(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        ArrayNode list = Json.arr();
        synchronized (s.store) {
            List<ObjectNode> all = new ArrayList<>(requests(s).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                ObjectNode req = all.get(i);
                if (req.path("deleted").asBoolean(false) || !Json.text(u, "user_id").equals(Json.text(req, "user_id"))
                        || !ofType(req, r.field("type"))) {
                    continue;
                }
                ObjectNode o = list.addObject();
                o.put("request_id", Json.text(req, "request_id"));
                o.put("booking_reference", reference(req));
                o.put("booking_date", Json.text(req, "created"));
                o.put("department_name", Json.text(u, "department"));
                o.put("booking_creator", CoreApi.fullName(u));
                o.put("status", status(req));
                o.put("action", isOpen(req));
            }
        }
        ObjectNode d = Json.obj();
        d.set("my_request", list);
        return Json.ok(d);
    }

    private static String reference(ObjectNode req) {
        String b = Json.text(req, "booking_id");
        return b.isEmpty() ? "REQ" + Json.text(req, "request_id") : b;
    }

    /** my_approvals: requests that reached one of the user's levels, with that level's status. */
    static Object myApprovals(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        ArrayNode list = Json.arr();
        synchronized (s.store) {
            List<ObjectNode> all = new ArrayList<>(requests(s).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                ObjectNode req = all.get(i);
                if (req.path("deleted").asBoolean(false) || !ofType(req, r.field("type"))) {
                    continue;
                }
                for (JsonNode l : req.path("levels")) {
                    if (Json.text(u, "user_id").equals(Json.text(l, "approver")) && !Json.text(l, "status").isEmpty()) {
                        ObjectNode requester = CoreApi.userById(s, Json.text(req, "user_id"));
                        ObjectNode o = list.addObject();
                        o.put("request_id", Json.text(req, "request_id"));
                        o.put("booking_name", bookingName(req));
                        o.put("department_name", Json.text(requester, "department"));
                        o.put("booking_date", Json.text(req, "created"));
                        o.put("booking_creator", CoreApi.fullName(requester));
                        o.put("booking_reference", reference(req));
                        o.put("status", Json.text(l, "status"));
                        break;
                    }
                }
            }
        }
        ObjectNode d = Json.obj();
        d.set("my_approvals", list);
        return Json.ok(d);
    }

    /** mybooking: the user's approved and booked requests of a product, with their vouchers. */
    static Object myBookings(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        ArrayNode list = Json.arr();
        synchronized (s.store) {
            List<ObjectNode> all = new ArrayList<>(requests(s).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                ObjectNode req = all.get(i);
                if (Json.text(req, "booking_id").isEmpty() || !Json.text(u, "user_id").equals(Json.text(req, "user_id"))
                        || !ofType(req, r.field("type"))) {
                    continue;
                }
                ObjectNode o = list.addObject();
                o.put("booking_name", bookingName(req));
                o.put("amount", Json.text(req, "amount"));
                o.put("booking_date", Json.text(req, "created"));
                o.put("trip_id", Json.text(req, "booking_id"));
                o.put("booking_reference", "REQ" + Json.text(req, "request_id"));
                o.put("pdf_url", Json.text(req, "pdf_url"));
            }
        }
        ObjectNode d = Json.obj();
        d.set("mybooking", list);
        return Json.ok(d);
    }

    /** deleterequest: the requester withdraws a request that is still waiting for approval. */
    static Object deleteRequest(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        synchronized (s.store) {
            ObjectNode req = requests(s).get(r.field("request_id", ""));
            if (req == null || req.path("deleted").asBoolean(false) || !Json.text(u, "user_id").equals(Json.text(req, "user_id"))) {
                return Json.fail("404", "Request not found");
            }
            if (!isOpen(req)) {
                return Json.fail("409", "This request is already processed and can not be deleted");
            }
            req.put("deleted", true);
            ObjectNode d = Json.obj();
            d.put("deleted", true);
            return Json.ok(d);
        }
    }

    // ------------------------------------------------------------------ approval view

    /** approvalview: the request with its hierarchy, for the requester or one of its approvers. */
    static Object approvalView(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        synchronized (s.store) {
            ObjectNode req = requests(s).get(r.field("request_id", ""));
            if (req == null || req.path("deleted").asBoolean(false)) {
                return Json.fail("404", "Request not found");
            }
            if (!canSee(u, req)) {
                return Json.fail("403", "You are not allowed to view this request");
            }
            ObjectNode d = Json.obj();
            d.set("approvalview", view(s, req));
            if ("flight".equals(Json.text(req, "product"))) {
                ArrayNode rp = d.putArray("reqproduct");
                ObjectNode p = rp.addObject();
                ObjectNode ru = p.putObject("requser");
                ObjectNode cs = ru.putObject("corp_approval_suggest");
                cs.put("suggest_id", Json.text(req, "req_suggest_id"));
                cs.put("status", Json.text(req, "req_suggest_status"));
                p.set("flightinfo", flightInfo(s, req.path("trips")));
            } else {
                d.set("hotel", req.path("hotel").deepCopy());
            }
            return Json.ok(d);
        }
    }

    private static boolean canSee(ObjectNode u, ObjectNode req) {
        String uid = Json.text(u, "user_id");
        if (uid.equals(Json.text(req, "user_id"))) {
            return true;
        }
        for (JsonNode l : req.path("levels")) {
            if (uid.equals(Json.text(l, "approver")) && !Json.text(l, "status").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static ObjectNode view(StubServer s, ObjectNode req) {
        ObjectNode requester = CoreApi.userById(s, Json.text(req, "user_id"));
        ObjectNode v = Json.obj();
        v.put("request_id", Json.text(req, "request_id"));
        v.put("user_id", Json.text(req, "user_id"));
        if (Json.text(req, "booking_id").isEmpty()) {
            v.putNull("booking_id");
        } else {
            v.put("booking_id", Json.text(req, "booking_id"));
        }
        v.put("first_name", Json.text(requester, "first_name"));
        v.put("user_level", Json.text(requester, "user_level"));
        v.put("user_create_date", Json.text(req, "created"));
        v.put("user_mailbody", Json.text(req, "message"));
        ArrayNode hs = v.putArray("second_hierarchy");
        for (JsonNode l : req.path("levels")) {
            ObjectNode approver = CoreApi.userById(s, Json.text(l, "approver"));
            boolean reached = !Json.text(l, "status").isEmpty();
            ObjectNode h = hs.addObject();
            h.put("id", Json.text(approver, "user_level").isEmpty() ? "approver" : Json.text(approver, "user_level"));
            h.put("show", reached);
            h.put("comments", Json.text(l, "comments"));
            ArrayNode ad = h.putArray("approval_details");
            if (reached) {
                ObjectNode a = ad.addObject();
                a.put("approval_id", Json.text(l, "approval_id"));
                a.put("request_id", Json.text(req, "request_id"));
                a.put("approval_users_id", Json.text(l, "approver"));
                a.put("approval_status", Json.text(l, "status"));
                a.put("approval_comments", Json.text(l, "comments"));
                a.put("approved_date", Json.text(l, "date"));
            }
            h.putArray("approvaluserdetails").add(userDetail(s, approver));
            ArrayNode msgs = h.putArray("replay_message");
            for (JsonNode m : l.path("messages")) {
                ObjectNode sender = CoreApi.userById(s, Json.text(m, "user_id"));
                ObjectNode o = msgs.addObject();
                ObjectNode us = o.putObject("users");
                us.put("users_id", Json.text(m, "user_id"));
                us.put("username", Json.text(sender, "username"));
                us.put("first_name", Json.text(sender, "first_name"));
                us.put("last_name", Json.text(sender, "last_name"));
                ObjectNode sp = o.putObject("staff_profile");
                sp.put("users_id", Json.text(m, "user_id"));
                sp.put("user_level", Json.text(sender, "user_level"));
                sp.put("profile_pic", s.url() + "/static/profile/" + Json.text(m, "user_id") + ".png");
                o.putObject("corporate_approval_detail").put("approval_comments", Json.text(m, "text"));
                o.put("date", Json.text(m, "date"));
            }
            ArrayNode sugs = h.putArray("suggest");
            for (JsonNode sg : l.path("suggests")) {
                ObjectNode o = sugs.addObject();
                o.put("currency", Json.text(sg, "currency"));
                o.put("total_offer_price", Json.text(sg, "total"));
                ObjectNode ru = o.putObject("requser");
                ru.set("approve_user", userDetail(s, approver));
                ObjectNode cs = ru.putObject("corp_approval_suggest");
                cs.put("suggest_id", Json.text(sg, "suggest_id"));
                cs.put("status", Json.text(sg, "status"));
                o.set("flightinfo", flightInfo(s, sg.path("trips")));
            }
        }
        return v;
    }

    private static ObjectNode userDetail(StubServer s, ObjectNode user) {
        ObjectNode o = Json.obj();
        ObjectNode us = o.putObject("user");
        us.put("users_id", Json.text(user, "user_id"));
        us.put("first_name", Json.text(user, "first_name"));
        us.put("last_name", Json.text(user, "last_name"));
        us.put("username", Json.text(user, "username"));
        ObjectNode sp = o.putObject("staff_profile");
        sp.put("users_id", Json.text(user, "user_id"));
        sp.put("user_level", Json.text(user, "user_level"));
        sp.put("profile_pic", s.url() + "/static/profile/" + Json.text(user, "user_id") + ".png");
        return o;
    }

    /** Trips in the approval view's Flightinfo/Segment form. */
    static ArrayNode flightInfo(StubServer s, JsonNode trips) {
        ArrayNode out = Json.arr();
        for (JsonNode t : trips) {
            JsonNode segs = t.path("segments");
            if (segs.size() == 0) {
                continue;
            }
            ObjectNode fi = out.addObject();
            fi.put("departure_city", airportCity(s, Json.text(segs.get(0), "from")));
            fi.put("destination_city", airportCity(s, Json.text(segs.get(segs.size() - 1), "to")));
            fi.put("departure_date", Json.text(segs.get(0), "dep_date"));
            ArrayNode sa = fi.putArray("segments");
            for (JsonNode sg : segs) {
                ObjectNode o = sa.addObject();
                ObjectNode ref = o.putObject("refsegment");
                ObjectNode dep = ref.putObject("departure");
                dep.put("airport_code", Json.text(sg, "from"));
                dep.put("airport_name", airportLabel(s, Json.text(sg, "from")));
                dep.put("date", Json.text(sg, "dep_date"));
                dep.put("time", Json.text(sg, "dep_time"));
                ObjectNode arr = ref.putObject("arrival");
                arr.put("airport_code", Json.text(sg, "to"));
                arr.put("airport_name", airportLabel(s, Json.text(sg, "to")));
                arr.put("date", Json.text(sg, "arr_date"));
                arr.put("time", Json.text(sg, "arr_time"));
                String al = Json.text(sg, "airline");
                ObjectNode mc = ref.putObject("marketing_carrier");
                mc.put("airline_id", al);
                mc.put("name", airlineName(s, al));
                mc.put("flight_number", Json.text(sg, "flight_number"));
                ObjectNode oc = ref.putObject("operating_carrier");
                oc.put("airline_id", al);
                oc.put("name", airlineName(s, al));
                ref.putObject("flight_detail").putObject("flight_duration").put("value",
                        Json.text(sg, "duration").isEmpty() ? "PT0H0M" : Json.text(sg, "duration"));
                String cabin = Json.text(sg, "cabin");
                o.putObject("cabin_designator").put("value", cabin);
                o.putObject("marketing_name").put("value", cabinName(cabin));
            }
        }
        return out;
    }

    private static String cabinName(String code) {
        switch (code.toUpperCase(Locale.ROOT)) {
            case "C":
            case "J":
                return "Business";
            case "F":
                return "First";
            case "W":
                return "Premium Economy";
            case "":
                return "";
            default:
                return "Economy";
        }
    }

    /** The level an approval id names (or, given a request id, the user's level now asked). */
    private static int[] findLevel(StubServer s, String id, String userId) {
        int ri = 0;
        for (ObjectNode req : requests(s).values()) {
            int li = 0;
            for (JsonNode l : req.path("levels")) {
                if (id.equals(Json.text(l, "approval_id"))) {
                    return new int[]{ri, li};
                }
                li++;
            }
            ri++;
        }
        ObjectNode req = requests(s).get(id);
        if (req != null) {
            int cur = currentLevel(req);
            int li = 0;
            for (JsonNode l : req.path("levels")) {
                if (userId.equals(Json.text(l, "approver")) && (li == cur || !Json.text(l, "status").isEmpty())) {
                    return new int[]{new ArrayList<>(requests(s).keySet()).indexOf(id), li};
                }
                li++;
            }
        }
        return null;
    }

    private static ObjectNode requestAt(StubServer s, int index) {
        return new ArrayList<>(requests(s).values()).get(index);
    }

    /**
     * approvalsave: the approver of the level now asked approves, holds or declines, with an
     * optional comment (ApprovalDetails). Approving the last level books the request.
     */
    static Object approvalSave(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        String action = r.field("status", "");
        if (!"Approve".equalsIgnoreCase(action) && !"Hold".equalsIgnoreCase(action) && !"Decline".equalsIgnoreCase(action)) {
            return Json.fail("400", "Unknown action " + action);
        }
        action = Character.toUpperCase(action.charAt(0)) + action.substring(1).toLowerCase(Locale.ROOT);
        String uid = Json.text(u, "user_id");
        synchronized (s.store) {
            ObjectNode req = requests(s).get(r.field("request_id", ""));
            int li = -1;
            if (req != null) {
                String apId = r.field("approval_id", "");
                int i = 0;
                for (JsonNode l : req.path("levels")) {
                    if (!apId.isEmpty() && apId.equals(Json.text(l, "approval_id"))) {
                        li = i;
                    }
                    i++;
                }
                if (li < 0) {
                    int cur = currentLevel(req);
                    if (cur >= 0 && uid.equals(Json.text(req.path("levels").get(cur), "approver"))) {
                        li = cur;
                    }
                }
            } else if (!r.field("approval_id", "").isEmpty()) {
                int[] at = findLevel(s, r.field("approval_id", ""), uid);
                if (at != null) {
                    req = requestAt(s, at[0]);
                    li = at[1];
                }
            }
            if (req == null || req.path("deleted").asBoolean(false)) {
                return Json.fail("404", "Request not found");
            }
            if (li < 0 || !uid.equals(Json.text(req.path("levels").get(li), "approver"))) {
                return Json.fail("403", "You are not the approver of this request");
            }
            if (li != currentLevel(req)) {
                return Json.fail("409", "This request is already processed");
            }
            ObjectNode level = (ObjectNode) req.path("levels").get(li);
            String comment = r.field("ApprovalDetails", "");
            level.put("status", action);
            level.put("comments", comment);
            level.put("date", Json.now());
            if ("Approve".equals(action)) {
                if (li + 1 < req.path("levels").size()) {
                    ObjectNode next = (ObjectNode) req.path("levels").get(li + 1);
                    next.put("status", "Pending");
                    next.put("date", Json.now());
                } else {
                    book(s, req, s.store.newId("CB"));
                }
            }
            ObjectNode d = Json.obj();
            d.put("request_id", Json.text(req, "request_id"));
            d.put("approval_id", Json.text(level, "approval_id"));
            d.put("approval_status", action);
            d.put("request_status", status(req));
            return Json.ok(d);
        }
    }

    /** replaymessage: a chat line on a level, from the requester or that level's approver. */
    static Object replyMessage(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        String text = r.field("message", "").trim();
        if (text.isEmpty()) {
            return Json.fail("400", "Empty message");
        }
        String uid = Json.text(u, "user_id");
        synchronized (s.store) {
            int[] at = findLevel(s, r.field("approval_id", ""), uid);
            if (at == null) {
                return Json.fail("404", "Approval not found");
            }
            ObjectNode req = requestAt(s, at[0]);
            ObjectNode level = (ObjectNode) req.path("levels").get(at[1]);
            if (!uid.equals(Json.text(req, "user_id")) && !uid.equals(Json.text(level, "approver"))) {
                return Json.fail("403", "You can not write on this request");
            }
            if (Json.text(level, "status").isEmpty() || !Json.text(req, "booking_id").isEmpty() || req.path("deleted").asBoolean(false)) {
                return Json.fail("409", "This conversation is closed");
            }
            ObjectNode m = ((ArrayNode) level.path("messages")).addObject();
            m.put("user_id", uid);
            m.put("text", text);
            m.put("date", Json.now());
            ObjectNode d = Json.obj();
            d.put("approval_id", Json.text(level, "approval_id"));
            d.put("message", text);
            d.put("date", Json.text(m, "date"));
            return Json.ok(d);
        }
    }

    // ------------------------------------------------------------------ suggestions

    private static final String[] BRANDS = {"Saver", "Flex"};

    /**
     * productresult: alternative flights for the request's route and dates (three airlines, two
     * departures each, two fares), priced from the route and the request's own amount.
     */
    static Object productResult(StubServer s, Req r) {
        synchronized (s.store) {
            ObjectNode req = requests(s).get(r.field("request_id", ""));
            if (req == null || !"flight".equals(Json.text(req, "product")) || req.path("trips").size() == 0) {
                return Json.fail("404", "No flight request " + r.field("request_id", ""));
            }
            String reqId = Json.text(req, "request_id");
            ObjectNode data = Json.obj();
            data.putNull("cdn");
            data.put("CurrencyCOde", Json.text(req, "currency"));
            String echo = s.store.newId("ECHO");
            data.put("EchoToken", echo);
            ArrayNode flightList = Json.arr();
            ArrayNode segList = Json.arr();
            ArrayNode odList = Json.arr();
            ArrayNode flights = data.putArray("flight");
            List<String> airlines = pickAirlines(s, req);
            int fl = 0;
            int sg = 0;
            double base = baseFare(req);
            for (int a = 0; a < airlines.size(); a++) {
                String al = airlines.get(a);
                ObjectNode offer = flights.addObject();
                offer.put("Owner", al);
                offer.put("echoToken", echo);
                offer.put("show", true);
                offer.putObject("selected");
                ObjectNode segObj = offer.putObject("segment");
                double lowest = 0;
                int t = 0;
                for (JsonNode trip : req.path("trips")) {
                    t++;
                    String od = "OD" + t;
                    JsonNode segs = trip.path("segments");
                    String from = Json.text(segs.get(0), "from");
                    String to = Json.text(segs.get(segs.size() - 1), "to");
                    String date = Json.text(segs.get(0), "dep_date");
                    if (a == 0) {
                        ObjectNode odo = odList.addObject();
                        odo.putObject("@attributes").put("OriginDestinationKey", od);
                        odo.put("DepartureCode", from);
                        odo.put("ArrivalCode", to);
                    }
                    ObjectNode odObj = segObj.putObject(od);
                    ObjectNode info = odObj.putObject("info");
                    info.put("departureCity", airportCity(s, from));
                    info.put("destinationCity", airportCity(s, to));
                    ArrayNode options = odObj.putArray("option");
                    double legLow = Double.MAX_VALUE;
                    for (int o = 0; o < 2; o++) {
                        fl++;
                        sg++;
                        String flightKey = "FL" + fl;
                        String segKey = "SEG" + sg;
                        int depMin = 6 * 60 + 30 + a * 150 + o * 320 + t * 45;
                        int durMin = 75 + (Math.abs((from + to).hashCode()) % 240);
                        String depTime = hhmm(depMin);
                        String arrTime = hhmm(depMin + durMin);
                        String arrDate = depMin + durMin >= 24 * 60 ? nextDay(date) : date;
                        String flightNo = String.valueOf(100 + Math.abs((al + from + to).hashCode() % 800) + o * 2);
                        String duration = "PT" + (durMin / 60) + "H" + (durMin % 60) + "M";
                        ObjectNode opt = options.addObject();
                        opt.put("trip_time_formated", (durMin / 60) + "h " + (durMin % 60) + "m");
                        opt.put("lengths", 1);
                        opt.put("FlightReferences", flightKey);
                        ArrayNode prices = opt.putArray("priceArray");
                        for (int b = 0; b < BRANDS.length; b++) {
                            double price = Math.round((base * (1 + 0.08 * a + 0.05 * o) * (b == 0 ? 1 : 1.3)) * 100) / 100.0;
                            legLow = Math.min(legLow, price);
                            String offerId = "OF" + reqId + "-" + al + "-" + t + "-" + o + "-" + b;
                            ObjectNode br = prices.addObject();
                            br.put("Name", (b == 0 ? "Economy " : "Economy ") + BRANDS[b]);
                            br.putObject("price").put("Value", Json.money(price));
                            br.putObject("OfferId").put("Value", offerId);
                            br.putObject("detailFares").putObject("ADT").put("OfferItemID", offerId + "-ADT");
                            ObjectNode sc = br.putArray("segClassArr").addObject();
                            sc.put("ref", segKey);
                            sc.put("ClassCode", b == 0 ? "Y" : "B");
                            sc.put("ClassName", "Economy");
                            ObjectNode rec = Json.obj();
                            rec.put("price", price);
                            rec.put("currency", Json.text(req, "currency"));
                            rec.put("request_id", reqId);
                            offers(s).put(offerId, rec);
                        }
                        ObjectNode sr = opt.putArray("segmentRef").addObject();
                        sr.put("CabinDesignator", "Economy");
                        ObjectNode ref = sr.putObject("refsegment");
                        ObjectNode dep = ref.putObject("Departure");
                        dep.put("AirportCode", from);
                        dep.put("AirportName", airportLabel(s, from));
                        dep.put("Date", date);
                        dep.put("Time", depTime);
                        ObjectNode arr = ref.putObject("Arrival");
                        arr.put("AirportCode", to);
                        arr.put("AirportName", airportLabel(s, to));
                        arr.put("Date", arrDate);
                        arr.put("Time", arrTime);
                        ObjectNode mc = ref.putObject("MarketingCarrier");
                        mc.put("Name", airlineName(s, al));
                        mc.put("AirlineID", al);
                        mc.put("FlightNumber", flightNo);
                        ref.put("Duration", duration);
                        ObjectNode fo = flightList.addObject();
                        ObjectNode fa = fo.putObject("@attributes");
                        fa.put("FlightKey", flightKey);
                        fa.put("refs", od);
                        fo.putObject("Journey").put("Time", duration);
                        fo.putObject("SegmentReferences").put("Value", segKey);
                        ObjectNode so = segList.addObject();
                        so.putObject("@attributes").put("SegmentKey", segKey);
                        so.set("Departure", dep.deepCopy());
                        so.set("Arrival", arr.deepCopy());
                        so.set("MarketingCarrier", mc.deepCopy());
                    }
                    lowest += legLow;
                }
                offer.put("loswestPrice", Json.money(lowest));
            }
            ObjectNode lists = data.putObject("DataLists");
            lists.putObject("FlightList").set("Flight", flightList);
            lists.putObject("FlightSegmentList").set("FlightSegment", segList);
            ObjectNode fg = lists.putObject("FareList").putArray("FareGroup").addObject();
            fg.putObject("@attributes").put("ListKey", "FG1");
            fg.putObject("Fare").put("FareCode", "70J");
            ObjectNode at = lists.putObject("AnonymousTravelerList").putObject("AnonymousTraveler");
            at.putObject("@attributes").put("ObjectKey", "SH1");
            at.putObject("PTC").put("Value", "ADT");
            lists.putObject("OriginDestinationList").set("OriginDestination", odList);
            ObjectNode cm = data.putObject("Metadata").putObject("Other").putArray("OtherMetadata").addObject()
                    .putObject("CurrencyMetadatas").putObject("CurrencyMetadata");
            cm.putObject("@attributes").put("MetadataKey", Json.text(req, "currency"));
            cm.put("Decimals", 2);
            return Json.ok(data);
        }
    }

    /** Three active airlines: the request's own first, then others in seed order. */
    private static List<String> pickAirlines(StubServer s, ObjectNode req) {
        List<String> out = new ArrayList<>();
        for (JsonNode t : req.path("trips")) {
            for (JsonNode sg : t.path("segments")) {
                String al = Json.text(sg, "airline");
                if (!al.isEmpty() && !out.contains(al)) {
                    out.add(al);
                }
            }
        }
        for (JsonNode a : s.store.seed("airlines")) {
            if (out.size() >= 3) {
                break;
            }
            if ("1".equals(Json.text(a, "status")) && !out.contains(Json.text(a, "code"))) {
                out.add(Json.text(a, "code"));
            }
        }
        return out.subList(0, Math.min(3, out.size()));
    }

    /** Fare of one leg: the request's amount split over its trips, else a route-based fare. */
    private static double baseFare(ObjectNode req) {
        int n = Math.max(1, req.path("trips").size());
        try {
            double amount = Double.parseDouble(Json.text(req, "amount"));
            if (amount > 0) {
                return amount / n * 0.9;
            }
        } catch (NumberFormatException ignored) {
            // no amount: priced from the route
        }
        String route = bookingName(req);
        return 350 + Math.abs(route.hashCode() % 900);
    }

    private static String hhmm(int minutes) {
        int m = ((minutes % (24 * 60)) + 24 * 60) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    private static String nextDay(String date) {
        try {
            return java.time.LocalDate.parse(date).plusDays(1).toString();
        } catch (Exception e) {
            return date;
        }
    }

    /** detailPrice: the total of the offers named in the price request (Query.Offers.Offer[].OfferID). */
    static Object detailPrice(StubServer s, Req r) {
        JsonNode data = Json.parse(r.field("data", ""));
        if (data == null) {
            return Json.fail("400", "No price request");
        }
        List<String> ids = new ArrayList<>();
        collectOfferIds(data, ids);
        double total = 0;
        String currency = Config.CURRENCY;
        int found = 0;
        synchronized (s.store) {
            for (String id : ids) {
                ObjectNode o = offers(s).get(id);
                if (o != null) {
                    total += o.path("price").asDouble();
                    currency = Json.text(o, "currency");
                    found++;
                }
            }
        }
        if (found == 0) {
            return Json.fail("404", "The selected offer is no longer available");
        }
        ObjectNode d = Json.obj();
        ObjectNode op = d.putObject("OfferPrice");
        op.put("Total", Math.round(total * 100) / 100.0);
        op.put("Currency", currency);
        return Json.ok(d);
    }

    private static void collectOfferIds(JsonNode j, List<String> out) {
        if (j.isObject()) {
            JsonNode id = j.get("OfferID");
            if (id != null) {
                String v = id.isObject() ? firstText(id, "@", "Value", "value") : id.asText();
                if (!v.isEmpty()) {
                    out.add(v);
                }
            }
        }
        for (Iterator<JsonNode> it = j.elements(); it.hasNext(); ) {
            collectOfferIds(it.next(), out);
        }
    }

    /**
     * suggestflight: an approver of the request suggests the offer's selected flights (approval_id
     * may name the level or the request).
     */
    static Object suggestFlight(StubServer s, Req r) {
        ObjectNode u = signedIn(s, r);
        if (u == null) {
            return sessionError();
        }
        JsonNode offer = Json.parse(r.field("offer", ""));
        if (offer == null || !offer.isObject()) {
            return Json.fail("400", "No flight selected");
        }
        String uid = Json.text(u, "user_id");
        synchronized (s.store) {
            int[] at = findLevel(s, r.field("approval_id", ""), uid);
            if (at == null) {
                return Json.fail("403", "You are not an approver of this request");
            }
            ObjectNode req = requestAt(s, at[0]);
            ObjectNode level = (ObjectNode) req.path("levels").get(at[1]);
            if (!uid.equals(Json.text(level, "approver"))) {
                return Json.fail("403", "You are not an approver of this request");
            }
            if (!isOpen(req)) {
                return Json.fail("409", "This request is already processed");
            }
            ArrayNode trips = Json.arr();
            double total = 0;
            JsonNode selected = offer.path("selected");
            for (Iterator<Map.Entry<String, JsonNode>> it = selected.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                String flightId = Json.text(e.getValue(), "flightId");
                JsonNode price = e.getValue().path("price");
                total += price.isObject() ? price.path("Value").asDouble() : price.asDouble();
                for (JsonNode opt : offer.path("segment").path(e.getKey()).path("option")) {
                    if (flightId.equals(Json.text(opt, "FlightReferences"))) {
                        ArrayNode segs = trips.addObject().putArray("segments");
                        for (JsonNode sr : opt.path("segmentRef")) {
                            JsonNode ref = sr.path("refsegment");
                            ObjectNode sg = segs.addObject();
                            sg.put("from", Json.text(ref.path("Departure"), "AirportCode"));
                            sg.put("to", Json.text(ref.path("Arrival"), "AirportCode"));
                            sg.put("dep_date", Json.text(ref.path("Departure"), "Date"));
                            sg.put("dep_time", Json.text(ref.path("Departure"), "Time"));
                            sg.put("arr_date", Json.text(ref.path("Arrival"), "Date"));
                            sg.put("arr_time", Json.text(ref.path("Arrival"), "Time"));
                            sg.put("airline", Json.text(ref.path("MarketingCarrier"), "AirlineID"));
                            sg.put("flight_number", Json.text(ref.path("MarketingCarrier"), "FlightNumber"));
                            sg.put("duration", Json.text(ref, "Duration"));
                            sg.put("cabin", "Y");
                        }
                    }
                }
            }
            if (trips.size() == 0) {
                return Json.fail("400", "No flight selected");
            }
            String given = Json.text(offer, "totalOfferPrice");
            ObjectNode sug = ((ArrayNode) level.path("suggests")).addObject();
            sug.put("suggest_id", s.store.newId("SG"));
            sug.put("currency", Json.text(req, "currency"));
            sug.put("total", given.isEmpty() ? Json.money(total) : given);
            sug.put("status", "0");
            sug.set("trips", trips);
            ObjectNode d = Json.obj();
            d.put("suggested", true);
            d.put("suggest_id", Json.text(sug, "suggest_id"));
            return Json.ok(d);
        }
    }

    /**
     * suggestapprove / removesuggest: the requester accepts a suggestion (it becomes the only
     * selected flight, the request's amount follows it) or removes it (the requested flight is
     * selected again if it was the chosen one). The requested flight's own id can be re-selected.
     */
    static Object suggestAction(StubServer s, Req r, boolean approve) {
        String id = r.field("suggest_id", "");
        synchronized (s.store) {
            for (ObjectNode req : requests(s).values()) {
                boolean own = id.equals(Json.text(req, "req_suggest_id"));
                ObjectNode hit = null;
                ArrayNode owner = null;
                for (JsonNode l : req.path("levels")) {
                    for (JsonNode sg : l.path("suggests")) {
                        if (id.equals(Json.text(sg, "suggest_id"))) {
                            hit = (ObjectNode) sg;
                            owner = (ArrayNode) l.path("suggests");
                        }
                    }
                }
                if (!own && hit == null) {
                    continue;
                }
                if (!isOpen(req)) {
                    return Json.fail("409", "This request is already processed");
                }
                if (approve) {
                    for (JsonNode l : req.path("levels")) {
                        for (JsonNode sg : l.path("suggests")) {
                            ((ObjectNode) sg).put("status", "0");
                        }
                    }
                    req.put("req_suggest_status", own ? "1" : "0");
                    if (hit != null) {
                        hit.put("status", "1");
                        req.put("amount", Json.text(hit, "total"));
                    }
                } else {
                    if (own) {
                        return Json.fail("409", "The requested flight can not be removed");
                    }
                    boolean wasChosen = "1".equals(Json.text(hit, "status"));
                    for (int i = 0; i < owner.size(); i++) {
                        if (owner.get(i) == hit) {
                            owner.remove(i);
                            break;
                        }
                    }
                    if (wasChosen) {
                        req.put("req_suggest_status", "1");
                    }
                }
                ObjectNode d = Json.obj();
                d.put("suggest_id", id);
                d.put("request_id", Json.text(req, "request_id"));
                d.put(approve ? "approved" : "removed", true);
                return Json.ok(d);
            }
        }
        return Json.fail("404", "Suggestion not found");
    }
}
