/*
 * Jackson data holder that carries an ActivitySearchCriteria and an ActivityResult side by side in
 * one JSON object. Each value sits behind a plain getter and setter, with no checks and no
 * copying. NON_NULL drops a null field from serialized output rather than writing it as null.
 * JsonPropertyOrder writes the criteria before the result.
 */
package com.caldevo.corporate.app.data.remote.response.activities.blockresponse;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityResult;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "activitySearchCriteria",
    "activityResult"
})
public class ActivityBlockResponse {

    @JsonProperty("activitySearchCriteria")
    private ActivitySearchCriteria activitySearchCriteria;
    @JsonProperty("activityResult")
    private ActivityResult activityResult;

    @JsonProperty("activitySearchCriteria")
    public ActivitySearchCriteria getActivitySearchCriteria() {
        return activitySearchCriteria;
    }

    @JsonProperty("activitySearchCriteria")
    public void setActivitySearchCriteria(ActivitySearchCriteria activitySearchCriteria) {
        this.activitySearchCriteria = activitySearchCriteria;
    }

    @JsonProperty("activityResult")
    public ActivityResult getActivityResult() {
        return activityResult;
    }

    @JsonProperty("activityResult")
    public void setActivityResult(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }
}
