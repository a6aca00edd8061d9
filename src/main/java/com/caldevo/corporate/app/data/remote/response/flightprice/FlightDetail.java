/*
 * Maps a JSON object whose one known key, FlightDuration, is bound to a FlightDuration value.
 * Every other key is kept in additionalProperties, so it is written back out when Jackson
 * serializes the object again. The same two fields travel through an Android Parcel: writeToParcel
 * writes flightDuration and then the map, and CREATOR reads them back in that same order.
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
@JsonPropertyOrder("FlightDuration")
public class FlightDetail implements Parcelable {

    public static final Parcelable.Creator<FlightDetail> CREATOR = new Parcelable.Creator<FlightDetail>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightDetail createFromParcel(Parcel in) {
            FlightDetail instance = new FlightDetail();
            instance.flightDuration = ((FlightDuration) in.readValue((FlightDuration.class.getClassLoader())));
            // The unchecked cast is what the SuppressWarnings above covers, because the Parcel
            // keeps no generic type information for the map.
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightDetail[] newArray(int size) {
            return (new FlightDetail[size]);
        }

    };
    @JsonProperty("FlightDuration")
    FlightDuration flightDuration;
    /**
     * Unknown JSON keys land here through the any-setter; JsonIgnore keeps the map itself from
     * appearing as a property named additionalProperties.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("FlightDuration")
    public FlightDuration getFlightDuration() {
        return flightDuration;
    }

    @JsonProperty("FlightDuration")
    public void setFlightDuration(FlightDuration flightDuration) {
        this.flightDuration = flightDuration;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value, so only its last occurrence is kept.
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flightDuration);
        dest.writeValue(additionalProperties);
    }

}
