/*
 * Jackson holder for two string values, tripId and vpcURL, read from a JSON object.
 */
package com.caldevo.corporate.app.data.remote.response.airdoc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown keys are ignored on read, so extra fields in the payload do not cause a failure, and
 * null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "tripId",
    "vpcURL"
})
public class Data {

    @JsonProperty("tripId")
    private String tripId;
    @JsonProperty("vpcURL")
    private String vpcURL;

    @JsonProperty("tripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("tripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("vpcURL")
    public String getVpcURL() {
        return vpcURL;
    }

    @JsonProperty("vpcURL")
    public void setVpcURL(String vpcURL) {
        this.vpcURL = vpcURL;
    }

}
