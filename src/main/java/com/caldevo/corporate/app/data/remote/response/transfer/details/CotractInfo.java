/*
 * Jackson bean with a contract name and remarks, both plain strings. Unknown keys are ignored, and
 * null fields are left out when writing.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Contract the transfer is sold under (sic: the wire name is cotractInfo).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "contractName",
        "remarks"
})
public class CotractInfo {

    // Bound by the JSON key contractName, not by the class name, so only this key must match the
    // reply.
    @JsonProperty("contractName")
    private String contractName;
    // Free text that may be null when the reply has no remarks key, since nothing sets a default.
    @JsonProperty("remarks")
    private String remarks;

    @JsonProperty("contractName")
    public String getContractName() {
        return contractName;
    }

    @JsonProperty("contractName")
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    @JsonProperty("remarks")
    public String getRemarks() {
        return remarks;
    }

    @JsonProperty("remarks")
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
