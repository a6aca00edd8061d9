/*
 * Stand-in for the Firebase Realtime Database DatabaseReference, which is not served for this
 * support-library app. Writes go to the server stand-in ("stub.server.url") as PUT/DELETE
 * <url>/rtdb/<path>, in the order the app makes them; value listeners poll GET <url>/rtdb/<path>
 * about every 500 ms and are called on the main thread when the value changes. push() makes its
 * key on the device, as the real client does.
 */
package com.google.firebase.database;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.internal.StubBackend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A node of the database by path.
 */
public class DatabaseReference {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    /** Listeners added with addValueEventListener, by path, with the watch that feeds each. */
    private static final Map<String, Map<ValueEventListener, StubBackend.Watch>> LISTENERS = new ConcurrentHashMap<>();

    /** Path without leading or trailing '/', "" for the root. */
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Called when a write has reached the server (error null) or failed.
     */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        if (path.isEmpty()) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A reference to a node below this one; the path may hold several '/'-separated segments. */
    public DatabaseReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                if (p.length() > 0) {
                    p.append('/');
                }
                p.append(part);
            }
        }
        return new DatabaseReference(p.toString());
    }

    /** A child with a new, time-ordered unique key. Nothing is written until a value is set. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    /**
     * Writes the value (a String, number, boolean, Map, List or bean; nulls are left out) to this
     * node, replacing what was there. The listener is called on the main thread once the server
     * has it.
     */
    public void setValue(Object value, final CompletionListener listener) {
        final String body;
        try {
            body = StubBackend.mapper().writeValueAsString(value);
        } catch (Exception e) {
            throw new DatabaseException("Failed to parse node with class " + value.getClass() + ": " + e.getMessage());
        }
        write(value == null ? "DELETE" : "PUT", body, listener);
    }

    /** Deletes this node and everything under it. */
    public Task<Void> removeValue() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        write("DELETE", null, (error, ref) -> {
            if (error == null) {
                source.setResult(null);
            } else {
                source.setException(error.toException());
            }
        });
        return source.getTask();
    }

    private void write(final String method, final String body, final CompletionListener listener) {
        StubBackend.execute(() -> {
            DatabaseError error = null;
            try {
                StubBackend.Response r = StubBackend.call(method, url(), "DELETE".equals(method) ? null : body);
                if (r.code >= 300) {
                    error = new DatabaseError(DatabaseError.WRITE_CANCELED, "HTTP " + r.code + " " + r.body);
                }
            } catch (Exception e) {
                error = new DatabaseError(DatabaseError.NETWORK_ERROR, "The server stand-in could not be reached: " + e.getMessage());
            }
            if (listener != null) {
                final DatabaseError result = error;
                StubBackend.onMain(() -> listener.onComplete(result, DatabaseReference.this));
            }
        });
    }

    /**
     * Listens to the value of this node: the listener gets the current value first (possibly
     * null), then the value after each change, on the main thread, until it is removed.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        StubBackend.Watch watch = new StubBackend.Watch(url()) {
            @Override
            protected void onChange(StubBackend.Response response) {
                deliver(listener, response);
            }
        };
        StubBackend.Watch old = LISTENERS.computeIfAbsent(path, p -> new ConcurrentHashMap<>()).put(listener, watch);
        if (old != null) {
            StubBackend.unwatch(old);
        }
        StubBackend.watch(watch);
        return listener;
    }

    /** Stops a listener added with addValueEventListener; it is not called again. */
    public void removeEventListener(ValueEventListener listener) {
        Map<ValueEventListener, StubBackend.Watch> listeners = LISTENERS.get(path);
        StubBackend.Watch watch = listeners == null ? null : listeners.remove(listener);
        if (watch != null) {
            StubBackend.unwatch(watch);
        }
    }

    private void deliver(ValueEventListener listener, StubBackend.Response response) {
        if (response.code == 404) {
            listener.onDataChange(new DataSnapshot(this, null));
            return;
        }
        if (response.code >= 400) {
            listener.onCancelled(new DatabaseError(DatabaseError.WRITE_CANCELED, "HTTP " + response.code + " " + response.body));
            return;
        }
        JsonNode json;
        try {
            json = StubBackend.mapper().readTree(response.body.isEmpty() ? "null" : response.body);
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(DatabaseError.WRITE_CANCELED, "Unreadable value: " + e.getMessage()));
            return;
        }
        listener.onDataChange(new DataSnapshot(this, json));
    }

    private String url() {
        return "rtdb/" + StubBackend.encodePath(path);
    }

    /** Firebase-style push key: 8 characters of time, then 12 random ones, so keys sort by time. */
    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now = now / 64;
        }
        StringBuilder id = new StringBuilder(new String(timeChars));
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }

    @Override
    public String toString() {
        return "rtdb/" + path;
    }
}
