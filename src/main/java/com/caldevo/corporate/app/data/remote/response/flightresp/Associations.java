/*
 * Holds the ApplicableFlight list of a flight response's associations, mapped from the JSON
 * ApplicableFlight property by Jackson with nulls omitted on output, and made parcelable by
 * @Parcel through a wrapper that reads and writes the applicableFlight field by name.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
    "ApplicableFlight"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class Associations {

    // Renaming this field breaks the parcel wrapper, which looks it up by the string
    // applicableFlight.
    @JsonProperty("ApplicableFlight")
    private List<ApplicableFlight> applicableFlight;

    /**
     * 
     * @return
     *     The applicableFlight
     */
    public List<ApplicableFlight> getApplicableFlight() {
        return applicableFlight;
    }

    /**
     * 
     * @param applicableFlight
     *     The ApplicableFlight
     */
    public void setApplicableFlight(List<ApplicableFlight> applicableFlight) {
        this.applicableFlight = applicableFlight;
    }

}
