/*
 * Holds the TravelerReferences string of an associated traveler, bound to JSON by Jackson with
 * null fields omitted on output, and made parcelable through @Parcel, whose wrapper reads and
 * writes travelerReferences by field name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
    "TravelerReferences"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class AssociatedTraveler {

    // Keep the field name travelerReferences: the parcel wrapper gets and sets it by that string.
    @JsonProperty("TravelerReferences")
    private String travelerReferences;

    /**
     * 
     * @return
     *     The travelerReferences
     */
    @JsonProperty("TravelerReferences")
    public String getTravelerReferences() {
        return travelerReferences;
    }

    /**
     * 
     * @param travelerReferences
     *     The TravelerReferences
     */
    @JsonProperty("TravelerReferences")
    public void setTravelerReferences(String travelerReferences) {
        this.travelerReferences = travelerReferences;
    }

}
