/*
 * Jackson bean of eight string fields for a transfer booking: trip id, status, booking email, the
 * arrival airport and flight code, and the departure airport, flight code and flight time. Every
 * value, the time included, stays as the raw string the JSON holds, with no parsing or format
 * check. Unknown keys are ignored and null fields are dropped on output. JsonPropertyOrder fixes
 * the output order from tripId first to departureFlightTime last.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Booking data of a transfer: the booking email and the arrival or departure flight.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tripId",
        "status",
        "bookingEmail",
        "arrivalAirport",
        "arrivalFlightCode",
        "departureAirport",
        "departureFlightCode",
        "departureFlightTime"
})
public class BookingDetail {

    // Kept as a string, so an id sent as a JSON number is still compared as text by callers of
    // getTripId.
    @JsonProperty("tripId")
    private String tripId;
    // A free string; no set of allowed values is enforced in this class.
    @JsonProperty("status")
    private String status;
    // Not checked for email format; any string, or null, is accepted.
    @JsonProperty("bookingEmail")
    private String bookingEmail;
    // The arrival pair and the departure trio are independent fields. Nothing here requires either
    // side to be filled, so either side may read as null.
    @JsonProperty("arrivalAirport")
    private String arrivalAirport;
    @JsonProperty("arrivalFlightCode")
    private String arrivalFlightCode;
    @JsonProperty("departureAirport")
    private String departureAirport;
    @JsonProperty("departureFlightCode")
    private String departureFlightCode;
    // Kept as text, so callers must parse it themselves. There is no separate departure date field
    // to pair with it here.
    @JsonProperty("departureFlightTime")
    private String departureFlightTime;

    @JsonProperty("tripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("tripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("arrivalAirport")
    public String getArrivalAirport() {
        return arrivalAirport;
    }

    @JsonProperty("arrivalAirport")
    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    @JsonProperty("arrivalFlightCode")
    public String getArrivalFlightCode() {
        return arrivalFlightCode;
    }

    @JsonProperty("arrivalFlightCode")
    public void setArrivalFlightCode(String arrivalFlightCode) {
        this.arrivalFlightCode = arrivalFlightCode;
    }

    @JsonProperty("departureAirport")
    public String getDepartureAirport() {
        return departureAirport;
    }

    @JsonProperty("departureAirport")
    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    @JsonProperty("departureFlightCode")
    public String getDepartureFlightCode() {
        return departureFlightCode;
    }

    @JsonProperty("departureFlightCode")
    public void setDepartureFlightCode(String departureFlightCode) {
        this.departureFlightCode = departureFlightCode;
    }

    @JsonProperty("departureFlightTime")
    public String getDepartureFlightTime() {
        return departureFlightTime;
    }

    @JsonProperty("departureFlightTime")
    public void setDepartureFlightTime(String departureFlightTime) {
        this.departureFlightTime = departureFlightTime;
    }

}
