/*
 * Holds a cabin designator and a content string for one marketing name, bound to the JSON keys
 * CabinDesignator and content. Null fields are left out of JSON output. The Parcel annotation lets
 * MarketingName$$Parcelable copy both private fields across a Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "CabinDesignator",
        "content"
})

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)

@Parcel
public class MarketingName {

    @JsonProperty("CabinDesignator")
    private String cabinDesignator;
    @JsonProperty("content")
    private String content;

    // MarketingName$$Parcelable.read calls this empty constructor and then sets fields by
    // reflection, so removing it breaks unparceling.
    public MarketingName() {
    }

    public MarketingName(String content) {
        this.content = content;
    }

    @JsonProperty("CabinDesignator")
    public String getCabinDesignator() {
        return cabinDesignator;
    }

    @JsonProperty("CabinDesignator")
    public void setCabinDesignator(String cabinDesignator) {
        this.cabinDesignator = cabinDesignator;
    }

    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

}
