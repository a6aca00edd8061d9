/*
 * Wraps a single string sent under the JSON key NAC, plus any unknown keys, and can be passed
 * between Android components as a Parcel. Jackson reads and writes NAC through the annotated
 * accessors, while the any-setter and any-getter carry extra keys through a round trip.
 * writeToParcel stores the string and then the map, and CREATOR reads them back in that order.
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
@JsonPropertyOrder("NAC")
public class Position implements Parcelable {

    /**
     * Stays null unless set; because the class uses NON_NULL, a null value is left out of the JSON
     * entirely.
     */
    @JsonProperty("NAC")
    String nAC;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Position() {
    }

    @JsonProperty("NAC")
    public String getNAC() {
        return nAC;
    }

    @JsonProperty("NAC")
    public void setNAC(String nAC) {
        this.nAC = nAC;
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
        dest.writeValue(nAC);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel source) {
            Position position = new Position();
            // A null string written by writeValue reads back as null here, not as an empty string.
            position.nAC = (String) source.readValue(String.class.getClassLoader());
            position.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return position;
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
