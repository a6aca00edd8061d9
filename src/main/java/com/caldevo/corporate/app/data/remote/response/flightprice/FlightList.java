/*
 * Wraps a single Flight object, not an array, under the JSON key Flight. Any other keys are
 * gathered into additionalProperties by Jackson's any-setter, so the any-getter writes them back
 * out. For Parcel transport, writeToParcel and CREATOR handle the Flight first and the extra map
 * second, and both must keep that order.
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

/**
 * NON_NULL drops a null flight from serialized output instead of writing Flight as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Flight")
public class FlightList implements Parcelable {

    public static final Parcelable.Creator<FlightList> CREATOR = new Parcelable.Creator<FlightList>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightList createFromParcel(Parcel in) {
            FlightList instance = new FlightList();
            instance.flight = ((Flight) in.readValue((Flight.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightList[] newArray(int size) {
            return (new FlightList[size]);
        }

    };
    @JsonProperty("Flight")
    Flight flight;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("Flight")
    public Flight getFlight() {
        return flight;
    }

    @JsonProperty("Flight")
    public void setFlight(Flight flight) {
        this.flight = flight;
    }

    /**
     * Returns the live map, not a copy, so changes made by a caller show up in the next
     * serialization and in writeToParcel.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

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
        dest.writeValue(flight);
        dest.writeValue(additionalProperties);
    }

}
