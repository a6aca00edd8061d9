/*
 * Jackson binds the outer JSON object of a transfer search reply to this class, whose only key,
 * "transfersResult", holds a TransfersResult. Unknown keys are skipped on reading, and a null
 * field is left out when the object is written back.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Transfer search reply: the transfers found, or a transaction log with the errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfersResult"
})
public class TransferSearchResponse {

    @JsonProperty("transfersResult")
    private TransfersResult transfersResult;

    @JsonProperty("transfersResult")
    public TransfersResult getTransfersResult() {
        return transfersResult;
    }

    @JsonProperty("transfersResult")
    public void setTransfersResult(TransfersResult transfersResult) {
        this.transfersResult = transfersResult;
    }

}
