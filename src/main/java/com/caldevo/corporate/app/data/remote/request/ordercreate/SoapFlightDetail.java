/*
 * Wraps a single SoapFlightDuration under "FlightDuration". SoapFlightSegment holds one of these
 * as its last property. A null duration is dropped, leaving an empty object, and the duration's
 * own format is defined by its type.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FlightDuration"
})
public class SoapFlightDetail {

    @JsonProperty("FlightDuration")
    private SoapFlightDuration flightDuration;

    @JsonProperty("FlightDuration")
    public SoapFlightDuration getFlightDuration() {
        return flightDuration;
    }

    @JsonProperty("FlightDuration")
    public void setFlightDuration(SoapFlightDuration flightDuration) {
        this.flightDuration = flightDuration;
    }

}
