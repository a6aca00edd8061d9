package stubserver;

/**
 * The backend's part of a Realtime Database exchange: when the app writes .../&lt;node&gt;/req,
 * the server stores the value this returns at .../&lt;node&gt;/resp.
 */
public interface RtdbHandler {
    Object answer(com.fasterxml.jackson.databind.JsonNode req) throws Exception;
}
