/*
 * Wraps the list of flight segments sent under the JSON property FlightSegment and keeps unknown
 * properties in additionalProperties so they round-trip. writeToParcel stores the list and then
 * the map, and FlightSegmentListCreator reads them back in that order.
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
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FlightSegment"
})
public class FlightSegmentList implements Parcelable {

    // Starts as null, so under NON_NULL inclusion the FlightSegment property is left out of the
    // JSON until a list is set.
    @JsonProperty("FlightSegment")
    List<FlightSegment> flightSegment = null;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("FlightSegment")
    public List<FlightSegment> getFlightSegment() {
        return flightSegment;
    }

    @JsonProperty("FlightSegment")
    public void setFlightSegment(List<FlightSegment> flightSegment) {
        this.flightSegment = flightSegment;
    }


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its type, so each FlightSegment goes through its own
        // writeToParcel. A null list is written as a null marker.
        dest.writeList(flightSegment);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FlightSegmentList> CREATOR = new FlightSegmentListCreator();

}
