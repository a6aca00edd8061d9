/*
 * Wraps the manage-booking reply with a success flag, a ManageBookingData payload that holds the
 * booking lists, and an error object. Jackson binds it with unknown keys ignored and nulls left
 * out when writing.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "manageBooking": the flight and hotel bookings of the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class ManageBooking {

    // This is a primitive boolean, so it is false both when the reply says so and when the key is
    // missing.
    @JsonProperty("status")
    private boolean status;
    // Null when the reply has no data key or sends null for it.
    @JsonProperty("data")
    private ManageBookingData data;
    @JsonProperty("error")
    private Error error;

    public ManageBooking() {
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
    public ManageBookingData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(ManageBookingData data) {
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
