/*
 * Jackson data holder for a booking answer with three keys, status, data and message, read and
 * written under those names and in that order. status is a primitive boolean, so an answer without
 * it reads as false. data and message stay null when absent and are then left out on write.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.afterbooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of HotelBooking (after the room is booked): status and the booking with its trip id and
 * voucher URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "message"
})
public class HotelAfterBooking {

    // The getter is named getStatus, not isStatus; the annotations keep the JSON key as status
    // either way.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private Data data;
    @JsonProperty("message")
    private String message;

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Data data) {
        this.data = data;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

}
