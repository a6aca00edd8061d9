/*
 * Stand-in for Firebase Instance ID (FirebaseInstanceId), which is served only as AndroidX builds
 * that can't join this support-library app. The token comes from the server stand-in
 * ("stub.server.url"): POST <url>/fcm/token answers {"token": "..."}; it is kept for the process.
 */
package com.google.firebase.iid;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.internal.StubBackend;

/**
 * The app instance's identity and its messaging token.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;
    private String tokenServer;

    private FirebaseInstanceId() {
    }

    /** The instance id of the default app. */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * The messaging token. The first call (per server) asks the server stand-in for it and blocks
     * until it answers; later calls return the kept token. Null if the server can't be reached.
     */
    public synchronized String getToken() {
        try {
            String server = StubBackend.baseUrl();
            if (token == null || !server.equals(tokenServer)) {
                StubBackend.Response r = StubBackend.call("POST", "fcm/token", "{}");
                if (r.code != 200) {
                    return token;
                }
                JsonNode answer = StubBackend.mapper().readTree(r.body);
                String fresh = answer.path("token").asText(null);
                if (fresh != null) {
                    token = fresh;
                    tokenServer = server;
                }
            }
        } catch (Exception e) {
            // Like the real SDK while offline: no token yet.
        }
        return token;
    }
}
