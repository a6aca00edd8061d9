/*
 * Parcels a FareComponent as an identity key followed, for an object not yet seen, by the refs
 * string and then its segmentReference. SegmentReferences$$Parcelable writes the segmentReference
 * using the same IdentityCollection. read takes the values back field for field in that order, and
 * the writeToParcel and CREATOR pair wrap this for Android.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareComponent$$Parcelable implements Parcelable, ParcelWrapper<FareComponent>
{

    public final static Parcelable.Creator<FareComponent$$Parcelable> CREATOR = new FareComponentParcelableCreator();
    private FareComponent fareComponent$$3;

    public FareComponent$$Parcelable(FareComponent fareComponent) {
        fareComponent$$3 = fareComponent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fareComponent$$3, parcel, flags, new IdentityCollection());
    }

    public static void write(FareComponent object$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$1 = identityMap$$0.getKey(object$$0);
        // A key other than -1 marks an object already written during this pass, so only its key is
        // written and its fields are not repeated.
        if (key$$1!= (-1)) {
            parcel$$1 .writeInt(key$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(object$$0));
            // refs goes out through writeString, which also accepts null; readString then hands
            // null back on the other side.
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, FareComponent.class, object$$0, "refs")));
            SegmentReferences$$Parcelable.write(((SegmentReferences) InjectionUtil.getField(SegmentReferences.class, FareComponent.class, object$$0, "segmentReference")), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public FareComponent getParcel() {
        return fareComponent$$3;
    }

    public static FareComponent read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(id$$1)) {
            // An id still reserved belongs to a FareComponent whose fields are being read higher
            // in the same call chain. The code throws rather than return it half built.
            if (identityMap$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FareComponent) identityMap$$1 .get(id$$1));
        }
        // The empty object is registered under a reserved key before its fields are read, and
        // under id only once both are set.
        int reservation$$0 = identityMap$$1 .reserve();
        FareComponent fareComponent$$1 = new FareComponent();
        identityMap$$1 .put(reservation$$0, fareComponent$$1);
        InjectionUtil.setField(FareComponent.class, fareComponent$$1, "refs", parcel$$2 .readString());
        InjectionUtil.setField(FareComponent.class, fareComponent$$1, "segmentReference", SegmentReferences$$Parcelable.read(parcel$$2, identityMap$$1));
        identityMap$$1 .put(id$$1, fareComponent$$1);
        return fareComponent$$1;
    }

}
