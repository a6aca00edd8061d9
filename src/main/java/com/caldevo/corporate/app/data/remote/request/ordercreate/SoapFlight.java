/*
 * Describes one flight as a flight key, a refs string, a segment-references string and a journey
 * object, written in that order with null members omitted. SoapFlightList holds these as a JSON
 * array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@FlightKey",
        "@refs",
        "SegmentReferences",
        "Journey"
})
public class SoapFlight {

    // Both "@FlightKey" and "@refs" keep their "@" prefix verbatim in the JSON name, and input
    // must match it to bind.
    @JsonProperty("@FlightKey")
    private String flightKey;
    @JsonProperty("@refs")
    private String refs;
    // Stored as one plain string, unlike the SoapSegmentReferences object in SoapFareComponent, so
    // its content is written exactly as the caller set it, with no splitting or checking.
    @JsonProperty("SegmentReferences")
    private String segmentReferences;
    @JsonProperty("Journey")
    private SoapJourney journey;

    @JsonProperty("@FlightKey")
    public String getFlightKey() {
        return flightKey;
    }

    @JsonProperty("@FlightKey")
    public void setFlightKey(String flightKey) {
        this.flightKey = flightKey;
    }

    @JsonProperty("@refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("@refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    @JsonProperty("SegmentReferences")
    public String getSegmentReferences() {
        return segmentReferences;
    }

    @JsonProperty("SegmentReferences")
    public void setSegmentReferences(String segmentReferences) {
        this.segmentReferences = segmentReferences;
    }

    @JsonProperty("Journey")
    public SoapJourney getJourney() {
        return journey;
    }

    @JsonProperty("Journey")
    public void setJourney(SoapJourney journey) {
        this.journey = journey;
    }

}
