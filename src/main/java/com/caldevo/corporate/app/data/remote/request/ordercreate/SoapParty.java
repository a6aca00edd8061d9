/*
 * Combines the SoapSender and the SoapParticipants of a request under "Sender" and "Participants",
 * written in that order; SoapParticipants in turn leads down through SoapParticipant to the agency
 * participant.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Sender",
        "Participants"
})
public class SoapParty {

    @JsonProperty("Sender")
    private SoapSender sender;
    @JsonProperty("Participants")
    private SoapParticipants participants;

    @JsonProperty("Sender")
    public SoapSender getSender() {
        return sender;
    }

    @JsonProperty("Sender")
    public void setSender(SoapSender sender) {
        this.sender = sender;
    }

    @JsonProperty("Participants")
    public SoapParticipants getParticipants() {
        return participants;
    }

    @JsonProperty("Participants")
    public void setParticipants(SoapParticipants participants) {
        this.participants = participants;
    }

}
