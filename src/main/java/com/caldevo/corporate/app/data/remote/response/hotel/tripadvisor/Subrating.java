/*
 * Maps one sub-rating entry of the reply onto four String fields, name, localized_name, value and
 * rating_image_url, and each accessor pair shares its field's JSON key. No value is parsed, so the
 * score in value stays text and any arithmetic on it needs a parse by the caller.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One TripAdvisor sub-rating (e.g. Cleanliness) with its rating image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "localized_name",
        "value",
        "rating_image_url"
})
public class Subrating {

    @JsonProperty("name")
    private String name;
    @JsonProperty("localized_name")
    private String localizedName;
    // A missing value key leaves this null, and a parse of it then fails, so check it before
    // converting.
    @JsonProperty("value")
    private String value;
    // Held as a plain String with no URL check.
    @JsonProperty("rating_image_url")
    private String ratingImageUrl;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("localized_name")
    public String getLocalizedName() {
        return localizedName;
    }

    @JsonProperty("localized_name")
    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("rating_image_url")
    public String getRatingImageUrl() {
        return ratingImageUrl;
    }

    @JsonProperty("rating_image_url")
    public void setRatingImageUrl(String ratingImageUrl) {
        this.ratingImageUrl = ratingImageUrl;
    }

}
