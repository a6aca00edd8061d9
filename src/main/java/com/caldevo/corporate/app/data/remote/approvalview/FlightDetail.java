/*
 * Jackson model that nests one FlightDuration object under flight_duration; a missing key leaves
 * it null, so reading the duration text needs a null check at both levels.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Flight duration holder.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "flight_duration"
})
public class FlightDetail {

    @JsonProperty("flight_duration")
    private FlightDuration flightDuration;

    public FlightDetail() {
    }

    @JsonProperty("flight_duration")
    public FlightDuration getFlightDuration() {
        return flightDuration;
    }

    @JsonProperty("flight_duration")
    public void setFlightDuration(FlightDuration flightDuration) {
        this.flightDuration = flightDuration;
    }

}
