/*
 * Parcels an Example by walking its object graph. write emits an identity key and, for an object
 * not yet seen, passes its airShoppingRS field on to AirShoppingResponse$$Parcelable, while read
 * consumes the same sequence. A shared IdentityCollection maps each object to a key, so a repeated
 * reference is written once and read back as the same instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Example$$Parcelable implements Parcelable, ParcelWrapper<Example>
{

    public final static Parcelable.Creator<Example$$Parcelable> CREATOR = new ExampleParcelableCreator();
    private Example example$$3;

    public Example$$Parcelable(Example example) {
        example$$3 = example;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(example$$3, parcel, flags, new IdentityCollection());
    }

    public static void write(Example object$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$1 = identityMap$$0.getKey(object$$0);
        // A key other than -1 means this object was already written in this pass, so only its key
        // goes out as a back reference.
        if (key$$1!= (-1)) {
            parcel$$1 .writeInt(key$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(object$$0));
            AirShoppingResponse$$Parcelable.write(((AirShoppingResponse) InjectionUtil.getField(AirShoppingResponse.class, Example.class, object$$0, "airShoppingRS")), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public Example getParcel() {
        return example$$3;
    }

    public static Example read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(id$$1)) {
            // An id still marked reserved belongs to an Example that is being built higher in the
            // same read. Returning it would hand out an unfinished object, so the code throws
            // instead.
            if (identityMap$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Example) identityMap$$1 .get(id$$1));
        }
        // The empty instance is registered under a reserved key before its field is read, and
        // under id only after the field is set.
        int reservation$$0 = identityMap$$1 .reserve();
        Example example$$1 = new Example();
        identityMap$$1 .put(reservation$$0, example$$1);
        InjectionUtil.setField(Example.class, example$$1, "airShoppingRS", AirShoppingResponse$$Parcelable.read(parcel$$2, identityMap$$1));
        identityMap$$1 .put(id$$1, example$$1);
        return example$$1;
    }

}
