/*
 * Writes the header key before the criteria key in every body, and drops either key when its value
 * is null rather than sending a JSON null. Unlike the details and block bodies, it has no Transfer
 * part.
 */
package com.caldevo.corporate.app.data.remote.request.transfer.search;

import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of searchTransfer: the security header and the criteria.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "TransferSearchCriteria"
})
public class TransferSearchRequest {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    // Held by reference, so editing the criteria object after it is set changes what this body
    // serializes to.
    @JsonProperty("TransferSearchCriteria")
    private TransferSearchCriteria transferSearchCriteria;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("TransferSearchCriteria")
    public TransferSearchCriteria getTransferSearchCriteria() {
        return transferSearchCriteria;
    }

    @JsonProperty("TransferSearchCriteria")
    public void setTransferSearchCriteria(TransferSearchCriteria transferSearchCriteria) {
        this.transferSearchCriteria = transferSearchCriteria;
    }

}
