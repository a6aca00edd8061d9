/*
 * Stand-in for Cloud Firestore's DocumentSnapshot, which is not served for this support-library
 * app. It holds the fields the server stand-in returned, as the real SDK hands them out: maps as
 * HashMap, arrays as ArrayList, whole numbers as Long, other numbers as Double.
 */
package com.google.firebase.firestore;

import com.google.firebase.internal.StubBackend;

import java.io.IOException;
import java.util.Map;

/**
 * The content of one document at the time it was read.
 */
public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    private DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    /** A snapshot from a server answer: 200 with a JSON object, or 404 for a missing document. */
    @SuppressWarnings("unchecked")
    static DocumentSnapshot from(DocumentReference reference, StubBackend.Response response) throws IOException {
        Map<String, Object> data = null;
        if (response.code == 200) {
            Object value = StubBackend.toJava(StubBackend.mapper().readTree(response.body), false);
            if (value instanceof Map) {
                data = (Map<String, Object>) value;
            }
        }
        return new DocumentSnapshot(reference, data);
    }

    /**
     * The value of a field, or null. As in the real SDK a dotted name is a path into nested maps
     * ("a.b" is field b of map a).
     */
    @SuppressWarnings("unchecked")
    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object value = data;
        for (String part : field.split("\\.", -1)) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }
}
