package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The server stand-in: one in-process HTTP server (JDK HttpServer + Jackson) that replaces every
 * backend the app talks to. It serves the web ("B2C") API keyed by the form field "Method" under
 * /web/, the Java ("TPC") API under /java/&lt;pathJava&gt;/&lt;op&gt;, any other prefix given to
 * {@link #route}, and the Firebase stand-ins: Firestore documents under /firestore/, the Realtime
 * Database tree under /rtdb/ (with backend hooks on .../&lt;node&gt;/req writes) and FCM under /fcm/.
 * Area handlers register themselves in stubserver.&lt;Area&gt;Api.register(StubServer).
 */
public final class StubServer {

    /** The answer of a handler that wants its own status code or content type. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final Object body;

        public Reply(int code, String contentType, Object body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        /** A JSON (or raw text) answer with the given status code. */
        public static Reply status(int code, Object body) {
            return new Reply(code, null, body);
        }
    }

    /**
     * Area handler classes, registered in this order. CorporateApi comes last: it owns the
     * approval requests, so its "corporatebook" (flight and hotel approval requests) wins.
     */
    private static final String[] AREAS = {"CoreApi", "FlightApi", "HotelApi",
            "ActivityApi", "CarApi", "TransferApi", "InsuranceApi", "PaymentApi", "CorporateApi"};

    /** With -Dstub.server.log=true every request and the start of its answer go to stderr. */
    private static final boolean LOG = Boolean.getBoolean("stub.server.log");

    public final Store store = new Store();

    private final HttpServer http;
    private final String url;
    private final Map<String, Handler> webHandlers = new ConcurrentHashMap<>();
    private final Map<String, Handler> javaHandlers = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, RtdbHandler> rtdbHandlers = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> firestore = new ConcurrentHashMap<>();
    private final List<String> topics = new CopyOnWriteArrayList<>();
    private final List<Req> log = new CopyOnWriteArrayList<>();
    private final Object rtdbLock = new Object();
    private ObjectNode rtdbRoot = Store.MAPPER.createObjectNode();

    private StubServer(HttpServer http) {
        this.http = http;
        InetAddress a = http.getAddress().getAddress();
        String host = a instanceof java.net.Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        this.url = "http://" + host + ":" + http.getAddress().getPort();
    }

    /** Starts the server on the loopback interface (port 0 = any free port) and registers every area's handlers. */
    public static StubServer start(int port) {
        try {
            HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer s = new StubServer(h);
            h.createContext("/", s::serve);
            h.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            for (String area : AREAS) {
                Class<?> c;
                try {
                    c = Class.forName("stubserver." + area);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                try {
                    c.getMethod("register", StubServer.class).invoke(null, s);
                } catch (Exception e) {
                    System.err.println("stub server: " + area + ".register failed: " + e);
                    e.printStackTrace();
                }
            }
            h.start();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** The server's base URL on the loopback interface, e.g. "http://127.0.0.1:&lt;port&gt;". */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** Web API: POST &lt;url&gt;/web/&lt;pathWeb&gt; with form field Method=&lt;method&gt;. */
    public void web(String method, Handler h) {
        replaced("web Method", method, webHandlers.put(method, h));
    }

    /** Java API: POST &lt;url&gt;/java/&lt;pathJava&gt;/&lt;op&gt; with a JSON body. */
    public void java(String op, Handler h) {
        replaced("java op", op, javaHandlers.put(op, h));
    }

    /** Any other path prefix, e.g. "/elastic/", "/tripadvisor/", "/pay/", "/voucher/". */
    public void route(String prefix, Handler h) {
        String p = prefix.startsWith("/") ? prefix : "/" + prefix;
        replaced("route", p, routes.put(p, h));
    }

    /** A PUT on .../&lt;node&gt;/req makes the server write .../&lt;node&gt;/resp = h.answer(req). */
    public void rtdb(String node, RtdbHandler h) {
        replaced("rtdb node", node, rtdbHandlers.put(node, h));
    }

    /** Notes on stderr that a later registration replaced an earlier one (areas register in AREAS order). */
    private static void replaced(String kind, String name, Object previous) {
        if (previous != null) {
            System.err.println("stub server: " + kind + " " + name + " registered again; the later registration answers");
        }
    }

    // ---------------------------------------------------------------- state helpers for tests

    /** The Firestore document collection/document (null if none); the config document is made on first use. */
    public JsonNode firestoreGet(String collection, String document) {
        String key = collection + "/" + document;
        if (Config.COLLECTION.equals(collection) && Config.DOCUMENT.equals(document)) {
            return firestore.computeIfAbsent(key, k -> Config.build(url));
        }
        return firestore.get(key);
    }

    /** Replaces a Firestore document (listeners see the change on their next poll). */
    public void firestorePut(String collection, String document, JsonNode value) {
        firestore.put(collection + "/" + document, value);
    }

    /** The Realtime Database value at a slash-separated path (NullNode if none). */
    public JsonNode rtdbGet(String path) {
        synchronized (rtdbLock) {
            JsonNode n = rtdbRoot;
            for (String seg : segments(path)) {
                n = n == null ? null : n.get(seg);
            }
            return n == null ? NullNode.getInstance() : n.deepCopy();
        }
    }

    /** Sets (or with a null/NullNode value removes) the Realtime Database value at a path, running the req hooks. */
    public void rtdbPut(String path, JsonNode value) {
        List<String> segs = segments(path);
        synchronized (rtdbLock) {
            setAt(segs, value);
        }
        runHooks(segs, value);
    }

    /** FCM topics the app subscribed to. */
    public List<String> topics() {
        return new ArrayList<>(topics);
    }

    /** Every request served so far, oldest first (tests read what the app sent). */
    public List<Req> requests() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    /** The last web request with the given Method (null if none). */
    public Req lastWeb(String method) {
        for (int i = log.size() - 1; i >= 0; i--) {
            Req r = log.get(i);
            if (r.path.startsWith("/web/") && method.equalsIgnoreCase(r.form.get("Method"))) {
                return r;
            }
        }
        return null;
    }

    /** Forgets state, documents, database, topics and the request log (seed data and handlers stay). */
    public void reset() {
        store.reset();
        firestore.clear();
        synchronized (rtdbLock) {
            rtdbRoot = Store.MAPPER.createObjectNode();
        }
        topics.clear();
        log.clear();
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) {
        try {
            Req r = read(ex);
            log.add(r);
            Object out;
            try {
                out = dispatch(r);
            } catch (Exception e) {
                e.printStackTrace();
                ObjectNode err = Store.MAPPER.createObjectNode();
                err.put("status", false);
                err.put("message", "stub server error: " + e);
                out = Reply.status(500, err);
            }
            if (LOG) {
                Object shown = out instanceof Reply ? ((Reply) out).code + " " + ((Reply) out).body : out;
                String text = shown instanceof byte[] ? "<" + ((byte[]) shown).length + " bytes>"
                        : shown instanceof String ? (String) shown : Store.MAPPER.writeValueAsString(shown);
                System.err.println("stub server: " + r + "\n  -> " + (text.length() > 400 ? text.substring(0, 400) + "..." : text));
            }
            write(ex, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/firestore/")) {
            return firestore(r);
        }
        if (p.startsWith("/rtdb")) {
            return rtdb(r);
        }
        if (p.startsWith("/fcm/")) {
            return fcm(r);
        }
        if (p.startsWith("/web/") || p.equals("/web")) {
            String m = r.form.get("Method");
            if (m == null) {
                m = r.query.get("Method");
            }
            Handler h = m == null ? null : webHandlers.get(m);
            if (h == null && m != null) {
                for (Map.Entry<String, Handler> e : webHandlers.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(m)) {
                        h = e.getValue();
                    }
                }
            }
            return h != null ? h.handle(r) : notFound("no web Method " + m);
        }
        if (p.startsWith("/java/")) {
            String op = p.substring(p.lastIndexOf('/') + 1);
            Handler h = javaHandlers.get(op);
            if (h == null) {
                for (Map.Entry<String, Handler> e : javaHandlers.entrySet()) {
                    if (p.endsWith("/" + e.getKey())) {
                        h = e.getValue();
                    }
                }
            }
            return h != null ? h.handle(r) : notFound("no java op " + op);
        }
        String best = null;
        for (String prefix : routes.keySet()) {
            if (p.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best != null ? routes.get(best).handle(r) : notFound("no route for " + p);
    }

    private static Reply notFound(String msg) {
        ObjectNode err = Store.MAPPER.createObjectNode();
        err.put("status", false);
        err.put("message", msg);
        return Reply.status(404, err);
    }

    /** Firestore: GET/PUT/DELETE /firestore/&lt;collection&gt;/&lt;document&gt;. */
    private Object firestore(Req r) {
        List<String> segs = segments(r.rawPath.substring("/firestore/".length()));
        if (segs.size() < 2) {
            return notFound("bad document path");
        }
        String doc = segs.get(segs.size() - 1);
        String coll = String.join("/", segs.subList(0, segs.size() - 1));
        switch (r.httpMethod) {
            case "PUT":
            case "POST":
                firestorePut(coll, doc, r.json());
                return r.json();
            case "DELETE":
                firestore.remove(coll + "/" + doc);
                return Store.MAPPER.createObjectNode();
            default:
                JsonNode v = firestoreGet(coll, doc);
                return v == null ? Reply.status(404, NullNode.getInstance()) : v;
        }
    }

    /** Realtime Database: GET/PUT/DELETE/POST /rtdb/&lt;path&gt;. */
    private Object rtdb(Req r) {
        String path = r.rawPath.length() > 5 ? r.rawPath.substring(5) : "";
        if (path.endsWith(".json")) {
            path = path.substring(0, path.length() - 5);
        }
        switch (r.httpMethod) {
            case "PUT":
            // Firebase's REST PATCH updates only the children named in the body and keeps the
            // others; this stub treats PATCH like PUT and replaces the whole value at the path.
            case "PATCH":
                rtdbPut(path, r.json());
                return r.json();
            case "DELETE":
                rtdbPut(path, null);
                return NullNode.getInstance();
            case "POST": {
                // Firebase answers a POST with a generated 20-character push id that sorts by
                // time; this stub's key is "-K" plus the store counter, such as "-K1001", so its
                // order follows that counter instead.
                String key = store.newId("-K");
                rtdbPut(path + "/" + key, r.json());
                ObjectNode o = Store.MAPPER.createObjectNode();
                o.put("name", key);
                return o;
            }
            default:
                // Query parameters such as orderBy, limitToFirst or shallow, which Firebase
                // applies to a REST GET, are ignored here; the whole subtree at the path is always
                // returned.
                return rtdbGet(path);
        }
    }

    /** FCM: POST /fcm/token gives a token; POST /fcm/topics/&lt;topic&gt; records a subscription. */
    private Object fcm(Req r) {
        ObjectNode o = Store.MAPPER.createObjectNode();
        if (r.path.startsWith("/fcm/topics/")) {
            String topic = r.path.substring("/fcm/topics/".length());
            if ("DELETE".equals(r.httpMethod)) {
                topics.remove(topic);
            } else if (!topics.contains(topic)) {
                topics.add(topic);
            }
            o.put("topic", topic);
            o.put("subscribed", topics.contains(topic));
            return o;
        }
        o.put("token", store.state("fcm.token", () -> "fcm-" + store.newId("tok")));
        return o;
    }

    private void setAt(List<String> segs, JsonNode value) {
        // Firebase treats writing an empty object as a delete; here only null or a JSON null
        // removes, and {} is stored as an empty node that reads back as {}.
        boolean remove = value == null || value.isNull();
        if (segs.isEmpty()) {
            rtdbRoot = remove || !value.isObject() ? Store.MAPPER.createObjectNode() : (ObjectNode) value.deepCopy();
            return;
        }
        ObjectNode n = rtdbRoot;
        for (int i = 0; i < segs.size() - 1; i++) {
            JsonNode c = n.get(segs.get(i));
            if (!(c instanceof ObjectNode)) {
                if (remove) {
                    return;
                }
                c = n.putObject(segs.get(i));
            }
            n = (ObjectNode) c;
        }
        String last = segs.get(segs.size() - 1);
        if (remove) {
            // Firebase drops a parent left without children, so reading it then gives null; here
            // the emptied parent object stays and reads back as {}.
            n.remove(last);
        } else {
            n.set(last, value.deepCopy());
        }
    }

    /** Runs the req hooks for a write at segs (also for req nodes inside an object written higher up). */
    private void runHooks(List<String> segs, JsonNode value) {
        if (value == null || value.isNull() || rtdbHandlers.isEmpty()) {
            return;
        }
        int n = segs.size();
        if (n >= 2 && "req".equals(segs.get(n - 1)) && rtdbHandlers.containsKey(segs.get(n - 2))) {
            answer(segs.subList(0, n - 1), rtdbHandlers.get(segs.get(n - 2)), value);
            return;
        }
        if (value.isObject() && n >= 1 && rtdbHandlers.containsKey(segs.get(n - 1)) && value.has("req")
                && !value.has("resp")) {
            answer(segs, rtdbHandlers.get(segs.get(n - 1)), value.get("req"));
        }
    }

    private void answer(List<String> nodePath, RtdbHandler h, JsonNode req) {
        JsonNode resp;
        try {
            resp = Store.MAPPER.valueToTree(h.answer(req));
        } catch (Exception e) {
            e.printStackTrace();
            ObjectNode err = Store.MAPPER.createObjectNode();
            err.put("status", false);
            err.put("message", "stub server error: " + e);
            resp = err;
        }
        List<String> respPath = new ArrayList<>(nodePath);
        respPath.add("resp");
        synchronized (rtdbLock) {
            setAt(respPath, resp == null ? NullNode.getInstance() : resp);
        }
    }

    private static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        // Firebase refuses keys containing ., $, #, [ or ] with an error; this stub splits on
        // slashes only and accepts any other segment.
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(decode(s));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- wire

    private static Req read(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.httpMethod = ex.getRequestMethod().toUpperCase();
        r.rawPath = ex.getRequestURI().getRawPath();
        r.path = r.rawPath.contains("%") ? decode(r.rawPath) : r.rawPath;
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                r.headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bo.write(buf, 0, n);
            }
            r.body = new String(bo.toByteArray(), StandardCharsets.UTF_8);
        }
        String ct = r.header("Content-Type");
        if (ct != null && ct.toLowerCase().contains("x-www-form-urlencoded")) {
            parseForm(r.body, r.form);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void write(HttpExchange ex, Object out) throws Exception {
        int code = 200;
        String type = null;
        if (out instanceof Reply) {
            code = ((Reply) out).code;
            type = ((Reply) out).contentType;
            out = ((Reply) out).body;
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            if (type == null) {
                type = "application/octet-stream";
            }
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            if (type == null) {
                String t = ((String) out).trim();
                type = t.startsWith("{") || t.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8";
            }
        } else {
            bytes = Store.MAPPER.writeValueAsBytes(out == null ? NullNode.getInstance() : out);
            if (type == null) {
                type = "application/json; charset=utf-8";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (code == 204 || "HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
