/*
 * A Jackson-mapped wrapper for the AnonymousTraveler array of a flight response, with null left
 * out when writing. It is marked for Parceler so AnonymousTravelerList$$Parcelable can copy the
 * list and its travelers through a Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "AnonymousTraveler"
})
public class AnonymousTravelerList {

    @JsonProperty("AnonymousTraveler")
    private List<AnonymousTraveler> anonymousTraveler;

    public List<AnonymousTraveler> getAnonymousTraveler() {
        return anonymousTraveler;
    }

    public void setAnonymousTraveler(List<AnonymousTraveler> anonymousTraveler) {
        this.anonymousTraveler = anonymousTraveler;
    }

}
