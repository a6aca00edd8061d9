/*
 * Maps a JSON Associations object that links an AssociatedTraveler to an ApplicableFlight, and
 * carries it through Android parcels. Jackson builds both nested objects through the annotated
 * setters and stores any other property via setAdditionalProperty. On output the traveler comes
 * first, then the flight, then the extras, with nulls omitted. Parcelling writes the traveler, the
 * flight and the map in that order. Each nested object is written by its own writeToParcel and
 * rebuilt by its own CREATOR, so a change in either nested class changes what this parcel holds.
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
@JsonPropertyOrder({
        "AssociatedTraveler",
        "ApplicableFlight"
})
public class Associations implements Parcelable {

    public static final Creator<Associations> CREATOR = new Creator<Associations>() {


        // Rebuilds the instance by reading in the same order writeToParcel wrote: traveler,
        // flight, extras.
        public Associations createFromParcel(Parcel in) {
            Associations instance = new Associations();
            // readValue needs the class loader to find AssociatedTraveler's CREATOR; a nested null
            // comes back as null.
            instance.associatedTraveler = ((AssociatedTraveler) in.readValue((AssociatedTraveler.class.getClassLoader())));
            // Same pattern for ApplicableFlight, whose own CREATOR then reads its segment
            // reference and extras.
            instance.applicableFlight = ((ApplicableFlight) in.readValue((ApplicableFlight.class.getClassLoader())));
            instance.additionalProperties = ((Map) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public Associations[] newArray(int size) {
            return (new Associations[size]);
        }

    };
    @JsonProperty("AssociatedTraveler")
    AssociatedTraveler associatedTraveler;
    @JsonProperty("ApplicableFlight")
    ApplicableFlight applicableFlight;
    // Any JSON property other than the two typed ones is kept here, in addition to the extras each
    // nested object keeps for itself.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Associations() {
    }

    @JsonProperty("AssociatedTraveler")
    public AssociatedTraveler getAssociatedTraveler() {
        return associatedTraveler;
    }

    @JsonProperty("AssociatedTraveler")
    public void setAssociatedTraveler(AssociatedTraveler associatedTraveler) {
        this.associatedTraveler = associatedTraveler;
    }

    @JsonProperty("ApplicableFlight")
    public ApplicableFlight getApplicableFlight() {
        return applicableFlight;
    }

    @JsonProperty("ApplicableFlight")
    public void setApplicableFlight(ApplicableFlight applicableFlight) {
        this.applicableFlight = applicableFlight;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so a caller's edits are written out later.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

    // Both nested objects must be Parcelable for writeValue to store them. The write order must
    // match CREATOR.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(associatedTraveler);
        dest.writeValue(applicableFlight);
        dest.writeValue(additionalProperties);
    }

    // No file descriptors are carried, hence zero.
    public int describeContents() {
        return 0;
    }

}
