/*
 * Binds one approval level from the approval reply. Jackson fills a level id, a flag for the
 * acting level and a comment string. It also fills four lists: decisions, approvers, chat messages
 * and suggested flights. Each list is null, not empty, when its key is missing, and keeps the
 * order of the JSON. The chat entries read here have a null local send state, so locally added
 * entries can be told apart by a non-null state.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * One level of approval: its name (id), whether it is the level now acting (show), its
 * decision (approval_details), approvers, chat (replay_message) and flight suggestions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "show",
        "comments",
        "approval_details",
        "approvaluserdetails",
        "replay_message",
        "suggest"
})
public class SecondHierarchy {

    @JsonProperty("id")
    private String id;
    // Primitive, so a level without the show key reads as false, the same as a level that is not
    // acting.
    @JsonProperty("show")
    private boolean show;
    // Free text kept as sent; it is separate from the chat entries in replay_message.
    @JsonProperty("comments")
    private String comments;
    @JsonProperty("approval_details")
    private List<ApprovalDetail> approvalDetails;
    @JsonProperty("approvaluserdetails")
    private List<Approvaluserdetail> approvaluserdetails;
    // If locally typed ReplayMessage objects are added here, writing the level back out keeps them
    // but drops their send state, because that field is ignored by Jackson.
    @JsonProperty("replay_message")
    private List<ReplayMessage> replayMessage;
    @JsonProperty("suggest")
    private List<Suggest> suggest;

    public SecondHierarchy() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("show")
    public boolean getShow() {
        return show;
    }

    @JsonProperty("show")
    public void setShow(boolean show) {
        this.show = show;
    }

    @JsonProperty("comments")
    public String getComments() {
        return comments;
    }

    @JsonProperty("comments")
    public void setComments(String comments) {
        this.comments = comments;
    }

    @JsonProperty("approval_details")
    public List<ApprovalDetail> getApprovalDetails() {
        return approvalDetails;
    }

    @JsonProperty("approval_details")
    public void setApprovalDetails(List<ApprovalDetail> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

    @JsonProperty("approvaluserdetails")
    public List<Approvaluserdetail> getApprovaluserdetails() {
        return approvaluserdetails;
    }

    @JsonProperty("approvaluserdetails")
    public void setApprovaluserdetails(List<Approvaluserdetail> approvaluserdetails) {
        this.approvaluserdetails = approvaluserdetails;
    }

    @JsonProperty("replay_message")
    public List<ReplayMessage> getReplayMessage() {
        return replayMessage;
    }

    @JsonProperty("replay_message")
    public void setReplayMessage(List<ReplayMessage> replayMessage) {
        this.replayMessage = replayMessage;
    }

    @JsonProperty("suggest")
    public List<Suggest> getSuggest() {
        return suggest;
    }

    @JsonProperty("suggest")
    public void setSuggest(List<Suggest> suggest) {
        this.suggest = suggest;
    }

}
