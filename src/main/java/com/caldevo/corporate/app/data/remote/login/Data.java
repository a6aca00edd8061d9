/*
 * Describes the logged-in user from a login reply: a string id, a username and a name, a manager
 * flag and two feature flags. The manager flag is a primitive and reads false when missing, while
 * has_flight and has_hotel are boxed Booleans that stay null when missing. Jackson binds every
 * field by its snake_case key and skips unknown keys.
 */
package com.caldevo.corporate.app.data.remote.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The user a "Login" reply carries: id, manager (approver) flag, module rights and names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "user_id",
        "manager",
        "has_flight",
        "has_hotel",
        "username",
        "name"
})
public class Data {

    @JsonProperty("user_id")
    private String userId;
    // Primitive, so an absent manager key cannot be told apart from false.
    @JsonProperty("manager")
    private boolean manager;
    // Three states are possible here and in hasHotel: true, false, or null when the key is absent.
    // Unboxing a null getHasFlight() in a boolean context throws NullPointerException.
    @JsonProperty("has_flight")
    private Boolean hasFlight;
    @JsonProperty("has_hotel")
    private Boolean hasHotel;
    @JsonProperty("username")
    private String username;
    @JsonProperty("name")
    private String name;

    public Data() {
    }

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("manager")
    public boolean getManager() {
        return manager;
    }

    @JsonProperty("manager")
    public void setManager(boolean manager) {
        this.manager = manager;
    }

    @JsonProperty("has_flight")
    public Boolean getHasFlight() {
        return hasFlight;
    }

    @JsonProperty("has_flight")
    public void setHasFlight(Boolean hasFlight) {
        this.hasFlight = hasFlight;
    }

    @JsonProperty("has_hotel")
    public Boolean getHasHotel() {
        return hasHotel;
    }

    @JsonProperty("has_hotel")
    public void setHasHotel(Boolean hasHotel) {
        this.hasHotel = hasHotel;
    }

    @JsonProperty("username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
