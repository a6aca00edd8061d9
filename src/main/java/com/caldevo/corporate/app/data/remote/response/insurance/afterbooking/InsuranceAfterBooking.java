/*
 * Reads the final reply of an insurance booking as a status flag plus a data object. The data
 * object's type is taken from the car after-booking package, so both products share one reply
 * shape.
 */
package com.caldevo.corporate.app.data.remote.response.insurance.afterbooking;

import com.caldevo.corporate.app.data.remote.response.cars.carafter.Data;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of the InsuranceBooking web method: trip id and voucher URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data"
})
public class InsuranceAfterBooking {

    // Boxed Boolean, so a reply without status leaves it null, and unboxing that into a boolean
    // throws NullPointerException.
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("data")
    private Data data;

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

}
