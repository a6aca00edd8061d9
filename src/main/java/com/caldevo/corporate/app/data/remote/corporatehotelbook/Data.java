/*
 * Holds the request_id of a hotel booking sent for approval; this is the type that
 * CorporateHotelBook.getData returns. The value is null when the key is missing, and it is then
 * left out when the object is serialized.
 */
package com.caldevo.corporate.app.data.remote.corporatehotelbook;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Data of a corporate booking answer: the id of the approval request made.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "request_id"
})
public class Data {

    @JsonProperty("request_id")
    private String requestId;

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
