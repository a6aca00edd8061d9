/*
 * Top of the flight approval reply: Jackson reads status, the data payload and an error object
 * into this holder, skipping unknown keys and leaving out nulls when written.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "approvalview" for a flight request: the request with its approval hierarchy
 * (approvalview) and the flights asked for (reqproduct).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class MyApprovalView {

    // Kept as a primitive, so a reply without the status key reads as false rather than null;
    // callers cannot tell a missing flag from an explicit failure.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("data")
    private Data data;
    // The shared Error type from the remote package; with NON_NULL it is left out when this object
    // is written and no error is set.
    @JsonProperty("error")
    private Error error;

    public MyApprovalView() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Data data) {
        this.data = data;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
