/*
 * Jackson data holder with the same two members as the activity block response, an ActivityResult
 * and an ActivitySearchCriteria. Its property order is reversed, so the result is written first.
 */
package com.caldevo.corporate.app.data.remote.response.activities.getdetails;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;

/**
 * NON_NULL drops whichever of the two fields is null from serialized JSON, so a response that
 * carries only the result serializes as a single-key object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "activityResult",
    "activitySearchCriteria"
})
public class ActivityDetailResponse {

    @JsonProperty("activityResult")
    private ActivityResult activityResult;
    @JsonProperty("activitySearchCriteria")
    private ActivitySearchCriteria activitySearchCriteria;

    @JsonProperty("activityResult")
    public ActivityResult getActivityResult() {
        return activityResult;
    }

    @JsonProperty("activityResult")
    public void setActivityResult(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }

    @JsonProperty("activitySearchCriteria")
    public ActivitySearchCriteria getActivitySearchCriteria() {
        return activitySearchCriteria;
    }

    @JsonProperty("activitySearchCriteria")
    public void setActivitySearchCriteria(ActivitySearchCriteria activitySearchCriteria) {
        this.activitySearchCriteria = activitySearchCriteria;
    }
}
