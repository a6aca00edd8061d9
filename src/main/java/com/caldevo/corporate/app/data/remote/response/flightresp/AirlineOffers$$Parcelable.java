/*
 * Writes an AirlineOffers into an Android Parcel and rebuilds it, moving its five private fields
 * by name through InjectionUtil. write emits the identity key and then hands totalPrice, penalty,
 * offerID, pricedOffer and timeLimits to each type's own wrapper with the shared
 * IdentityCollection. read restores them in exactly that order. AirlineOffer$$Parcelable calls
 * write and read once per list element, so an offer present twice in that list is written once and
 * restored as one shared instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirlineOffers$$Parcelable
        implements Parcelable, ParcelWrapper<AirlineOffers>
{

    /**
     * The wrapped offer, from the constructor or createFromParcel, returned by getParcel.
     */
    private AirlineOffers airlineOffers$$0;
    public static final Parcelable.Creator<AirlineOffers$$Parcelable> CREATOR = new Creator<AirlineOffers$$Parcelable>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AirlineOffers$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read starts a new IdentityCollection, so identity keys only need to
            // match within one parcel.
            return new AirlineOffers$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public AirlineOffers$$Parcelable[] newArray(int size) {
            return new AirlineOffers$$Parcelable[size] ;
        }

    }
            ;

    public AirlineOffers$$Parcelable(AirlineOffers airlineOffers$$2) {
        airlineOffers$$0 = airlineOffers$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(airlineOffers$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AirlineOffers airlineOffers$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result other than -1 means this instance was written earlier in the pass. Writing its
        // key alone keeps the parcel short and preserves shared references.
        int identity$$0 = identityMap$$0 .getKey(airlineOffers$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(airlineOffers$$1);
            parcel$$1 .writeInt(identity$$0);
            // The five nested records follow one another with no separators, so this order is the
            // parcel format and must stay in step with read.
            TotalPrice$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.TotalPrice.class, AirlineOffers.class, airlineOffers$$1, "totalPrice"), parcel$$1, flags, identityMap$$0);
            Penalty$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.Penalty.class, AirlineOffers.class, airlineOffers$$1, "penalty"), parcel$$1, flags, identityMap$$0);
            OfferID$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.OfferID.class, AirlineOffers.class, airlineOffers$$1, "offerID"), parcel$$1, flags, identityMap$$0);
            PricedOffer$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.PricedOffer.class, AirlineOffers.class, airlineOffers$$1, "pricedOffer"), parcel$$1, flags, identityMap$$0);
            TimeLimits$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.TimeLimits.class, AirlineOffers.class, airlineOffers$$1, "timeLimits"), parcel$$1, flags, identityMap$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public AirlineOffers getParcel() {
        return airlineOffers$$0;
    }

    @SuppressWarnings({
            "unchecked"
    })
    public static AirlineOffers read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        // A known key returns the instance already restored for it, unless the key is only
        // reserved, which signals a loop and throws.
        if (identityMap$$1 .containsKey (identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AirlineOffers) identityMap$$1 .get(identity$$1);
        } else {
            int identity$$2 = identityMap$$1 .reserve();
            com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers airlineOffers$$4 = new com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers();
            // The new instance is registered under the reserved key before the nested records are
            // read. It is put again under the parcel's key once its fields are set.
            identityMap$$1 .put (identity$$2, airlineOffers$$4);
            InjectionUtil.setField(AirlineOffers.class, airlineOffers$$4, "totalPrice", TotalPrice$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(AirlineOffers.class, airlineOffers$$4, "penalty", Penalty$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(AirlineOffers.class, airlineOffers$$4, "offerID", OfferID$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(AirlineOffers.class, airlineOffers$$4, "pricedOffer", PricedOffer$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(AirlineOffers.class, airlineOffers$$4, "timeLimits", TimeLimits$$Parcelable.read(parcel$$4, identityMap$$1));
            identityMap$$1 .put(identity$$1, airlineOffers$$4);
            return airlineOffers$$4;
        }
    }

}
