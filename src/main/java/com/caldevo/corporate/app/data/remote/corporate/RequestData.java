/*
 * Wraps the single request_id string returned after a booking is sent for approval. Jackson fills
 * it through the setter. It stays null if the key is absent, and in that case NON_NULL omits it on
 * output.
 */
package com.caldevo.corporate.app.data.remote.corporate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of RequestResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "request_id"
})
public class RequestData {

    @JsonProperty("request_id")
    private String requestId;

    public RequestData() {
    }

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
