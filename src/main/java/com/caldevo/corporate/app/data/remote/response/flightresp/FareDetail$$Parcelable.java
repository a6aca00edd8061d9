/*
 * Parcels this package's FareDetail as an identity key and then, for an object not yet seen, the
 * fareComponent list as a length plus each element, then priceClassReference as a string. read
 * consumes those values in the same order, so the list must come first in both, even though the
 * JSON order puts PriceClassReference first. Elements go through FareComponent$$Parcelable with
 * the shared IdentityCollection, so a component that appears twice is stored once and read back as
 * one instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareDetail$$Parcelable implements Parcelable, ParcelWrapper<FareDetail>
{

    public final static Parcelable.Creator<FareDetail$$Parcelable> CREATOR = new FareDetailParcelableCreator();
    private FareDetail fareDetail$$3;

    public FareDetail$$Parcelable(FareDetail fareDetail) {
        fareDetail$$3 = fareDetail;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fareDetail$$3, parcel, flags, new IdentityCollection());
    }

    public static void write(FareDetail object$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$1 = identityMap$$0.getKey(object$$0);
        if (key$$1!= (-1)) {
            parcel$$1 .writeInt(key$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(object$$0));
            // A null list is written as length -1 so that read can tell it apart from an empty
            // list, which is written as 0 with no elements.
            if (((java.util.List<FareComponent> ) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<FareComponent>>(), FareDetail.class, object$$0, "fareComponent")) == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // The count is written before the elements so that read knows how many
                // FareComponent entries to consume. For three components the parcel holds 3 and
                // then three component records.
                parcel$$1 .writeInt(((java.util.List<FareComponent> ) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<FareComponent>>(), FareDetail.class, object$$0, "fareComponent")).size());
                for (FareComponent fareComponent$$4 : ((java.util.List<FareComponent> ) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<FareComponent>>(), FareDetail.class, object$$0, "fareComponent"))) {
                    FareComponent$$Parcelable.write((fareComponent$$4), parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // priceClassReference is written after the whole list. Moving it would misalign every
            // value that read takes after it.
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, FareDetail.class, object$$0, "priceClassReference")));
        }
    }

    public FareDetail getParcel() {
        return fareDetail$$3;
    }

    public static FareDetail read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(id$$1)) {
            if (identityMap$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FareDetail) identityMap$$1 .get(id$$1));
        }
        // The object is registered under a reserved key before the list is read, and under id only
        // after both fields are set.
        int reservation$$0 = identityMap$$1 .reserve();
        FareDetail fareDetail$$1 = new FareDetail();
        identityMap$$1 .put(reservation$$0, fareDetail$$1);
        java.util.List<FareComponent>  fareComponent$$1 = null;
        int length$$1 = parcel$$2 .readInt();
        // Any negative length restores a null list, matching the -1 written for null. A length of
        // 0 gives an empty ArrayList.
        if (length$$1 < 0) {
            fareComponent$$1 = null;
        } else {
            fareComponent$$1 = new java.util.ArrayList<FareComponent>(length$$1);
            for (int i$$1 = 0; (i$$1 < length$$1); i$$1 ++) {
                FareComponent fareComponent$$3;
                fareComponent$$3 = FareComponent$$Parcelable.read(parcel$$2, identityMap$$1);
                fareComponent$$1 .add(fareComponent$$3);
            }
        }
        InjectionUtil.setField(FareDetail.class, fareDetail$$1, "fareComponent", fareComponent$$1);
        InjectionUtil.setField(FareDetail.class, fareDetail$$1, "priceClassReference", parcel$$2 .readString());
        identityMap$$1 .put(id$$1, fareDetail$$1);
        return fareDetail$$1;
    }

}
