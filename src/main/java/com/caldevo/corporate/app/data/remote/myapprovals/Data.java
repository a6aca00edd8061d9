/*
 * Wraps the my_approvals array of an approvals reply as a list of MyApproval entries in JSON
 * order. The list is null when the key is absent and empty when the array is empty, so callers
 * that iterate it must handle both cases.
 */
package com.caldevo.corporate.app.data.remote.myapprovals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of MyApprovals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "my_approvals"
})
public class Data {

    @JsonProperty("my_approvals")
    private List<MyApproval> myApprovals;

    public Data() {
    }

    @JsonProperty("my_approvals")
    public List<MyApproval> getMyApprovals() {
        return myApprovals;
    }

    @JsonProperty("my_approvals")
    public void setMyApprovals(List<MyApproval> myApprovals) {
        this.myApprovals = myApprovals;
    }

}
