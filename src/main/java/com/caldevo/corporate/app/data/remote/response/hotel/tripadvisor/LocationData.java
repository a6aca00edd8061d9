/*
 * Carries the id and name of one matched location as read from JSON. Each field is bound to its
 * snake_case key through the annotations on both the field and its accessors. Unknown keys are
 * skipped on read and null fields are dropped on write.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One TripAdvisor location matched for a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "location_id",
        "name"
})
public class LocationData {

    // Typed as String, so a numeric id in the JSON is read as its text form.
    @JsonProperty("location_id")
    private String locationId;
    @JsonProperty("name")
    private String name;

    @JsonProperty("location_id")
    public String getLocationId() {
        return locationId;
    }

    @JsonProperty("location_id")
    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
