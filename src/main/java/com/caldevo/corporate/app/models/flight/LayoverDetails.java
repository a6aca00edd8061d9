/*
 * Holds stop information for a flight: a text label, an int count of stops and a layover duration
 * string. Jackson binds these to JSON, and LayoverDetails$$Parcelable parcels them field by field.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Stops of a flight: the count and its label ("Non Stop", "1 Stop", ...) and the layover duration.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoverDetails {

    @JsonProperty("numberOfStops")
    private String numberOfStops;
    /**
     * numStops is a primitive int, so a missing JSON key leaves it at 0 and NON_NULL never omits
     * it from output; numberOfStops is not derived from it, so the two can disagree.
     */
    @JsonProperty("numStops")
    private int numStops;
    @JsonProperty("layoverDuration")
    private String layoverDuration;

    @JsonProperty("numberOfStops")
    public String getNumberOfStops() {
        return numberOfStops;
    }

    @JsonProperty("numberOfStops")
    public void setNumberOfStops(String numberOfStops) {
        this.numberOfStops = numberOfStops;
    }

    @JsonProperty("numStops")
    public int getNumStops() {
        return numStops;
    }

    @JsonProperty("numStops")
    public void setNumStops(int numStops) {
        this.numStops = numStops;
    }

    @JsonProperty("layoverDuration")
    public String getLayoverDuration() {
        return layoverDuration;
    }

    @JsonProperty("layoverDuration")
    public void setLayoverDuration(String layoverDuration) {
        this.layoverDuration = layoverDuration;
    }

}
