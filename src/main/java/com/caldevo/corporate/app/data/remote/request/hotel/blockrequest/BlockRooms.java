/*
 * Nests the search criteria and the hotel under HotelSearchCriteria and Hotel, and
 * HotelBlockRequest places this under BlockRooms. The criteria field is typed with the rooms
 * response class SearchCriteria, so criteria received from the rooms search can be set here
 * without copying into a request type.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.blockrequest;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.SearchCriteria;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of a room block request: the search criteria the rooms were priced for, and the hotel with
 * the chosen room.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelSearchCriteria",
        "Hotel"
})
public class BlockRooms {

    // The JSON key HotelSearchCriteria differs from the class name SearchCriteria; only the key
    // reaches the server.
    @JsonProperty("HotelSearchCriteria")
    private SearchCriteria hotelSearchCriteria;
    @JsonProperty("Hotel")
    private Hotel hotel;

    @JsonProperty("HotelSearchCriteria")
    public SearchCriteria getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    @JsonProperty("HotelSearchCriteria")
    public void setHotelSearchCriteria(SearchCriteria hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    @JsonProperty("Hotel")
    public Hotel getHotel() {
        return hotel;
    }

    @JsonProperty("Hotel")
    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

}
