/*
 * Jackson model with the single string approval_comments. Other keys in the same JSON object are
 * ignored, so it can read the comment out of a larger object.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Text of a chat message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "approval_comments"
})
public class CorporateApprovalDetail {

    // Null when the key is absent from the object.
    @JsonProperty("approval_comments")
    private String approvalComments;

    public CorporateApprovalDetail() {
    }

    @JsonProperty("approval_comments")
    public String getApprovalComments() {
        return approvalComments;
    }

    @JsonProperty("approval_comments")
    public void setApprovalComments(String approvalComments) {
        this.approvalComments = approvalComments;
    }

}
