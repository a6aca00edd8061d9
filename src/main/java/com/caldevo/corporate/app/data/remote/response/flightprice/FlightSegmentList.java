/*
 * Wraps one FlightSegment under the JSON key FlightSegment. Unrecognized keys are kept in
 * additionalProperties by the any-setter and emitted again by the any-getter. The Parcel format is
 * the segment followed by the map, written by writeToParcel and read back in the same order by
 * CREATOR.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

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
@JsonPropertyOrder("FlightSegment")
public class FlightSegmentList implements Parcelable {

    public static final Parcelable.Creator<FlightSegmentList> CREATOR = new Parcelable.Creator<FlightSegmentList>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightSegmentList createFromParcel(Parcel in) {
            FlightSegmentList instance = new FlightSegmentList();
            // A segment written as null comes back as null, since writeValue records a null tag
            // for it.
            instance.flightSegment = ((FlightSegment) in.readValue((FlightSegment.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        // Used when the platform reads arrays of this type; every slot starts as null until it is
        // filled.
        public FlightSegmentList[] newArray(int size) {
            return (new FlightSegmentList[size]);
        }

    };
    @JsonProperty("FlightSegment")
    FlightSegment flightSegment;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("FlightSegment")
    public FlightSegment getFlightSegment() {
        return flightSegment;
    }

    @JsonProperty("FlightSegment")
    public void setFlightSegment(FlightSegment flightSegment) {
        this.flightSegment = flightSegment;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Jackson calls this once for each unknown key, and a duplicate key replaces the earlier
     * value.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flightSegment);
        dest.writeValue(additionalProperties);
    }

}
