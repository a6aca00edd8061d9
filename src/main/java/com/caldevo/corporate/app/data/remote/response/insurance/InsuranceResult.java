/*
 * Joins the two parts of a search reply, the plans and the criteria they were priced for, under
 * their JSON keys. This is the search-package InsuranceResult. The blockresponse and bookresponse
 * packages each hold a class of the same simple name with a different shape, so the import decides
 * which one is used.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * The "insuranceResult" part of an insurance search reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "insurances",
        "insuranceSearchCriteria"
})
@Parcel
public class InsuranceResult {

    // Wraps the plan list one level deeper, matching the JSON shape
    // {"insurances":{"insurance":[...]}}.
    @JsonProperty("insurances")
    private Insurances insurances;
    @JsonProperty("insuranceSearchCriteria")
    private InsuranceSearchCriteria insuranceSearchCriteria;

    @JsonProperty("insurances")
    public Insurances getInsurances() {
        return insurances;
    }

    @JsonProperty("insurances")
    public void setInsurances(Insurances insurances) {
        this.insurances = insurances;
    }

    @JsonProperty("insuranceSearchCriteria")
    public InsuranceSearchCriteria getInsuranceSearchCriteria() {
        return insuranceSearchCriteria;
    }

    @JsonProperty("insuranceSearchCriteria")
    public void setInsuranceSearchCriteria(InsuranceSearchCriteria insuranceSearchCriteria) {
        this.insuranceSearchCriteria = insuranceSearchCriteria;
    }

}
