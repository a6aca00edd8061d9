/*
 * Writes an AirlineOffer graph into an Android Parcel and rebuilds it, reading and setting its
 * private fields by name through InjectionUtil. write emits the object's identity key, then owner,
 * the AirlineOffers list and the snapshot, and hands each nested object to its own wrapper's write
 * with the same IdentityCollection. read consumes the same values in the same order. The shared
 * IdentityCollection lets an instance reached twice be written once and restored as one shared
 * object, and CREATOR and writeToParcel each start a fresh collection for every top-level pass.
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

public class AirlineOffer$$Parcelable
        implements Parcelable, ParcelWrapper<AirlineOffer>
{

    /**
     * The wrapped offer, set by the constructor or by createFromParcel and returned by getParcel.
     */
    private AirlineOffer airlineOffer$$0;
    public static final Parcelable.Creator<AirlineOffer$$Parcelable> CREATOR = new Creator<AirlineOffer$$Parcelable>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AirlineOffer$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new AirlineOffer$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public AirlineOffer$$Parcelable[] newArray(int size) {
            return new AirlineOffer$$Parcelable[size] ;
        }

    }
            ;

    public AirlineOffer$$Parcelable(AirlineOffer airlineOffer$$2) {
        airlineOffer$$0 = airlineOffer$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(airlineOffer$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AirlineOffer airlineOffer$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet written in this pass. Any other value means it
        // was already emitted, so only its key is written and its fields are not repeated.
        int identity$$0 = identityMap$$0 .getKey(airlineOffer$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(airlineOffer$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, AirlineOffer.class, airlineOffer$$1, "owner"));
            // The list is length-prefixed: null writes -1, otherwise the size is followed by each
            // element. Two offers write 2 and then two AirlineOffers records, and an empty list
            // writes just 0.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers>>(), AirlineOffer.class, airlineOffer$$1, "airlineOffer") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers>>(), AirlineOffer.class, airlineOffer$$1, "airlineOffer").size());
                for (com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers airlineOffers$$3: InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers>>(), AirlineOffer.class, airlineOffer$$1, "airlineOffer")) {
                    AirlineOffers$$Parcelable.write(airlineOffers$$3, parcel$$1, flags, identityMap$$0);
                }
            }
            AirlineOfferSnapshot$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOfferSnapshot.class, AirlineOffer.class, airlineOffer$$1, "airlineOfferSnapshot"), parcel$$1, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public AirlineOffer getParcel() {
        return airlineOffer$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static AirlineOffer read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        // A key already in the map refers back to an instance restored earlier in this pass. If
        // that key is still only reserved, the graph loops and reading stops with an exception.
        if (identityMap$$1 .containsKey (identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AirlineOffer) identityMap$$1 .get(identity$$1);
        } else {
            // The new instance is registered under a reserved key before its nested values are
            // read.
            int identity$$2 = identityMap$$1 .reserve();
            com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffer airlineOffer$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffer();
            identityMap$$1 .put (identity$$2, airlineOffer$$4);
            InjectionUtil.setField(AirlineOffer.class, airlineOffer$$4, "owner", parcel$$4 .readString());
            int airlineOffers$$4__$$List$$Size$$1 = parcel$$4 .readInt();
            List<com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers> airlineOffers$$4__$$List$$1;
            // A negative size restores a null list and zero restores an empty ArrayList. Any other
            // count reads that many AirlineOffers records, and this must match the order in write.
            if (airlineOffers$$4__$$List$$Size$$1 < 0) {
                airlineOffers$$4__$$List$$1 = null;
            } else {
                airlineOffers$$4__$$List$$1 = new ArrayList<com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers>(airlineOffers$$4__$$List$$Size$$1);
                for (int airlineOffers$$4__$$List$$Index$$1 = 0; airlineOffers$$4__$$List$$Index$$1 < airlineOffers$$4__$$List$$Size$$1; airlineOffers$$4__$$List$$Index$$1++) {
                    com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers airlineOffers$$5 = AirlineOffers$$Parcelable.read(parcel$$4, identityMap$$1);
                    airlineOffers$$4__$$List$$1 .add(airlineOffers$$5);
                }
            }
            InjectionUtil.setField(AirlineOffer.class, airlineOffer$$4, "airlineOffer", airlineOffers$$4__$$List$$1);
            InjectionUtil.setField(AirlineOffer.class, airlineOffer$$4, "airlineOfferSnapshot", AirlineOfferSnapshot$$Parcelable.read(parcel$$4, identityMap$$1));
            // At the end the instance is stored under the key read from the parcel, and later
            // references to that key return it.
            identityMap$$1 .put(identity$$1, airlineOffer$$4);
            return airlineOffer$$4;
        }
    }

}
