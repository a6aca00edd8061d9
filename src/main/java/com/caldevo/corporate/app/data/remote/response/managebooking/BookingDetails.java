/*
 * Holds one booking record as Jackson maps it from JSON: unknown properties are skipped, and null
 * fields are left out when writing. Several JSON names are snake_case, such as markup_price and
 * booking_date, and the JsonProperty annotations bind them to camelCase fields. @Parcel pairs the
 * class with BookingDetails$$Parcelable, which reads and writes these private fields by name and
 * builds new instances through the implicit no-argument constructor. Renaming a field therefore
 * means updating those name strings too.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.parceler.Parcel;

/**
 * ignoreUnknown lets extra server fields pass without failing deserialization. JsonPropertyOrder
 * only fixes the order of keys in written JSON.
 */
@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "tripId",
        "pnr",
        "status",
        "markup_price",
        "booking_currency",
        "booking_date",
        "cancel_status",
        "refund_status",
        "tripDetails"
})
public class BookingDetails {

    @JsonProperty("type")
    private String type;
    @JsonProperty("tripId")
    private String tripId;
    // Each entry is one string. A null list stays distinct from an empty one, both in JSON output,
    // where NON_NULL drops null, and in the parcel encoding.
    @JsonProperty("pnr")
    private List<String> pnr = null;
    @JsonProperty("status")
    private String status;
    // Kept as the raw string from JSON. No numeric parsing or currency handling happens here.
    @JsonProperty("markup_price")
    private String markupPrice;
    @JsonProperty("booking_currency")
    private String bookingCurrency;
    @JsonProperty("booking_date")
    private String bookingDate;
    // A wrapper Boolean rather than a primitive, so a missing cancel_status stays null instead of
    // becoming false. The parcel encoding keeps that third state.
    @JsonProperty("cancel_status")
    private Boolean cancelStatus;
    @JsonProperty("refund_status")
    private Boolean refundStatus;
    @JsonProperty("tripDetails")
    private List<TripDetail> tripDetails = null;

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("tripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("tripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("pnr")
    public List<String> getPnr() {
        return pnr;
    }

    @JsonProperty("pnr")
    public void setPnr(List<String> pnr) {
        this.pnr = pnr;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("markup_price")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markup_price")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("booking_currency")
    public String getBookingCurrency() {
        return bookingCurrency;
    }

    @JsonProperty("booking_currency")
    public void setBookingCurrency(String bookingCurrency) {
        this.bookingCurrency = bookingCurrency;
    }

    @JsonProperty("booking_date")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("booking_date")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("cancel_status")
    public Boolean getCancelStatus() {
        return cancelStatus;
    }

    @JsonProperty("cancel_status")
    public void setCancelStatus(Boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    @JsonProperty("refund_status")
    public Boolean getRefundStatus() {
        return refundStatus;
    }

    @JsonProperty("refund_status")
    public void setRefundStatus(Boolean refundStatus) {
        this.refundStatus = refundStatus;
    }

    @JsonProperty("tripDetails")
    public List<TripDetail> getTripDetails() {
        return tripDetails;
    }

    @JsonProperty("tripDetails")
    public void setTripDetails(List<TripDetail> tripDetails) {
        this.tripDetails = tripDetails;
    }

}
