package stubserver;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * In-memory state of the server stand-in: seed data read from
 * stubs/server/resources/seed/&lt;name&gt;.json (class path first, then the source tree), shared
 * mutable state by key, and unique ids.
 */
public final class Store {
    /** Jackson mapper shared by the server (lenient on unknown properties). */
    public static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Map<String, JsonNode> seeds = new ConcurrentHashMap<>();
    private final Map<String, Object> states = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Seed file seed/&lt;name&gt;.json, parsed once; the caller must not change it. */
    public JsonNode seed(String name) {
        return seeds.computeIfAbsent(name, Store::readSeed);
    }

    /** Shared mutable state under {@code key}, made by {@code init} on first use. */
    @SuppressWarnings("unchecked")
    public <T> T state(String key, Supplier<T> init) {
        Object v = states.get(key);
        if (v == null) {
            // not computeIfAbsent: an init may itself read other state
            synchronized (this) {
                v = states.get(key);
                if (v == null) {
                    v = init.get();
                    states.put(key, v);
                }
            }
        }
        return (T) v;
    }

    /** A new unique id such as "REQ1001". */
    public String newId(String prefix) {
        return (prefix == null ? "" : prefix) + ids.incrementAndGet();
    }

    /** Forgets all mutable state (seeds stay); the next calls start again from the seed data. */
    public void reset() {
        states.clear();
    }

    private static JsonNode readSeed(String name) {
        try {
            InputStream in = Store.class.getResourceAsStream("/seed/" + name + ".json");
            if (in != null) {
                try (InputStream i = in) {
                    return MAPPER.readTree(i);
                }
            }
            File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
            for (; dir != null; dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/server/resources/seed/" + name + ".json");
                if (f.isFile()) {
                    return MAPPER.readTree(Files.readAllBytes(f.toPath()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad seed " + name + ": " + e, e);
        }
        throw new IllegalArgumentException("no seed file seed/" + name + ".json");
    }
}
