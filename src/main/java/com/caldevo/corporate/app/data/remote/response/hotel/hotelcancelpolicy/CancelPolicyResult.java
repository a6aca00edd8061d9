/*
 * Jackson data holder wrapping a single Hotel under the capitalised key Hotel. Hotel here is the
 * hotelcancelpolicy class of the same package, and a missing key leaves it null.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of getHotelCancelPolicy: the hotel with the room whose policies were asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Hotel"
})
public class CancelPolicyResult {

    // Any keys beside Hotel are dropped on read.
    @JsonProperty("Hotel")
    private Hotel hotel;

    @JsonProperty("Hotel")
    public Hotel getHotel() {
        return hotel;
    }

    @JsonProperty("Hotel")
    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

}
