/*
 * Wraps the after-booking response, whose only mapped key, Booking, holds the status, trip id and
 * voucher strings.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.afterbooking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Booking"
})
public class Data {

    @JsonProperty("Booking")
    private Booking booking;

    @JsonProperty("Booking")
    public Booking getBooking() {
        return booking;
    }

    @JsonProperty("Booking")
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

}
