/*
 * Holds the list of flight segments under the single key FlightSegment. Jackson leaves that key
 * out while the list is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"FlightSegment"})
public class SoapFlightSegmentList {

    @JsonProperty("FlightSegment")
    private List<SoapFlightSegment> flightSegment = null;

    @JsonProperty("FlightSegment")
    public List<SoapFlightSegment> getFlightSegment() {
        return flightSegment;
    }

    @JsonProperty("FlightSegment")
    public void setFlightSegment(List<SoapFlightSegment> flightSegment) {
        this.flightSegment = flightSegment;
    }

}
