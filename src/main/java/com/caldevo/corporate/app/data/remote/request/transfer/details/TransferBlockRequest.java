/*
 * Combines the security header, the search criteria and one detailed transfer into a single JSON
 * body. Keys are written in the fixed order SecurityHeader, TransferSearchCriteria, Transfer. A
 * part left null is dropped from the body rather than sent as a JSON null, so a caller can leave
 * out whatever the current step does not need.
 */
package com.caldevo.corporate.app.data.remote.request.transfer.details;

import com.caldevo.corporate.app.data.remote.request.flight.SecurityHeader;
import com.caldevo.corporate.app.data.remote.request.transfer.search.TransferSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Body of blockTransfer and bookTransfer: the criteria and the detailed transfer (with the
 * passenger and flight details for a booking).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "TransferSearchCriteria",
        "Transfer"
})
public class TransferBlockRequest {

    // The JSON keys start with a capital letter while the Java names do not; the annotations, not
    // the field names, decide the wire names.
    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("TransferSearchCriteria")
    private TransferSearchCriteria transferSearchCriteria;
    // This Transfer is the details-response type, not the search-response type of the same simple
    // name that the details request carries. The import therefore decides which shape is sent.
    @JsonProperty("Transfer")
    private Transfer transfer;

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

    @JsonProperty("Transfer")
    public Transfer getTransfer() {
        return transfer;
    }

    @JsonProperty("Transfer")
    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

}
