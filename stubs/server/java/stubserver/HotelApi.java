package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hotel backend of the server stand-in. It answers, from the seed hotels (seed/hotels.json),
 * every hotel call of the app: destinations by text, hotel ids by destination, hotels priced by
 * id, rooms priced for the asked dates, rooms and guests, hotel info, cancellation policies,
 * room blocks, before-booking, the booking itself, the after-booking record with its voucher,
 * hotel names of a city, the elastic search of a region and the
 * TripAdvisor location and review of the seed hotels. Blocks, orders and bookings are kept in
 * the store with new ids, so later calls see them (a confirmed booking also joins CoreApi's
 * manage-booking list); the voucher is a PDF made from the booking. Card orders are the payment
 * gateway's (PaymentApi) and are booked only once paid there.
 *
 * Prices: a room type's seed rate is per night for one adult; each further adult adds 25 %, each
 * child 10 %. A search of several rooms prices each room with its own guests, and a room type is
 * offered only when it fits every asked room.
 */
public final class HotelApi {

    private static final long DAY = 86400L;

    private HotelApi() {
    }

    public static void register(StubServer s) {
        s.web("DefaultCountryCode", r -> destinations(s, r));
        s.web("DefaultHotelName", r -> hotelNames(s, r));
        s.web("HotelBeforeBooking", r -> beforeBooking(s, r));
        s.web("HotelBooking", r -> afterBooking(s, r));
        s.web("PayfortTokenization", r -> paymentToken(s, r));
        s.java("searchHotelByDestination", r -> hotelIds(s, r));
        s.java("hotelById", r -> hotelsById(s, r));
        s.java("searchHotelRooms", r -> rooms(s, r));
        s.java("getDescription", r -> description(s, r));
        s.java("getHotelCancelPolicy", r -> cancelPolicy(s, r));
        s.java("blockHotelRooms", r -> block(s, r));
        s.java("bookroom", r -> book(s, r));
        s.route("/elastic/", r -> elastic(s, r));
        s.route("/tripadvisor/", r -> tripAdvisor(s, r));
        s.route("/voucher/hotel/", r -> voucher(s, r));
        s.route("/static/hotels/", r -> photo());
    }

    // ---------------------------------------------------------------- seed access

    static JsonNode seed(StubServer s) {
        return s.store.seed("hotels");
    }

