/*
 * Jackson bean for the status and message pair of a reply. Unknown keys are skipped, and JSON
 * output lists status before message.
 */
package com.caldevo.corporate.app.data.remote.response.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Outcome part of a payment response: status true when the payment went through.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "message"
})
public class Result {

    // A primitive boolean, so a reply without a status key leaves it false. NON_NULL never drops
    // it on output, because a boxed boolean is never null.
    @JsonProperty("status")
    private boolean status;
    // May be null when the key is absent; nothing sets a default.
    @JsonProperty("message")
    private String message;

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

}
