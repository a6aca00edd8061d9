/*
 * Jackson bean for a status string plus a list of TransferError entries taken from the error
 * array.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Outcome of a search: status "SUCCESS" or "FAILURE" with its errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "error"
})
public class TransactionLog {

    // Held as a string, so callers compare text; no enum or check limits its values here.
    @JsonProperty("status")
    private String status;
    // Null when the reply has no error key. Each element binds its own code and message.
    @JsonProperty("error")
    private List<TransferError> error;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("error")
    public List<TransferError> getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(List<TransferError> error) {
        this.error = error;
    }

}
