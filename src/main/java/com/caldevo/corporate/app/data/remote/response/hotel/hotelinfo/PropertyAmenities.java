/*
 * Wraps the JSON array under "PropertyAmenity" into a list of PropertyAmenity objects, one per
 * amenity.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The amenities of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "PropertyAmenity"
})
public class PropertyAmenities {

    // The list is null when the key is missing, so iterating without a check throws
    // NullPointerException; an empty array binds to an empty list.
    @JsonProperty("PropertyAmenity")
    private List<PropertyAmenity> propertyAmenity;

    @JsonProperty("PropertyAmenity")
    public List<PropertyAmenity> getPropertyAmenity() {
        return propertyAmenity;
    }

    @JsonProperty("PropertyAmenity")
    public void setPropertyAmenity(List<PropertyAmenity> propertyAmenity) {
        this.propertyAmenity = propertyAmenity;
    }

}
