/*
 * Carries a Departure through an Android Parcel as an int id followed by two strings, airportCode
 * and then date. The static write and read share an IdentityCollection with any enclosing wrapper,
 * so a Departure referenced twice in one parcel is written once and comes back as one object.
 * Fields are reached by name through reflection, so a field rename in Departure must be mirrored
 * here.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Departure: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Departure$$Parcelable implements Parcelable, ParcelWrapper<Departure> {

    public static final Creator<Departure$$Parcelable> CREATOR = new Creator<Departure$$Parcelable>() {
        @Override
        public Departure$$Parcelable createFromParcel(Parcel parcel) {
            return new Departure$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Departure$$Parcelable[] newArray(int size) {
            return new Departure$$Parcelable[size];
        }
    };
    private Departure departure$$0;

    public Departure$$Parcelable(Departure departure) {
        this.departure$$0 = departure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.departure$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Departure departure, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Departure has not been written into this parcel yet; any other value is
        // reused as a back-reference.
        int identity = identityMap.getKey(departure);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(departure));
        if (departure == null) {
            return;
        }
        // airportCode is written before date, and read sets them in the same order. Swapping the
        // order on either side alone would put each string into the other field.
        parcel.writeString(InjectionUtil.getField(String.class, Departure.class, departure, "airportCode"));
        parcel.writeString(InjectionUtil.getField(String.class, Departure.class, departure, "date"));
    }

    public static Departure read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved id means the parcel refers back to a Departure whose fields are still
                // being read, which cannot be resolved here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Departure) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Departure departure = new Departure();
        identityMap.put(reservation, departure);
        InjectionUtil.setField(Departure.class, departure, "airportCode", parcel.readString());
        InjectionUtil.setField(Departure.class, departure, "date", parcel.readString());
        // Binding the parcel's id to the finished object lets later references with the same id
        // return this instance instead of a copy.
        identityMap.put(identity, departure);
        return departure;
    }

    @Override
    public Departure getParcel() {
        return this.departure$$0;
    }
}
