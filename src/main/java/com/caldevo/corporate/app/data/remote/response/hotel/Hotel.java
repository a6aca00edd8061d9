/*
 * Jackson data holder for one entry of a hotel-id list: the JSON key hotel_id maps to the field
 * hotelId through the annotations on the field and on both accessors, and any other key in an
 * entry is dropped on read.
 */
package com.caldevo.corporate.app.data.remote.response.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One hotel id found by a search by destination (HotelId lists them).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel_id"
})
public class Hotel {

    @JsonProperty("hotel_id")
    private String hotelId;

    @JsonProperty("hotel_id")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotel_id")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

}
