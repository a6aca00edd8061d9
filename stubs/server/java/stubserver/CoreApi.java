package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Web API of the start and account jobs: the launcher caches (airports, airlines, country dial
 * codes), login checked against the seed users (staff or user), device registration (the
 * session: every later call names the user through user_device_id), profile, sign-up (the new
 * user can log in), forgotten password, logout, the staff payment options (the payment
 * confirmation belongs to PaymentApi, which keeps the gateway's transactions), the user's own flight and hotel
 * bookings (manage booking, look-up by PNR, hotel cancellation, cancel/refund requests) and the
 * vouchers served under /voucher/.
 * <p>
 * Other areas reach the same state through the public static helpers: {@link #user(StubServer, Req)},
 * {@link #addBooking(StubServer, ObjectNode)} and {@link #voucher(StubServer, String, String, List)}.
 */
public final class CoreApi {

    private CoreApi() {
    }

    public static void register(StubServer s) {
        s.web("DefaultAirportCode", r -> airports(s));
        s.web("PreferredAirlineCode", r -> airlines(s));
        s.web("DefaultPhoneCountryCode", r -> countries(s));
        s.web("Login", r -> login(s, r));
        s.web("DeviceRegistration", r -> deviceRegistration(s, r));
        s.web("profile", r -> profile(s, r));
        s.web("logout", r -> logout(s, r));
        s.web("SignUp", r -> signUp(s, r));
        s.web("ForgotPassword", r -> forgotPassword(s, r));
        s.web("staffPaymentOption", r -> paymentOptions(s, r));
        s.web("manageBooking", r -> manageBooking(s, r));
        s.web("retrieveBookingInfo", r -> retrieveBookingInfo(s, r));
        s.web("cancelBooking", r -> cancelHotelBooking(s, r));
        s.web("cancelRequest", r -> cancelRefund(s, r, false));
        s.web("refundRequest", r -> cancelRefund(s, r, true));
        s.route("/voucher/", r -> voucherFile(s, r));
        s.route("/static/", r -> image());
        s.route("/images/", r -> image());
    }

    // ------------------------------------------------------------------ state

    /** Users by user id (seed users plus sign-ups); values are mutable copies. */
    static Map<String, ObjectNode> users(StubServer s) {
        return s.store.state("core.users", () -> {
            Map<String, ObjectNode> m = new LinkedHashMap<>();
            for (JsonNode u : s.store.seed("users").get("users")) {
                m.put(u.get("user_id").asText(), ((ObjectNode) u).deepCopy());
            }
            return m;
        });
    }

    /** Sessions: device id -> user id ("" for a guest device). */
    static Map<String, String> devices(StubServer s) {
        return s.store.state("core.devices", LinkedHashMap::new);
    }

    /** Bookings made outside the approval flow (manage booking), app JSON plus user_id/last_name. */
    static List<ObjectNode> bookings(StubServer s) {
        return s.store.state("core.bookings", () -> {
            List<ObjectNode> l = new ArrayList<>();
            for (JsonNode b : s.store.seed("bookings")) {
                l.add(((ObjectNode) b).deepCopy());
            }
            return l;
        });
    }

    /** Vouchers by id: {"title", "lines": [...]}. */
    static Map<String, ObjectNode> vouchers(StubServer s) {
        return s.store.state("core.vouchers", LinkedHashMap::new);
    }

    /** The user with this id, or null. */
    public static ObjectNode userById(StubServer s, String userId) {
        synchronized (s.store) {
            return userId == null ? null : users(s).get(userId);
        }
    }

    /** The user a device id belongs to, or null (unknown device or guest). */
    public static ObjectNode userByDevice(StubServer s, String deviceId) {
        synchronized (s.store) {
            if (deviceId == null || deviceId.isEmpty()) {
                return null;
            }
            String uid = devices(s).get(deviceId);
            return uid == null || uid.isEmpty() ? null : users(s).get(uid);
        }
    }

    /**
     * The signed-in user of a web request: by its device id (user_device_id, userDeviceId or
     * deviceId), else by userId/user_id; null if none matches.
     */
    public static ObjectNode user(StubServer s, Req r) {
        for (String k : new String[]{"user_device_id", "userDeviceId", "deviceId"}) {
            ObjectNode u = userByDevice(s, r.field(k));
            if (u != null) {
                return u;
            }
        }
        for (String k : new String[]{"userId", "user_id"}) {
            ObjectNode u = userById(s, r.field(k));
            if (u != null) {
                return u;
            }
        }
        return null;
    }

    /** "First Last" of a user. */
    public static String fullName(JsonNode u) {
        return (Json.text(u, "first_name") + " " + Json.text(u, "last_name")).trim();
    }

    /**
     * Adds a booking to the user's manage-booking list. {@code booking} is in the app's
     * ManageBooking form ({"type": "flight", "tripId", "pnr": [...], "tripDetails": [...]} or
     * {"type": "hotel", "tripId", "hotel_details": {...}}) plus "user_id" (and "last_name" for
     * flights, used by the PNR look-up). Returns the voucher URL made for it.
     */
    public static String addBooking(StubServer s, ObjectNode booking) {
        synchronized (s.store) {
            if (Json.text(booking, "tripId").isEmpty()) {
                booking.put("tripId", s.store.newId("TP"));
            }
            bookings(s).add(booking);
        }
        return bookingVoucher(s, booking);
    }

    /**
     * Registers a voucher and returns its URL (&lt;url&gt;/voucher/&lt;id&gt;.pdf). The PDF is
     * made on download from the title and lines.
     */
    public static String voucher(StubServer s, String id, String title, List<String> lines) {
        ObjectNode v = Json.obj();
        v.put("title", title);
        ArrayNode a = v.putArray("lines");
        for (String l : lines) {
            a.add(l);
        }
        synchronized (s.store) {
            vouchers(s).put(id, v);
        }
        return s.url() + "/voucher/" + id + ".pdf";
    }

    // ------------------------------------------------------------------ launcher caches

    static Object airports(StubServer s) {
        ArrayNode out = Json.arr();
        for (JsonNode a : s.store.seed("airports")) {
            ObjectNode o = out.addObject();
            o.put("airport_code", Json.text(a, "code"));
            o.put("label", Json.text(a, "city") + " - " + Json.text(a, "name"));
            o.put("country_code", Json.text(a, "country_code"));
        }
        ObjectNode resp = Json.obj();
        resp.put("status", true);
        resp.set("output", out);
        return resp;
    }

    static Object airlines(StubServer s) {
        ArrayNode out = Json.arr();
        for (JsonNode a : s.store.seed("airlines")) {
            ObjectNode o = out.addObject();
            o.put("code", Json.text(a, "code"));
            o.put("name", Json.text(a, "name"));
            o.put("flags", Json.text(a, "flags"));
            o.put("status", Json.text(a, "status"));
        }
        return Json.ok(out);
    }

    static Object countries(StubServer s) {
        ArrayNode out = Json.arr();
        for (JsonNode c : s.store.seed("countries")) {
            ObjectNode o = out.addObject();
            o.put("dial_code", Json.text(c, "dial_code"));
            o.put("iso2", Json.text(c, "iso2"));
            o.put("name", Json.text(c, "name"));
        }
        return Json.ok(out);
    }

    // ------------------------------------------------------------------ account

    /** Login: the username and password must match a seed (or signed-up) user of the same type. */
    static Object login(StubServer s, Req r) {
        String name = r.field("Username", "").trim();
        String pwd = r.field("Password", "");
        boolean staff = "staff".equalsIgnoreCase(r.field("type", ""));
        if (name.isEmpty() || pwd.isEmpty()) {
            return Json.fail("401", "Username and password are required");
        }
        ObjectNode found = null;
        synchronized (s.store) {
            for (ObjectNode u : users(s).values()) {
                boolean sameName = name.equalsIgnoreCase(Json.text(u, "username"))
                        || (!Json.text(u, "staff_id").isEmpty() && name.equalsIgnoreCase(Json.text(u, "staff_id")))
                        || name.equalsIgnoreCase(Json.text(u, "email"));
                if (sameName) {
                    found = u;
                    break;
                }
            }
        }
        if (found == null || !pwd.equals(Json.text(found, "password"))) {
            return Json.fail("401", "Invalid username or password");
        }
        if (staff != "staff".equalsIgnoreCase(Json.text(found, "type"))) {
            return Json.fail("403", staff ? "This account is not a staff account" : "Staff must sign in as staff");
        }
        ObjectNode d = Json.obj();
        d.put("user_id", Json.text(found, "user_id"));
        d.put("manager", found.path("manager").asBoolean(false));
        d.put("has_flight", found.path("has_flight").asBoolean(true));
        d.put("has_hotel", found.path("has_hotel").asBoolean(true));
        d.put("username", Json.text(found, "username"));
        d.put("name", fullName(found));
        return Json.ok(d);
    }

    /**
     * Device registration: opens a session for user_id (or a guest session for an empty id) and
     * answers its device id. A known user_device_id of the same user is kept.
     */
    static Object deviceRegistration(StubServer s, Req r) {
        String uid = r.field("user_id", "");
        synchronized (s.store) {
            if (!uid.isEmpty() && !users(s).containsKey(uid)) {
                return Json.fail("404", "Unknown user");
            }
            String old = r.field("user_device_id", "");
            String dev = !old.isEmpty() && uid.equals(devices(s).get(old)) ? old : s.store.newId("UD");
            devices(s).put(dev, uid);
            Map<String, String> info = s.store.state("core.deviceInfo", LinkedHashMap::new);
            info.put(dev, r.form.toString());
            ObjectNode d = Json.obj();
            d.put("device_id", dev);
            return Json.ok(d);
        }
    }

    static Object profile(StubServer s, Req r) {
        ObjectNode u = user(s, r);
        if (u == null) {
            return Json.fail("401", "Session expired, please sign in again");
        }
        return Json.ok(Json.arr().add(profileOf(s, u)));
    }

    /** One profile.Datum of a user. */
    static ObjectNode profileOf(StubServer s, ObjectNode u) {
        ObjectNode d = Json.obj();
        ObjectNode us = d.putObject("users");
        us.put("users_id", Json.text(u, "user_id"));
        us.put("username", Json.text(u, "username"));
        us.put("first_name", Json.text(u, "first_name"));
        us.put("last_name", Json.text(u, "last_name"));
        us.put("email", Json.text(u, "email"));
        us.put("mobile", Json.text(u, "mobile"));
        us.put("created", Json.text(u, "created"));
        d.set("organisation", s.store.seed("users").get("organisation").deepCopy());
        ObjectNode sp = d.putObject("staff_profile");
        sp.put("staff_id", Json.text(u, "staff_id"));
        sp.put("designation", Json.text(u, "designation"));
        sp.put("profile_pic", s.url() + "/static/profile/" + Json.text(u, "user_id") + ".png");
        return d;
    }

    /** Logout ends the session; an unknown or already closed session is also logged out. */
    static Object logout(StubServer s, Req r) {
        String dev = r.field("user_device_id", "");
        if (dev.isEmpty()) {
            return Json.fail("400", "No session");
        }
        synchronized (s.store) {
            devices(s).remove(dev);
        }
        ObjectNode o = Json.obj();
        o.put("status", true);
        return o;
    }

    /** Sign-up: stores a new user (unique username and email, valid organisation) who can then log in. */
    static Object signUp(StubServer s, Req r) {
        String username = r.field("username", "").trim();
        String email = r.field("email", "").trim();
        String pwd = r.field("password", "");
        String type = "staff".equalsIgnoreCase(r.field("user_type", "")) ? "staff" : "user";
        JsonNode org = s.store.seed("users").get("organisation");
        if (username.isEmpty() || email.isEmpty() || pwd.isEmpty() || r.field("first_name", "").isEmpty()) {
            return Json.fail("400", "Please fill all mandatory fields");
        }
        if (!email.contains("@")) {
            return Json.fail("400", "Invalid email address");
        }
        if (!Json.text(org, "id").equals(r.field("organisation_id", ""))) {
            return Json.fail("400", "Unknown organisation");
        }
        synchronized (s.store) {
            for (ObjectNode u : users(s).values()) {
                if (username.equalsIgnoreCase(Json.text(u, "username")) || username.equalsIgnoreCase(Json.text(u, "staff_id"))) {
                    return Json.fail("409", "Username already exists");
                }
                if (email.equalsIgnoreCase(Json.text(u, "email"))) {
                    return Json.fail("409", "Email address already registered");
                }
            }
            ObjectNode u = Json.obj();
            String id = s.store.newId("");
            u.put("user_id", id);
            u.put("username", username);
            u.put("password", pwd);
            u.put("type", type);
            u.put("first_name", r.field("first_name", ""));
            u.put("last_name", r.field("last_name", ""));
            u.put("email", email);
            u.put("mobile", r.field("mobile", ""));
            u.put("phone_code", r.field("phone_code", ""));
            u.put("department", "staff".equals(type) ? "Travel" : "General");
            u.put("designation", r.field("designation", ""));
            u.put("user_level", "staff".equals(type) ? "Staff" : "Employee");
            u.put("staff_id", "staff".equals(type) ? username : "");
            u.put("passport_number", r.field("passport_number", ""));
            u.put("passport_country", r.field("passport_country", ""));
            u.put("dob", r.field("dob", ""));
            u.put("manager", false);
            u.put("has_flight", true);
            u.put("has_hotel", true);
            u.set("approvers", s.store.seed("users").path("default_approvers").path(type).deepCopy());
            u.put("created", Json.now());
            users(s).put(id, u);
            ObjectNode d = Json.obj();
            d.put("user_id", id);
            d.put("message", "Registration successful");
            return Json.ok(d);
        }
    }

    /** Forgotten password: known e-mail (or username) gets a reset mail, recorded in state. */
    static Object forgotPassword(StubServer s, Req r) {
        String email = r.field("Email", "").trim();
        if (email.isEmpty()) {
            return Json.fail("400", "Please enter your email address");
        }
        synchronized (s.store) {
            for (ObjectNode u : users(s).values()) {
                if (email.equalsIgnoreCase(Json.text(u, "email")) || email.equalsIgnoreCase(Json.text(u, "username"))) {
                    List<String> sent = s.store.state("core.resetMails", ArrayList::new);
                    sent.add(Json.text(u, "email"));
                    ObjectNode d = Json.obj();
                    d.put("message", "A password reset link was sent to " + Json.text(u, "email"));
                    return Json.ok(d);
                }
            }
        }
        return Json.fail("404", "This email address is not registered");
    }

    // ------------------------------------------------------------------ payment

    /** Payment options of the signed-in user: staff get their credit limit besides the card. */
    static Object paymentOptions(StubServer s, Req r) {
        ObjectNode u = user(s, r);
        if (u == null) {
            return Json.fail("401", "Session expired, please sign in again");
        }
        String type = "staff".equalsIgnoreCase(Json.text(u, "type")) ? "staff" : "user";
        ArrayNode list = Json.arr();
        for (JsonNode m : s.store.seed("users").path("payment_methods").path(type)) {
            ObjectNode o = ((ObjectNode) m).deepCopy();
            o.put("payment_resp_url", s.url() + "/pay/response");
            list.add(o);
        }
        ObjectNode d = Json.obj();
        d.set("payment_methods", list);
        return Json.ok(d);
    }

    // ------------------------------------------------------------------ manage booking

    /** The user's flight and hotel bookings (type "flights,hotels"), newest first. */
    static Object manageBooking(StubServer s, Req r) {
        ObjectNode u = user(s, r);
        if (u == null) {
            return Json.fail("401", "Session expired, please sign in again");
        }
        String types = r.field("type", "flights,hotels").toLowerCase(Locale.ROOT);
        String uid = Json.text(u, "user_id");
        ArrayNode flights = Json.arr();
        ArrayNode hotels = Json.arr();
        synchronized (s.store) {
            List<ObjectNode> all = new ArrayList<>(bookings(s));
            for (int i = all.size() - 1; i >= 0; i--) {
                ObjectNode b = all.get(i);
                if (!uid.equals(Json.text(b, "user_id"))) {
                    continue;
                }
                if ("flight".equals(Json.text(b, "type")) && types.contains("flight")) {
                    flights.add(appFlight(b));
                } else if ("hotel".equals(Json.text(b, "type")) && types.contains("hotel")) {
                    hotels.add(appHotel(b));
                }
            }
        }
        ObjectNode d = Json.obj();
        d.set("flights", flights);
        d.set("hotels", hotels);
        return Json.ok(d);
    }

    private static final List<String> FLIGHT_FIELDS = Arrays.asList("type", "tripId", "pnr", "status", "markup_price",
            "booking_currency", "booking_date", "cancel_status", "refund_status", "tripDetails");
    private static final List<String> HOTEL_DETAIL_FIELDS = Arrays.asList("hotel_name", "booking_code", "booking_date",
            "check_in", "check_out", "number_of_adults", "number_of_children", "markup_price", "booking_currency",
            "no_of_rooms", "city", "is_cancellable", "adult", "child", "lead_guest");

    /** A flight booking with only the fields of the app's booking.Flight (which rejects others). */
    static ObjectNode appFlight(ObjectNode b) {
        ObjectNode o = Json.obj();
        for (String f : FLIGHT_FIELDS) {
            if (b.has(f)) {
                o.set(f, b.get(f).deepCopy());
            }
        }
        return o;
    }

    static ObjectNode appHotel(ObjectNode b) {
        ObjectNode o = Json.obj();
        o.put("type", "hotel");
        o.put("tripId", Json.text(b, "tripId"));
        o.put("status", Json.text(b, "status"));
        ObjectNode hd = o.putObject("hotel_details");
        for (String f : HOTEL_DETAIL_FIELDS) {
            if (b.path("hotel_details").has(f)) {
                hd.set(f, b.path("hotel_details").get(f).deepCopy());
            }
        }
        if (b.has("supplier_details")) {
            o.set("supplier_details", b.get("supplier_details").deepCopy());
        }
        if (b.has("cancel_policy")) {
            o.set("cancel_policy", b.get("cancel_policy").deepCopy());
        }
        return o;
    }

    static ObjectNode findBooking(StubServer s, String type, String ref) {
        if (ref == null || ref.trim().isEmpty()) {
            return null;
        }
        String key = ref.trim();
        for (ObjectNode b : bookings(s)) {
            if (!type.equals(Json.text(b, "type"))) {
                continue;
            }
            if (key.equalsIgnoreCase(Json.text(b, "tripId"))
                    || key.equalsIgnoreCase(b.path("hotel_details").path("booking_code").asText(""))
                    || key.equalsIgnoreCase(b.path("supplier_details").path("supplier_confirmation_number").asText(""))) {
                return b;
            }
            for (JsonNode p : b.path("pnr")) {
                if (key.equalsIgnoreCase(p.asText())) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Booking look-up: type "flights" needs the PNR (or trip id) and the passenger's last name;
     * type "hotels" needs the trip id or booking code and this agency's reference. Answers the
     * voucher URL.
     */
    static Object retrieveBookingInfo(StubServer s, Req r) {
        String type = r.field("type", "");
        String pnr = r.field("pnr", "");
        synchronized (s.store) {
            if (type.startsWith("flight")) {
                ObjectNode b = findBooking(s, "flight", pnr);
                if (b == null || !Json.text(b, "last_name").equalsIgnoreCase(r.field("last_name", "").trim())) {
                    return Json.fail("404", "No booking found for this PNR and last name");
                }
                ObjectNode o = Json.obj();
                o.put("status", true);
                o.put("data", bookingVoucher(s, b));
                return o;
            }
            ObjectNode b = findBooking(s, "hotel", pnr);
            String agent = r.field("agent_reference", "");
            String expected = s.firestoreGet(Config.COLLECTION, Config.DOCUMENT) == null ? ""
                    : Json.text(s.firestoreGet(Config.COLLECTION, Config.DOCUMENT).path(Config.buildKey()).path("Other"), "agentreference");
            if (b == null || (!expected.isEmpty() && !expected.equals(agent))) {
                return Json.fail("404", "No hotel booking found for this reference");
            }
            ObjectNode o = Json.obj();
            o.put("status", true);
            o.put("data", bookingVoucher(s, b));
            return o;
        }
    }

    /** Hotel cancellation by the booking's owner; only a cancellable, booked hotel can be cancelled. */
    static Object cancelHotelBooking(StubServer s, Req r) {
        ObjectNode u = user(s, r);
        if (u == null) {
            return Json.fail("401", "Session expired, please sign in again");
        }
        synchronized (s.store) {
            ObjectNode b = findBooking(s, "hotel", r.field("tripId", ""));
            if (b == null || !Json.text(u, "user_id").equals(Json.text(b, "user_id"))) {
                return Json.fail("404", "Booking not found");
            }
            if ("Cancelled".equalsIgnoreCase(Json.text(b, "status"))) {
                return Json.fail("409", "This booking is already cancelled");
            }
            if (!b.path("hotel_details").path("is_cancellable").asBoolean(false)) {
                return Json.fail("409", "This booking can not be cancelled");
            }
            b.put("status", "Cancelled");
            ((ObjectNode) b.path("hotel_details")).put("is_cancellable", false);
            b.put("cancel_reason", r.field("message", ""));
            ObjectNode d = Json.obj();
            d.put("tripId", Json.text(b, "tripId"));
            d.put("status", "Cancelled");
            d.put("message", "Your booking has been cancelled");
            return Json.ok(d);
        }
    }

    /**
     * Cancellation or refund request of a flight booking (pnr = trip id or PNR; last_name carries
     * the chosen ticket ids). A booking takes one request of each kind.
     */
    static Object cancelRefund(StubServer s, Req r, boolean refund) {
        ObjectNode u = user(s, r);
        if (u == null) {
            return Json.fail("401", "Session expired, please sign in again");
        }
        synchronized (s.store) {
            ObjectNode b = findBooking(s, "flight", r.field("pnr", ""));
            if (b == null || !Json.text(u, "user_id").equals(Json.text(b, "user_id"))) {
                return Json.fail("404", "Booking not found");
            }
            String flag = refund ? "refund_status" : "cancel_status";
            if (b.path(flag).asBoolean(false)) {
                return Json.fail("409", "A " + (refund ? "refund" : "cancellation") + " request was already submitted");
            }
            b.put(flag, true);
            ObjectNode req = Json.obj();
            req.put("kind", refund ? "refund" : "cancel");
            req.put("tripId", Json.text(b, "tripId"));
            req.put("tickets", r.field("last_name", ""));
            req.put("reason", r.field("reason", ""));
            req.put("date", Json.now());
            List<ObjectNode> reqs = s.store.state("core.cancelRequests", ArrayList::new);
            reqs.add(req);
            ObjectNode o = Json.obj();
            o.put("status", true);
            o.put("message", "Your request has been submitted");
            return o;
        }
    }

    /** The voucher URL of a manage-booking entry (registered on first use). */
    static String bookingVoucher(StubServer s, ObjectNode b) {
        String id = Json.text(b, "tripId");
        List<String> lines = new ArrayList<>();
        lines.add("Trip id: " + id);
        lines.add("Status: " + Json.text(b, "status"));
        if ("hotel".equals(Json.text(b, "type"))) {
            JsonNode h = b.path("hotel_details");
            lines.add("Hotel: " + Json.text(h, "hotel_name") + ", " + Json.text(h, "city"));
            lines.add("Booking code: " + Json.text(h, "booking_code"));
            lines.add("Check-in: " + Json.text(h, "check_in") + "  Check-out: " + Json.text(h, "check_out"));
            lines.add("Rooms: " + Json.text(h, "no_of_rooms") + "  Guests: " + Json.text(h, "number_of_adults") + " adult(s), "
                    + Json.text(h, "number_of_children") + " child(ren)");
            lines.add("Lead guest: " + Json.text(h, "lead_guest"));
            lines.add("Amount: " + Json.text(h, "markup_price") + " " + Json.text(h, "booking_currency"));
            return voucher(s, id, "Hotel voucher", lines);
        }
        lines.add("PNR: " + b.path("pnr").toString().replaceAll("[\\[\\]\"]", ""));
        for (JsonNode t : b.path("tripDetails")) {
            lines.add(Json.text(t, "segment_departure_airport_code") + " " + Json.text(t, "segment_departure_date") + " "
                    + Json.text(t, "segment_departure_time") + " -> " + Json.text(t, "segment_arrival_airport_code") + " "
                    + Json.text(t, "segment_arrival_date") + " " + Json.text(t, "segment_arrival_time") + " ("
                    + Json.text(t, "segment_marketing_airline_id") + ")");
        }
        lines.add("Amount: " + Json.text(b, "markup_price") + " " + Json.text(b, "booking_currency"));
        return voucher(s, id, "E-ticket", lines);
    }

    // ------------------------------------------------------------------ files

    /** GET /voucher/&lt;id&gt;.pdf: the voucher as a one-page PDF; 404 for an unknown id. */
    static Object voucherFile(StubServer s, Req r) {
        String name = r.path.substring("/voucher/".length());
        String id = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
        ObjectNode v;
        synchronized (s.store) {
            v = vouchers(s).get(id);
        }
        if (v == null) {
            return StubServer.Reply.status(404, Json.fail("404", "No voucher " + id));
        }
        List<String> lines = new ArrayList<>();
        for (JsonNode l : v.path("lines")) {
            lines.add(l.asText());
        }
        return new StubServer.Reply(200, "application/pdf", Pdf.page(Json.text(v, "title"), lines));
    }

    /** A 1x1 PNG for logo, flag and profile picture URLs. */
    static Object image() {
        return new StubServer.Reply(200, "image/png", PNG);
    }

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
