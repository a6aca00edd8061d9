package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The Firestore config document Settings-Vensimal/Android as FireBaseService.processConfiguration
 * reads it: one map under the key FunctionUtil.getBuild() returns, with every base URL pointing at
 * the server stand-in's own address, all modules active and maintenance off.
 * A test changes it by PUTting another document (StubServer.firestorePut).
 */
public final class Config {
    public static final String COLLECTION = "Settings-Vensimal";
    public static final String DOCUMENT = "Android";
    /** Used when the app's FunctionUtil.getBuild() can't be called from here. */
    public static final String DEFAULT_BUILD = "Production";

    /** Web API path (relative, resolved against weburl). */
    public static final String WEB_PATH = "b2c/api.php";
    /** Java API path segment. */
    public static final String JAVA_PATH = "tpc/api";
    public static final String AGENT = "VENSIMAL-AGENT";
    public static final String API_KEY = "stub-api-key";
    public static final String SECRET_KEY = "stub-secret-key";
    public static final String CURRENCY = "SAR";

    private Config() {
    }

    /** The key the app reads the settings under: FunctionUtil.getBuild(), else DEFAULT_BUILD. */
    public static String buildKey() {
        try {
            Object v = Class.forName("com.caldevo.corporate.common.FunctionUtil").getMethod("getBuild").invoke(null);
            if (v instanceof String && !((String) v).isEmpty()) {
                return (String) v;
            }
        } catch (Throwable ignored) {
            // the app classes are not on this class path (server started on its own)
        }
        return DEFAULT_BUILD;
    }

    /** The whole document for a server at {@code url}. */
    public static ObjectNode build(String url) {
        ObjectNode doc = Store.MAPPER.createObjectNode();
        doc.set(buildKey(), settings(url));
        return doc;
    }

    /** The settings map for a server at {@code url} (the value under the build key). */
    public static ObjectNode settings(String url) {
        ObjectNode s = Store.MAPPER.createObjectNode();

        ObjectNode urls = s.putObject("urlInfo_Ver12");
        urls.put("javaurl", url + "/java/");
        urls.put("javapath", JAVA_PATH);
        urls.put("weburl", url + "/web/");
        urls.put("webpath", WEB_PATH);
        urls.put("javaWsdlurl", url + "/java/" + JAVA_PATH + "/wsdl");
        urls.put("agent", AGENT);
        urls.put("apikey", API_KEY);
        urls.put("secretkey", SECRET_KEY);
        urls.put("elasticurl", url + "/elastic/");
        urls.put("elasticpath", "hotels/search");
        urls.put("splitvalue", "~");

        ObjectNode ver = s.putObject("Appversion");
        ver.put("versionnumber", 7L);
        ver.put("mandversion", 7L);
        ver.put("appversion", "1.7");

        ObjectNode mm = s.putObject("Appmaintanance");
        mm.put("mode", false);
        mm.put("message", "We are improving our services. Please try again later.");
        mm.put("image", url + "/static/maintenance.png");

        ObjectNode ta = s.putObject("Tripadvisor");
        ta.put("locationurl", url + "/tripadvisor/");
        ta.put("apikey", "stub-ta-key");
        ta.put("reviewapikey", "stub-ta-review-key");

        ObjectNode other = s.putObject("Other");
        other.put("agentreference", "VENSIMAL");
        other.put("organisationId", "1");

        s.put("flagimageurl", url + "/static/flags/");
        s.put("tailimageurl", url + "/static/tails/");
        s.put("historyCount", 10L);
        s.put("requestTimeout", 2L);
        s.put("retryFlightCount", 3L);
        s.put("retryHotelCount", 3L);
        s.put("agentCode", "VEN001");

        ObjectNode mod = s.putObject("Modules");
        mod.put("isflightactive", true);
        mod.put("ishotelactive", true);
        mod.put("isActivityActive", true);
        mod.put("isTransferActive", true);
        mod.put("isCarActive", true);
        mod.put("isInsuranceActive", true);
        mod.put("enableDockerAnimation", false);
        mod.put("enableHistoryView", true);

        ObjectNode pay = s.putObject("Payment");
        ObjectNode card = pay.putObject("Payfort");
        card.put("enable", true);
        card.put("currency", CURRENCY);
        card.put("payment_resp_url", url + "/pay/response");
        card.put("webpayment", true);
        card.put("paymentType", "payfort");
        ObjectNode sadad = pay.putObject("Sadad");
        sadad.put("enable", false);
        sadad.put("currency", CURRENCY);
        sadad.put("payment_resp_url", url + "/pay/response");
        sadad.put("webpayment", true);
        sadad.put("paymentType", "SADAD");
        pay.put("displaycurrencycode", CURRENCY);

        s.putObject("car").put("carMingyap", 2L);

        ObjectNode about = s.putObject("about");
        about.put("country_location", "Riyadh, Saudi Arabia");
        about.put("email", "support@vensimal.example");
        about.put("iata_number", "71234567");
        about.put("managed_by", "Vensimal Travels");
        about.put("phone_number", "+966 11 000 0000");
        about.put("travel_name", "Vensimal Travels");
        about.put("fax", "+966 11 000 0001");

        ObjectNode lq = s.putObject("LoaderQuotes");
        ArrayNode q1 = lq.putArray("travel");
        q1.add("The world is a book and those who do not travel read only one page.");
        q1.add("Finding the best fares for you...");
        ArrayNode q2 = lq.putArray("wait");
        q2.add("Good things take a moment.");
        q2.add("Almost there...");
        lq.put("time", 3000L);

        s.put("appType", "corporate");

        ObjectNode fl = s.putObject("flight");
        fl.put("defaultAirportCode", "RUH");
        fl.put("defaultAirportName", "King Khalid International Airport");

        s.put("SettingsID", "1");
        return s;
    }
}
