/*
 * Binds one question row: a label and an answer as Strings, an answered flag, and a list of
 * language entries. It writes them back in the listed order with null fields left out. Because it
 * is mutable and serializes with the same keys it parses, it can be read from a response, changed
 * through its setters and written back.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * A question the supplier needs answered for the booking (e.g. dietary needs): its label, the
 * answer, whether it was answered, and the tour languages to choose from.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "name",
        "value",
        "serviceValueFlag",
        "tourLanguages"
})
public class ServiceDetail {

    @JsonProperty("name")
    private String name;
    @JsonProperty("value")
    private String value;
    // A boxed Boolean that is null when the key is missing, so an unguarded unboxing such as if
    // (getServiceValueFlag()) throws NullPointerException.
    @JsonProperty("serviceValueFlag")
    private Boolean serviceValueFlag;
    // Null when the JSON offers no language list. Otherwise each element is a TourLanguages object
    // wrapping one language string.
    @JsonProperty("tourLanguages")
    private List<TourLanguages> tourLanguages;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("serviceValueFlag")
    public Boolean getServiceValueFlag() {
        return serviceValueFlag;
    }

    @JsonProperty("serviceValueFlag")
    public void setServiceValueFlag(Boolean serviceValueFlag) {
        this.serviceValueFlag = serviceValueFlag;
    }

    @JsonProperty("tourLanguages")
    public List<TourLanguages> getTourLanguages() {
        return tourLanguages;
    }

    @JsonProperty("tourLanguages")
    public void setTourLanguages(List<TourLanguages> tourLanguages) {
        this.tourLanguages = tourLanguages;
    }
}
