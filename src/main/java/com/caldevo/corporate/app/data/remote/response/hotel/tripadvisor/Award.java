/*
 * Binds one award entry: a display name, a year and a nested images object.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One TripAdvisor award of a hotel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "display_name",
        "year",
        "images"
})
public class Award {

    @JsonProperty("display_name")
    private String displayName;
    // year stays a String, so sorting awards by it as text matches numeric order only while every
    // value has the same number of digits; parse it for a reliable order.
    @JsonProperty("year")
    private String year;
    // The nested object is bound by the Images class and is null when the entry has no images key.
    @JsonProperty("images")
    private Images images;

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty("year")
    public String getYear() {
        return year;
    }

    @JsonProperty("year")
    public void setYear(String year) {
        this.year = year;
    }

    @JsonProperty("images")
    public Images getImages() {
        return images;
    }

    @JsonProperty("images")
    public void setImages(Images images) {
        this.images = images;
    }

}
