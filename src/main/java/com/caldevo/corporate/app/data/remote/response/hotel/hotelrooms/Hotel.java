/*
 * Binds the hotel block of a room-availability reply: three identifying Strings and the list of
 * rooms under the lowercase key "room". Another class named Hotel lives in the hotelsearchresult
 * package and uses snake_case keys such as hotel_id. Imports must therefore pick the right one,
 * because JSON of one shape does not bind into the other.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The hotel of a rooms answer: its ids and rooms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotelId",
        "hotelName",
        "supplierHotelId",
        "room"
})
public class Hotel {

    // hotelId and supplierHotelId are separate keys, and nothing here ties one to the other.
    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("hotelName")
    private String hotelName;
    @JsonProperty("supplierHotelId")
    private String supplierHotelId;
    // Null when the reply has no room key. Each Room also carries its own hotelId and hotelName,
    // which this class does not check against its own values.
    @JsonProperty("room")
    private List<Room> room;

    @JsonProperty("hotelId")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotelId")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("hotelName")
    public String getHotelName() {
        return hotelName;
    }

    @JsonProperty("hotelName")
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @JsonProperty("supplierHotelId")
    public String getSupplierHotelId() {
        return supplierHotelId;
    }

    @JsonProperty("supplierHotelId")
    public void setSupplierHotelId(String supplierHotelId) {
        this.supplierHotelId = supplierHotelId;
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
