/*
 * Wraps a PassengerDocument for Android Parcels through the Parceler library. It writes and reads
 * the document's five String fields by name, using reflection through InjectionUtil. An
 * IdentityCollection tracks objects already handled, so an instance that appears twice in one
 * parcel is stored once and later written only as a key. Read and write must walk the fields in
 * the same order, because a Parcel holds no field names.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PassengerDocument$$Parcelable
	implements Parcelable, ParcelWrapper<PassengerDocument>
{


	/**
	 * Keeps the given document, which writeToParcel later serializes and getParcel returns.
	 */
	public PassengerDocument$$Parcelable(PassengerDocument passengerDocument)
	{
		passengerDocument$$0 = passengerDocument;
	}

	/**
	 * Writes an identity key first and then the fields. A document seen earlier in the same
	 * identity collection is reduced to its key alone.
	 */
	public static void write(PassengerDocument passengerDocument, Parcel parcel, int i, IdentityCollection identityCollection)
	{
		// getKey returns -1 when this instance has not yet been written.
		int key = identityCollection.getKey(passengerDocument);
		if (key != -1) {
			// already written: only the reference key is stored
			parcel.writeInt(key);
			return;
		}
		// put registers the instance and returns its new key. The reader stores the object under
		// this same key.
		parcel.writeInt(identityCollection.put(passengerDocument));
		// The field order is dateOfExpiration, iD, countryOfIssuance, type and countryOfResidence.
		// It differs from the JSON order, and read must use exactly this sequence.
		parcel.writeString(InjectionUtil.getField(String.class, PassengerDocument.class, passengerDocument, "dateOfExpiration"));
		parcel.writeString(InjectionUtil.getField(String.class, PassengerDocument.class, passengerDocument, "iD"));
		parcel.writeString(InjectionUtil.getField(String.class, PassengerDocument.class, passengerDocument, "countryOfIssuance"));
		parcel.writeString(InjectionUtil.getField(String.class, PassengerDocument.class, passengerDocument, "type"));
		parcel.writeString(InjectionUtil.getField(String.class, PassengerDocument.class, passengerDocument, "countryOfResidence"));
	}

	public static PassengerDocument read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		// A known key means the object was built earlier in this read, so the existing instance is
		// returned instead of a new copy.
		if (identityCollection.containsKey(identity)) {
			// A key that is still only reserved belongs to an object whose construction has not
			// finished, so going on would loop forever.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PassengerDocument) identityCollection.get(identity);
		}
		// A slot is reserved and filled before the fields are read, so that any nested reference
		// back to this document can find it.
		int reservation = identityCollection.reserve();
		PassengerDocument passengerDocument = new PassengerDocument();
		identityCollection.put(reservation, passengerDocument);
		InjectionUtil.setField(PassengerDocument.class, passengerDocument, "dateOfExpiration", parcel.readString());
		InjectionUtil.setField(PassengerDocument.class, passengerDocument, "iD", parcel.readString());
		InjectionUtil.setField(PassengerDocument.class, passengerDocument, "countryOfIssuance", parcel.readString());
		InjectionUtil.setField(PassengerDocument.class, passengerDocument, "type", parcel.readString());
		InjectionUtil.setField(PassengerDocument.class, passengerDocument, "countryOfResidence", parcel.readString());
		// The finished object is also stored under the key taken from the parcel, which is the key
		// later references will use.
		identityCollection.put(identity, passengerDocument);
		return passengerDocument;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public PassengerDocument getParcel()
	{
		return passengerDocument$$0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Each top-level write starts with a fresh identity collection, so keys are only
		// meaningful within a single parcel.
		write(passengerDocument$$0, parcel, i, new IdentityCollection());
	}

	public static final Parcelable.Creator<PassengerDocument$$Parcelable> CREATOR = new ParcelCreator();
	private PassengerDocument passengerDocument$$0;

    static final class ParcelCreator
    	implements Parcelable.Creator<PassengerDocument$$Parcelable>
    {

    	@Override
    	public final PassengerDocument$$Parcelable createFromParcel(Parcel parcel)
    	{
    		// Mirrors writeToParcel by reading with its own new identity collection.
    		return new PassengerDocument$$Parcelable(PassengerDocument$$Parcelable.read(parcel, new IdentityCollection()));
    	}

    	@Override
    	public final PassengerDocument$$Parcelable[] newArray(int i)
    	{
    		return new PassengerDocument$$Parcelable[i];
    	}
    }
}
