/*
 * Carries a flight duration as a Jackson bean that is also Parcelable. FlightDetailCreator reads
 * back the duration and then the extra-properties map, in the order writeToParcel writes them.
 * JSON keys without a declared field go into additionalProperties and are written back out as
 * top-level keys.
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
@JsonPropertyOrder({"FlightDuration"})
public class FlightDetail implements Parcelable {

    @JsonProperty("FlightDuration")
    FlightDuration flightDuration;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public static final Creator<FlightDetail> CREATOR = new FlightDetailCreator();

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
        this.additionalProperties.put(name, value);
    }

    // flightDuration goes through writeValue, so it must be a type Parcel accepts, such as a
    // Parcelable. A null duration is written as a null tag and reads back as null.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(flightDuration);
        parcel.writeValue(additionalProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
