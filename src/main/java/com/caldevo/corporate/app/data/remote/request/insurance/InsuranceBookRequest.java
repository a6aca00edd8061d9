/*
 * Holds the body of an insurance book call, with the same three keys in the same order as the
 * block request. Jackson reads and writes it through the annotated getters and setters. Any part
 * that is not set before serializing is omitted from the JSON.
 */
package com.caldevo.corporate.app.data.remote.request.insurance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchCriteria;

/**
 * Null fields are skipped, so a body can be sent with only the header and criteria when no
 * Insurance object has been attached.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "InsuranceSearchCriteria",
        "Insurance"
})
public class InsuranceBookRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("InsuranceSearchCriteria")
    private InsuranceSearchCriteria insuranceSearchCriteria;
    // Uses the response-side Insurance type, which lets a value taken from a search or block
    // response be passed straight into the booking body.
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
