/*
 * Joins a HotelSearchCriteria and a TpHotels under the keys HotelSearchCriteria and TpHotels, in
 * that order, and SearchById nests the whole under SearchHotelById. Either part left null is
 * omitted from the JSON.
 */
package com.caldevo.corporate.app.data.remote.request.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of a search by hotel id: the search criteria (dates, rooms, guests) and the hotel ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelSearchCriteria",
        "TpHotels"
})
public class SearchHotelById {

    @JsonProperty("HotelSearchCriteria")
    private HotelSearchCriteria hotelSearchCriteria;
    // The JSON key is TpHotels while the Java name is tpHotels; Jackson follows the annotation, so
    // the key is what the server sees.
    @JsonProperty("TpHotels")
    private TpHotels tpHotels;

    @JsonProperty("HotelSearchCriteria")
    public HotelSearchCriteria getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    @JsonProperty("HotelSearchCriteria")
    public void setHotelSearchCriteria(HotelSearchCriteria hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    @JsonProperty("TpHotels")
    public TpHotels getTpHotels() {
        return tpHotels;
    }

    @JsonProperty("TpHotels")
    public void setTpHotels(TpHotels tpHotels) {
        this.tpHotels = tpHotels;
    }

}
