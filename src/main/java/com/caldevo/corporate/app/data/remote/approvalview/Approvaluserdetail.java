/*
 * Jackson model pairing a User object with a StaffProfile object under the JSON keys user and
 * staff_profile; either one stays null when its key is absent.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * An approver of a level: the user and their staff profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "user",
        "staff_profile"
})
public class Approvaluserdetail {

    @JsonProperty("user")
    private User user;
    // The snake_case key reaches the camel-case field only through @JsonProperty, which is
    // repeated on the getter and setter so all three bind to the same name.
    @JsonProperty("staff_profile")
    private StaffProfile staffProfile;

    public Approvaluserdetail() {
    }

    @JsonProperty("user")
    public User getUser() {
        return user;
    }

    @JsonProperty("user")
    public void setUser(User user) {
        this.user = user;
    }

    @JsonProperty("staff_profile")
    public StaffProfile getStaffProfile() {
        return staffProfile;
    }

    @JsonProperty("staff_profile")
    public void setStaffProfile(StaffProfile staffProfile) {
        this.staffProfile = staffProfile;
    }

}
