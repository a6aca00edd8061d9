package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for building the backend's JSON answers: the common envelope
 * {"status": true/false, "data": ..., "error": {"errorCode", "errorMsg"}} and dates in the
 * backend's "yyyy-MM-dd HH:mm:ss" form.
 */
public final class Json {

    private Json() {
    }

    public static ObjectNode obj() {
        return Store.MAPPER.createObjectNode();
    }

    public static ArrayNode arr() {
        return Store.MAPPER.createArrayNode();
    }

    /** {"status": true, "data": data} */
    public static ObjectNode ok(Object data) {
        ObjectNode o = obj();
        o.put("status", true);
        o.set("data", data == null ? NullNode.getInstance() : Store.MAPPER.valueToTree(data));
        return o;
    }

    /** {"status": false, "data": null, "error": {"errorCode": code, "errorMsg": msg}} */
    public static ObjectNode fail(String code, String msg) {
        ObjectNode o = obj();
        o.put("status", false);
        o.putNull("data");
        ObjectNode e = o.putObject("error");
        e.put("errorCode", code);
        e.put("errorMsg", msg);
        return o;
    }

    /** A failure with the generic code "400". */
    public static ObjectNode fail(String msg) {
        return fail("400", msg);
    }

    /** The text of a field, "" when absent or null. */
    public static String text(JsonNode n, String field) {
        if (n == null) {
            return "";
        }
        JsonNode v = n.get(field);
        return v == null || v.isNull() ? "" : v.asText();
    }

    /** Parses JSON text, or returns null when it is empty or not JSON. */
    public static JsonNode parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return Store.MAPPER.readTree(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A money amount with two decimals. */
    public static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
