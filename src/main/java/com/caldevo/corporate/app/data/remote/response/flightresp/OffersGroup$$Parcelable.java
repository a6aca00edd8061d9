/*
 * Copies an OffersGroup and its list of AirlineOffer objects into and out of an Android Parcel.
 * The list is written as a count followed by one AirlineOffer record per element, and each element
 * goes through AirlineOffer$$Parcelable with the same IdentityCollection. An offer that appears
 * twice is therefore stored once and comes back as one shared instance. CREATOR and writeToParcel
 * each start a fresh identity map.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OffersGroup$$Parcelable
        implements Parcelable, ParcelWrapper<OffersGroup> {

    private OffersGroup offersGroup$$0;

    public OffersGroup$$Parcelable(OffersGroup offersGroup$$2) {
        offersGroup$$0 = offersGroup$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(offersGroup$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The method writes the group's identity, or only that identity if the group was already
     * written, and then the list.
     */
    public static void write(OffersGroup offersGroup$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(offersGroup$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(offersGroup$$1));
            // A null list is marked by the count -1. For example, a list of three offers writes 3
            // and then three offer records, and any of those records may be just an identity
            // number if that offer was written earlier.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<AirlineOffer>>(), OffersGroup.class, offersGroup$$1, "airlineOffers") == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<AirlineOffer>>(), OffersGroup.class, offersGroup$$1, "airlineOffers").size());
                for (com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffer airlineOffer$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<List<AirlineOffer>>(), OffersGroup.class, offersGroup$$1, "airlineOffers")) {
                    AirlineOffer$$Parcelable.write(airlineOffer$$0, parcel$$3, flags, identityMap$$1);
                }
            }
        }
    }

    public OffersGroup getParcel() {
        return offersGroup$$0;
    }

    public static final Parcelable.Creator<OffersGroup$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * Reading takes the identity first and returns an already-built group, or throws if that group
     * is still reserved mid-read.
     */
    public static OffersGroup read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OffersGroup) identityMap$$2.get(identity$$3);
        }

        // The group is held under a reserved key while its offers are read, so an offer that
        // refers back to it hits the loop check.
        int identity$$2 = identityMap$$2.reserve();
        OffersGroup offersGroup$$3 = new OffersGroup();
        identityMap$$2.put(identity$$2, offersGroup$$3);
        // A negative count restores null, 0 gives an empty ArrayList, and a count of n reads n
        // offers in order. For example, 3 reads three AirlineOffer records.
        int count$$7 = parcel$$4.readInt();
        List<AirlineOffer> airlineOffers$$0;
        if (count$$7 < 0) {
            airlineOffers$$0 = null;
        } else {
            airlineOffers$$0 = new ArrayList<AirlineOffer>(count$$7);
            for (int i$$8 = 0; i$$8 < count$$7; i$$8++) {
                airlineOffers$$0.add(AirlineOffer$$Parcelable.read(parcel$$4, identityMap$$2));
            }
        }
        InjectionUtil.setField(OffersGroup.class, offersGroup$$3, "airlineOffers", airlineOffers$$0);
        // The group is filed under its parcel identity only after the list field is set.
        identityMap$$2.put(identity$$3, offersGroup$$3);
        return offersGroup$$3;
    }

    public int describeContents() {
        return 0;
    }

        static final class ParcelCreator implements Parcelable.Creator<OffersGroup$$Parcelable> {
            public OffersGroup$$Parcelable createFromParcel(Parcel parcel) {
                return new OffersGroup$$Parcelable(OffersGroup$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public OffersGroup$$Parcelable[] newArray(int size) {
                return new OffersGroup$$Parcelable[size];
            }
        }
}
