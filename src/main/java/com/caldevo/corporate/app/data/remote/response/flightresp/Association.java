/*
 * Models one association from a flight response: the traveler it concerns and the flights it
 * applies to. Jackson maps the AssociatedTraveler and ApplicableFlight JSON properties onto the
 * two fields and skips nulls on output. The @Parcel annotation lets its wrapper copy both fields
 * by name into an Android Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@JsonPropertyOrder({
    "AssociatedTraveler",
    "ApplicableFlight"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class Association {

    // The parcel wrapper reads and writes this field and applicableFlight through these exact
    // field-name strings.
    @JsonProperty("AssociatedTraveler")
    private AssociatedTraveler associatedTraveler;
    @JsonProperty("ApplicableFlight")
    private List<ApplicableFlight> applicableFlight;

    // The parcel wrapper needs this no-argument constructor, because it creates an empty instance
    // before injecting fields.
    public Association(){

    }

    // Builds an association whose flight list holds one new, empty ApplicableFlight and leaves the
    // traveler null.
    public Association(String flights){
        List<ApplicableFlight> applicableFlights = new ArrayList<>();
        ApplicableFlight applicableFlight = new ApplicableFlight();
        applicableFlights.add(applicableFlight);
        this.applicableFlight = applicableFlights;
    }

    /**
     * 
     * @return
     *     The associatedTraveler
     */
    @JsonProperty("AssociatedTraveler")
    public AssociatedTraveler getAssociatedTraveler() {
        return associatedTraveler;
    }

    /**
     * 
     * @param associatedTraveler
     *     The AssociatedTraveler
     */
    @JsonProperty("AssociatedTraveler")
    public void setAssociatedTraveler(AssociatedTraveler associatedTraveler) {
        this.associatedTraveler = associatedTraveler;
    }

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
