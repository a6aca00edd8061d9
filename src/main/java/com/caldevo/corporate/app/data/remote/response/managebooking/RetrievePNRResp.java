/*
 * Binds a JSON reply with status, data and error keys into one object through Jackson. Unknown
 * keys are skipped when reading, and null fields are left out when writing.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "retrieveBookingInfo" for a flight PNR: data is the voucher URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class RetrievePNRResp {

    // This is a primitive boolean, so a reply with no status key reads as false, the same as an
    // explicit failure.
    @JsonProperty("status")
    private boolean status;
    // Stays null when the reply has no data key, or sends null for it.
    @JsonProperty("data")
    private String data;
    @JsonProperty("error")
    private Error error;

    public RetrievePNRResp() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(String data) {
        this.data = data;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
