/*
 * Lets a SupplierDetails travel through an Android Parcel: write emits an identity key and then
 * three strings, read rebuilds the object from them, and ParcelCreator is what Android calls when
 * unparcelling. Each top-level pass uses a new IdentityCollection, so an instance that appears
 * twice in one pass is written once and then referenced by key.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SupplierDetails$$Parcelable implements Parcelable, ParcelWrapper<SupplierDetails> {

	private SupplierDetails supplierDetails;

	public SupplierDetails$$Parcelable(SupplierDetails details) {
		supplierDetails = details;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(supplierDetails, parcel, flags, new IdentityCollection());
	}

	public static void write(SupplierDetails details, Parcel parcel, int flags, IdentityCollection identitycollection) {
		// getKey gives -1 when this instance has not yet been written in the current pass;
		// otherwise only its key goes out, and read returns the instance it already built for that
		// key.
		int key = identitycollection.getKey(details);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			key = identitycollection.put(details);
			parcel.writeInt(key);
			// The strings go out in a fixed order (name, code, confirmation number), and read must
			// take them in the same order because a Parcel stores no field names; fields are found
			// by name through reflection, so renaming one fails at run time.
			parcel.writeString(InjectionUtil.getField(String.class, SupplierDetails.class, details, "supplierName"));
			parcel.writeString(InjectionUtil.getField(String.class, SupplierDetails.class, details, "supplierCode"));
			parcel.writeString(InjectionUtil.getField(String.class, SupplierDetails.class, details, "supplierConfirmationNumber"));
		}
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public SupplierDetails getParcel() {
		return supplierDetails;
	}

	public static final Parcelable.Creator<SupplierDetails$$Parcelable> CREATOR = new ParcelCreator();

	public static SupplierDetails read(Parcel parcel, IdentityCollection identitycollection) {
		int key = parcel.readInt();
		if (identitycollection.containsKey(key)) {
			// A reserved key means the instance is still being built, so reaching it again would
			// be a cycle.
			if (identitycollection.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (SupplierDetails) identitycollection.get(key);
		}

		int reservedKey = identitycollection.reserve();
		SupplierDetails details = new SupplierDetails();
		identitycollection.put(reservedKey, details);
		InjectionUtil.setField(SupplierDetails.class, details, "supplierName", parcel.readString());
		InjectionUtil.setField(SupplierDetails.class, details, "supplierCode", parcel.readString());
		InjectionUtil.setField(SupplierDetails.class, details, "supplierConfirmationNumber", parcel.readString());
		identitycollection.put(key, details);
		return details;
	}

    static final class ParcelCreator implements Parcelable.Creator<SupplierDetails$$Parcelable> {
        @Override
        public SupplierDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new SupplierDetails$$Parcelable(SupplierDetails$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public SupplierDetails$$Parcelable[] newArray(int size) {
            return new SupplierDetails$$Parcelable[size];
        }
    }
}
