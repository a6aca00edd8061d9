/*
 * Holds the booking part of a payment reply as mapped by Jackson: an SDK token string and an error
 * message string, each bound to its own JSON key, with unknown keys dropped on read and null
 * fields left out on write.
 */
package com.caldevo.corporate.app.data.remote.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys in the reply are skipped rather than making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sdk_token",
        "ErrorMessage"
})
public class Booking {

    @JsonProperty("sdk_token")
    private String sdkToken;
    @JsonProperty("ErrorMessage")
    private String errorMessage;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Booking() {
    }

    @JsonProperty("sdk_token")
    public String getSdkToken() {
        return sdkToken;
    }

    @JsonProperty("sdk_token")
    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
