/*
 * Flattens a FlightSegmentReference into an Android Parcel and rebuilds it, handing its
 * ClassOfService to ClassOfService$$Parcelable with the same IdentityCollection. CREATOR and
 * writeToParcel each start a fresh table. The static write and read take a table from the caller,
 * so an enclosing wrapper can share one table across nested objects. Every object begins with an
 * int id, and a repeated or null reference writes only that id. Read must consume values in
 * exactly the order write emits them: the id, the ref string, then the class-of-service block.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for FlightSegmentReference: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightSegmentReference$$Parcelable implements Parcelable, ParcelWrapper<FlightSegmentReference> {

    public static final Creator<FlightSegmentReference$$Parcelable> CREATOR = new Creator<FlightSegmentReference$$Parcelable>() {
        @Override
        public FlightSegmentReference$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightSegmentReference$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightSegmentReference$$Parcelable[] newArray(int size) {
            return new FlightSegmentReference$$Parcelable[size];
        }
    };
    private FlightSegmentReference flightSegmentReference$$0;

    public FlightSegmentReference$$Parcelable(FlightSegmentReference flightSegmentReference) {
        this.flightSegmentReference$$0 = flightSegmentReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.flightSegmentReference$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightSegmentReference flightSegmentReference, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 only for an instance not yet recorded in this table. Any other value
        // means it was already written, so only the back-reference id goes out.
        int identity = identityMap.getKey(flightSegmentReference);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightSegmentReference));
        // A null reference still gets the id written above but no fields. Read has no null branch,
        // so a null can come back only through the identityMap lookup at the top of read.
        if (flightSegmentReference == null) {
            return;
        }
        parcel.writeString(InjectionUtil.getField(String.class, FlightSegmentReference.class, flightSegmentReference, "ref"));
        ClassOfService$$Parcelable.write(InjectionUtil.getField(ClassOfService.class, FlightSegmentReference.class, flightSegmentReference, "classOfService"), parcel, flags, identityMap);
    }

    public static FlightSegmentReference read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightSegmentReference) identityMap.get(identity);
        }
        // The slot is reserved and then filled with the new object before any field is read, so
        // the nested ClassOfService read runs while this instance already occupies its slot.
        int reservation = identityMap.reserve();
        FlightSegmentReference flightSegmentReference = new FlightSegmentReference();
        identityMap.put(reservation, flightSegmentReference);
        InjectionUtil.setField(FlightSegmentReference.class, flightSegmentReference, "ref", parcel.readString());
        InjectionUtil.setField(FlightSegmentReference.class, flightSegmentReference, "classOfService", ClassOfService$$Parcelable.read(parcel, identityMap));
        // Registering under the id taken from the parcel lets a later repeat of that id in the
        // same parcel return this same instance.
        identityMap.put(identity, flightSegmentReference);
        return flightSegmentReference;
    }

    @Override
    public FlightSegmentReference getParcel() {
        return this.flightSegmentReference$$0;
    }
}
