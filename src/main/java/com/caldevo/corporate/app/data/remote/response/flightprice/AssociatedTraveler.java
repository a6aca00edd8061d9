/*
 * Maps a JSON object whose TravelerReferences value is a single string onto a Parcelable Java
 * object, with any other properties kept in a map. Jackson sets the typed field by name and routes
 * unknown names to setAdditionalProperty. Output writes TravelerReferences first, then the extras,
 * omitting nulls. The parcel holds the string and then the map, and CREATOR reads them in that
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
@JsonPropertyOrder("TravelerReferences")
public class AssociatedTraveler implements Parcelable {

    public static final Creator<AssociatedTraveler> CREATOR = new Creator<AssociatedTraveler>() {


        // Reads must follow writeToParcel's order: string first, then map.
        public AssociatedTraveler createFromParcel(Parcel in) {
            AssociatedTraveler instance = new AssociatedTraveler();
            instance.travelerReferences = ((String) in.readValue((String.class.getClassLoader())));
            // The map cast is unchecked. Parcel gives back a plain map whose entries are whatever
            // was written.
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public AssociatedTraveler[] newArray(int size) {
            return (new AssociatedTraveler[size]);
        }

    };
    /**
     * Kept as one String exactly as received; nothing here splits it into separate references.
     */
    @JsonProperty("TravelerReferences")
    String travelerReferences;
    /**
     * Unknown JSON properties collect here and are written back after TravelerReferences.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public AssociatedTraveler() {
    }

    @JsonProperty("TravelerReferences")
    public String getTravelerReferences() {
        return travelerReferences;
    }

    @JsonProperty("TravelerReferences")
    public void setTravelerReferences(String travelerReferences) {
        this.travelerReferences = travelerReferences;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Callers receive the live map, so their edits affect later output.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Duplicate names keep the last value given.
        this.additionalProperties.put(name, value);
    }

    /**
     * Map values must be types Parcel.writeValue supports, or writing throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(travelerReferences);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
