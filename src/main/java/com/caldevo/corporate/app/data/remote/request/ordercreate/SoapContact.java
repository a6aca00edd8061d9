/*
 * Groups an email contact and a phone contact, serialized by Jackson as EmailContact and then
 * PhoneContact, with null parts omitted. @Parcel lets SoapContact$$Parcelable carry it between
 * Android components, and that wrapper writes the phone part first. The wrapper builds the object
 * with the no-argument constructor and sets phoneContact and emailContact by name, so these field
 * names must not change.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EmailContact",
        "PhoneContact"
})

public class SoapContact {

    @JsonProperty("EmailContact")
    private SoapEmailContact emailContact;
    @JsonProperty("PhoneContact")
    private SoapPhoneContact phoneContact;

    @JsonProperty("EmailContact")
    public SoapEmailContact getEmailContact() {
        return emailContact;
    }

    @JsonProperty("EmailContact")
    public void setEmailContact(SoapEmailContact emailContact) {
        this.emailContact = emailContact;
    }

    @JsonProperty("PhoneContact")
    public SoapPhoneContact getPhoneContact() {
        return phoneContact;
    }

    @JsonProperty("PhoneContact")
    public void setPhoneContact(SoapPhoneContact phoneContact) {
        this.phoneContact = phoneContact;
    }

}
