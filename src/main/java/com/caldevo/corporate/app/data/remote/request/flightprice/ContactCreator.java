/*
 * Rebuilds a Contact from a Parcel by reading the nested EmailContact and then the extra-property
 * map, in the order Contact.writeToParcel wrote them, and assigns both package-private fields
 * directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class ContactCreator implements Parcelable.Creator<Contact> {


    @Override
    public Contact createFromParcel(Parcel in) {
        Contact acc = new Contact();

        acc.emailContact = ((EmailContact) in.readValue(EmailContact.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public Contact[] newArray(int size) {
        return (new Contact[size]);
    }
}
