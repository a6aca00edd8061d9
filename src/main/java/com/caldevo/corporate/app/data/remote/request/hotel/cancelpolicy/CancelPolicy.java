/*
 * Body nested under "CancelPolicy" in a cancel-policy request, holding the search criteria and the
 * hotel to query. Declared keys are written in order with nulls dropped. Keys that Jackson does
 * not recognise while reading are kept in additionalProperties and written back out on
 * serialization, so they survive a read-then-write round trip. The criteria type is the
 * SearchCriteria of the hotel-rooms response package, not this package's HotelSearchCriteria.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.SearchCriteria;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelSearchCriteria",
        "Hotel"
})
public class CancelPolicy {

    @JsonProperty("HotelSearchCriteria")
    private SearchCriteria hotelSearchCriteria;
    @JsonProperty("Hotel")
    private Hotel hotel;
    // Created along with the object, so it is never null. A repeated name replaces the earlier
    // value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
