/*
 * Carries the single errorMsg string that Jackson reads from a before-booking reply. Unknown keys
 * are skipped, and when the object is written back to JSON a null errorMsg is left out.
 */
package com.caldevo.corporate.app.data.remote.response.cars.carbefore;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Error part of a before-booking reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "errorMsg"
})
public class ErrorInfo {

    // Null when the reply has no errorMsg key.
    @JsonProperty("errorMsg")
    private String errorMsg;

    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    @JsonProperty("errorMsg")
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
