/*
 * Binds a booking reply made of a success flag and a data object. Data resolves to the class of
 * this same package, since it is used unqualified and is not imported.
 */
package com.caldevo.corporate.app.data.remote.response.activities.afterbooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of ActivityBooking (after the booking): status and the trip id with the voucher address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "status",
        "data"
})
public class AfterBooking {

    // A primitive boolean, so a reply missing status reads as false, the same as a failed one.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private Data data;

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
}
