/*
 * Binds a reply holding a success flag and either a data object or an error object. Data and Error
 * both resolve to classes of this package, and that package's Error shadows java.lang.Error here.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of ActivityBeforeBooking: status, the order transaction and payment redirect data, or an
 * error.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class ActivityBeforeBooking {

    // Primitive, so a missing status reads as false, just like a failure. On false the error may
    // still be null, so callers reading its message need a null check.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private Data data;
    @JsonProperty("error")
    private Error error;

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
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
