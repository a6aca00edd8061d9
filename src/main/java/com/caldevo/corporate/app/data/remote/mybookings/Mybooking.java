/*
 * Maps one booking entry of the reply's list, keeping every value, amount and date included, as
 * the text the server sent. Jackson fills it through the no-argument constructor and the annotated
 * setters, skips unknown keys, and omits null fields when writing.
 */
package com.caldevo.corporate.app.data.remote.mybookings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One booking row; pdf_url is where its voucher is downloaded from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "booking_name",
        "amount",
        "booking_date",
        "trip_id",
        "booking_reference",
        "pdf_url"
})
public class Mybooking {

    @JsonProperty("booking_name")
    private String bookingName;
    // Kept as a string, so any number format or currency text passes through unparsed; a caller
    // that computes with it must parse it first.
    @JsonProperty("amount")
    private String amount;
    // Stays raw text because no date parsing happens here, so a malformed value is accepted and
    // fails only where a caller parses it.
    @JsonProperty("booking_date")
    private String bookingDate;
    @JsonProperty("trip_id")
    private String tripId;
    @JsonProperty("booking_reference")
    private String bookingReference;
    // Null when the key is absent, and nothing here checks the address, so a caller must test it
    // before downloading.
    @JsonProperty("pdf_url")
    private String pdfUrl;

    public Mybooking() {
    }

    @JsonProperty("booking_name")
    public String getBookingName() {
        return bookingName;
    }

    @JsonProperty("booking_name")
    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @JsonProperty("booking_date")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("booking_date")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("trip_id")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("trip_id")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("booking_reference")
    public String getBookingReference() {
        return bookingReference;
    }

    @JsonProperty("booking_reference")
    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    @JsonProperty("pdf_url")
    public String getPdfUrl() {
        return pdfUrl;
    }

    @JsonProperty("pdf_url")
    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

}
