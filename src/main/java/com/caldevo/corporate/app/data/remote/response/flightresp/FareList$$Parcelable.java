/*
 * Parcels a FareList as an identity key followed, for an object not yet seen, by its fareGroup
 * list. The list goes out as a count, or -1 for null, and then each FareGroup through
 * FareGroup$$Parcelable with the same IdentityCollection. read takes the values back in that
 * order, so a FareGroup repeated in the list is written once and comes back as one shared
 * instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareList$$Parcelable implements Parcelable, ParcelWrapper<FareList>
{

    public final static Parcelable.Creator<FareList$$Parcelable> CREATOR = new FareListParcelableCreator();
    private FareList fareList$$3;

    public FareList$$Parcelable(FareList fareList) {
        fareList$$3 = fareList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fareList$$3, parcel, flags, new IdentityCollection());
    }

    public static void write(FareList object$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$1 = identityMap$$0.getKey(object$$0);
        // A key other than -1 means this FareList was already written in this pass, so only the
        // key is emitted as a back reference.
        if (key$$1!= (-1)) {
            parcel$$1 .writeInt(key$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(object$$0));
            // -1 stands for a null list, so read restores null instead of an empty list. An empty
            // list writes 0 and no elements.
            if (((List<FareGroup> ) InjectionUtil.getField(new InjectionUtil.GenericType<List<FareGroup>>(), FareList.class, object$$0, "fareGroup")) == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // The size comes first so that read can loop exactly that many times. A list of
                // two groups writes 2, then two FareGroup records.
                parcel$$1 .writeInt(((java.util.List<FareGroup>) InjectionUtil.getField(new InjectionUtil.GenericType<List<FareGroup>>(), FareList.class, object$$0, "fareGroup")).size());
                for (FareGroup fareGroup$$4 : ((java.util.List<FareGroup>) InjectionUtil.getField(new InjectionUtil.GenericType<List<FareGroup>>(), FareList.class, object$$0, "fareGroup"))) {
                    FareGroup$$Parcelable.write((fareGroup$$4), parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    public FareList getParcel() {
        return fareList$$3;
    }

    public static FareList read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(id$$1)) {
            if (identityMap$$1 .isReserved(id$$1)) {
                // A reserved id means this FareList is still being built higher in the same read,
                // so the code throws instead of returning it unfinished.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FareList) identityMap$$1 .get(id$$1));
        }
        // The empty FareList is registered under a reserved key before its groups are read, and
        // under id only after the list is set.
        int reservation$$0 = identityMap$$1 .reserve();
        FareList fareList$$1 = new FareList();
        identityMap$$1 .put(reservation$$0, fareList$$1);
        List<FareGroup>  fareGroup$$1 = null;
        int length$$1 = parcel$$2 .readInt();
        // Any negative count gives back null, matching the -1 written for a null list.
        if (length$$1 < 0) {
            fareGroup$$1 = null;
        } else {
            fareGroup$$1 = new java.util.ArrayList<FareGroup>(length$$1);
            for (int i$$1 = 0; (i$$1 < length$$1); i$$1 ++) {
                FareGroup fareGroup$$3;
                fareGroup$$3 = FareGroup$$Parcelable.read(parcel$$2, identityMap$$1);
                fareGroup$$1 .add(fareGroup$$3);
            }
        }
        InjectionUtil.setField(FareList.class, fareList$$1, "fareGroup", fareGroup$$1);
        identityMap$$1 .put(id$$1, fareList$$1);
        return fareList$$1;
    }

}
