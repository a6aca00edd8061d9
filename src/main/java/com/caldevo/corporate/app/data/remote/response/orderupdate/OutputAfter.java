/*
 * Body of the after-booking flight response, pairing the shared Result type with a BookingAfter
 * that holds the voucher. Whether Output or OutputAfter is filled depends only on the wrapper
 * class the caller asks Jackson to read, not on the JSON itself.
 */
package com.caldevo.corporate.app.data.remote.response.orderupdate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Result",
        "Booking"
})
public class OutputAfter {

    @JsonProperty("Result")
    private Result result;
    @JsonProperty("Booking")
    private BookingAfter booking;

    @JsonProperty("Result")
    public Result getResult() {
        return result;
    }

    @JsonProperty("Result")
    public void setResult(Result result) {
        this.result = result;
    }

    @JsonProperty("Booking")
    public BookingAfter getBooking() {
        return booking;
    }

    @JsonProperty("Booking")
    public void setBooking(BookingAfter booking) {
        this.booking = booking;
    }

}
