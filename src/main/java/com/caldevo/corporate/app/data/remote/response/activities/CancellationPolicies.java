/*
 * Wraps the list of cancellation charges under the single key cacellationPolicy, so changing the
 * spelling in the annotations would stop the list from binding.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The cancellation policies of a blocked activity (the key keeps the backend's spelling).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "cacellationPolicy"
})
public class CancellationPolicies {

    // Null when the key is absent and possibly empty when present, so iterate only after a null
    // check.
    @JsonProperty("cacellationPolicy")
    private List<CancellationPolicy> cacellationPolicy;

    @JsonProperty("cacellationPolicy")
    public List<CancellationPolicy> getCacellationPolicy() {
        return cacellationPolicy;
    }

    @JsonProperty("cacellationPolicy")
    public void setCacellationPolicy(List<CancellationPolicy> cacellationPolicy) {
        this.cacellationPolicy = cacellationPolicy;
    }
}
