/*
 * Maps a JSON object with the capitalized keys Status, TripId and Voucher onto three string
 * fields; null fields are left out when it is serialized.
 */
package com.caldevo.corporate.app.data.remote.response.activities.afterbooking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "TripId",
        "Voucher"
})
public class Data {

    // The capitalized keys must match the payload exactly, and with Jackson's default settings and
    // no ignoreUnknown on this class, an extra key in the response fails the parse.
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
