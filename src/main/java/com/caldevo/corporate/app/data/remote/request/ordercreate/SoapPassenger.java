/*
 * Describes one traveller in the request and is held in the list inside SoapPassengers. It mixes
 * nested objects (SoapPTC, SoapContacts, SoapPassengerIDInfo, SoapAge, SoapName) with plain
 * strings for profile, gender, title and residence. @JsonPropertyOrder writes "@ObjectKey" first
 * and "ResidenceCode" last, and NON_NULL drops every field left null, so a caller sets only the
 * parts it has. No value is checked or converted here, and each setter stores what it is given.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@ObjectKey",
        "PTC",
        "Contacts",
        "PassengerIDInfo",
        "Age",
        "Name",
        "ProfileID",
        "Gender",
        "Title",
        "ResidenceCode"
})
public class SoapPassenger {

    @JsonProperty("@ObjectKey")
    private String objectKey;
    @JsonProperty("PTC")
    private SoapPTC pTC;
    @JsonProperty("Contacts")
    private SoapContacts contacts;
    @JsonProperty("PassengerIDInfo")
    private SoapPassengerIDInfo passengerIDInfo;
    @JsonProperty("Age")
    private SoapAge age;
    @JsonProperty("Name")
    private SoapName name;
    @JsonProperty("ProfileID")
    private String profileID;
    @JsonProperty("Gender")
    private String gender;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("ResidenceCode")
    private String residenceCode;

    @JsonProperty("@ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("@ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("PTC")
    public SoapPTC getPTC() {
        return pTC;
    }

    @JsonProperty("PTC")
    public void setPTC(SoapPTC pTC) {
        this.pTC = pTC;
    }

    @JsonProperty("Contacts")
    public SoapContacts getContacts() {
        return contacts;
    }

    @JsonProperty("Contacts")
    public void setContacts(SoapContacts contacts) {
        this.contacts = contacts;
    }

    @JsonProperty("PassengerIDInfo")
    public SoapPassengerIDInfo getPassengerIDInfo() {
        return passengerIDInfo;
    }

    @JsonProperty("PassengerIDInfo")
    public void setPassengerIDInfo(SoapPassengerIDInfo passengerIDInfo) {
        this.passengerIDInfo = passengerIDInfo;
    }

    @JsonProperty("Age")
    public SoapAge getAge() {
        return age;
    }

    @JsonProperty("Age")
    public void setAge(SoapAge age) {
        this.age = age;
    }

    @JsonProperty("Name")
    public SoapName getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(SoapName name) {
        this.name = name;
    }

    @JsonProperty("ProfileID")
    public String getProfileID() {
        return profileID;
    }

    @JsonProperty("ProfileID")
    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    @JsonProperty("Gender")
    public String getGender() {
        return gender;
    }

    @JsonProperty("Gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("ResidenceCode")
    public String getResidenceCode() {
        return residenceCode;
    }

    @JsonProperty("ResidenceCode")
    public void setResidenceCode(String residenceCode) {
        this.residenceCode = residenceCode;
    }

}
