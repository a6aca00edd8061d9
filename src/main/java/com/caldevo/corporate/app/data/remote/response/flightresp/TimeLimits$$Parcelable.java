/*
 * Turns a TimeLimits into an Android Parcel and builds it back again, for the Parceler library.
 * write puts an identity key and then passes the offerExpiration field to OfferExpiration's
 * wrapper. read does the same steps in reverse, and both share one IdentityCollection so that
 * repeated objects keep a single identity. writeToParcel and the CREATOR each start that
 * collection empty.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeLimits$$Parcelable implements Parcelable, ParcelWrapper<TimeLimits> {

    private TimeLimits timeLimits$$0;

    public TimeLimits$$Parcelable(TimeLimits timeLimits$$0) {
        this.timeLimits$$0 = timeLimits$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(timeLimits$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimeLimits timeLimits, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 marks an object not yet written in this parcel. Any other key is written alone, and
        // it stands for the earlier copy.
        int identity = identityCollection.getKey(timeLimits);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(timeLimits));
            // The field is taken by its name through reflection, so renaming offerExpiration in
            // TimeLimits means changing this string as well.
            OfferExpiration$$Parcelable.write((OfferExpiration) InjectionUtil.getField(OfferExpiration.class, TimeLimits.class, timeLimits, "offerExpiration"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TimeLimits getParcel() {
        return timeLimits$$0;
    }

    public static final Parcelable.Creator<TimeLimits$$Parcelable> CREATOR = new ParcelCreator();

    public static TimeLimits read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A key that is only reserved points at an object whose field is still being read,
                // so it cannot be returned and read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimeLimits)identityCollection.get(identity);
        }
        // Reservation should only be used when the reference (identityCollection.put(..)) needs to be done before reading the next field/property.
        int reservation = identityCollection.reserve();
        TimeLimits timeLimits = new TimeLimits();
        // The instance is stored under a reserved slot before its nested field is read. It moves
        // under the key from the parcel only once that field is set.
        identityCollection.put(reservation, timeLimits);
        InjectionUtil.setField(TimeLimits.class, timeLimits, "offerExpiration", OfferExpiration$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(identity, timeLimits);
        return timeLimits;
    }

 static final class ParcelCreator implements Parcelable.Creator<TimeLimits$$Parcelable> {
     @Override
     public TimeLimits$$Parcelable createFromParcel(Parcel parcel) {
         // An empty collection here matches the one writeToParcel starts with.
         return new TimeLimits$$Parcelable(TimeLimits$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public TimeLimits$$Parcelable[] newArray(int size) {
         return new TimeLimits$$Parcelable[size];
     }
 }
}
