/*
 * Holds a single SoapTravelAgencyParticipant under the key "TravelAgencyParticipant" and sits
 * between SoapParticipants and the agency details in the request tree; the key disappears from the
 * output while the field is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TravelAgencyParticipant"
})
public class SoapParticipant {

    @JsonProperty("TravelAgencyParticipant")
    private SoapTravelAgencyParticipant travelAgencyParticipant;

    @JsonProperty("TravelAgencyParticipant")
    public SoapTravelAgencyParticipant getTravelAgencyParticipant() {
        return travelAgencyParticipant;
    }

    @JsonProperty("TravelAgencyParticipant")
    public void setTravelAgencyParticipant(SoapTravelAgencyParticipant travelAgencyParticipant) {
        this.travelAgencyParticipant = travelAgencyParticipant;
    }

}
