/*
 * Reads the reply that holds a plan for booking, nesting one InsuranceResult under the
 * insuranceResult key. The unqualified InsuranceResult here resolves to the class in this same
 * blockresponse package, which carries a single Insurance, not the search-package class with its
 * list and criteria.
 */
package com.caldevo.corporate.app.data.remote.response.insurance.blockresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of blockInsurance: the plan held for booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insuranceResult"
})
public class InsuranceBlockResponse {

    @JsonProperty("insuranceResult")
    private InsuranceResult insuranceResult;

    @JsonProperty("insuranceResult")
    public InsuranceResult getInsuranceResult() {
        return insuranceResult;
    }

    @JsonProperty("insuranceResult")
    public void setInsuranceResult(InsuranceResult insuranceResult) {
        this.insuranceResult = insuranceResult;
    }

}
