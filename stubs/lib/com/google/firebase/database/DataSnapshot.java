/*
 * Stand-in for the Firebase Realtime Database DataSnapshot, which is not served for this
 * support-library app. It holds a node's value as the real SDK hands it out: objects as HashMap,
 * arrays as ArrayList, numbers as Long (whole) or Double, strings, booleans, or null.
 */
package com.google.firebase.database;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.internal.StubBackend;

/**
 * The value of one node at the time it was read.
 */
public class DataSnapshot {

    private final DatabaseReference reference;
    private final JsonNode json;

    DataSnapshot(DatabaseReference reference, JsonNode json) {
        this.reference = reference;
        this.json = json;
    }

    /** The value as HashMap, ArrayList, Long, Double, String or Boolean; null if the node is empty. */
    public Object getValue() {
        return StubBackend.toJava(json, true);
    }

    /** The value mapped to the given class (through Jackson); null if the node is empty. */
    public <T> T getValue(Class<T> valueType) {
        if (json == null || json.isNull() || json.isMissingNode()) {
            return null;
        }
        try {
            return StubBackend.mapper().convertValue(json, valueType);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Failed to convert value to " + valueType.getName() + ": " + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + reference.getKey() + ", value = " + getValue() + " }";
    }
}
