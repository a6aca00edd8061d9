/*
 * Top-level wrapper for the response before a flight is booked. Its single Output key maps to
 * Output, which pairs a Result with a Booking holding the TripId, and unknown keys are skipped.
 */
package com.caldevo.corporate.app.data.remote.response.orderupdate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Output"
})
public class FlightBeforeBooking {

    @JsonProperty("Output")
    private Output output;

    @JsonProperty("Output")
    public Output getOutput() {
        return output;
    }

    @JsonProperty("Output")
    public void setOutput(Output output) {
        this.output = output;
    }

}
