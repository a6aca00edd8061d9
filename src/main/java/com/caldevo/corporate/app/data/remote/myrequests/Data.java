/*
 * Wraps the my_request array of the requests reply. Jackson fills the list through the setter, and
 * the getter hands out that same list, so removing an item from it changes this payload.
 */
package com.caldevo.corporate.app.data.remote.myrequests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of MyRequests. The list is mutable: a deleted request is removed from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "my_request"
})
public class Data {

    // Null, not empty, when the key is missing, so a caller must check it before iterating.
    @JsonProperty("my_request")
    private List<MyRequest> myRequest;

    public Data() {
    }

    @JsonProperty("my_request")
    public List<MyRequest> getMyRequest() {
        return myRequest;
    }

    @JsonProperty("my_request")
    public void setMyRequest(List<MyRequest> myRequest) {
        this.myRequest = myRequest;
    }

}
