/*
 * Maps the staff part of a profile entry as three text fields. Jackson fills it through the
 * setters, skips unknown keys and omits null fields on write.
 */
package com.caldevo.corporate.app.data.remote.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Staff details of a user: employee id, designation and photo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "staff_id",
        "designation",
        "profile_pic"
})
public class StaffProfile {

    // Held as text, so any leading zeros or letters in the identifier survive unchanged.
    @JsonProperty("staff_id")
    private String staffId;
    @JsonProperty("designation")
    private String designation;
    // Holds whatever string the server sends; nothing here resolves, loads or checks it, and it
    // stays null when the key is absent.
    @JsonProperty("profile_pic")
    private String profilePic;

    public StaffProfile() {
    }

    @JsonProperty("staff_id")
    public String getStaffId() {
        return staffId;
    }

    @JsonProperty("staff_id")
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    @JsonProperty("designation")
    public String getDesignation() {
        return designation;
    }

    @JsonProperty("designation")
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    @JsonProperty("profile_pic")
    public String getProfilePic() {
        return profilePic;
    }

    @JsonProperty("profile_pic")
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

}
