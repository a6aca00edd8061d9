/*
 * Holds the two lists of a booking reply, flights and hotels, as Jackson reads them from the data
 * object.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of ManageBooking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "flights",
        "hotels"
})
public class ManageBookingData {

    // Each list is null when its key is missing and empty when the reply sends an empty array; no
    // default list is created here.
    @JsonProperty("flights")
    private List<Flight> flights;
    @JsonProperty("hotels")
    private List<Hotel> hotels;

    public ManageBookingData() {
    }

    @JsonProperty("flights")
    public List<Flight> getFlights() {
        return flights;
    }

    @JsonProperty("flights")
    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    @JsonProperty("hotels")
    public List<Hotel> getHotels() {
        return hotels;
    }

    @JsonProperty("hotels")
    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

}
