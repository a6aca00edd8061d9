/*
 * Binds three strings by key and writes them back in the listed order with null fields left out.
 * Because it is mutable, it can be filled by parsing or through its setters.
 */
package com.caldevo.corporate.app.data.remote.response.cars.carafter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Trip id and voucher URL of a recorded booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "tripId",
        "voucher"
})
public class Data {

    // This status is a String, unlike the Boolean status of the CarAfterBookingResp that wraps it,
    // so the two statuses are read and tested differently.
    @JsonProperty("status")
    private String status;
    @JsonProperty("tripId")
    private String tripId;
    // Stored as given, with no check that it forms a usable address.
    @JsonProperty("voucher")
    private String voucher;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("tripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("tripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("voucher")
    public String getVoucher() {
        return voucher;
    }

    @JsonProperty("voucher")
    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

}
