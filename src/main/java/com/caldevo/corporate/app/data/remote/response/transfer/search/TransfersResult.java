/*
 * Jackson fills this holder from two optional keys, "transfers" and "transactionLog". Either may
 * be absent and then stays null, so a reader checks both before use. Unknown keys are ignored, and
 * null members are omitted when the object is serialized.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The "transfersResult" part of a transfer search reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfers",
        "transactionLog"
})
public class TransfersResult {

    // Null when the reply carried no "transfers" key, because Jackson leaves unset fields at their
    // default.
    @JsonProperty("transfers")
    private Transfers transfers;
    // Read from "transactionLog"; null when that key is missing, since the getter returns the
    // field unchanged.
    @JsonProperty("transactionLog")
    private TransactionLog transactionLog;

    @JsonProperty("transfers")
    public Transfers getTransfers() {
        return transfers;
    }

    @JsonProperty("transfers")
    public void setTransfers(Transfers transfers) {
        this.transfers = transfers;
    }

    @JsonProperty("transactionLog")
    public TransactionLog getTransactionLog() {
        return transactionLog;
    }

    @JsonProperty("transactionLog")
    public void setTransactionLog(TransactionLog transactionLog) {
        this.transactionLog = transactionLog;
    }

}
