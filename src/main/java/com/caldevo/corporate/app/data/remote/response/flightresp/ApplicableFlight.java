/*
 * A Jackson-mapped bean tying a flight to its references: a flightReferences string, a list of
 * FlightSegmentReference objects and an originDestinationReferences string. The three are bound to
 * capitalized JSON keys in a fixed property order, and null values are left out when writing. It
 * is marked for Parceler so ApplicableFlight$$Parcelable can copy all three fields through a
 * Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "FlightReferences",
        "FlightSegmentReference",
        "OriginDestinationReferences"
})
public class ApplicableFlight {

    // Stored as the raw string from the JSON; nothing here splits or checks it.
    @JsonProperty("FlightReferences")
    private String flightReferences;
    // Starts as null. The parcel wrapper writes null as size -1 and reads it back as null rather
    // than an empty list.
    @JsonProperty("FlightSegmentReference")
    private List<FlightSegmentReference> flightSegmentReference = null;
    // Kept as the raw JSON string, like flightReferences, and parcelled after the segment list.
    @JsonProperty("OriginDestinationReferences")
    private String originDestinationReferences;

    @JsonProperty("FlightReferences")
    public String getFlightReferences() {
        return flightReferences;
    }

    @JsonProperty("FlightReferences")
    public void setFlightReferences(String flightReferences) {
        this.flightReferences = flightReferences;
    }

    @JsonProperty("FlightSegmentReference")
    public List<FlightSegmentReference> getFlightSegmentReference() {
        return flightSegmentReference;
    }

    @JsonProperty("FlightSegmentReference")
    public void setFlightSegmentReference(List<FlightSegmentReference> flightSegmentReference) {
        this.flightSegmentReference = flightSegmentReference;
    }

    @JsonProperty("OriginDestinationReferences")
    public String getOriginDestinationReferences() {
        return originDestinationReferences;
    }

    @JsonProperty("OriginDestinationReferences")
    public void setOriginDestinationReferences(String originDestinationReferences) {
        this.originDestinationReferences = originDestinationReferences;
    }

}
