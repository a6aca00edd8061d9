/*
 * Writes an AirlineOfferSnapshot into an Android Parcel and rebuilds it, moving the private
 * travelerQuantity, highest and lowest fields by name through InjectionUtil. write emits the
 * identity key, then the optional quantity, then the Highest and Lowest records through their own
 * wrappers with the shared IdentityCollection. read takes them in that same order. An instance
 * already written in the pass is emitted as its key alone and restored as the same object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirlineOfferSnapshot$$Parcelable
        implements Parcelable, ParcelWrapper<AirlineOfferSnapshot>
{

    /**
     * The wrapped snapshot, passed to the constructor or produced by createFromParcel, and
     * returned by getParcel.
     */
    private AirlineOfferSnapshot airlineOfferSnapshot$$0;
    public static final Parcelable.Creator<AirlineOfferSnapshot$$Parcelable> CREATOR = new Creator<AirlineOfferSnapshot$$Parcelable>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AirlineOfferSnapshot$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new AirlineOfferSnapshot$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public AirlineOfferSnapshot$$Parcelable[] newArray(int size) {
            return new AirlineOfferSnapshot$$Parcelable[size] ;
        }

    }
            ;

    public AirlineOfferSnapshot$$Parcelable(AirlineOfferSnapshot airlineOfferSnapshot$$2) {
        airlineOfferSnapshot$$0 = airlineOfferSnapshot$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(airlineOfferSnapshot$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AirlineOfferSnapshot airlineOfferSnapshot$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(airlineOfferSnapshot$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(airlineOfferSnapshot$$1);
            parcel$$1 .writeInt(identity$$0);
            // A null quantity writes the single marker -1. A present one writes the marker 1 and
            // then the value, so 3 travelers write 1 then 3.
            if (InjectionUtil.getField(java.lang.Integer.class, AirlineOfferSnapshot.class, airlineOfferSnapshot$$1, "travelerQuantity") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(InjectionUtil.getField(java.lang.Integer.class, AirlineOfferSnapshot.class, airlineOfferSnapshot$$1, "travelerQuantity"));
            }
            // Highest must come before Lowest here, because read restores them in that order.
            Highest$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.Highest.class, AirlineOfferSnapshot.class, airlineOfferSnapshot$$1, "highest"), parcel$$1, flags, identityMap$$0);
            Lowest$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.Lowest.class, AirlineOfferSnapshot.class, airlineOfferSnapshot$$1, "lowest"), parcel$$1, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public AirlineOfferSnapshot getParcel() {
        return airlineOfferSnapshot$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static AirlineOfferSnapshot read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey (identity$$1)) {
            // A key still marked as reserved means the graph refers back to an object that is not
            // finished, and reading stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AirlineOfferSnapshot) identityMap$$1 .get(identity$$1);
        } else {
            int identity$$2 = identityMap$$1 .reserve();
            com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOfferSnapshot airlineOfferSnapshot$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOfferSnapshot();
            identityMap$$1 .put (identity$$2, airlineOfferSnapshot$$4);
            // The first int is the marker. A negative marker gives null without reading further;
            // otherwise the second int is the value, matching the one or two ints that write
            // emits.
            java.lang.Integer travelerQuantity$$1 = ((parcel$$4 .readInt() < 0) ? null : parcel$$4 .readInt());
            InjectionUtil.setField(AirlineOfferSnapshot.class, airlineOfferSnapshot$$4, "travelerQuantity", travelerQuantity$$1);
            InjectionUtil.setField(AirlineOfferSnapshot.class, airlineOfferSnapshot$$4, "highest", Highest$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(AirlineOfferSnapshot.class, airlineOfferSnapshot$$4, "lowest", Lowest$$Parcelable.read(parcel$$4, identityMap$$1));
            // The finished instance is stored under the key from the parcel, so later repeats of
            // that key return it.
            identityMap$$1 .put(identity$$1, airlineOfferSnapshot$$4);
            return airlineOfferSnapshot$$4;
        }
    }

}
