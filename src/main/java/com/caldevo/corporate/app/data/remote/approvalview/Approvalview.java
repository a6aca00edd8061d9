/*
 * Jackson model for one request as received: seven string members and a list of SecondHierarchy
 * entries, each bound to a snake_case key by @JsonProperty on field, getter and setter alike.
 * Unknown keys are ignored when reading, and null members, a null list included, are left out when
 * writing. Data holds one instance of it under approvalview.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * A request seen by its requester or an approver: who asked (user_*), its booking id once
 * booked, the mail body sent with it, and the levels of approval (second_hierarchy).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "request_id",
        "user_id",
        "booking_id",
        "first_name",
        "user_level",
        "user_create_date",
        "user_mailbody",
        "second_hierarchy"
})
public class Approvalview {

    // Held as text, so a numeric request_id in the JSON is read as its string form.
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("user_id")
    private String userId;
    // Plain string; it stays null when booking_id is missing from the JSON.
    @JsonProperty("booking_id")
    private String bookingId;
    @JsonProperty("first_name")
    private String firstName;
    // Kept as text even when the JSON sends a number.
    @JsonProperty("user_level")
    private String userLevel;
    @JsonProperty("user_create_date")
    private String userCreateDate;
    // Held exactly as received; no decoding or formatting is applied here.
    @JsonProperty("user_mailbody")
    private String userMailbody;
    // Jackson builds this list from the JSON array in its original order; a missing key leaves it
    // null rather than empty, so callers must check for null before iterating.
    @JsonProperty("second_hierarchy")
    private List<SecondHierarchy> secondHierarchy;

    // Jackson uses this empty constructor and then fills the fields through the annotated setters.
    public Approvalview() {
    }

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("user_id")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("booking_id")
    public String getBookingId() {
        return bookingId;
    }

    @JsonProperty("booking_id")
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    @JsonProperty("first_name")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("first_name")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("user_level")
    public String getUserLevel() {
        return userLevel;
    }

    @JsonProperty("user_level")
    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    @JsonProperty("user_create_date")
    public String getUserCreateDate() {
        return userCreateDate;
    }

    @JsonProperty("user_create_date")
    public void setUserCreateDate(String userCreateDate) {
        this.userCreateDate = userCreateDate;
    }

    @JsonProperty("user_mailbody")
    public String getUserMailbody() {
        return userMailbody;
    }

    @JsonProperty("user_mailbody")
    public void setUserMailbody(String userMailbody) {
        this.userMailbody = userMailbody;
    }

    @JsonProperty("second_hierarchy")
    public List<SecondHierarchy> getSecondHierarchy() {
        return secondHierarchy;
    }

    // Stores the given list itself, so later changes to that list show through getSecondHierarchy.
    @JsonProperty("second_hierarchy")
    public void setSecondHierarchy(List<SecondHierarchy> secondHierarchy) {
        this.secondHierarchy = secondHierarchy;
    }

}
