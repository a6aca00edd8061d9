/*
 * Holds five free-text blocks of a hotel description exactly as Jackson binds them from JSON,
 * without parsing or cleaning the HTML they carry. Each value sits in a private String reached
 * through a getter and setter pair. The field, the getter and the setter all carry the same
 * @JsonProperty key, so the JSON name stays fixed even if the Java names change. On read, keys the
 * class does not declare are skipped; on write, null fields are left out and the rest follow the
 * order listed above.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Texts about a hotel (HTML): area, rooms, property description, check-in instructions and
 * property information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "areaInformation",
        "roomInformation",
        "propertyDescription",
        "checkInInstructions",
        "propertyInformation"
})
public class HotelDetails {

    // Every field is null until the JSON supplies its key, so a caller must handle a missing block
    // before showing it.
    @JsonProperty("areaInformation")
    private String areaInformation;
    @JsonProperty("roomInformation")
    private String roomInformation;
    @JsonProperty("propertyDescription")
    private String propertyDescription;
    @JsonProperty("checkInInstructions")
    private String checkInInstructions;
    @JsonProperty("propertyInformation")
    private String propertyInformation;

    @JsonProperty("areaInformation")
    public String getAreaInformation() {
        return areaInformation;
    }

    @JsonProperty("areaInformation")
    public void setAreaInformation(String areaInformation) {
        // The setter stores the text as given, so any HTML markup stays in the string for whatever
        // view renders it.
        this.areaInformation = areaInformation;
    }

    @JsonProperty("roomInformation")
    public String getRoomInformation() {
        return roomInformation;
    }

    @JsonProperty("roomInformation")
    public void setRoomInformation(String roomInformation) {
        this.roomInformation = roomInformation;
    }

    @JsonProperty("propertyDescription")
    public String getPropertyDescription() {
        return propertyDescription;
    }

    @JsonProperty("propertyDescription")
    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }

    @JsonProperty("checkInInstructions")
    public String getCheckInInstructions() {
        return checkInInstructions;
    }

    @JsonProperty("checkInInstructions")
    public void setCheckInInstructions(String checkInInstructions) {
        this.checkInInstructions = checkInInstructions;
    }

    @JsonProperty("propertyInformation")
    public String getPropertyInformation() {
        return propertyInformation;
    }

    @JsonProperty("propertyInformation")
    public void setPropertyInformation(String propertyInformation) {
        this.propertyInformation = propertyInformation;
    }

}
