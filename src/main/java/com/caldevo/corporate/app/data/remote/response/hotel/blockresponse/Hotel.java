/*
 * Jackson data holder for the hotel object of a block answer. It holds two ids (hotel_id and
 * supplier_hotel_id), the supplier code, name, currency, a bookingEmail and the list of Room
 * entries from this package. Snake_case JSON keys map to camelCase fields through the annotations,
 * while bookingEmail keeps its camelCase key. The property order fixes the order of keys on write,
 * and null fields are left out, so a hotel whose email was never set is written without that key.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.blockresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The hotel of a block answer with its blocked rooms; the booking email is set before the block
 * answer is sent for approval.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel_id",
        "hotel_name",
        "supplier_code",
        "supplier_hotel_id",
        "currency",
        "bookingEmail",
        "room"
})
public class Hotel {

    // hotel_id and supplier_hotel_id are separate strings; nothing here links or checks them
    // against each other.
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("hotel_name")
    private String hotelName;
    @JsonProperty("supplier_code")
    private String supplierCode;
    @JsonProperty("supplier_hotel_id")
    private String supplierHotelId;
    @JsonProperty("currency")
    private String currency;
    // This is the only field whose JSON key is camelCase. The Java field can be renamed, but the
    // annotation value must stay bookingEmail, or the written JSON uses a different key.
    @JsonProperty("bookingEmail")
    private String bookingEmail;
    // A missing room key leaves this null, not an empty list.
    @JsonProperty("room")
    private List<Room> room;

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

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("bookingEmail")
    public String getBookingEmail() {
        return bookingEmail;
    }

    @JsonProperty("bookingEmail")
    public void setBookingEmail(String bookingEmail) {
        this.bookingEmail = bookingEmail;
    }

    @JsonProperty("room")
    public List<Room> getRoom() {
        return room;
    }

    @JsonProperty("room")
    public void setRoom(List<Room> room) {
        this.room = room;
    }

}
