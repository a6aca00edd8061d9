/*
 * Jackson bean for pickup details with a meeting point and a free-text description, both strings.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Where and how the driver meets the passenger.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "meetingPoint",
        "description"
})
public class TransferPickupInfo {

    // Uses the same JSON key as the meetingPoint field of the search Transfer class, but it is a
    // separate type. No code here links the two.
    @JsonProperty("meetingPoint")
    private String meetingPoint;
    // May be null when absent; it is neither trimmed nor length-checked.
    @JsonProperty("description")
    private String description;

    @JsonProperty("meetingPoint")
    public String getMeetingPoint() {
        return meetingPoint;
    }

    @JsonProperty("meetingPoint")
    public void setMeetingPoint(String meetingPoint) {
        this.meetingPoint = meetingPoint;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

}
