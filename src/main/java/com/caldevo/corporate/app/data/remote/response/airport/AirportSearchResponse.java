/*
 * Binds a reply whose entries sit under the key output, each one a Result of this package. Error
 * is the remote package's class through its explicit import, not java.lang.Error.
 */
package com.caldevo.corporate.app.data.remote.response.airport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.caldevo.corporate.app.data.remote.Error;

import java.util.List;

/**
 * Answer of the airport list web method (Constants.DEF_AIRPORT_CODE) that fills the Room airport
 * cache: a status, an error, and the airports under "output".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirportSearchResponse {

    /**
     * Boxed, so a reply without status leaves it null, and unboxing it directly throws
     * NullPointerException.
     */
    @JsonProperty("status")
    private Boolean status;
    @JsonProperty("error")
    private Error error;
    /**
     * Null when output is missing and empty when the server sends no entries, so any loop over it
     * must handle both.
     */
    @JsonProperty("output")
    private List<Result> output;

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

    @JsonProperty("output")
    public List<Result> getOutput() {
        return output;
    }

    @JsonProperty("output")
    public void setOutput(List<Result> output) {
        this.output = output;
    }
}
