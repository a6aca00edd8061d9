/*
 * Jackson wrapper for a response made of a Boolean status, an Error object and a list of AirLine
 * entries, with no logic beyond getters and setters.
 */
package com.caldevo.corporate.app.data.remote.response.airline;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.Error;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "data",
    "status",
    "error"
})
public class AirLineResponse {

    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("error")
    private Error error;
    // The JSON key is data, but the Java field and accessors are named result, so code reads the
    // list through getResult. The explicit null initializer matches the default, and under
    // NON_NULL it keeps the key out of serialized output until a list is set.
    @JsonProperty("data")
    private List<AirLine> result = null;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

    @JsonProperty("data")
    public List<AirLine> getResult() {
        return result;
    }

    @JsonProperty("data")
    public void setResult(List<AirLine> result) {
        this.result = result;
    }

}
