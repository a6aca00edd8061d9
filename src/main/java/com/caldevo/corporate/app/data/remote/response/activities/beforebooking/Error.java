/*
 * Binds an error message and code as Strings. Because this class is named Error, any code in this
 * package that writes Error unqualified gets this type rather than java.lang.Error. It cannot be
 * thrown, since it does not extend Throwable.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Error part of the before-booking answer: the message to show.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "errorMsg",
        "errorCode"
})
public class Error {

    @JsonProperty("errorMsg")
    private String errorMsg;
    // The code is text, so comparing it with a number needs parsing or a string literal.
    @JsonProperty("errorCode")
    private String errorCode;

    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    @JsonProperty("errorMsg")
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @JsonProperty("errorCode")
    public String getErrorCode() {
        return errorCode;
    }

    @JsonProperty("errorCode")
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
