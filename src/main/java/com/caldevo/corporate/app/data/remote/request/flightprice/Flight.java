/*
 * Models one flight entry of the price request. Jackson maps it to and from JSON, and it passes
 * between Android components as a Parcelable. writeToParcel writes the four fields and then the
 * extra-properties map with writeValue, and FlightCreator reads them back in that same order, so
 * the two must change together. JSON keys the class does not declare go into additionalProperties
 * through the any-setter, and the any-getter writes them back out as top-level keys.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-FlightKey",
        "-refs",
        "Journey",
        "SegmentReferences"
})
public class Flight implements Parcelable {
    @JsonProperty("FlightKey")
    String flightKey;
    @JsonProperty("refs")
    String refs;
    @JsonProperty("Journey")
    com.caldevo.corporate.app.data.remote.response.flightresp.Journey journey;
    @JsonProperty("SegmentReferences")
    String segmentReferences;
    // Kept out of Jackson's normal field mapping: it is filled and written only through the
    // any-setter and any-getter below. It starts as an empty map so setAdditionalProperty can put
    // entries without a null check.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public static final Creator<Flight> CREATOR = new FlightCreator();

    @JsonProperty("FlightKey")

    public String getFlightKey() {
        return flightKey;
    }

    @JsonProperty("FlightKey")
    public void setFlightKey(String flightKey) {
        this.flightKey = flightKey;
    }

    @JsonProperty("refs")
    public String getRefs() {
        return refs;
    }

    @JsonProperty("refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    @JsonProperty("Journey")
    public com.caldevo.corporate.app.data.remote.response.flightresp.Journey getJourney() {
        return journey;
    }

    @JsonProperty("Journey")
    public void setJourney(com.caldevo.corporate.app.data.remote.response.flightresp.Journey journey) {
        this.journey = journey;
    }

    @JsonProperty("SegmentReferences")
    public String getSegmentReferences() {
        return segmentReferences;
    }

    @JsonProperty("SegmentReferences")
    public void setSegmentReferences(String segmentReferences) {
        this.segmentReferences = segmentReferences;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Each writeValue tags the value with its type. journey, and every value in the map, must be a
    // type Parcel can marshal, such as a Parcelable or a String, or the write throws a
    // RuntimeException.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(flightKey);
        parcel.writeValue(refs);
        parcel.writeValue(journey);
        parcel.writeValue(segmentReferences);
        parcel.writeValue(additionalProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
