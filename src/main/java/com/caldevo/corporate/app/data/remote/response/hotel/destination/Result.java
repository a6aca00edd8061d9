/*
 * Jackson data holder for one destination entry with five string keys: label, city_id, flag,
 * location and country. Only city_id is renamed, to cityId; the others keep their JSON names, and
 * any other key is ignored on read.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.destination;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One destination found by text: its label, city id, country code (flag) and location text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "label",
        "city_id",
        "flag",
        "location",
        "country"
})
public class Result {

    @JsonProperty("label")
    private String label;
    // The city id is kept as text; a numeric id in the JSON becomes its digits as a string.
    @JsonProperty("city_id")
    private String cityId;
    // flag and country are separate keys, both plain strings, and nothing here checks that they
    // agree.
    @JsonProperty("flag")
    private String flag;
    // location is free text; nothing is split or parsed from it here.
    @JsonProperty("location")
    private String location;
    @JsonProperty("country")
    private String country;

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("city_id")
    public String getCityId() {
        return cityId;
    }

    @JsonProperty("city_id")
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @JsonProperty("flag")
    public String getFlag() {
        return flag;
    }

    @JsonProperty("flag")
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

}
