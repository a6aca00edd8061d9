/*
 * Wraps a SoapContact for Android Parcels through Parceler. It writes an identity key and then
 * hands the phone and email parts to their own Parcelable helpers, passing along the same Parcel
 * and IdentityCollection. Because the collection is shared, a nested object met twice in one
 * parcel is written once and later stored only as its key. Read must consume the two parts in the
 * same order, phone and then email.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SoapContact$$Parcelable
	implements Parcelable, ParcelWrapper<SoapContact>
{


	public SoapContact$$Parcelable(SoapContact soapContact)
	{
		soapContact$$0 = soapContact;
	}

	/**
	 * Writes the contact's key first. A contact already present in identityCollection is written
	 * as that key alone and nothing more.
	 */
	public static void write(SoapContact soapContact, Parcel parcel, int i, IdentityCollection identityCollection)
	{
		int key = identityCollection.getKey(soapContact);
		if (key != -1) {
			// already written: only the reference key is stored
			parcel.writeInt(key);
			return;
		}
		parcel.writeInt(identityCollection.put(soapContact));
		// Phone is written before email, even though the JSON order is the reverse. read relies on
		// this sequence.
		SoapPhoneContact$$Parcelable.write(InjectionUtil.getField(SoapPhoneContact.class, SoapContact.class, soapContact, "phoneContact"), parcel, i, identityCollection);
		SoapEmailContact$$Parcelable.write(InjectionUtil.getField(SoapEmailContact.class, SoapContact.class, soapContact, "emailContact"), parcel, i, identityCollection);
	}

	public static SoapContact read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (SoapContact) identityCollection.get(identity);
		}
		// The reservation is made before the nested reads, so a nested object that points back to
		// this contact can find the slot already taken.
		int reservation = identityCollection.reserve();
		SoapContact soapContact = new SoapContact();
		identityCollection.put(reservation, soapContact);
		// Reads the phone part first, which matches the order used by write.
		InjectionUtil.setField(SoapContact.class, soapContact, "phoneContact", SoapPhoneContact$$Parcelable.read(parcel, identityCollection));
		InjectionUtil.setField(SoapContact.class, soapContact, "emailContact", SoapEmailContact$$Parcelable.read(parcel, identityCollection));
		// The contact is registered under the key from the parcel, so later references to that key
		// resolve to this instance.
		identityCollection.put(identity, soapContact);
		return soapContact;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public SoapContact getParcel()
	{
		return soapContact$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// A fresh collection is created for each top-level write, so identity keys never carry
		// over between parcels.
		write(soapContact$$0, parcel, i, new IdentityCollection());
	}

	public static final Parcelable.Creator<SoapContact$$Parcelable> CREATOR = new ParcelCreator();
	private SoapContact soapContact$$0;

    static final class ParcelCreator
    	implements Parcelable.Creator<SoapContact$$Parcelable>
    {

    	@Override
    	public final SoapContact$$Parcelable createFromParcel(Parcel parcel)
    	{
    		// Reads with a new identity collection, which matches what writeToParcel used when the
    		// data was written.
    		return new SoapContact$$Parcelable(SoapContact$$Parcelable.read(parcel, new IdentityCollection()));
    	}

    	@Override
    	public final SoapContact$$Parcelable[] newArray(int i)
    	{
    		return new SoapContact$$Parcelable[i];
    	}
    }
}
