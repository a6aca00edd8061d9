/*
 * Stand-in for the Firebase client libraries (Firestore, Realtime Database, Messaging, Instance ID),
 * which are not served for this support-library app. This class is the shared plumbing of those
 * stand-ins: it talks HTTP to the server stand-in named by the system property "stub.server.url"
 * (protocol in tools/CONVENTIONS.md), runs the network work on one background thread (so writes
 * reach the server in the order the app made them, as the real SDK's single connection does),
 * polls watched paths about every 500 ms and hands results to the main thread.
 */
package com.google.firebase.internal;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * HTTP client, network thread and poller shared by the Firebase stand-ins.
 */
public final class StubBackend {

    /** Polling period of snapshot and value listeners, in milliseconds. */
    public static final long POLL_MS = 500;

    private static final ScheduledExecutorService NET = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "firebase-stub-net");
        t.setDaemon(true);
        return t;
    });

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL));

    private static final List<Watch> WATCHES = new CopyOnWriteArrayList<>();
    private static boolean polling;

    private StubBackend() {
    }

    /** One HTTP answer: status code and body text. */
    public static final class Response {
        public final int code;
        public final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /**
     * A watched path. Each poll that finds a different answer than this watch last saw hands the
     * answer to {@link #onChange} on the main thread. The first poll always counts as a change.
     */
    public abstract static class Watch {
        final String path;
        volatile String last;
        volatile boolean active = true;

        protected Watch(String path) {
            this.path = path;
        }

        /** Called on the main thread with the new answer. */
        protected abstract void onChange(Response response);
    }

    /** The server stand-in's base URL without a trailing slash. */
    public static String baseUrl() throws IOException {
        String url = System.getProperty("stub.server.url");
        if (url == null || url.trim().isEmpty()) {
            throw new IOException("stub.server.url is not set");
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** The mapper used for values written and read (nulls left out, unknown fields ignored). */
    public static ObjectMapper mapper() {
        return MAPPER;
    }

    /**
     * Makes a blocking HTTP call to baseUrl + "/" + path (path already encoded) with an optional
     * JSON body, and returns the status and body. A call that fails on the way is made again, up
     * to three times in all, as the real SDKs send again what has not reached the server: a
     * kept-alive connection that the server has closed meanwhile fails a call with a body, and
     * HttpURLConnection does not try that one again itself.
     */
    public static Response call(String method, String path, String jsonBody) throws IOException {
        for (int attempt = 1; ; attempt++) {
            try {
                return callOnce(method, path, jsonBody);
            } catch (IOException e) {
                if (attempt == 3) {
                    throw e;
                }
            }
        }
    }

    private static Response callOnce(String method, String path, String jsonBody) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(baseUrl() + "/" + path).openConnection();
        try {
            con.setRequestMethod(method);
            con.setConnectTimeout(10000);
            con.setReadTimeout(15000);
            con.setUseCaches(false);
            if (jsonBody != null) {
                byte[] bytes = jsonBody.getBytes(StandardCharsets.UTF_8);
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                con.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = con.getResponseCode();
            InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
            String body = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = stream.read(chunk)) > 0) {
                        buf.write(chunk, 0, n);
                    }
                    body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return new Response(code, body);
        } finally {
            con.disconnect();
        }
    }

    /** Runs work on the network thread, after the work queued before it. */
    public static void execute(Runnable work) {
        NET.execute(work);
    }

    /** Runs work on the network thread after a delay. */
    public static void schedule(Runnable work, long delayMs) {
        NET.schedule(work, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Posts work to the main thread, as the real SDK delivers its callbacks. */
    public static void onMain(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** Starts watching: an immediate poll of the path, then one about every 500 ms. */
    public static synchronized void watch(final Watch watch) {
        WATCHES.add(watch);
        NET.execute(() -> poll(watch.path));
        if (!polling) {
            polling = true;
            NET.scheduleWithFixedDelay(StubBackend::pollAll, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** Stops a watch; no callback of it runs afterwards. */
    public static void unwatch(Watch watch) {
        watch.active = false;
        WATCHES.remove(watch);
    }

    private static void pollAll() {
        List<String> done = new ArrayList<>();
        for (Watch w : WATCHES) {
            if (!done.contains(w.path)) {
                done.add(w.path);
                poll(w.path);
            }
        }
    }

    /** Fetches a path once and tells every watch of it whose last answer differs. */
    private static void poll(String path) {
        final Response response;
        try {
            response = call("GET", path, null);
        } catch (Exception e) {
            // Like the real SDK while offline: keep waiting, try again on the next poll.
            return;
        }
        if (response.code >= 500) {
            return;
        }
        String key = response.code + ":" + response.body;
        for (final Watch w : WATCHES) {
            if (w.path.equals(path) && !key.equals(w.last)) {
                w.last = key;
                onMain(() -> {
                    if (w.active) {
                        w.onChange(response);
                    }
                });
            }
        }
    }

    /** Percent-encodes each segment of a '/'-separated path for use in a URL. */
    public static String encodePath(String path) {
        StringBuilder out = new StringBuilder();
        byte[] bytes = path.getBytes(StandardCharsets.UTF_8);
        for (byte b : bytes) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == '~' || c == '/') {
                out.append((char) c);
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            }
        }
        return out.toString();
    }

    /**
     * Turns JSON into the values the Firebase SDKs hand out: objects as HashMap, arrays as
     * ArrayList, whole numbers as Long, other numbers as Double, strings, booleans, null.
     * When wholeDoubles is set (Realtime Database) a number such as 2.0 also comes back as Long.
     */
    public static Object toJava(JsonNode node, boolean wholeDoubles) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isObject()) {
            Map<String, Object> map = new HashMap<>();
            Iterator<Map.Entry<String, JsonNode>> it = node.fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                Object v = toJava(e.getValue(), wholeDoubles);
                if (v != null || !wholeDoubles) {
                    map.put(e.getKey(), v);
                }
            }
            return map;
        }
        if (node.isArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonNode item : node) {
                list.add(toJava(item, wholeDoubles));
            }
            return list;
        }
        if (node.isIntegralNumber()) {
            return node.asLong();
        }
        if (node.isNumber()) {
            double d = node.asDouble();
            if (wholeDoubles && d == Math.rint(d) && Math.abs(d) < 9.0E18) {
                return (long) d;
            }
            return d;
        }
        if (node.isBoolean()) {
            return node.asBoolean();
        }
        return node.asText();
    }
}
