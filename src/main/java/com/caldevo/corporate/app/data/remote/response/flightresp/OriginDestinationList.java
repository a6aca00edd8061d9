/*
 * Holds the "OriginDestination" JSON array, which Jackson binds through the annotated accessors
 * and Parceler makes parcelable. The field stays null until it is set or deserialized, and while
 * it is null the NON_NULL inclusion leaves it out of serialized JSON.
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
    "OriginDestination"
})
public class OriginDestinationList {

    @JsonProperty("OriginDestination")
    private List<OriginDestination> originDestination = null;

    @JsonProperty("OriginDestination")
    public List<OriginDestination> getOriginDestination() {
        return originDestination;
    }

    @JsonProperty("OriginDestination")
    public void setOriginDestination(List<OriginDestination> originDestination) {
        this.originDestination = originDestination;
    }

}
