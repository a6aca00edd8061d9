/*
 * Envelope for a booking-approval reply: a boolean status, the RequestData payload and the shared
 * Error type from the remote package. Jackson binds each part by its key and skips unknown ones.
 * Status is a primitive, so a reply without it reads as false, while data and error stay null when
 * absent and need a null check before use.
 */
package com.caldevo.corporate.app.data.remote.corporate;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "coroporateBooking": a flight sent for approval becomes a request with this id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class RequestResponse {

    // A missing key and a JSON null both end as false here, so false cannot tell a failed call
    // from a reply without the key.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private RequestData data;
    @JsonProperty("error")
    private Error error;

    public RequestResponse() {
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
    public RequestData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(RequestData data) {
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
