/*
 * Root of the transfer block reply: Jackson reads its single "transfersResult" key into a
 * TransfersBlockResult. The details reply maps that same key to a different type, so the two
 * replies need their own root classes.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfersResult"
})
public class TransferBlockResponse {

    @JsonProperty("transfersResult")
    private TransfersBlockResult transfersResult;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TransferBlockResponse() {
    }

    @JsonProperty("transfersResult")
    public TransfersBlockResult getTransfersResult() {
        return transfersResult;
    }

    @JsonProperty("transfersResult")
    public void setTransfersResult(TransfersBlockResult transfersResult) {
        this.transfersResult = transfersResult;
    }

}
