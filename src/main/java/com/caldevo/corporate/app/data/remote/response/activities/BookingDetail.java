/*
 * Holds four string fields of a booking, which Jackson binds by the listed keys. The app can build
 * the object through the setters and write it out, or Jackson can read it from a response. Any
 * field may be null, and null fields are omitted on writing.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Booking part of a blocked activity, filled in before payment: email, agent reference, status
 * and total amount.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "bookingEmail",
        "agentReference",
        "bookingStatus",
        "totalAmount"
})
public class BookingDetail {

    @JsonProperty("bookingEmail")
    private String bookingEmail;
    @JsonProperty("agentReference")
    private String agentReference;
    // The status is free text, and no set of allowed values is enforced here.
    @JsonProperty("bookingStatus")
    private String bookingStatus;
    // The amount is kept as text rather than a number, so any arithmetic needs parsing first and
    // must handle null or non-numeric content.
    @JsonProperty("totalAmount")
    private String totalAmount;

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("agentReference")
    public String getAgentReference() {
        return agentReference;
    }

    @JsonProperty("agentReference")
    public void setAgentReference(String agentReference) {
        this.agentReference = agentReference;
    }

    @JsonProperty("bookingStatus")
    public String getBookingStatus() {
        return bookingStatus;
    }

    @JsonProperty("bookingStatus")
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    @JsonProperty("totalAmount")
    public String getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalAmount")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
