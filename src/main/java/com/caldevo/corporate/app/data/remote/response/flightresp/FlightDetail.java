/*
 * Data holder wrapping one FlightDuration under the JSON key FlightDuration. Jackson omits the key
 * when the field is null, and @Parcel lets FlightDetail$$Parcelable copy the field by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder("FlightDuration")
public class FlightDetail {

    @JsonProperty("FlightDuration")
    private FlightDuration flightDuration;

    @JsonProperty("FlightDuration")
    public FlightDuration getFlightDuration() {
        return flightDuration;
    }

    @JsonProperty("FlightDuration")
    public void setFlightDuration(FlightDuration flightDuration) {
        this.flightDuration = flightDuration;
    }

}
