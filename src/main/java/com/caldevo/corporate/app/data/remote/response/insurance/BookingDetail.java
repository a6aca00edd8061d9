/*
 * Holds one booking from an insurance response: Jackson fills and writes its twelve private fields
 * through the annotated accessors, and Parceler's @Parcel lets BookingDetail$$Parcelable copy the
 * same fields into an Android Parcel by name. The field names therefore matter twice:
 * @JsonProperty sets the JSON keys, and the parcel wrapper looks fields up by literal name
 * strings, so a renamed field must also be renamed in those strings. The accessors only get and
 * set; no check or conversion is made.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

/**
 * With no constructor declared, the implicit no-argument one is what both Jackson and the parcel
 * wrapper's read use. NON_NULL leaves null fields out of written JSON, the property order fixes
 * the key order on output, and ignoreUnknown lets extra keys in a response be skipped instead of
 * failing the mapping.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "agentReference",
        "bookingAmount",
        "bookingCode",
        "bookingComments",
        "bookingDate",
        "bookingCurrency",
        "bookingEmail",
        "bookingStatus",
        "bookingReference",
        "tripID",
        "arrivalairportcode",
        "departureairportcode"
})
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class BookingDetail {

    // Each annotation repeats the field name, so the JSON key and the name the parcel wrapper uses
    // are the same string.
    @JsonProperty("agentReference")
    private String agentReference;

    // The all-lowercase key is matched exactly as written; a response sending a camel-case form of
    // it would be ignored.
    @JsonProperty("arrivalairportcode")
    private String arrivalairportcode;

    // Boxed so that a response without an amount leaves it null rather than 0.0; the parcel
    // wrapper keeps that null with a flag.
    @JsonProperty("bookingAmount")
    private Double bookingAmount;

    @JsonProperty("bookingCode")
    private String bookingCode;

    @JsonProperty("bookingComments")
    private String bookingComments;

    @JsonProperty("bookingCurrency")
    private String bookingCurrency;

    @JsonProperty("bookingDate")
    private String bookingDate;

    @JsonProperty("bookingEmail")
    private String bookingEmail;

    @JsonProperty("bookingReference")
    private String bookingReference;

    @JsonProperty("bookingStatus")
    private String bookingStatus;

    @JsonProperty("departureairportcode")
    private String departureairportcode;

    @JsonProperty("tripID")
    private String tripID;

    // The same key is placed on each getter and setter so that serialization and deserialization
    // use one name for the field.
    @JsonProperty("agentReference")
    public String getAgentReference() {
        return agentReference;
    }

    @JsonProperty("agentReference")
    public void setAgentReference(String agentReference) {
        this.agentReference = agentReference;
    }

    // Returns null when the response had no amount, so callers must check before unboxing.
    @JsonProperty("bookingAmount")
    public Double getBookingAmount() {
        return bookingAmount;
    }

    @JsonProperty("bookingAmount")
    public void setBookingAmount(Double bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    @JsonProperty("bookingCode")
    public String getBookingCode() {
        return bookingCode;
    }

    @JsonProperty("bookingCode")
    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    @JsonProperty("bookingComments")
    public String getBookingComments() {
        return bookingComments;
    }

    @JsonProperty("bookingComments")
    public void setBookingComments(String bookingComments) {
        this.bookingComments = bookingComments;
    }

    @JsonProperty("bookingCurrency")
    public String getBookingCurrency() {
        return bookingCurrency;
    }

    @JsonProperty("bookingCurrency")
    public void setBookingCurrency(String bookingCurrency) {
        this.bookingCurrency = bookingCurrency;
    }

    @JsonProperty("bookingDate")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("bookingDate")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("bookingReference")
    public String getBookingReference() {
        return bookingReference;
    }

    @JsonProperty("bookingReference")
    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    @JsonProperty("bookingStatus")
    public String getBookingStatus() {
        return bookingStatus;
    }

    @JsonProperty("bookingStatus")
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    // The key keeps the capital ID, so a response sending tripId would not fill this field.
    @JsonProperty("tripID")
    public String getTripID() {
        return tripID;
    }

    @JsonProperty("tripID")
    public void setTripID(String tripID) {
        this.tripID = tripID;
    }

    // The method name follows the lowercase key, but it is the annotation, not the name, that
    // fixes the JSON key.
    @JsonProperty("arrivalairportcode")
    public String getArrivalairportcode() {
        return arrivalairportcode;
    }

    @JsonProperty("arrivalairportcode")
    public void setArrivalairportcode(String arrivalairportcode) {
        this.arrivalairportcode = arrivalairportcode;
    }

    @JsonProperty("departureairportcode")
    public String getDepartureairportcode() {
        return departureairportcode;
    }

    // Storing null here leaves the key out of written JSON because of NON_NULL, while the parcel
    // wrapper still writes it as a null string.
    @JsonProperty("departureairportcode")
    public void setDepartureairportcode(String departureairportcode) {
        this.departureairportcode = departureairportcode;
    }

}
