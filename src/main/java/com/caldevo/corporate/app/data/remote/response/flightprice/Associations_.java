/*
 * Maps a JSON Associations object that holds only an ApplicableFlight_ onto a Parcelable Java
 * object. It differs from Associations by having no traveler and by using the underscore flight
 * type with its extra reference strings. Jackson sets the flight through the annotated setter and
 * stores other properties via setAdditionalProperty. A parcel holds the nested flight and then the
 * extras map, read back in that order by CREATOR.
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
@JsonPropertyOrder("ApplicableFlight")
public class Associations_ implements Parcelable {

    public static final Creator<Associations_> CREATOR = new Creator<Associations_>() {


        // Reads follow writeToParcel: nested flight first, then extras.
        public Associations_ createFromParcel(Parcel in) {
            Associations_ instance = new Associations_();
            // The class loader lets the parcel find ApplicableFlight_'s CREATOR, which reads the
            // segment reference, the two reference strings and its own extras.
            instance.applicableFlight = ((ApplicableFlight_) in.readValue((ApplicableFlight_.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public Associations_[] newArray(int size) {
            return (new Associations_[size]);
        }

    };
    @JsonProperty("ApplicableFlight")
    ApplicableFlight_ applicableFlight;
    /**
     * Collects unknown JSON properties, which are written after ApplicableFlight on output.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Associations_() {
    }

    @JsonProperty("ApplicableFlight")
    public ApplicableFlight_ getApplicableFlight() {
        return applicableFlight;
    }

    @JsonProperty("ApplicableFlight")
    public void setApplicableFlight(ApplicableFlight_ applicableFlight) {
        this.applicableFlight = applicableFlight;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A duplicate name keeps only its last value.
        this.additionalProperties.put(name, value);
    }

    /**
     * Must write in the order CREATOR reads. Map values must be types Parcel can marshal.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(applicableFlight);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}
