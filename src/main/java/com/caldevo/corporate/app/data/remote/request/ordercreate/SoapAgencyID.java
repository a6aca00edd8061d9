/*
 * Pairs an owner attribute with a value under the JSON keys "@Owner" and "@". Both are Strings
 * that Jackson maps through the annotated accessors, and a null one is left out.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@Owner",
        "@"
})
public class SoapAgencyID {

    // The leading "@" is part of the literal key name. The key must match exactly when the JSON is
    // read or written.
    @JsonProperty("@Owner")
    private String owner;
    @JsonProperty("@")
    private String value;

    @JsonProperty("@Owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("@Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }
}
