/*
 * Holds the two count blocks of a dashboard reply, one for flights and one for hotels, each bound
 * by Jackson from its snake_case JSON key. Unknown keys are skipped. A block that is absent stays
 * null, so readers must check both getters before reading counts from them.
 */
package com.caldevo.corporate.app.data.remote.corpdashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of CorpDashBoard: one block of counts per product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "flight_info",
        "hotel_info"
})
public class Data {

    // Null when the reply has no flight_info object; NON_NULL then also leaves the key out when
    // this object is written back to JSON.
    @JsonProperty("flight_info")
    private FlightInfo flightInfo;
    @JsonProperty("hotel_info")
    private HotelInfo hotelInfo;

    public Data() {
    }

    @JsonProperty("flight_info")
    public FlightInfo getFlightInfo() {
        return flightInfo;
    }

    @JsonProperty("flight_info")
    public void setFlightInfo(FlightInfo flightInfo) {
        this.flightInfo = flightInfo;
    }

    @JsonProperty("hotel_info")
    public HotelInfo getHotelInfo() {
        return hotelInfo;
    }

    @JsonProperty("hotel_info")
    public void setHotelInfo(HotelInfo hotelInfo) {
        this.hotelInfo = hotelInfo;
    }

}
