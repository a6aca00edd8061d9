/*
 * Binds the staff profile part of a chat entry, with the user id, level and picture all read as
 * strings.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Staff profile of a user in an approval reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "users_id",
        "user_level",
        "profile_pic"
})
public class StaffProfile {

    // Kept as a string, like users_id in User, so ids must be compared with equals; a numeric id
    // in the JSON is turned into its text.
    @JsonProperty("users_id")
    private String usersId;
    // The level is text too, and no order of levels is defined here, so comparing levels needs
    // parsing first.
    @JsonProperty("user_level")
    private String userLevel;
    @JsonProperty("profile_pic")
    private String profilePic;

    public StaffProfile() {
    }

    @JsonProperty("users_id")
    public String getUsersId() {
        return usersId;
    }

    @JsonProperty("users_id")
    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    @JsonProperty("user_level")
    public String getUserLevel() {
        return userLevel;
    }

    @JsonProperty("user_level")
    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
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
