/*
 * Maps one JSON object of an age band onto a mutable bean. Jackson fills it through the annotated
 * setters and reads it back through the getters, so the same class serves both parsing and
 * sending. When reading, keys that are not listed are skipped. When writing, null fields are left
 * out and the rest follow the property-order list.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * An age band of a "viator" activity (Adult, Child...): its ages, per-person price and the count
 * the user chose.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "description",
        "pluralDescription",
        "ageFrom",
        "ageTo",
        "markupPrice",
        "count"
})
public class AgeBands {

    @JsonProperty("description")
    private String description;
    @JsonProperty("pluralDescription")
    private String pluralDescription;
    // ageFrom and ageTo are boxed, so an absent key stays null rather than turning into 0, and
    // callers must check for null before unboxing either one.
    @JsonProperty("ageFrom")
    private Integer ageFrom;
    @JsonProperty("ageTo")
    private Integer ageTo;
    @JsonProperty("markupPrice")
    private Double markupPrice;
    // Because it is a primitive, a missing key reads as 0. NON_NULL never drops a primitive, so it
    // is always written, e.g. {"count":0}.
    @JsonProperty("count")
    private int count;

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("pluralDescription")
    public String getPluralDescription() {
        return pluralDescription;
    }

    @JsonProperty("pluralDescription")
    public void setPluralDescription(String pluralDescription) {
        this.pluralDescription = pluralDescription;
    }

    @JsonProperty("ageFrom")
    public Integer getAgeFrom() {
        return ageFrom;
    }

    @JsonProperty("ageFrom")
    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    @JsonProperty("ageTo")
    public Integer getAgeTo() {
        return ageTo;
    }

    @JsonProperty("ageTo")
    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    @JsonProperty("count")
    public void setCount(int count) {
        this.count = count;
    }
}
