/*
 * Envelope for a delete-request reply: a status, a Data payload carrying the deleted flag, and the
 * shared Error type. Status is a boxed Boolean, so Jackson leaves it null when the key is missing
 * or null, and NON_NULL then drops it on output.
 */
package com.caldevo.corporate.app.data.remote.deletemyrequest;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "deleterequest". The status is boxed: a reply without it counts as a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class DeleteRequest {

    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("data")
    private Data data;
    @JsonProperty("error")
    private Error error;

    public DeleteRequest() {
    }

    // May return null, and unboxing null directly, as in an if test, throws NullPointerException,
    // so compare the result with Boolean.TRUE instead.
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
