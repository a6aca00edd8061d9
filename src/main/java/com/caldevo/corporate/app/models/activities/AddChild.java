package com.caldevo.corporate.app.models.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One child of an activity search: its 1-based number and its age as the age picker shows it
 * ("5 yrs"). Serializable for the people dialog's arguments and JSON for the saved search.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddChild implements Serializable {

    @JsonProperty("childCount")
    private int childCount;
    @JsonProperty("childAge")
    private String childAge;

    @JsonProperty("childCount")
    public int getChildCount() {
        return childCount;
    }

    @JsonProperty("childCount")
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    @JsonProperty("childAge")
    public String getChildAge() {
        return childAge;
    }

    @JsonProperty("childAge")
    public void setChildAge(String childAge) {
        this.childAge = childAge;
    }
}
