/*
 * Middle layer of the booking body, nested under "BookRooms". It pairs the hotel search criteria
 * with one Hotels object, writes them in that key order and leaves out null members. The criteria
 * type comes from the block-response package, so that same model object can be set here without
 * conversion.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.bookrequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.SearchCriteria;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelSearchCriteria",
        "Hotels"
})
public class BookRooms {

    @JsonProperty("HotelSearchCriteria")
    private SearchCriteria hotelSearchCriteria;
    // This is a single object, not a list, despite the plural key "Hotels".
    @JsonProperty("Hotels")
    private Hotels hotels;

    @JsonProperty("HotelSearchCriteria")
    public SearchCriteria getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    @JsonProperty("HotelSearchCriteria")
    public void setHotelSearchCriteria(SearchCriteria hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    @JsonProperty("Hotels")
    public Hotels getHotels() {
        return hotels;
    }

    @JsonProperty("Hotels")
    public void setHotels(Hotels hotels) {
        this.hotels = hotels;
    }

}
