/*
 * Holds the Status, TripId and Voucher strings of a completed hotel booking. Data holds it under
 * the key Booking in the after-booking response.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.afterbooking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves unset strings out of serialized JSON. No ignore-unknown setting is given here,
 * unlike the before-booking classes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "TripId",
        "Voucher"
})
public class Booking {

    @JsonProperty("Status")
    private String status;
    @JsonProperty("TripId")
    private String tripId;
    @JsonProperty("Voucher")
    private String voucher;

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("TripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("TripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("Voucher")
    public String getVoucher() {
        return voucher;
    }

    @JsonProperty("Voucher")
    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

}
