/*
 * Groups the criteria echoed by the server with the activities it found, under two JSON keys
 * written in a fixed order. Unknown keys are skipped on reading, and either part stays null when
 * the answer omits it.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;

/**
 * The search result: the criteria searched with and the activities found.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "activitySearchCriteria",
        "activities"
})
public class ActivityResult {

    // Typed as the request-package ActivitySearchCriteria rather than a response type, so the
    // echoed criteria are read into that class's fields.
    @JsonProperty("activitySearchCriteria")
    private ActivitySearchCriteria activitySearchCriteria;
    @JsonProperty("activities")
    private Activities activities;

    @JsonProperty("activitySearchCriteria")
    public ActivitySearchCriteria getActivitySearchCriteria() {
        return activitySearchCriteria;
    }

    @JsonProperty("activitySearchCriteria")
    public void setActivitySearchCriteria(ActivitySearchCriteria activitySearchCriteria) {
        this.activitySearchCriteria = activitySearchCriteria;
    }

    @JsonProperty("activities")
    public Activities getActivities() {
        return activities;
    }

    @JsonProperty("activities")
    public void setActivities(Activities activities) {
        this.activities = activities;
    }
}
