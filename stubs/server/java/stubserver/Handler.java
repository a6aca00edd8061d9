package stubserver;

/**
 * One endpoint of the server stand-in: turns a request into an answer.
 * The answer may be a POJO, Map or List (sent as JSON), a String (sent as raw text),
 * a byte[] (sent as raw bytes) or a {@link StubServer.Reply} (status code and body of its own).
 */
public interface Handler {
    Object handle(Req r) throws Exception;
}
