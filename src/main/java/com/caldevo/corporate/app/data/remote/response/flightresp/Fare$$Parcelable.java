/*
 * Parcels a Fare as an identity key followed, for an object not yet seen, by its fareDetail and
 * then its fareCode. Each field is handed to the wrapper for its type along with the same
 * IdentityCollection. read consumes the same sequence, so the two field orders must match exactly.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Fare$$Parcelable implements Parcelable, ParcelWrapper<Fare>
{

    public final static Parcelable.Creator<Fare$$Parcelable> CREATOR = new FareParcelableCreator();
    private Fare fare$$3;

    public Fare$$Parcelable(Fare fare) {
        fare$$3 = fare;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(fare$$3, parcel, flags, new IdentityCollection());
    }

    public static void write(Fare object$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$1 = identityMap$$0.getKey(object$$0);
        // A key other than -1 marks a Fare already written in this pass, so only the key is
        // emitted and its fields are not repeated.
        if (key$$1!= (-1)) {
            parcel$$1 .writeInt(key$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(object$$0));
            // fareDetail is written before fareCode, the reverse of the JSON property order, and
            // read must take them in this same parcel order. The type is the FareDetail from the
            // request.flightprice package.
            com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail$$Parcelable.write(((com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail) InjectionUtil.getField(com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail.class, Fare.class, object$$0, "fareDetail")), parcel$$1, flags$$0, identityMap$$0);
            FareCode$$Parcelable.write(((FareCode) InjectionUtil.getField(FareCode.class, Fare.class, object$$0, "fareCode")), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public Fare getParcel() {
        return fare$$3;
    }

    public static Fare read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(id$$1)) {
            // A reserved id means this Fare is still being built further up the same read, which
            // is an instance loop. The code throws rather than return an unfinished Fare.
            if (identityMap$$1 .isReserved(id$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Fare) identityMap$$1 .get(id$$1));
        }
        // The new Fare is registered under a reserved key before its fields are read, and under id
        // only after both are set.
        int reservation$$0 = identityMap$$1 .reserve();
        Fare fare$$1 = new Fare();
        identityMap$$1 .put(reservation$$0, fare$$1);
        InjectionUtil.setField(Fare.class, fare$$1, "fareDetail", com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail$$Parcelable.read(parcel$$2, identityMap$$1));
        InjectionUtil.setField(Fare.class, fare$$1, "fareCode", FareCode$$Parcelable.read(parcel$$2, identityMap$$1));
        identityMap$$1 .put(id$$1, fare$$1);
        return fare$$1;
    }

}
