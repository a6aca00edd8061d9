/*
 * Jackson model for one row of approval state: six string members bound to snake_case JSON keys,
 * with the same @JsonProperty on field, getter and setter. Unknown keys are ignored when reading,
 * and null members are dropped when writing.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Decision of one approval level: who decides, status (Pending, Approve, Hold, Decline), comment and date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "approval_id",
        "request_id",
        "approval_users_id",
        "approval_status",
        "approval_comments",
        "approved_date"
})
public class ApprovalDetail {

    // Ids are held as strings, so a numeric id in the JSON is read as its text.
    @JsonProperty("approval_id")
    private String approvalId;
    // Links this row to a request by id; nothing here checks that the id matches an Approvalview.
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("approval_users_id")
    private String approvalUsersId;
    // Free text: any value sent is accepted, since no enum or check applies here.
    @JsonProperty("approval_status")
    private String approvalStatus;
    @JsonProperty("approval_comments")
    private String approvalComments;
    // Kept as the raw string; no date format is parsed or enforced.
    @JsonProperty("approved_date")
    private String approvedDate;

    // Needed by Jackson, which creates an empty instance and then calls the setters for the keys
    // present.
    public ApprovalDetail() {
    }

    @JsonProperty("approval_id")
    public String getApprovalId() {
        return approvalId;
    }

    @JsonProperty("approval_id")
    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("approval_users_id")
    public String getApprovalUsersId() {
        return approvalUsersId;
    }

    @JsonProperty("approval_users_id")
    public void setApprovalUsersId(String approvalUsersId) {
        this.approvalUsersId = approvalUsersId;
    }

    @JsonProperty("approval_status")
    public String getApprovalStatus() {
        return approvalStatus;
    }

    @JsonProperty("approval_status")
    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    @JsonProperty("approval_comments")
    public String getApprovalComments() {
        return approvalComments;
    }

    @JsonProperty("approval_comments")
    public void setApprovalComments(String approvalComments) {
        this.approvalComments = approvalComments;
    }

    @JsonProperty("approved_date")
    public String getApprovedDate() {
        return approvedDate;
    }

    @JsonProperty("approved_date")
    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

}
