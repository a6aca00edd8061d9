/*
 * Plain data holder for one flight entry, mapped to and from JSON by Jackson under the names in
 * its annotations. Fields that are null are left out when it is serialized. @Parcel lets
 * Flight$$Parcelable copy its fields into an Android Parcel by field name, in an order that does
 * not follow the JSON property order.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "refs",
        "SegmentReferences",
        "FlightKey",
        "Journey"
})
public class Flight {

    // The only key here that keeps a lowercase JSON name; the others are capitalised.
    @JsonProperty("refs")
    private String refs;
    @JsonProperty("SegmentReferences")
    private SegmentReferences segmentReferences;
    @JsonProperty("FlightKey")
    private String flightKey;
    @JsonProperty("Journey")
    private Journey journey;

    @JsonProperty("refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    // This pair has no @JsonProperty, so the JSON name SegmentReferences comes from the annotation
    // on the field itself.
    public SegmentReferences getSegmentReferences() {
        return segmentReferences;
    }

    public void setSegmentReferences(SegmentReferences segmentReferences) {
        this.segmentReferences = segmentReferences;
    }

    @JsonProperty("FlightKey")
    public String getFlightKey() {
        return flightKey;
    }

    @JsonProperty("FlightKey")
    public void setFlightKey(String flightKey) {
        this.flightKey = flightKey;
    }

    @JsonProperty("Journey")
    public Journey getJourney() {
        return journey;
    }

    @JsonProperty("Journey")
    public void setJourney(Journey journey) {
        this.journey = journey;
    }

}
