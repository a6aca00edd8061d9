/*
 * Copies an OriginDestination, made of four strings, into and out of an Android Parcel.
 * writeToParcel and CREATOR create an IdentityCollection that write and read use to store an
 * already-seen instance as just its identity number. The parcel layout is the identity followed by
 * originDestinationKey, refs, departureCode and arrivalCode. read must consume them in exactly
 * that order, or the values land in the wrong fields.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OriginDestination$$Parcelable
        implements Parcelable, ParcelWrapper<OriginDestination> {

    private OriginDestination originDestination$$0;

    public OriginDestination$$Parcelable(OriginDestination originDestination$$2) {
        originDestination$$0 = originDestination$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(originDestination$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A known instance writes only its identity. A new one writes a fresh identity and the four
     * strings, read from the private fields by reflection. Null strings go through
     * Parcel.writeString and come back as null.
     */
    public static void write(OriginDestination originDestination$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(originDestination$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(originDestination$$1));
            parcel$$3.writeString(InjectionUtil.getField(String.class, OriginDestination.class, originDestination$$1, "originDestinationKey"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, OriginDestination.class, originDestination$$1, "refs"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, OriginDestination.class, originDestination$$1, "departureCode"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, OriginDestination.class, originDestination$$1, "arrivalCode"));
        }
    }

    public OriginDestination getParcel() {
        return originDestination$$0;
    }

    public static final Parcelable.Creator<OriginDestination$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * The identity read here decides the outcome: a completed one returns the existing object, and
     * a reserved one means a reference loop during rebuilding, so it throws.
     */
    public static OriginDestination read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OriginDestination) identityMap$$2.get(identity$$3);
        }

        // The new object is held under a reserved key while the four strings are read, then filed
        // under the parcel's identity once they are all set.
        int identity$$2 = identityMap$$2.reserve();
        OriginDestination originDestination$$3 = new OriginDestination();
        identityMap$$2.put(identity$$2, originDestination$$3);
        // This order matches write: key, refs, departure, arrival. Swapping any two lines on one
        // side silently swaps those fields' values.
        InjectionUtil.setField(OriginDestination.class, originDestination$$3, "originDestinationKey", parcel$$4.readString());
        InjectionUtil.setField(OriginDestination.class, originDestination$$3, "refs", parcel$$4.readString());
        InjectionUtil.setField(OriginDestination.class, originDestination$$3, "departureCode", parcel$$4.readString());
        InjectionUtil.setField(OriginDestination.class, originDestination$$3, "arrivalCode", parcel$$4.readString());
        identityMap$$2.put(identity$$3, originDestination$$3);
        return originDestination$$3;
    }

    public int describeContents() {
        return 0;
    }

        /**
         * Each record is rebuilt with its own empty IdentityCollection.
         */
        static final class ParcelCreator implements Parcelable.Creator<OriginDestination$$Parcelable> {
            public OriginDestination$$Parcelable createFromParcel(Parcel parcel) {
                return new OriginDestination$$Parcelable(OriginDestination$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public OriginDestination$$Parcelable[] newArray(int size) {
                return new OriginDestination$$Parcelable[size];
            }
        }
}
