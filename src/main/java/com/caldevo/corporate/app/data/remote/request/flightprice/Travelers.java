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

/**
 * This holds a single Traveler under "Traveler". Other keys go into additionalProperties and are
 * written back out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Traveler"
})
public class Travelers implements Parcelable
{

    @JsonProperty("Traveler")
    Traveler traveler;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The traveler
     */
    @JsonProperty("Traveler")
    public Traveler getTraveler() {
        return traveler;
    }

    /**
     *
     * @param traveler
     *     The Traveler
     */
    @JsonProperty("Traveler")
    public void setTraveler(Traveler traveler) {
        this.traveler = traveler;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key replaces the earlier value in the map.
        this.additionalProperties.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order must match Travelers$1: traveler, then the map.
        dest.writeValue(traveler);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<Travelers> CREATOR = new Travelers$1();

}
