/*
 * Wraps the top-level "data" array into a list of LocationData entries.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Answer of the TripAdvisor location mapper: the locations matching a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "data"
})
public class HotelLocationId {

    // The list is null when the key is missing and empty for an empty array. Code taking the first
    // match must check both before calling get(0), which throws IndexOutOfBoundsException on an
    // empty list.
    @JsonProperty("data")
    private List<LocationData> data;

    @JsonProperty("data")
    public List<LocationData> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<LocationData> data) {
        this.data = data;
    }

}
