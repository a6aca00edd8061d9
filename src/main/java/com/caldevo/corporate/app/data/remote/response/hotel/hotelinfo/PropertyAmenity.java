/*
 * Binds one amenity object whose only key, amenity, holds its label as free text.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One amenity of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "amenity"
})
public class PropertyAmenity {

    // Null when the object lacks the key. Duplicate labels across entries are kept as they arrive,
    // since the wrapping list does no filtering.
    @JsonProperty("amenity")
    private String amenity;

    @JsonProperty("amenity")
    public String getAmenity() {
        return amenity;
    }

    @JsonProperty("amenity")
    public void setAmenity(String amenity) {
        this.amenity = amenity;
    }

}
