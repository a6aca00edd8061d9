/*
 * Jackson bean for a reply holding a status flag and either a Data payload or an ErrorInfo. Both
 * types come from the cars carbefore package, so this reply is parsed by those same classes.
 * Unknown keys are ignored, and null parts are left out on output.
 */
package com.caldevo.corporate.app.data.remote.response.transfer;

import com.caldevo.corporate.app.data.remote.response.cars.carbefore.Data;
import com.caldevo.corporate.app.data.remote.response.cars.carbefore.ErrorInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of the TransfersBeforeBooking web method: the order and payment data, or an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class TransBeforeResponse {

    // Primitive, so it reads as false when the key is missing.
    @JsonProperty("status")
    private boolean status;
    // Either data or error may be null when its key is absent. Nothing here checks that exactly
    // one of them is set.
    @JsonProperty("data")
    private Data data;
    @JsonProperty("error")
    private ErrorInfo error;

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
    public ErrorInfo getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(ErrorInfo error) {
        this.error = error;
    }

}
