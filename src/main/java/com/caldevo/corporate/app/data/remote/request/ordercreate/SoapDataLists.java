/*
 * Bundles four sibling lists: flights, flight segments, origin-destinations and fares. Jackson
 * always writes them in that order, set by @JsonPropertyOrder. Each list is its own wrapper type
 * holding the actual entries, and any list left null is left out of the output, so a partly filled
 * object still serializes with only the lists that were set.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FlightList",
        "FlightSegmentList",
        "OriginDestinationList",
        "FareList"
})
public class SoapDataLists {

    // Each field and its getter and setter share one @JsonProperty name, which binds them as a
    // single property for both reading and writing.
    @JsonProperty("FlightList")
    private SoapFlightList flightList;
    @JsonProperty("FlightSegmentList")
    private SoapFlightSegmentList flightSegmentList;
    @JsonProperty("OriginDestinationList")
    private SoapOriginDestinationList originDestinationList;
    @JsonProperty("FareList")
    private SoapFareList fareList;

    @JsonProperty("FlightList")
    public SoapFlightList getFlightList() {
        return flightList;
    }

    @JsonProperty("FlightList")
    public void setFlightList(SoapFlightList flightList) {
        this.flightList = flightList;
    }

    @JsonProperty("FlightSegmentList")
    public SoapFlightSegmentList getFlightSegmentList() {
        return flightSegmentList;
    }

    @JsonProperty("FlightSegmentList")
    public void setFlightSegmentList(SoapFlightSegmentList flightSegmentList) {
        this.flightSegmentList = flightSegmentList;
    }

    @JsonProperty("OriginDestinationList")
    public SoapOriginDestinationList getOriginDestinationList() {
        return originDestinationList;
    }

    @JsonProperty("OriginDestinationList")
    public void setOriginDestinationList(SoapOriginDestinationList originDestinationList) {
        this.originDestinationList = originDestinationList;
    }

    @JsonProperty("FareList")
    public SoapFareList getFareList() {
        return fareList;
    }

    @JsonProperty("FareList")
    public void setFareList(SoapFareList fareList) {
        this.fareList = fareList;
    }

}
