/*
 * Copies a MarketingName into and out of an Android Parcel. The constructor wraps an instance for
 * writeToParcel and getParcel, and CREATOR rebuilds one through read. write and read share an
 * IdentityCollection, so an instance already seen in the same parcel is stored only as its
 * identity number and comes back as the same object. The two strings are written in the order
 * cabinDesignator, then content, and read must take them in that same order.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MarketingName$$Parcelable
        implements Parcelable, ParcelWrapper<MarketingName> {

    /**
     * The wrapped model: writeToParcel sends it, and getParcel returns it.
     */
    private MarketingName marketingName$$0;

    public MarketingName$$Parcelable(MarketingName marketingName$$2) {
        marketingName$$0 = marketingName$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(marketingName$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A getKey result of -1 means the instance has not been written yet, so it gets a new identity
     * followed by both strings. Otherwise only the existing identity is written. The strings are
     * taken straight from the private fields by reflection, so the getters are not involved.
     */
    public static void write(MarketingName marketingName$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(marketingName$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(marketingName$$1));
            parcel$$3.writeString(InjectionUtil.getField(String.class, MarketingName.class, marketingName$$1, "cabinDesignator"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, MarketingName.class, marketingName$$1, "content"));
        }
    }

    public MarketingName getParcel() {
        return marketingName$$0;
    }

    public static final Parcelable.Creator<MarketingName$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * The identity number comes first. A known identity returns the object already rebuilt. A
     * reserved one means that object is still being filled in, so the method throws instead of
     * handing out a half-built instance.
     */
    public static MarketingName read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MarketingName) identityMap$$2.get(identity$$3);
        }

        // The new object is held under a reserved key while its strings are read. It is filed
        // under the parcel's identity only once both fields are set, so later references to that
        // identity get the finished object.
        int identity$$2 = identityMap$$2.reserve();
        MarketingName marketingName$$3 = new MarketingName();
        identityMap$$2.put(identity$$2, marketingName$$3);
        InjectionUtil.setField(MarketingName.class, marketingName$$3, "cabinDesignator", parcel$$4.readString());
        InjectionUtil.setField(MarketingName.class, marketingName$$3, "content", parcel$$4.readString());
        identityMap$$2.put(identity$$3, marketingName$$3);
        return marketingName$$3;
    }

    /**
     * Zero, because the record holds only ints and strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

        /**
         * Each createFromParcel starts an empty IdentityCollection, so shared instances are
         * recognised only within one parcel record.
         */
        static final class ParcelCreator implements Parcelable.Creator<MarketingName$$Parcelable> {
            public MarketingName$$Parcelable createFromParcel(Parcel parcel) {
                return new MarketingName$$Parcelable(MarketingName$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public MarketingName$$Parcelable[] newArray(int size) {
                return new MarketingName$$Parcelable[size];
            }
        }
}
