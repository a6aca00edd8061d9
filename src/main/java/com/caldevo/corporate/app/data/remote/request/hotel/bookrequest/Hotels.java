/*
 * Booking details for one hotel inside BookRooms: agent reference, booking email, hotel and
 * supplier identifiers, and the rooms being booked. Jackson writes the keys in the order listed
 * and spells the mixed camelCase and snake_case names exactly as given. Any member that is still
 * null is left out. Every identifier is held as a String, so a value such as hotel_id goes out
 * quoted.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.bookrequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.Room;

import java.util.List;

/**
 * Unlike the cancel-policy classes, this class has no any-setter to collect extra keys. Under
 * Jackson's default settings, an incoming key not listed here therefore fails deserialization.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "agentReference",
        "bookingEmail",
        "hotel_id",
        "hotel_name",
        "supplier_code",
        "supplier_hotel_id",
        "room"
})
public class Hotels {

    @JsonProperty("agentReference")
    private String agentReference;
    @JsonProperty("bookingEmail")
    private String bookingEmail;
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("hotel_name")
    private String hotelName;
    @JsonProperty("supplier_code")
    private String supplierCode;
    @JsonProperty("supplier_hotel_id")
    private String supplierHotelId;
    // Starts null, so "room" is omitted until it is set. NON_NULL does not skip empty values, so
    // setRoom(new ArrayList<>()) produces "room":[].
    @JsonProperty("room")
    private List<Room> room = null;

    @JsonProperty("agentReference")
    public String getAgentReference() {
        return agentReference;
    }

    @JsonProperty("agentReference")
    public void setAgentReference(String agentReference) {
        this.agentReference = agentReference;
    }

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("hotel_id")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotel_id")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("hotel_name")
    public String getHotelName() {
        return hotelName;
    }

    @JsonProperty("hotel_name")
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @JsonProperty("supplier_code")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplier_code")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @JsonProperty("supplier_hotel_id")
    public String getSupplierHotelId() {
        return supplierHotelId;
    }

    @JsonProperty("supplier_hotel_id")
    public void setSupplierHotelId(String supplierHotelId) {
        this.supplierHotelId = supplierHotelId;
    }

    @JsonProperty("room")
    public List<Room> getRoom() {
        return room;
    }

    // Stores the caller's list itself, so later changes to that list show up both in this object
    // and in what is serialized.
    @JsonProperty("room")
    public void setRoom(List<Room> room) {
        this.room = room;
    }

}
