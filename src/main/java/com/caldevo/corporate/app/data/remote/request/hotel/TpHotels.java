package com.caldevo.corporate.app.data.remote.request.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The hotels asked for in a search by id: their ids and whether rooms should come with them (the
 * string "false" or "true").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "showRooms",
        "hotel"
})
public class TpHotels {

    @JsonProperty("showRooms")
    private String showRooms;
    @JsonProperty("hotel")
    private List<String> hotel;

    @JsonProperty("showRooms")
    public String getShowRooms() {
        return showRooms;
    }

    @JsonProperty("showRooms")
    public void setShowRooms(String showRooms) {
        this.showRooms = showRooms;
    }

    @JsonProperty("hotel")
    public List<String> getHotel() {
        return hotel;
    }

    @JsonProperty("hotel")
    public void setHotel(List<String> hotel) {
        this.hotel = hotel;
    }

}
