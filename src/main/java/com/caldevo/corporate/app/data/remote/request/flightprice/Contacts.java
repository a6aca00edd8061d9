/*
 * Wraps a single nested Contact under the JSON key "Contact", so the nesting runs Contacts, then
 * Contact, then EmailContact. Any other key is kept in a side map and written back out. The
 * wrapped object and the map are flattened into an Android Parcel by writeToParcel and rebuilt by
 * ContactsCreator in the same order.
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
 * Null fields are dropped on write, so an unset contact leaves out the "Contact" key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Contact")
public class Contacts implements Parcelable {

    @JsonProperty("Contact")
    Contact contact;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The contact
     */
    @JsonProperty("Contact")
    public Contact getContact() {
        return contact;
    }

    /**
     * 
     * @param contact
     *     The Contact
     */
    @JsonProperty("Contact")
    public void setContact(Contact contact) {
        this.contact = contact;
    }

    /**
     * Returns the live map; for {"Contact":{},"Z":3} it holds Z=3, and a repeated key keeps its
     * last value.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public static final Creator<Contacts> CREATOR = new ContactsCreator();

    public Contacts() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ContactsCreator reads the nested contact first and the map second, so both sides must
        // change together.
        dest.writeValue(contact);
        dest.writeValue(additionalProperties);
    }


}
