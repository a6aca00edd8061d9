/*
 * Pairs the user tied to a request or suggestion with the state object of that suggestion, both
 * bound from nested JSON objects.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Who made a suggestion (approve_user) and its state (corp_approval_suggest).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "approve_user",
        "corp_approval_suggest"
})
public class Requser {

    // Same Approvaluserdetail type as the approver list of SecondHierarchy, so code reading user
    // fields works for both.
    @JsonProperty("approve_user")
    private Approvaluserdetail approveUser;
    // Null when the key is missing, so callers must check it before reading the suggestion state.
    @JsonProperty("corp_approval_suggest")
    private CorpApprovalSuggest corpApprovalSuggest;

    public Requser() {
    }

    @JsonProperty("approve_user")
    public Approvaluserdetail getApproveUser() {
        return approveUser;
    }

    @JsonProperty("approve_user")
    public void setApproveUser(Approvaluserdetail approveUser) {
        this.approveUser = approveUser;
    }

    @JsonProperty("corp_approval_suggest")
    public CorpApprovalSuggest getCorpApprovalSuggest() {
        return corpApprovalSuggest;
    }

    @JsonProperty("corp_approval_suggest")
    public void setCorpApprovalSuggest(CorpApprovalSuggest corpApprovalSuggest) {
        this.corpApprovalSuggest = corpApprovalSuggest;
    }

}
