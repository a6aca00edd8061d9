/*
 * Jackson model of two strings under suggest_id and status. Because status is text, any check on
 * it must compare strings, and a number in the JSON is read as its text form.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * State of a suggestion: its id and status ("1" once chosen).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "suggest_id",
        "status"
})
public class CorpApprovalSuggest {

    // Null when suggest_id is missing; nothing requires it.
    @JsonProperty("suggest_id")
    private String suggestId;
    @JsonProperty("status")
    private String status;

    public CorpApprovalSuggest() {
    }

    @JsonProperty("suggest_id")
    public String getSuggestId() {
        return suggestId;
    }

    @JsonProperty("suggest_id")
    public void setSuggestId(String suggestId) {
        this.suggestId = suggestId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

}
