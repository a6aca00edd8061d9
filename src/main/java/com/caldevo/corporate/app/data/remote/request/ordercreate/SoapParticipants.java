/*
 * Wraps exactly one SoapParticipant under the key "Participant" and is itself held by SoapParty,
 * forming the Party, Participants, Participant chain.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Participant"
})
public class SoapParticipants {

    @JsonProperty("Participant")
    private SoapParticipant participant;

    @JsonProperty("Participant")
    public SoapParticipant getParticipant() {
        return participant;
    }

    @JsonProperty("Participant")
    public void setParticipant(SoapParticipant participant) {
        this.participant = participant;
    }

}
