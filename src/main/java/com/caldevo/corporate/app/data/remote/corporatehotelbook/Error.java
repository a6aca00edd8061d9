/*
 * Carries one message string from the errorMsg key of a hotel booking reply. The key is matched
 * with its exact camelCase spelling, so an error_msg key would be ignored and the message would
 * stay null.
 */
package com.caldevo.corporate.app.data.remote.corporatehotelbook;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Error part of a corporate booking answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "errorMsg"
})
public class Error {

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
