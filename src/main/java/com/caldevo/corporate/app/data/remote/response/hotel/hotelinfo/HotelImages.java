/*
 * Wraps the JSON array under the key "HotelImage" (capital H, singular) into a list of HotelImage
 * objects.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The photos of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelImage"
})
public class HotelImages {

    // The list is null, not empty, when the key is missing. The setter keeps the caller's list
    // instance and the getter hands back that same instance, so changes made through either are
    // shared.
    @JsonProperty("HotelImage")
    private List<HotelImage> hotelImage;

    @JsonProperty("HotelImage")
    public List<HotelImage> getHotelImage() {
        return hotelImage;
    }

    @JsonProperty("HotelImage")
    public void setHotelImage(List<HotelImage> hotelImage) {
        this.hotelImage = hotelImage;
    }

}
