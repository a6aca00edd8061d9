/*
 * Binds a JSON response holding a Transfers object and a transaction log, with null members
 * omitted on output.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfer",
        "transactionLog"
})
public class TransfersResult {

    @JsonProperty("transfers")
    private Transfers transfers;
    // Declared as Object, so Jackson fills it with whatever JSON shape arrives, such as maps,
    // lists or scalar values, and callers must inspect or cast it.
    @JsonProperty("transactionLog")
    private Object transactionLog;

    @JsonProperty("transfer")
    public Transfers getTransfer() {
        return transfers;
    }

    @JsonProperty("transfer")
    public void setTransfer(Transfers transfers) {
        this.transfers = transfers;
    }

    @JsonProperty("transactionLog")
    public Object getTransactionLog() {
        return transactionLog;
    }

    @JsonProperty("transactionLog")
    public void setTransactionLog(Object transactionLog) {
        this.transactionLog = transactionLog;
    }

}
