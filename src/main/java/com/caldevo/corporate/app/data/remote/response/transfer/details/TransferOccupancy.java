/*
 * Jackson bean for one passenger: salutation, first and last name, age and category. Unknown keys
 * are ignored, null fields are left out when writing, and output follows the listed order.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The lead passenger of a booked transfer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "salutation",
        "firstName",
        "lastName",
        "age",
        "category"
})
public class TransferOccupancy {

    // All name parts are optional strings; none is trimmed or validated here.
    @JsonProperty("salutation")
    private String salutation;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    // An Integer object rather than an int, so a missing age stays null instead of reading as 0,
    // and NON_NULL then drops it from the output. Callers unboxing it must check for null first.
    @JsonProperty("age")
    private Integer age;
    // A free string; its allowed values are not checked here.
    @JsonProperty("category")
    private String category;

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

    @JsonProperty("age")
    public Integer getAge() {
        return age;
    }

    @JsonProperty("age")
    public void setAge(Integer age) {
        this.age = age;
    }

    @JsonProperty("category")
    public String getCategory() {
        return category;
    }

    @JsonProperty("category")
    public void setCategory(String category) {
        this.category = category;
    }

}
