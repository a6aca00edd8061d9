/*
 * Top-level wrapper whose only key, lowercase "hotel", holds the array of result hotels.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Answer of hotelById: the priced hotels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel"
})
public class HotelSearchResultsInfo {

    // The element type is the Hotel class of this package. The list is null when the key is
    // missing and keeps the reply's order, since nothing here sorts it.
    @JsonProperty("hotel")
    private List<Hotel> hotel;

    @JsonProperty("hotel")
    public List<Hotel> getHotel() {
        return hotel;
    }

    @JsonProperty("hotel")
    public void setHotel(List<Hotel> hotel) {
        this.hotel = hotel;
    }

}
