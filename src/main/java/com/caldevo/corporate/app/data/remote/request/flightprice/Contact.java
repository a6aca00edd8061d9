/*
 * Wraps a single nested EmailContact, which Jackson maps to and from the JSON key "EmailContact",
 * and keeps any other key in a side map that is written back out on serialization. The wrapped
 * object and the map are flattened into an Android Parcel by writeToParcel and rebuilt by
 * ContactCreator in the same order.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A null emailContact produces an empty JSON object apart from any extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("EmailContact")
public class Contact  implements Parcelable{

    @JsonProperty("EmailContact")
    EmailContact emailContact;
    /**
     * Receives unknown input keys; since it is not a named property, its entries are written at
     * the same level as "EmailContact".
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The emailContact
     */
    @JsonProperty("EmailContact")
    public EmailContact getEmailContact() {
        return emailContact;
    }

    /**
     * 
     * @param emailContact
     *     The EmailContact
     */
    @JsonProperty("EmailContact")
    public void setEmailContact(EmailContact emailContact) {
        this.emailContact = emailContact;
    }

    /**
     * Returns the live map; for {"EmailContact":{},"Y":2} it holds Y=2.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public static final Creator<Contact> CREATOR = new ContactCreator();

    public Contact() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ContactCreator reads the nested contact first and the map second, matching this order.
        dest.writeValue(emailContact);
        dest.writeValue(additionalProperties);
    }


}
