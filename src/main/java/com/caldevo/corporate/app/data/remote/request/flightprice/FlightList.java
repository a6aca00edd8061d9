/*
 * Wraps the list of flights in the price request. Jackson maps it under the "Flight" key, and it
 * passes as a Parcelable. writeToParcel writes the list with writeList and then the
 * extra-properties map, and FlightListCreator reads them back in that order.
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
@JsonPropertyOrder({"Flight"})
public class FlightList implements Parcelable {

    @JsonProperty("Flight")
    List<Flight> flight = null;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public static final Creator<FlightList> CREATOR = new FlightListCreator();

    @JsonProperty("Flight")
    public List<Flight> getFlight() {
        return flight;
    }

    @JsonProperty("Flight")
    public void setFlight(List<Flight> flight) {
        this.flight = flight;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // writeList writes the size and then each Flight through writeValue. A null list is written as
    // size -1, and FlightListCreator then gives back an empty list, not null.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(flight);
        parcel.writeValue(additionalProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
