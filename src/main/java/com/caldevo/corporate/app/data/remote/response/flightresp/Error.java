package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Error of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Error {

    @JsonProperty("ShortText")
    private String shortText;

    @JsonProperty("ShortText")
    public String getShortText() {
        return shortText;
    }

    @JsonProperty("ShortText")
    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

}
