/*
 * Lets a FlightListAddInfo travel through an Android Parcel by copying its "opened" flag and
 * "destType" string through reflection with InjectionUtil. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which other wrappers
 * can also call with a shared map. Both sides must keep the same layout: an int identity key, then
 * the flag as an int, then the string.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightListAddInfo$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.models.flight.FlightListAddInfo> {

    /**
     * The wrapped instance, serialized by writeToParcel and returned as is by getParcel.
     */
    private com.caldevo.corporate.app.models.flight.FlightListAddInfo flightListAddInfo$$0;

    public FlightListAddInfo$$Parcelable(com.caldevo.corporate.app.models.flight.FlightListAddInfo flightListAddInfo) {
        flightListAddInfo$$0 = flightListAddInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flightListAddInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightListAddInfo flightListAddInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightListAddInfo);
        // Already written: store only its identity key
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the object and yields its key, which is written first so read can map
        // later references back to this instance.
        parcel.writeInt(identityMap.put(flightListAddInfo));
        // true becomes 1 and false becomes 0; read treats only 1 as true.
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightListAddInfo.class, flightListAddInfo, "opened").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, FlightListAddInfo.class, flightListAddInfo, "destType"));
    }

    @Override
    public com.caldevo.corporate.app.models.flight.FlightListAddInfo getParcel() {
        return flightListAddInfo$$0;
    }

    public static com.caldevo.corporate.app.models.flight.FlightListAddInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved means a reference back to an object whose read has not
            // finished, which the library reports as an instance loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.caldevo.corporate.app.models.flight.FlightListAddInfo) identityMap.get(identity);
        }
        // The empty instance is registered before its fields are read, and the key taken from the
        // parcel is bound to it once filling is done, so any later record carrying that key
        // returns this same object.
        int reservation = identityMap.reserve();
        com.caldevo.corporate.app.models.flight.FlightListAddInfo flightListAddInfo = new FlightListAddInfo();
        identityMap.put(reservation, flightListAddInfo);
        InjectionUtil.setField(FlightListAddInfo.class, flightListAddInfo, "opened", parcel.readInt() == 1);
        InjectionUtil.setField(FlightListAddInfo.class, flightListAddInfo, "destType", parcel.readString());
        identityMap.put(identity, flightListAddInfo);
        return flightListAddInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlightListAddInfo$$Parcelable> CREATOR = new ParcelCreator();

 static final class ParcelCreator implements Parcelable.Creator {
     @Override
     public final Object[] newArray(int size) {
         return new FlightListAddInfo$$Parcelable[size];
     }

     @Override
     public final Object createFromParcel(Parcel parcel) {
         return new FlightListAddInfo$$Parcelable(FlightListAddInfo$$Parcelable.read(parcel, new IdentityCollection()));
     }
 }
}
