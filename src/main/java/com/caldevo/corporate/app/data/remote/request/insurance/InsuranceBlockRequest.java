/*
 * Holds the body of an insurance block call so that Jackson can write it as JSON with the keys
 * SecurityHeader, InsuranceSearchCriteria and Insurance, in that order. The caller sets each part
 * through its setter before serializing. The class only stores the references it is given and
 * checks nothing.
 */
package com.caldevo.corporate.app.data.remote.request.insurance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchCriteria;

/**
 * A field left null is dropped from the JSON instead of being written as null. A request with no
 * Insurance set therefore carries only the first two keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "InsuranceSearchCriteria",
        "Insurance"
})
public class InsuranceBlockRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("InsuranceSearchCriteria")
    private InsuranceSearchCriteria insuranceSearchCriteria;
    // Typed with a class from the response package, so an Insurance read from an earlier response
    // can be set here directly.
    @JsonProperty("Insurance")
    private Insurance insurance;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("InsuranceSearchCriteria")
    public InsuranceSearchCriteria getInsuranceSearchCriteria() {
        return insuranceSearchCriteria;
    }

    @JsonProperty("InsuranceSearchCriteria")
    public void setInsuranceSearchCriteria(InsuranceSearchCriteria insuranceSearchCriteria) {
        this.insuranceSearchCriteria = insuranceSearchCriteria;
    }

    @JsonProperty("Insurance")
    public Insurance getInsurance() {
        return insurance;
    }

    @JsonProperty("Insurance")
    public void setInsurance(Insurance insurance) {
        this.insurance = insurance;
    }
}
