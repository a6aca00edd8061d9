/*
 * Jackson data holder for one guest place: category, age, salutation, first name and last name as
 * strings, plus a guestEntry flag. The setters let fields change after reading. The same object is
 * written back with keys in the declared order, leaving out any name that is still null.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.blockresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One guest place of a blocked room: category AD (adult) or CH (child), age, and the guest's
 * name and salutation once the guest form fills them. guestEntry marks a place already filled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "category",
        "age",
        "salutation",
        "firstName",
        "lastName",
        "guestEntry"
})
public class RoomOccupancy {

    @JsonProperty("category")
    private String category;
    // age is text, so a numeric age in the JSON is kept as its digits, and no range or match with
    // category is checked here.
    @JsonProperty("age")
    private String age;
    @JsonProperty("salutation")
    private String salutation;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    // Primitive boolean: it reads false when the key is missing and is always written, since
    // NON_NULL never skips a primitive.
    @JsonProperty("guestEntry")
    private boolean guestEntry;

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("age")
    public String getAge() {
        return age;
    }

    @JsonProperty("age")
    public void setAge(String age) {
        this.age = age;
    }

    @JsonProperty("salutation")
    public String getSalutation() {
        return salutation;
    }

    @JsonProperty("salutation")
    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    // The getter uses the is prefix; the annotation pins the key to guestEntry, so Jackson does
    // not derive a different name from the getter.
    @JsonProperty("guestEntry")
    public boolean isGuestEntry() {
        return guestEntry;
    }

    @JsonProperty("guestEntry")
    public void setGuestEntry(boolean guestEntry) {
        this.guestEntry = guestEntry;
    }

}
