/*
 * Jackson data holder for the top of a block answer, with two keys that start with a capital
 * letter, Hotel and SearchCriteria. The annotations keep those exact spellings, so the Java fields
 * can stay lower case.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.blockresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of blockHotelRooms: the hotel with its blocked rooms and the search criteria.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Hotel",
        "SearchCriteria"
})
public class HotelBlockResponse {

    // Hotel here resolves to the blockresponse class of the same package, not to the app's other
    // Hotel classes.
    @JsonProperty("Hotel")
    private Hotel hotel;
    @JsonProperty("SearchCriteria")
    private SearchCriteria searchCriteria;

    @JsonProperty("Hotel")
    public Hotel getHotel() {
        return hotel;
    }

    @JsonProperty("Hotel")
    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    @JsonProperty("SearchCriteria")
    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    @JsonProperty("SearchCriteria")
    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

}
