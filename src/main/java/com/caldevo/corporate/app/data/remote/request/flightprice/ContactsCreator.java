/*
 * Rebuilds a Contacts object from a Parcel by reading its nested Contact and then the
 * extra-property map, in the order Contacts.writeToParcel wrote them, and sets both
 * package-private fields directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class ContactsCreator implements Parcelable.Creator<Contacts> {


    @Override
    public Contacts createFromParcel(Parcel in) {
        Contacts acc = new Contacts();

        acc.contact = ((Contact) in.readValue(Contact.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public Contacts[] newArray(int size) {
        return (new Contacts[size]);
    }
}
