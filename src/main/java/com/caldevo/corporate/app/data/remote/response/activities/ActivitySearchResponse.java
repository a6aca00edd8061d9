/*
 * Reads the top-level answer, whose only mapped key is activityResult, and skips other top-level
 * keys. If that key is missing the getter returns null, so callers must check before drilling into
 * the criteria or activities.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Answer of searchActivity: the found activities with the criteria they were searched with.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "activityResult"
})
public class ActivitySearchResponse {

    @JsonProperty("activityResult")
    private ActivityResult activityResult;

    @JsonProperty("activityResult")
    public ActivityResult getActivityResult() {
        return activityResult;
    }

    @JsonProperty("activityResult")
    public void setActivityResult(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }
}
