/*
 * Top level of a hotel booking response: the JSON key Output maps to an Output, which holds the
 * Result and Booking parts.
 */
package com.caldevo.corporate.app.data.remote.response.hotel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Output"
})
public class HotelAfterBooking {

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
