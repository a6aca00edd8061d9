package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * Insurance search reply: the plans priced for the trip and the criteria they answer.
 * Parcelled from the search form to the result and block screens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insuranceResult"
})
@Parcel
public class InsuranceSearchResponse {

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
