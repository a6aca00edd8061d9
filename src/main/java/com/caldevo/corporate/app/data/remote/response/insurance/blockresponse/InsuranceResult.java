/*
 * Carries the one held plan under the key insurance, reusing the search Insurance type so the held
 * plan has the same fields as a search result.
 */
package com.caldevo.corporate.app.data.remote.response.insurance.blockresponse;

import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The "insuranceResult" part of a block reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insurance"
})
public class InsuranceResult {

    // A single object here, whereas the search reply puts a list under a key of the same name.
    @JsonProperty("insurance")
    private Insurance insurance;

    @JsonProperty("insurance")
    public Insurance getInsurance() {
        return insurance;
    }

    @JsonProperty("insurance")
    public void setInsurance(Insurance insurance) {
        this.insurance = insurance;
    }

}
