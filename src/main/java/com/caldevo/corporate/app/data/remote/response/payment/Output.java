/*
 * Groups the two parts of the payment reply's "Output" object, a Result and a Booking, each bound
 * to its capitalised JSON key so Jackson fills them through the setters and writes them in
 * Result-then-Booking order, skipping nulls.
 */
package com.caldevo.corporate.app.data.remote.response.payment;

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
public class Output {

    @JsonProperty("Result")
    private Result result;
    // Stays null when the reply has no "Booking" key, so callers must check it before reading the
    // token.
    @JsonProperty("Booking")
    private Booking booking;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Output() {
    }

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
