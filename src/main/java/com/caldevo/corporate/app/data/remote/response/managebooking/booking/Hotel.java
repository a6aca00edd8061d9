/*
 * Binds one hotel booking from the manage-booking JSON: type, trip id and status as strings, the
 * nested hotel_details and supplier_details objects, and a cancel_policy list. Jackson skips
 * unknown keys and leaves out nulls on output. Hotel$$Parcelable rebuilds the object through the
 * no-argument constructor and field reflection.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;
import org.parceler.Parcel;

/**
 * A booked hotel: its details, supplier, status, trip id and cancellation policy. It travels to
 * HotelBookingDetailActivity through Hotel$$Parcelable, which reads and writes these fields by name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "type",
        "tripId",
        "status",
        "hotel_details",
        "supplier_details",
        "cancel_policy"
})
@Parcel
public class Hotel {

    @JsonProperty("type")
    private String type;
    // Unlike the other keys, this JSON key is camelCase, so it only matches a reply key spelled
    // tripId, not trip_id.
    @JsonProperty("tripId")
    private String tripId;
    // Status here is free text, unlike the boolean status of the reply wrappers.
    @JsonProperty("status")
    private String status;
    @JsonProperty("hotel_details")
    private HotelDetails hotelDetails;
    @JsonProperty("supplier_details")
    private SupplierDetails supplierDetails;
    // Null when the reply has no cancel_policy key; the parcel wrapper keeps null and empty lists
    // apart.
    @JsonProperty("cancel_policy")
    private List<CancelPolicy> cancelPolicy;

    public Hotel() {
    }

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

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("hotel_details")
    public HotelDetails getHotelDetails() {
        return hotelDetails;
    }

    @JsonProperty("hotel_details")
    public void setHotelDetails(HotelDetails hotelDetails) {
        this.hotelDetails = hotelDetails;
    }

    @JsonProperty("supplier_details")
    public SupplierDetails getSupplierDetails() {
        return supplierDetails;
    }

    @JsonProperty("supplier_details")
    public void setSupplierDetails(SupplierDetails supplierDetails) {
        this.supplierDetails = supplierDetails;
    }

    @JsonProperty("cancel_policy")
    public List<CancelPolicy> getCancelPolicy() {
        return cancelPolicy;
    }

    @JsonProperty("cancel_policy")
    public void setCancelPolicy(List<CancelPolicy> cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

}
