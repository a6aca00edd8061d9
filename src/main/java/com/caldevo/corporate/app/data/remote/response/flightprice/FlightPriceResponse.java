/*
 * Outer envelope of the flight price reply: the JSON root holds one key, FlightPriceRS, bound to a
 * FlightPriceRS object, while any sibling keys are kept in additionalProperties. A Parcel carries
 * the inner object first and the extra map second, and createFromParcel must read them in that
 * order.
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
@JsonPropertyOrder("FlightPriceRS")
public class FlightPriceResponse implements Parcelable {

    public static final Parcelable.Creator<FlightPriceResponse> CREATOR = new Parcelable.Creator<FlightPriceResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightPriceResponse createFromParcel(Parcel in) {
            FlightPriceResponse instance = new FlightPriceResponse();
            // readValue rebuilds the nested FlightPriceRS through that class's own CREATOR, which
            // reads its eight values in turn, so the whole reply comes back from this one call.
            instance.flightPriceRS = ((FlightPriceRS) in.readValue((FlightPriceRS.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightPriceResponse[] newArray(int size) {
            return (new FlightPriceResponse[size]);
        }

    };
    @JsonProperty("FlightPriceRS")
    FlightPriceRS flightPriceRS;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("FlightPriceRS")
    public FlightPriceRS getFlightPriceRS() {
        return flightPriceRS;
    }

    /**
     * Replaces the inner reply as a whole; setting it to null leaves the key out of serialized
     * output because of NON_NULL.
     */
    @JsonProperty("FlightPriceRS")
    public void setFlightPriceRS(FlightPriceRS flightPriceRS) {
        this.flightPriceRS = flightPriceRS;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flightPriceRS);
        dest.writeValue(additionalProperties);
    }

}
