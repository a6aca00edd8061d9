/*
 * Generic status reply: Jackson reads status, message and error from JSON and skips other keys; on
 * write it omits a null message or error but always writes status.
 */
package com.caldevo.corporate.app.data.remote.response.commonresp;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Plain reply with a status, e.g. of the cancel or refund request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "message",
        "error"
})
public class CommonAPIResp {

    // Primitive, so a reply without a "status" key reads as false rather than null.
    @JsonProperty("status")
    private boolean status;
    @JsonProperty("message")
    private String message;
    @JsonProperty("error")
    private Error error;

    // Empty constructor that Jackson can use before it calls the setters.
    public CommonAPIResp() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    // Null when the reply has no "message" key.
    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    // Null when the reply carries no "error" object, so check it before reading its content.
    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}
