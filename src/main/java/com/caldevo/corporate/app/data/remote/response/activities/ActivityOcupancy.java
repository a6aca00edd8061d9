/*
 * Maps one traveller entry between JSON and Java fields, with the listed key order on output, null
 * fields left out and unknown keys skipped on input. Each field is set and read on its own.
 * Setting a name does not touch its flag, so whoever edits a name must update the matching flag
 * too.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One traveller of a blocked activity: category ("AD" adult, "CH" child), age, and the
 * salutation and names the traveller details screen fills in; the flags say whether a name was
 * entered (null until edited).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "category",
        "age",
        "salutation",
        "firstName",
        "lastName",
        "firstNameFlag",
        "lastNameFlag",
        "serviceDetail"
})
public class ActivityOcupancy {

    @JsonProperty("category")
    private String category;
    // age is text, so a value such as "9" must be parsed before any range check, and nothing here
    // checks it against category.
    @JsonProperty("age")
    private String age;
    @JsonProperty("salutation")
    private String salutation;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    // Boxed, so a flag can be null as well as true or false. A null flag is left out of the JSON,
    // and unboxing a null flag into a primitive boolean throws a NullPointerException.
    @JsonProperty("firstNameFlag")
    private Boolean firstNameFlag;
    @JsonProperty("lastNameFlag")
    private Boolean lastNameFlag;
    // This traveller's own service list, kept apart from the activity-level serviceDetails. The
    // getter hands out the list itself, so edits through it change this entry.
    @JsonProperty("serviceDetail")
    private List<ServiceDetail> serviceDetail;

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

    @JsonProperty("firstNameFlag")
    public Boolean getFirstNameFlag() {
        return firstNameFlag;
    }

    @JsonProperty("firstNameFlag")
    public void setFirstNameFlag(Boolean firstNameFlag) {
        this.firstNameFlag = firstNameFlag;
    }

    @JsonProperty("lastNameFlag")
    public Boolean getLastNameFlag() {
        return lastNameFlag;
    }

    @JsonProperty("lastNameFlag")
    public void setLastNameFlag(Boolean lastNameFlag) {
        this.lastNameFlag = lastNameFlag;
    }

    @JsonProperty("serviceDetail")
    public List<ServiceDetail> getServiceDetail() {
        return serviceDetail;
    }

    @JsonProperty("serviceDetail")
    public void setServiceDetail(List<ServiceDetail> serviceDetail) {
        this.serviceDetail = serviceDetail;
    }
}
