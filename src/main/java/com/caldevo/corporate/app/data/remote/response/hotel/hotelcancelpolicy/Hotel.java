/*
 * Jackson data holder for a hotel id and a room list. Room is imported from the hotelrooms
 * package, so this answer reuses the hotelrooms Room type rather than the blockresponse one.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.Room;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The hotel of a cancellation policy answer, with the asked room and its policies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotelId",
        "room"
})
public class Hotel {

    // The key hotelId is camelCase here, while the blockresponse Hotel uses hotel_id.
    @JsonProperty("hotelId")
    private String hotelId;
    // This is null when the key is absent, not an empty list.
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

    @JsonProperty("room")
    public List<Room> getRoom() {
        return room;
    }

    @JsonProperty("room")
    public void setRoom(List<Room> room) {
        this.room = room;
    }

}
