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

    @JsonProperty("airportCode")
    private String airportCode;
    @JsonProperty("label")
    private String label;
    @JsonProperty("countryCode")
    private String coutryCode;

    @JsonProperty("airportCode")
    public String getAirportCode() {
        return airportCode;
    }

    @JsonProperty("airportCode")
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

    @JsonProperty("countryCode")
    public String getCoutryCode() {
        return coutryCode;
    }

    @JsonProperty("countryCode")
    public void setCoutryCode(String coutryCode) {
        this.coutryCode = coutryCode;
    }
}
