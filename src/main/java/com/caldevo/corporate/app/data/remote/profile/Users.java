/*
 * Maps the user part of a profile entry as seven text fields, read and written through annotated
 * accessors. Jackson skips unknown keys, and a user written back carries only the fields that are
 * not null.
 */
package com.caldevo.corporate.app.data.remote.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A user account: id, names, contact and creation date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "users_id",
        "username",
        "first_name",
        "last_name",
        "email",
        "mobile",
        "created"
})
public class Users {

    // The JSON key is users_id, not id, so renaming this field without keeping the annotation
    // would break the mapping.
    @JsonProperty("users_id")
    private String usersId;
    // Separate from the first and last name; no full name is built here, so a caller must join the
    // parts itself.
    @JsonProperty("username")
    private String username;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    // Stored exactly as given, with no format check on either the email or the mobile value.
    @JsonProperty("email")
    private String email;
    // Text, so a leading plus sign or leading zeros in the number are kept.
    @JsonProperty("mobile")
    private String mobile;
    // Raw text, not a date type; any parsing or time-zone handling is left to the caller.
    @JsonProperty("created")
    private String created;

    public Users() {
    }

    @JsonProperty("users_id")
    public String getUsersId() {
        return usersId;
    }

    @JsonProperty("users_id")
    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("first_name")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("first_name")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("last_name")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("last_name")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("mobile")
    public String getMobile() {
        return mobile;
    }

    @JsonProperty("mobile")
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

}
