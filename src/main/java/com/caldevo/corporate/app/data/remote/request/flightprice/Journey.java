/*
 * Carries a single Time string for a journey, which Jackson reads and writes as the property Time.
 * Any other JSON properties are kept in additionalProperties and written back out. writeToParcel
 * writes the time and then the map, and JourneyCreator reads them in that order.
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
        "Time"
})
public class Journey implements Parcelable {

    // Kept as the raw string from the JSON; nothing here parses it or checks its format.
    @JsonProperty("Time")
    String time;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("Time")
    public String getTime() {
        return time;
    }

    @JsonProperty("Time")
    public void setTime(String time) {
        this.time = time;
    }


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The time must go before the map because JourneyCreator reads by position.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(time);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Journey> CREATOR = new JourneyCreator();

}
