/*
 * Binds the activity array of a booking reply to a list of Activity objects from the parent
 * package. Its JSON shape, a single key activity holding an array, matches the ActivityResult of
 * the getdetails package.
 */
package com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import java.util.List;

/**
 * The booked activities of a booking answer; isBooked is "Booked" when it went through.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "activity"
})
public class ActivityResult {

    // Null when the key is absent, and the list may also be empty.
    @JsonProperty("activity")
    private List<Activity> activity;

    @JsonProperty("activity")
    public List<Activity> getActivity() {
        return activity;
    }

    @JsonProperty("activity")
    public void setActivity(List<Activity> activity) {
        this.activity = activity;
    }
}
