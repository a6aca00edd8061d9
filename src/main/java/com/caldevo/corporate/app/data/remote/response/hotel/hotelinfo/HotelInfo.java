/*
 * Top-level object for a hotel description reply, built from four nested parts that Jackson binds
 * from capitalised keys: HotelSummary, HotelDetails, PropertyAmenities and HotelImages. Each part
 * is its own class in this package and each one ignores unknown keys, so a reply with extra fields
 * still binds. Any part whose key is absent stays null, so code walking down the tree, for example
 * getHotelImages().getHotelImage(), must check each level.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of getDescription: the hotel summary, texts, amenities and photos.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HotelSummary",
        "HotelDetails",
        "PropertyAmenities",
        "HotelImages"
})
public class HotelInfo {

    // The JSON keys start with a capital letter while the Java fields do not; the annotation is
    // what joins them.
    @JsonProperty("HotelSummary")
    private HotelSummary hotelSummary;
    @JsonProperty("HotelDetails")
    private HotelDetails hotelDetails;
    @JsonProperty("PropertyAmenities")
    private PropertyAmenities propertyAmenities;
    @JsonProperty("HotelImages")
    private HotelImages hotelImages;

    @JsonProperty("HotelSummary")
    public HotelSummary getHotelSummary() {
        return hotelSummary;
    }

    @JsonProperty("HotelSummary")
    public void setHotelSummary(HotelSummary hotelSummary) {
        this.hotelSummary = hotelSummary;
    }

    @JsonProperty("HotelDetails")
    public HotelDetails getHotelDetails() {
        return hotelDetails;
    }

    @JsonProperty("HotelDetails")
    public void setHotelDetails(HotelDetails hotelDetails) {
        this.hotelDetails = hotelDetails;
    }

    @JsonProperty("PropertyAmenities")
    public PropertyAmenities getPropertyAmenities() {
        return propertyAmenities;
    }

    @JsonProperty("PropertyAmenities")
    public void setPropertyAmenities(PropertyAmenities propertyAmenities) {
        this.propertyAmenities = propertyAmenities;
    }

    @JsonProperty("HotelImages")
    public HotelImages getHotelImages() {
        return hotelImages;
    }

    @JsonProperty("HotelImages")
    public void setHotelImages(HotelImages hotelImages) {
        this.hotelImages = hotelImages;
    }

}