    static List<JsonNode> hotelsOf(StubServer s, String cityId) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode h : seed(s).path("hotels")) {
            if (h.path("city_id").asText().equalsIgnoreCase(cityId == null ? "" : cityId.trim())) {
                list.add(h);
            }
        }
        return list;
    }

    static JsonNode hotel(StubServer s, String hotelId) {
        for (JsonNode h : seed(s).path("hotels")) {
            if (h.path("hotel_id").asText().equals(hotelId)) {
                return h;
            }
        }
        return null;
    }

    static JsonNode roomType(JsonNode hotel, String roomId) {
        for (JsonNode room : hotel.path("rooms")) {
            if (room.path("room_id").asText().equals(roomId)) {
                return room;
            }
        }
        return null;
    }

    static JsonNode city(StubServer s, String cityId) {
        for (JsonNode d : seed(s).path("destinations")) {
            if (d.path("city_id").asText().equalsIgnoreCase(cityId)) {
                return d;
            }
        }
        return null;
    }

    static ObjectNode obj() {
        return Store.MAPPER.createObjectNode();
    }

    /** A body sent through getTPCApi arrives as a JSON string literal holding the JSON text. */
    static JsonNode body(Req r) throws Exception {
        JsonNode n = r.json();
        if (n.isTextual()) {
            return Store.MAPPER.readTree(n.asText());
        }
        return n;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    // ---------------------------------------------------------------- the search: rooms, guests, dates

    /** The asked rooms: adults and child ages per room, and the nights, from the search keys. */
    static final class Search {
        final List<Integer> adults = new ArrayList<>();
        final List<List<Integer>> childAges = new ArrayList<>();
        long checkIn;
        long checkOut;
        String checkInDate;
        String checkOutDate;
        String currency;

        int rooms() {
            return adults.size();
        }

        long nights() {
            return Math.max(0, (checkOut - checkIn) / DAY);
        }

        /** Reads adults_per_room "2,1", children_per_room "1,0", ca "ca1=5,ca1=8" and the dates. */
        static Search of(Map<String, String> m) {
            Search q = new Search();
            String[] ad = str(m.get("adults_per_room"), "1").split(",");
            String[] ch = str(m.get("children_per_room"), "0").split(",");
            for (int i = 0; i < ad.length; i++) {
                q.adults.add(parseInt(ad[i], 1));
                int children = i < ch.length ? parseInt(ch[i], 0) : 0;
                List<Integer> ages = new ArrayList<>();
                for (int c = 0; c < children; c++) {
                    ages.add(8);
                }
                q.childAges.add(ages);
            }
            int[] seen = new int[ad.length];
            for (String part : str(m.get("ca"), "").split("[,&]")) {
                String[] kv = part.trim().split("=");
                if (kv.length == 2 && kv[0].startsWith("ca")) {
                    int room = parseInt(kv[0].substring(2), 0) - 1;
                    if (room >= 0 && room < q.childAges.size() && seen[room] < q.childAges.get(room).size()) {
                        q.childAges.get(room).set(seen[room]++, parseInt(kv[1], 8));
                    }
                }
            }
            q.checkInDate = m.get("check_in");
            q.checkOutDate = m.get("check_out");
            q.checkIn = unix(m.get("checkInUnix"), m.get("check_in"));
            q.checkOut = unix(m.get("checkOutUnix"), m.get("check_out"));
            if (q.checkInDate == null) {
                q.checkInDate = date(q.checkIn);
            }
            if (q.checkOutDate == null) {
                q.checkOutDate = date(q.checkOut);
            }
            q.currency = str(m.get("currency"), Config.CURRENCY);
            return q;
        }

        static Search of(JsonNode criteria) {
            Map<String, String> m = new java.util.HashMap<>();
            criteria.fields().forEachRemaining(e -> m.put(e.getKey(), e.getValue().asText()));
            if (!m.containsKey("checkInUnix") && m.containsKey("checkIn")) {
                m.put("checkInUnix", m.get("checkIn"));
                m.put("checkOutUnix", m.get("checkOut"));
            }
            return of(m);
        }

        /** A room type fits when it holds the guests of every asked room. */
        boolean fits(JsonNode type) {
            for (int i = 0; i < rooms(); i++) {
                if (adults.get(i) > type.path("max_adults").asInt() || childAges.get(i).size() > type.path("max_children").asInt()) {
                    return false;
                }
            }
            return true;
        }

        /** Price of room i of the search in the given room type for the whole stay. */
        double roomPrice(JsonNode type, int i) {
            double factor = 1 + 0.25 * (adults.get(i) - 1) + 0.10 * childAges.get(i).size();
            return type.path("rate").asDouble() * nights() * factor;
        }

        double price(JsonNode type) {
            double total = 0;
            for (int i = 0; i < rooms(); i++) {
                total += roomPrice(type, i);
            }
            return total;
        }

        /** The cheapest fitting room type's price, or -1 when none fits. */
        double cheapest(JsonNode hotel) {
            double best = -1;
            for (JsonNode type : hotel.path("rooms")) {
                if (fits(type)) {
                    double p = price(type);
                    if (best < 0 || p < best) {
                        best = p;
                    }
                }
            }
            return best;
        }

        ObjectNode criteria(StubServer s, String cityId) {
            ObjectNode c = obj();
            JsonNode city = city(s, cityId);
            c.put("city", city == null ? str(cityId, "") : city.path("location").asText());
            c.put("city_code", str(cityId, ""));
            c.put("country", city == null ? "" : city.path("flag").asText());
            c.put("checkIn", String.valueOf(checkIn));
            c.put("checkOut", String.valueOf(checkOut));
            c.put("check_in", checkInDate);
            c.put("check_out", checkOutDate);
            c.put("no_of_rooms", String.valueOf(rooms()));
            StringBuilder ad = new StringBuilder();
            StringBuilder ch = new StringBuilder();
            StringBuilder ca = new StringBuilder();
            for (int i = 0; i < rooms(); i++) {
                ad.append(i == 0 ? "" : ",").append(adults.get(i));
                ch.append(i == 0 ? "" : ",").append(childAges.get(i).size());
                for (int age : childAges.get(i)) {
                    ca.append(ca.length() == 0 ? "" : ",").append("ca").append(i + 1).append('=').append(age);
                }
            }
            c.put("adults_per_room", ad.toString());
            c.put("children_per_room", ch.toString());
            c.put("ca", ca.toString());
            c.put("currency", currency);
            return c;
        }
    }

    static String str(String v, String def) {
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }

    static int parseInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** Unix seconds from a seconds string, or from a yyyy-MM-dd date (UTC midnight). */
    static long unix(String seconds, String date) {
        try {
            if (seconds != null && !seconds.trim().isEmpty()) {
                return Long.parseLong(seconds.trim());
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(date).getTime() / 1000L;
        } catch (Exception e) {
            return 0;
        }
    }

    static String date(long unix) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new java.util.Date(unix * 1000L));
    }

    static ObjectNode error(String message) {
        ObjectNode e = obj();
        e.put("status", false);
        e.putObject("error").put("errorMsg", message);
        e.put("message", message);
        return e;
    }

    // ---------------------------------------------------------------- web API

    /** DefaultCountryCode: destinations whose label, place or code contains the typed text. */
    static Object destinations(StubServer s, Req r) {
        String text = str(r.field("code"), "").toLowerCase(Locale.ROOT);
        ObjectNode out = obj();
        ArrayNode result = out.putArray("result");
        if (!text.isEmpty()) {
            for (JsonNode d : seed(s).path("destinations")) {
                if (d.path("label").asText().toLowerCase(Locale.ROOT).contains(text)
                        || d.path("city_id").asText().equalsIgnoreCase(text)) {
                    ObjectNode row = result.addObject();
                    row.put("label", d.path("label").asText());
                    row.put("city_id", d.path("city_id").asText());
                    row.put("flag", d.path("flag").asText());
                    row.put("location", d.path("location").asText());
                    row.put("country", d.path("country").asText());
                }
            }
        }
        out.put("status", result.size() > 0);
        return out;
    }

    /** DefaultHotelName: the seed hotels of a city whose name contains the term. */
    static Object hotelNames(StubServer s, Req r) {
        String term = str(r.field("term"), "").toLowerCase(Locale.ROOT);
        ObjectNode out = obj();
        ArrayNode data = out.putArray("data");
        for (JsonNode h : hotelsOf(s, r.field("city_code"))) {
            if (h.path("name").asText().toLowerCase(Locale.ROOT).contains(term)) {
                ObjectNode row = data.addObject();
                row.put("label", h.path("name").asText());
                row.put("hotel_code", h.path("hotel_id").asText());
                row.put("city_code", h.path("city_id").asText());
            }
        }
        out.put("status", data.size() > 0);
        return out;
    }

    /**
     * HotelBeforeBooking: makes the gateway order (PaymentApi.newOrder) of a blocked hotel with its
     * guests and email, remembers it for the blocks, and answers the order transaction id and the
     * card gateway's redirect data.
     */
    static Object beforeBooking(StubServer s, Req r) throws Exception {
        String email = str(r.field("customerEmail"), "");
        JsonNode blocked = Store.MAPPER.readTree(str(r.field("blockedRoom"), "{}"));
        JsonNode passengers = Store.MAPPER.readTree(str(r.field("passengersData"), "[]"));
        if (!email.contains("@")) {
            return error("A valid booking email is required");
        }
        if (!blocked.path("Hotel").path("room").isArray() || blocked.path("Hotel").path("room").size() == 0) {
            return error("No blocked room to book");
        }
        if (!passengers.isArray() || passengers.size() == 0) {
            return error("Guest details are missing");
        }
        double amount = 0;
        for (JsonNode room : blocked.path("Hotel").path("room")) {
            amount += room.path("markupPrice").asDouble();
        }
        String paymentType = str(r.field("paymentType"), "");
        ObjectNode order = obj();
        order.put("userId", str(r.field("userId"), ""));
        order.set("blockedRoom", blocked);
        order.set("passengers", passengers);
        // The order is the gateway's (PaymentApi): a card order is booked only once it is paid there.
        ObjectNode pay = PaymentApi.newOrder(s, "HOR", "hotel", amount,
                str(r.field("convertTo"), str(r.field("currency"), Config.CURRENCY)), email, paymentType, order);
        String orderId = pay.path("orderTransactionId").asText();
        Map<String, String> blockOrders = s.store.state("hotel.blockOrders", ConcurrentHashMap::new);
        for (JsonNode room : blocked.path("Hotel").path("room")) {
            blockOrders.put(room.path("roomId").asText(), orderId);
        }
        ObjectNode out = obj();
        out.put("status", true);
        ObjectNode data = out.putObject("data");
        data.putObject("Booking").put("orderTransactionId", orderId);
        data.setAll(pay);
        return out;
    }

    /**
     * HotelBooking (after the booking): records the booked hotel under its trip id and answers
     * the trip id and the voucher's address.
     */
    static Object afterBooking(StubServer s, Req r) throws Exception {
        JsonNode booked = Store.MAPPER.readTree(str(r.field("bookedRoom"), "{}"));
        JsonNode hotel = booked.path("hotel");
        Map<String, ObjectNode> bookings = s.store.state("hotel.bookings", ConcurrentHashMap::new);
        String tripId = hotel.path("tripId").asText("");
        if (!"Booked".equalsIgnoreCase(str(r.field("bookingStatus"), "")) || tripId.isEmpty() || !bookings.containsKey(tripId)) {
            return error("Booking not found");
        }
        ObjectNode booking = bookings.get(tripId);
        booking.put("paymentType", str(r.field("paymentType"), ""));
        booking.put("payfortId", str(r.field("payfort_id"), ""));
        booking.put("transactionId", str(r.field("TransactionId"), ""));
        booking.put("confirmed", true);
        manageBookingRecord(s, booking, str(r.field("userId"), ""));
        ObjectNode out = obj();
        out.put("status", true);
        ObjectNode b = out.putObject("data").putObject("Booking");
        b.put("Status", "Booked");
        b.put("TripId", tripId);
        b.put("Voucher", s.url() + "/voucher/hotel/" + tripId + ".pdf");
        return out;
    }

    /**
     * Adds the confirmed booking to the bookings that manage booking lists and retrieves by trip
     * id (CoreApi's list), in the form those calls answer.
     */
    static void manageBookingRecord(StubServer s, ObjectNode booking, String userId) {
        JsonNode h = booking.path("hotel");
        JsonNode c = booking.path("searchCriteria");
        int adults = 0;
        int children = 0;
        String lead = "";
        for (JsonNode room : h.path("room")) {
            for (JsonNode g : room.path("roomOccupancy")) {
                if ("AD".equals(g.path("category").asText())) {
                    adults++;
                    if (lead.isEmpty()) {
                        lead = g.path("firstName").asText("") + " " + g.path("lastName").asText("");
                    }
                } else {
                    children++;
                }
            }
        }
        JsonNode seedHotel = hotel(s, h.path("hotel_id").asText());
        ObjectNode b = obj();
        b.put("type", "hotel");
        b.put("user_id", userId);
        b.put("tripId", h.path("tripId").asText());
        b.put("status", "Booked");
        ObjectNode d = b.putObject("hotel_details");
        d.put("hotel_name", h.path("hotel_name").asText());
        d.put("booking_code", h.path("tripId").asText());
        d.put("booking_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date()));
        d.put("check_in", c.path("check_in").asText(date(c.path("checkIn").asLong())));
        d.put("check_out", c.path("check_out").asText(date(c.path("checkOut").asLong())));
        d.put("number_of_adults", String.valueOf(adults));
        d.put("number_of_children", String.valueOf(children));
        d.put("markup_price", h.path("totalPrice").asText());
        d.put("booking_currency", h.path("currency").asText());
        d.put("no_of_rooms", h.path("room").size());
        d.put("city", seedHotel == null ? c.path("city").asText() : seedHotel.path("city_id").asText());
        ArrayNode policies = b.putArray("cancel_policy");
        boolean cancellable = false;
        for (JsonNode p : h.path("room").path(0).path("cancelPolicy")) {
            ObjectNode row = policies.addObject();
            row.put("from_date", date(p.path("fromUnix").asLong()));
            row.put("to_date", date(p.path("toUnix").asLong()));
            row.put("amount", p.path("markupPrice").asText());
            cancellable |= p.path("markupPrice").asDouble() == 0;
        }
        d.put("is_cancellable", cancellable);
        d.put("adult", adults);
        d.put("child", children);
        d.put("lead_guest", lead.trim());
        ObjectNode sup = b.putObject("supplier_details");
        sup.put("supplier_confirmation_number", "SUP-" + h.path("tripId").asText());
        sup.put("supplier_code", seedHotel == null ? "" : seedHotel.path("supplier").asText());
        sup.put("supplier_name", seedHotel == null ? "" : seedHotel.path("supplier").asText());
        synchronized (s.store) {
            CoreApi.bookings(s).add(b);
        }
    }

    /** PayfortTokenization: a token for the card SDK (the card itself is paid at the gateway). */
    static Object paymentToken(StubServer s, Req r) {
        ObjectNode out = obj();
        ObjectNode o = out.putObject("Output");
        o.putObject("Result").put("status", true);
        o.putObject("Booking").put("sdk_token", s.store.newId("SDK"));
        return out;
    }

    // ---------------------------------------------------------------- Java API

    /** searchHotelByDestination: the ids of the city's hotels that have a room for the guests. */
    static Object hotelIds(StubServer s, Req r) {
        Search q = Search.of(r.query);
        ObjectNode out = obj();
        ArrayNode ids = out.putArray("hotel");
        if (q.nights() < 1) {
            return error("Check-out must be after check-in");
        }
        for (JsonNode h : hotelsOf(s, r.query.get("city_code"))) {
            if (q.cheapest(h) >= 0) {
                ids.addObject().put("hotel_id", h.path("hotel_id").asText());
            }
        }
        out.put("response_key", s.store.newId("RK"));
        return out;
    }

    /** hotelById: the asked hotels priced for the search criteria (those with no fitting room are left out). */
    static Object hotelsById(StubServer s, Req r) throws Exception {
        JsonNode req = body(r).path("SearchHotelById");
        Search q = Search.of(req.path("HotelSearchCriteria"));
        ObjectNode out = obj();
        ArrayNode list = out.putArray("hotel");
        for (JsonNode id : req.path("TpHotels").path("hotel")) {
            JsonNode h = hotel(s, id.asText());
            double price = h == null || q.nights() < 1 ? -1 : q.cheapest(h);
            if (price >= 0) {
                ObjectNode row = list.addObject();
                row.put("hotel_id", h.path("hotel_id").asText());
                row.put("hotel_name", h.path("name").asText());
                row.put("image", h.path("photos").asInt() > 0 ? photoUrl(s, h, 1) : "");
                row.put("address", h.path("address").asText());
                row.put("markup_price", money(price));
                row.put("currency_code", q.currency);
                row.put("star_rating", h.path("stars").asText());
                row.put("supplier_code", h.path("supplier").asText());
                row.put("city", h.path("city_id").asText());
            }
        }
        return out;
    }

    static String photoUrl(StubServer s, JsonNode h, int n) {
        return s.url() + "/static/hotels/" + h.path("hotel_id").asText() + "_" + n + ".png";
    }

    /** One room of a rooms answer (or of a block or policy answer). */
    static ObjectNode roomJson(JsonNode h, JsonNode type, double price, String currency) {
        ObjectNode room = obj();
        room.put("roomId", type.path("room_id").asText());
        room.put("roomDescription", type.path("description").asText());
        room.put("boardType", type.path("board").asText());
        room.put("currencyCode", currency);
        room.put("markupPrice", money(price));
        room.put("hotelId", h.path("hotel_id").asText());
        room.put("hotelName", h.path("name").asText());
        room.put("supplierName", h.path("supplier").asText());
        return room;
    }

    /**
     * The cancellation charges of a room: free until 3 days before check-in, half the price until
     * the day before, then the full price; a non-refundable room costs the full price from now.
     */
    static ArrayNode policies(JsonNode type, double price, long checkIn) {
        ArrayNode list = Store.MAPPER.createArrayNode();
        long now = System.currentTimeMillis() / 1000L;
        if (!type.path("refundable").asBoolean()) {
            addPolicy(list, Math.min(now, checkIn), checkIn, price);
            return list;
        }
        long free = checkIn - 3 * DAY;
        long half = checkIn - DAY;
        if (free > now) {
            addPolicy(list, now, free, 0);
        }
        if (half > now) {
            addPolicy(list, Math.max(now, free), half, price / 2);
        }
        addPolicy(list, Math.min(Math.max(now, half), checkIn), checkIn, price);
        return list;
    }

    static void addPolicy(ArrayNode list, long from, long to, double charge) {
        ObjectNode p = list.addObject();
        p.put("fromUnix", String.valueOf(from));
        p.put("toUnix", String.valueOf(to));
        p.put("markupPrice", money(charge));
    }

    /** searchHotelRooms: the hotel's room types that fit the guests, priced for the stay. */
    static Object rooms(StubServer s, Req r) {
        JsonNode h = hotel(s, r.query.get("hotel_Id"));
        Search q = Search.of(r.query);
        ObjectNode out = obj();
        if (h == null || q.nights() < 1) {
            return out;
        }
        ObjectNode hotel = out.putObject("Hotel");
        hotel.put("hotelId", h.path("hotel_id").asText());
        hotel.put("hotelName", h.path("name").asText());
        hotel.put("supplierHotelId", h.path("supplier_hotel_id").asText());
        ArrayNode rooms = hotel.putArray("room");
        for (JsonNode type : h.path("rooms")) {
            if (q.fits(type)) {
                double price = q.price(type);
                ObjectNode room = roomJson(h, type, price, q.currency);
                if (type.path("policy_with_room").asBoolean()) {
                    room.set("cancelPolicy", policies(type, price, q.checkIn));
                }
                rooms.add(room);
            }
        }
        out.set("SearchCriteria", q.criteria(s, h.path("city_id").asText()));
        return out;
    }

    /** getDescription: the hotel's summary, texts, amenities and photos. */
    static Object description(StubServer s, Req r) {
        JsonNode h = hotel(s, r.query.get("hotelId"));
        ObjectNode out = obj();
        if (h == null) {
            return out;
        }
        ObjectNode sum = out.putObject("HotelSummary");
        sum.put("hotelId", h.path("hotel_id").asText());
        sum.put("name", h.path("name").asText());
        sum.put("address", h.path("address").asText());
        sum.put("latitude", h.path("latitude").asText());
        sum.put("longitude", h.path("longitude").asText());
        out.set("HotelDetails", h.path("description").deepCopy());
        ArrayNode amenities = out.putObject("PropertyAmenities").putArray("PropertyAmenity");
        for (JsonNode a : h.path("amenities")) {
            amenities.addObject().put("amenity", a.asText());
        }
        ArrayNode images = out.putObject("HotelImages").putArray("HotelImage");
        for (int i = 1; i <= h.path("photos").asInt(); i++) {
            images.addObject().put("url", photoUrl(s, h, i));
        }
        return out;
    }

    /** getHotelCancelPolicy: the policies of the asked room for the search's guests and dates. */
    static Object cancelPolicy(StubServer s, Req r) throws Exception {
        JsonNode req = body(r).path("CancelPolicy");
        JsonNode asked = req.path("Hotel").path("room");
        JsonNode h = hotel(s, req.path("Hotel").path("hotel_id").asText());
        JsonNode type = h == null ? null : roomType(h, asked.path("roomId").asText());
        ObjectNode out = obj();
        if (type == null) {
            return out;
        }
        Search q = Search.of(req.path("HotelSearchCriteria"));
        double price = q.price(type);
        ObjectNode hotel = out.putObject("Hotel");
        hotel.put("hotelId", h.path("hotel_id").asText());
        ObjectNode room = roomJson(h, type, price, q.currency);
        room.set("cancelPolicy", policies(type, price, q.checkIn));
        hotel.putArray("room").add(room);
        return out;
    }

    /**
     * blockHotelRooms: holds the chosen room type once per asked room, each with its guest places
     * (AD per adult, CH with the age per child) and its share of the price. A room type sold out
     * at block time (seed "blockable": false) comes back not blocked.
     */
    static Object block(StubServer s, Req r) throws Exception {
        JsonNode req = body(r).path("BlockRooms");
        JsonNode asked = req.path("Hotel");
        JsonNode h = hotel(s, asked.path("hotel_id").asText());
        JsonNode type = h == null ? null : roomType(h, asked.path("room").path("roomId").asText());
        Search q = Search.of(req.path("HotelSearchCriteria"));
        if (type == null || q.nights() < 1 || !q.fits(type)) {
            return Store.MAPPER.nullNode();
        }
        boolean available = type.path("blockable").asBoolean(true);
        Map<String, ObjectNode> blocks = s.store.state("hotel.blocks", ConcurrentHashMap::new);
        ObjectNode out = obj();
        ObjectNode hotel = out.putObject("Hotel");
        hotel.put("hotel_id", h.path("hotel_id").asText());
        hotel.put("hotel_name", h.path("name").asText());
        hotel.put("supplier_code", h.path("supplier").asText());
        hotel.put("supplier_hotel_id", h.path("supplier_hotel_id").asText());
        hotel.put("currency", q.currency);
        ArrayNode rooms = hotel.putArray("room");
        for (int i = 0; i < q.rooms(); i++) {
            double price = q.roomPrice(type, i);
            ObjectNode room = roomJson(h, type, price, q.currency);
            String blockId = s.store.newId("BLK");
            room.put("roomId", available ? blockId : type.path("room_id").asText());
            room.put("isBlocked", available ? "Blocked" : "NotAvailable");
            ArrayNode occupancy = room.putArray("roomOccupancy");
            for (int a = 0; a < q.adults.get(i); a++) {
                ObjectNode p = occupancy.addObject();
                p.put("category", "AD");
                p.put("age", "30");
            }
            for (int age : q.childAges.get(i)) {
                ObjectNode p = occupancy.addObject();
                p.put("category", "CH");
                p.put("age", String.valueOf(age));
            }
            room.set("cancelPolicy", policies(type, price, q.checkIn));
            rooms.add(room);
            if (available) {
                ObjectNode held = obj();
                held.put("hotel_id", h.path("hotel_id").asText());
                held.put("room_type", type.path("room_id").asText());
                held.put("price", price);
                held.put("booked", false);
                blocks.put(blockId, held);
            }
        }
        out.set("SearchCriteria", q.criteria(s, h.path("city_id").asText()));
        return out;
    }

    /** Before-booking orders by block id (a block booked without one is a credit-limit booking). */
    static Map<String, String> blockOrders(StubServer s) {
        return s.store.state("hotel.blockOrders", ConcurrentHashMap::new);
    }

    /**
     * bookroom: books the blocked rooms once every guest has a name and, for a card order, once
     * the gateway has it paid; answers (as raw text) the
     * booked hotel with its new trip id, or hotel.status "Failed" with the reason.
     */
    static Object book(StubServer s, Req r) throws Exception {
        JsonNode req = body(r).path("BookRooms");
        JsonNode hotels = req.path("Hotels");
        Map<String, ObjectNode> blocks = s.store.state("hotel.blocks", ConcurrentHashMap::new);
        String reason = null;
        double total = 0;
        if (hotels.path("room").size() == 0) {
            reason = "No room to book";
        }
        for (JsonNode room : hotels.path("room")) {
            ObjectNode held = blocks.get(room.path("roomId").asText());
            if (held == null || held.path("booked").asBoolean()) {
                reason = "Room " + room.path("roomId").asText() + " is not blocked";
                break;
            }
            for (JsonNode guest : room.path("roomOccupancy")) {
                if (guest.path("firstName").asText("").trim().isEmpty() || guest.path("lastName").asText("").trim().isEmpty()) {
                    reason = "Guest names are missing";
                }
            }
            total += held.path("price").asDouble();
            String orderId = blockOrders(s).get(room.path("roomId").asText());
            ObjectNode order = PaymentApi.order(s, orderId);
            if (order != null && PaymentApi.needsGateway(order.path("paymentType").asText()) && !PaymentApi.isOrderPaid(s, orderId)) {
                reason = "Payment of order " + orderId + " not received";
            }
        }
        ObjectNode out = obj();
        ObjectNode hotel = out.putObject("hotel");
        if (reason != null) {
            hotel.put("status", "Failed");
            hotel.put("message", reason);
            return Store.MAPPER.writeValueAsString(out);
        }
        for (JsonNode room : hotels.path("room")) {
            blocks.get(room.path("roomId").asText()).put("booked", true);
        }
        String tripId = s.store.newId("HTL");
        hotel.put("status", "Booked");
        hotel.put("tripId", tripId);
        hotel.put("hotel_id", hotels.path("hotel_id").asText());
        hotel.put("hotel_name", hotels.path("hotel_name").asText());
        hotel.put("bookingEmail", hotels.path("bookingEmail").asText());
        hotel.put("agentReference", hotels.path("agentReference").asText());
        hotel.put("totalPrice", money(total));
        hotel.put("currency", req.path("HotelSearchCriteria").path("currency").asText(Config.CURRENCY));
        hotel.set("room", hotels.path("room").deepCopy());
        out.set("searchCriteria", req.path("HotelSearchCriteria").deepCopy());
        Map<String, ObjectNode> bookings = s.store.state("hotel.bookings", ConcurrentHashMap::new);
        bookings.put(tripId, out.deepCopy());
        return Store.MAPPER.writeValueAsString(out);
    }

    // ---------------------------------------------------------------- other routes

    /** Elastic search (POST hotels/search): every hotel of the region with its indicative rate. */
    static Object elastic(StubServer s, Req r) {
        JsonNode req = r.json();
        String currency = req.path("currency").asText(Config.CURRENCY);
        ObjectNode out = obj();
        ArrayNode data = out.putArray("data");
        for (JsonNode h : hotelsOf(s, req.path("regionId").asText())) {
            double high = 0;
            for (JsonNode type : h.path("rooms")) {
                high = Math.max(high, type.path("rate").asDouble());
            }
            ObjectNode row = data.addObject();
            row.put("hotelId", h.path("hotel_id").asText());
            row.put("name", h.path("name").asText());
            row.put("address", h.path("address").asText());
            row.put("imageUrl", h.path("photos").asInt() > 0 ? photoUrl(s, h, 1) : "");
            row.put("currency", currency);
            row.put("highRate", money(high));
            row.put("starRating", h.path("stars").asInt());
            row.put("supplierCode", h.path("supplier").asText());
        }
        out.put("status", data.size() > 0);
        return out;
    }

    /**
     * TripAdvisor: GET location_mapper/&lt;lat,long&gt;?key= (the seed hotel at that position) and
     * GET location/&lt;id&gt;/reviews?key= (its rating summary). A call without a key is refused.
     */
    static Object tripAdvisor(StubServer s, Req r) {
        if (str(r.query.get("key"), "").isEmpty()) {
            return StubServer.Reply.status(401, error("key required"));
        }
        String rest = r.path.substring(r.path.indexOf("/tripadvisor/") + "/tripadvisor/".length());
        String[] seg = rest.split("/");
        if (seg.length >= 2 && "location_mapper".equals(seg[0])) {
            String[] ll = java.net.URLDecoder.decode(seg[1], StandardCharsets.UTF_8).split(",");
            ObjectNode out = obj();
            ArrayNode data = out.putArray("data");
            for (JsonNode h : seed(s).path("hotels")) {
                if (ll.length == 2 && h.has("tripadvisor")
                        && Math.abs(h.path("latitude").asDouble() - parseDouble(ll[0])) < 0.01
                        && Math.abs(h.path("longitude").asDouble() - parseDouble(ll[1])) < 0.01) {
                    ObjectNode row = data.addObject();
                    row.put("location_id", h.path("tripadvisor").path("location_id").asText());
                    row.put("name", h.path("name").asText());
                }
            }
            return out;
        }
        if (seg.length >= 3 && "location".equals(seg[0]) && "reviews".equals(seg[2])) {
            for (JsonNode h : seed(s).path("hotels")) {
                JsonNode ta = h.path("tripadvisor");
                if (ta.path("location_id").asText().equals(seg[1])) {
                    ObjectNode out = obj();
                    out.put("location_id", seg[1]);
                    out.put("name", h.path("name").asText());
                    out.put("rating", ta.path("rating").asText());
                    out.put("num_reviews", ta.path("num_reviews").asText());
                    out.putObject("ranking_data").put("ranking_string", ta.path("ranking").asText());
                    out.set("review_rating_count", ta.path("counts").deepCopy());
                    ArrayNode subs = out.putArray("subratings");
                    for (JsonNode sub : ta.path("subratings")) {
                        ObjectNode row = subs.addObject();
                        row.setAll((ObjectNode) sub.deepCopy());
                        row.put("rating_image_url", s.url() + "/static/hotels/rating_" + sub.path("value").asText() + ".png");
                    }
                    ArrayNode awards = out.putArray("awards");
                    for (JsonNode award : ta.path("awards")) {
                        ObjectNode row = awards.addObject();
                        row.setAll((ObjectNode) award.deepCopy());
                        row.putObject("images").put("large", s.url() + "/static/hotels/award.png");
                    }
                    out.put("web_url", s.url() + "/tripadvisor/page/" + seg[1]);
                    return out;
                }
            }
        }
        if (seg.length >= 2 && "page".equals(seg[0])) {
            return "<html><body><h1>TripAdvisor reviews " + seg[1] + "</h1></body></html>";
        }
        return StubServer.Reply.status(404, error("no such location"));
    }

    static double parseDouble(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    /** GET /voucher/hotel/&lt;tripId&gt;.pdf: a one-page PDF voucher made from the stored booking. */
    static Object voucher(StubServer s, Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        String tripId = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
        Map<String, ObjectNode> bookings = s.store.state("hotel.bookings", ConcurrentHashMap::new);
        ObjectNode booking = bookings.get(tripId);
        if (booking == null) {
            return StubServer.Reply.status(404, error("no booking " + tripId));
        }
        JsonNode h = booking.path("hotel");
        JsonNode c = booking.path("searchCriteria");
        List<String> lines = new ArrayList<>();
        lines.add("Hotel voucher " + tripId);
        lines.add(h.path("hotel_name").asText());
        lines.add("Check-in " + date(c.path("checkIn").asLong()) + "  Check-out " + date(c.path("checkOut").asLong()));
        lines.add("Rooms " + h.path("room").size() + "  Total " + h.path("totalPrice").asText() + " " + h.path("currency").asText());
        for (JsonNode room : h.path("room")) {
            for (JsonNode g : room.path("roomOccupancy")) {
                lines.add(room.path("roomDescription").asText() + ": " + g.path("salutation").asText("") + " "
                        + g.path("firstName").asText("") + " " + g.path("lastName").asText(""));
            }
        }
        return new StubServer.Reply(200, "application/pdf", pdf(lines));
    }

    /** A minimal one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The hotel photos and rating images: a small PNG. */
    static Object photo() {
        return new StubServer.Reply(200, "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }
}
