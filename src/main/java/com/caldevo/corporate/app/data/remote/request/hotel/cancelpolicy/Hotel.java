/*
 * Names the hotel, its supplier and one room for a cancellation policy request as a Jackson bean;
 * each key is set on the field and on both accessors, and the order list fixes output order from
 * hotel_id to room. The room reuses the rooms response class Room, so a room taken from the rooms
 * search can be set as is. The keys and shape match blockrequest.Hotel, in a separate class.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.Room;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The hotel part of a cancellation policy request: the hotel, its supplier and the one room whose
 * policy is asked for (the room as the rooms search returned it).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel_id",
        "hotel_name",
        "supplier_code",
        "currency",
        "supplier_hotel_id",
        "room"
})
public class Hotel {

    // Key hotel_id is distinct from supplier_hotel_id below; setting one never fills the other.
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("hotel_name")
    private String hotelName;
    @JsonProperty("supplier_code")
    private String supplierCode;
    // The currency is plain text, stored and sent as given.
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("supplier_hotel_id")
    private String supplierHotelId;
    // A single Room, so one request covers one room; NON_NULL drops the key if none is set.
    @JsonProperty("room")
    private Room room;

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

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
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
    public Room getRoom() {
        return room;
    }

    // The setter keeps the reference it is given, so later changes to that Room object show up
    // when this hotel is serialized.
    @JsonProperty("room")
    public void setRoom(Room room) {
        this.room = room;
    }

}
