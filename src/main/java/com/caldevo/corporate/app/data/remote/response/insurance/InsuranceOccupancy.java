/*
 * Holds one insured member's details and is marked for Parceler so it can travel between screens.
 * Values are read from and written to JSON through the key named on each field and accessor pair.
 * Every value but dataFlag is a String, so dates and codes keep the exact text given, with no
 * parsing or validation here.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * One insured member as entered on the block screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "passengerType",
        "gender",
        "firstName",
        "lastName",
        "passport",
        "birthDate",
        "dataFlag"
})
@Parcel
public class InsuranceOccupancy {

    @JsonProperty("passengerType")
    private String passengerType;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("passport")
    private String passport;
    // A birth date as free text, whose format is whatever sender and receiver agree on, because
    // nothing here parses it.
    @JsonProperty("birthDate")
    private String birthDate;
    // Primitive boolean, so it is false when the key is missing. It is always written on
    // serialization because NON_NULL only drops null values.
    @JsonProperty("dataFlag")
    private boolean dataFlag;

    @JsonProperty("passengerType")
    public String getPassengerType() {
        return passengerType;
    }

    @JsonProperty("passengerType")
    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("gender")
    public void setGender(String gender) {
        this.gender = gender;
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

    @JsonProperty("passport")
    public String getPassport() {
        return passport;
    }

    @JsonProperty("passport")
    public void setPassport(String passport) {
        this.passport = passport;
    }

    @JsonProperty("birthDate")
    public String getBirthDate() {
        return birthDate;
    }

    @JsonProperty("birthDate")
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    // Named getDataFlag rather than isDataFlag, and the JsonProperty annotation binds it to the
    // dataFlag key regardless of that naming.
    @JsonProperty("dataFlag")
    public boolean getDataFlag() {
        return dataFlag;
    }

    @JsonProperty("dataFlag")
    public void setDataFlag(boolean dataFlag) {
        this.dataFlag = dataFlag;
    }

}
