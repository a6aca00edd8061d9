/*
 * Binds one airport entry from snake_case keys to camelCase fields: airport_code to airportCode
 * and country_code to coutryCode. The annotations carry the JSON names. Renaming a field or
 * accessor does not change the wire key, but editing an annotation does.
 */
package com.caldevo.corporate.app.data.remote.response.airport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One airport of the airport list: code, display label ("City - Airport name") and country code.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("airport_code")
    private String airportCode;
    @JsonProperty("label")
    private String label;
    /**
     * The JSON key is country_code, while the getter and setter use the field's spelling, so
     * callers must write getCoutryCode and setCoutryCode.
     */
    @JsonProperty("country_code")
    private String coutryCode;

    @JsonProperty("airport_code")
    public String getAirportCode() {
        return airportCode;
    }

    @JsonProperty("airport_code")
    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("country_code")
    public String getCoutryCode() {
        return coutryCode;
    }

    @JsonProperty("country_code")
    public void setCoutryCode(String coutryCode) {
        this.coutryCode = coutryCode;
    }
}
