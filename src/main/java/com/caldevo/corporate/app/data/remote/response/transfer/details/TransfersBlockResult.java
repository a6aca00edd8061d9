/*
 * Binds a JSON response that pairs a Transfer with the TransferSearchCriteria from the search
 * package, and exposes both through matching getters and setters. Null members are omitted when
 * the object is written back to JSON.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.transfer.search.TransferSearchCriteria;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfer",
        "transferSearchCriteria"
})
public class TransfersBlockResult {

    // Either member is null when its key is missing from the response, because nothing here sets a
    // default.
    @JsonProperty("transfer")
    private Transfer transfer;
    @JsonProperty("transferSearchCriteria")
    private TransferSearchCriteria transferSearchCriteria;

    @JsonProperty("transfer")
    public Transfer getTransfer() {
        return transfer;
    }

    @JsonProperty("transfer")
    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    @JsonProperty("transferSearchCriteria")
    public TransferSearchCriteria getTransferSearchCriteria() {
        return transferSearchCriteria;
    }

    @JsonProperty("transferSearchCriteria")
    public void setTransferSearchCriteria(TransferSearchCriteria transferSearchCriteria) {
        this.transferSearchCriteria = transferSearchCriteria;
    }

}
