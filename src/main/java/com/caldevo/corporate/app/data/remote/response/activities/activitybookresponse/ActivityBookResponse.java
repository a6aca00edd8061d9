/*
 * Holds the single activityResult object of a JSON response; Jackson fills it through the
 * annotated setter and, when writing, leaves the key out while it is null.
 */
package com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"activityResult"})
public class ActivityBookResponse {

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
