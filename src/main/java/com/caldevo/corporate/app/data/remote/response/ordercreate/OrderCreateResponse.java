/*
 * Binds the order create answer into status, data and error through Jackson, skipping unknown
 * keys. The Error type here holds the message.
 */
package com.caldevo.corporate.app.data.remote.response.ordercreate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of an order create: status, the trip id, total and gateway data for the payment, or an
 * error.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderCreateResponse {

    /**
     * This is a boxed Boolean, unlike in the booking replies, so a missing status key leaves null.
     * Any caller that unboxes it has to handle that null.
     */
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("data")
    private Data data;
    /**
     * Error resolves to the class in this same package, not the data.remote Error used by the
     * booking replies.
     */
    @JsonProperty("error")
    private Error error;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Data data) {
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

}
