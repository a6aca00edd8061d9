/*
 * Holds the two parts of a hotel booking outcome: a Result under the key Result and a Booking
 * under the key Booking. HotelAfterBooking holds this object under its Output key.
 */
package com.caldevo.corporate.app.data.remote.response.hotel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops whichever part is null, so serialized JSON may contain only one key, or none.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Result",
    "Booking"
})
public class Output {

    @JsonProperty("Result")
    private Result result;
    @JsonProperty("Booking")
    private Booking booking;

    @JsonProperty("Result")
    public Result getResult() {
        return result;
    }

    @JsonProperty("Result")
    public void setResult(Result result) {
        this.result = result;
    }

    @JsonProperty("Booking")
    public Booking getBooking() {
        return booking;
    }

    @JsonProperty("Booking")
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

}
