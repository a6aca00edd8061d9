/*
 * Root of the transfer details reply: the "transfersResult" key becomes a TransfersResult, reached
 * through getTransfersResult. Because ignoreUnknown is not declared, any extra root keys are
 * handled by the mapper's own unknown-property setting.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfersResult"
})
public class TransferDetailsResponse {

    @JsonProperty("transfersResult")
    private TransfersResult transfersResult;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TransferDetailsResponse() {
    }

    @JsonProperty("transfersResult")
    public TransfersResult getTransfersResult() {
        return transfersResult;
    }

    @JsonProperty("transfersResult")
    public void setTransfersResult(TransfersResult transfersResult) {
        this.transfersResult = transfersResult;
    }

}
