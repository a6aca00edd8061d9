package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the server stand-in saw it: path, HTTP method, form fields (web API),
 * query parameters, raw body and headers.
 */
public final class Req {
    /** The path, URL-decoded. */
    public String path;
    /** The path as sent (still URL-encoded); the Firebase stand-ins split it into keys. */
    public String rawPath;
    public String httpMethod;
    public Map<String, String> form = new LinkedHashMap<>();
    public Map<String, String> query = new LinkedHashMap<>();
    public String body = "";
    /** Header names in lower case. */
    public Map<String, String> headers = new LinkedHashMap<>();

    private JsonNode json;

    /** The body parsed as JSON (NullNode when empty or not JSON). */
    public JsonNode json() {
        if (json == null) {
            try {
                json = body == null || body.trim().isEmpty() ? NullNode.getInstance() : Store.MAPPER.readTree(body);
            } catch (Exception e) {
                json = NullNode.getInstance();
            }
        }
        return json;
    }

    /** A request header, case-insensitive; null if absent. */
    public String header(String name) {
        return name == null ? null : headers.get(name.toLowerCase());
    }

    /** A form field, falling back to the query; null if absent. */
    public String field(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    /** A form field or query value, or {@code def} when absent or empty. */
    public String field(String name, String def) {
        String v = field(name);
        return v == null || v.isEmpty() ? def : v;
    }

    @Override
    public String toString() {
        return httpMethod + " " + path + (form.isEmpty() ? "" : " " + form) + (query.isEmpty() ? "" : " ?" + query);
    }
}
