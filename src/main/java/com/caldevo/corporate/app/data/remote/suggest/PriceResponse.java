/*
 * Jackson reads a price reply into a status flag, a PriceData payload and an Error, using the
 * no-argument constructor and the setters. Unknown keys are skipped, and null members are left out
 * on writing.
 */
package com.caldevo.corporate.app.data.remote.suggest;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "detailPrice". position is not part of the reply: the repo sets it to the offer row priced.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class PriceResponse {

    // Primitive boolean: a reply without "status" reads as false, the same as a failed one.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private PriceData data;
    // Null when the reply has no "error" key.
    @JsonProperty("error")
    private Error error;

    public PriceResponse() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public PriceData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(PriceData data) {
        this.data = data;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

    // @JsonIgnore excludes it from JSON in both directions, so it stays 0 until setPosition is
    // called, whatever the reply contains.
    @JsonIgnore
    private int position;

    @JsonIgnore
    public int getPosition() {
        return position;
    }

    @JsonIgnore
    public void setPosition(int position) {
        this.position = position;
    }

}
