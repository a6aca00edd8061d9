/*
 * Wraps the list of ticket options under the single key ticketAvailabilityMode, which puts one
 * object level between the parent and the array in the JSON.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The ticket modes (packages) of an activity.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "ticketAvailabilityMode"
})
public class TicketAvailabilityModes {

    // Null when the key is missing and empty when the array is empty, so callers choosing an
    // option must handle both before indexing.
    @JsonProperty("ticketAvailabilityMode")
    private List<TicketAvailabilityMode> ticketAvailabilityMode;

    @JsonProperty("ticketAvailabilityMode")
    public List<TicketAvailabilityMode> getTicketAvailabilityMode() {
        return ticketAvailabilityMode;
    }

    @JsonProperty("ticketAvailabilityMode")
    public void setTicketAvailabilityMode(List<TicketAvailabilityMode> ticketAvailabilityMode) {
        this.ticketAvailabilityMode = ticketAvailabilityMode;
    }
}
