/*
 * Wraps the mybooking array of a bookings reply as a list of Mybooking entries kept in JSON order.
 * A missing key leaves the list null, and NON_NULL then omits it when the object is written back.
 */
package com.caldevo.corporate.app.data.remote.mybookings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of MyBookings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "mybooking"
})
public class Data {

    @JsonProperty("mybooking")
    private List<Mybooking> mybooking;

    public Data() {
    }

    @JsonProperty("mybooking")
    public List<Mybooking> getMybooking() {
        return mybooking;
    }

    @JsonProperty("mybooking")
    public void setMybooking(List<Mybooking> mybooking) {
        this.mybooking = mybooking;
    }

}
