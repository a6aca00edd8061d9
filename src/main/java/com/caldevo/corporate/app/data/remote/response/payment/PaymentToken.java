/*
 * Top-level wrapper for the payment token reply: Jackson reads the root object's "Output" key into
 * an Output, which holds the Result and the Booking with the SDK token, so callers reach the token
 * through getOutput().getBooking().getSdkToken().
 */
package com.caldevo.corporate.app.data.remote.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Output"
})
public class PaymentToken {

    @JsonProperty("Output")
    private Output output;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PaymentToken() {
    }

    @JsonProperty("Output")
    public Output getOutput() {
        return output;
    }

    @JsonProperty("Output")
    public void setOutput(Output output) {
        this.output = output;
    }

}
