/*
 * Jackson reads a suggest reply into a status flag, a SuggestData payload and an Error. Unknown
 * keys are ignored, and null members are dropped when the object is serialized.
 */
package com.caldevo.corporate.app.data.remote.suggest;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of "suggestflight": data.suggested tells whether the offer was attached to the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class SuggestResponse {

    // Defaults to false when "status" is absent.
    @JsonProperty("status")
    private boolean status;
    // Null when the reply has no "data" key, so getData().getSuggested() needs a null check before
    // the flag is read.
    @JsonProperty("data")
    private SuggestData data;
    // Null unless the reply carries an "error" object.
    @JsonProperty("error")
    private Error error;

    public SuggestResponse() {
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
    public SuggestData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(SuggestData data) {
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
