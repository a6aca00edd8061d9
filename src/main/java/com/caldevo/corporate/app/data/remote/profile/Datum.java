/*
 * Groups the three nested parts of one profile entry, each mapped by its own class in this
 * package. Jackson builds all three through the setters when it reads ProfileInfo's data list.
 */
package com.caldevo.corporate.app.data.remote.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One profile record: the user, the organisation and the staff profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "users",
        "organisation",
        "staff_profile"
})
public class Datum {

    // Plural in name but a single object; with Jackson's default settings, a JSON array under
    // users fails to map here.
    @JsonProperty("users")
    private Users users;
    @JsonProperty("organisation")
    private Organisation organisation;
    // Each part is null on its own when its key is missing, so a caller must check every one
    // separately.
    @JsonProperty("staff_profile")
    private StaffProfile staffProfile;

    public Datum() {
    }

    @JsonProperty("users")
    public Users getUsers() {
        return users;
    }

    @JsonProperty("users")
    public void setUsers(Users users) {
        this.users = users;
    }

    @JsonProperty("organisation")
    public Organisation getOrganisation() {
        return organisation;
    }

    @JsonProperty("organisation")
    public void setOrganisation(Organisation organisation) {
        this.organisation = organisation;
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
