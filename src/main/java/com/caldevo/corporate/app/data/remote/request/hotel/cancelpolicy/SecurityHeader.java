/*
 * Holds the three credentials as strings, each under the key named in the order list, with agent
 * first. SearchById and HotelBlockRequest nest it under SecurityHeader, and a credential left null
 * is omitted from the JSON rather than sent as null.
 */
package com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Security header of the hotel (and activity) Java requests: agent name, API key and secret key,
 * filled by RequestMain.generateHotelSecurity from DynData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "agent",
        "apiKey",
        "secretKey"
})
public class SecurityHeader {

    @JsonProperty("agent")
    private String agent;
    @JsonProperty("apiKey")
    private String apiKey;
    // The secret key is held as plain text in this object and written into the request body like
    // any other field.
    @JsonProperty("secretKey")
    private String secretKey;

    @JsonProperty("agent")
    public String getAgent() {
        return agent;
    }

    @JsonProperty("agent")
    public void setAgent(String agent) {
        this.agent = agent;
    }

    @JsonProperty("apiKey")
    public String getApiKey() {
        return apiKey;
    }

    @JsonProperty("apiKey")
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @JsonProperty("secretKey")
    public String getSecretKey() {
        return secretKey;
    }

    @JsonProperty("secretKey")
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

}
