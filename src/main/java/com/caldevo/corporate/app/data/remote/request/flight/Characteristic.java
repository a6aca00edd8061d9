package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Characteristic of the NDC air shopping request (AirShoppingRQ) that the REST search
 * sends; Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Characteristic {

    @JsonProperty("nonStopPreferences")
    private String nonStopPreferences;

    @JsonProperty("nonStopPreferences")
    public String getNonStopPreferences() {
        return nonStopPreferences;
    }

    @JsonProperty("nonStopPreferences")
    public void setNonStopPreferences(String nonStopPreferences) {
        this.nonStopPreferences = nonStopPreferences;
    }

}
