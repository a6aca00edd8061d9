/*
 * Moves a LayoverDetails into and out of a Parcel: an identity int, then numberOfStops as a
 * String, numStops as an int and layoverDuration as a String, read back in that same order through
 * field reflection. A per-call IdentityCollection lets a repeated instance be written as its
 * identity only and rebuilt once.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for LayoverDetails: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class LayoverDetails$$Parcelable implements Parcelable, ParcelWrapper<LayoverDetails> {

    /**
     * Each createFromParcel starts its own identity table, so repeats are matched only within that
     * one read.
     */
    public static final Creator<LayoverDetails$$Parcelable> CREATOR = new Creator<LayoverDetails$$Parcelable>() {
        @Override
        public LayoverDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new LayoverDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LayoverDetails$$Parcelable[] newArray(int size) {
            return new LayoverDetails$$Parcelable[size];
        }
    };
    private LayoverDetails layoverDetails$$0;

    public LayoverDetails$$Parcelable(LayoverDetails layoverDetails) {
        this.layoverDetails$$0 = layoverDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.layoverDetails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LayoverDetails layoverDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(layoverDetails);
        // -1 from getKey means not yet seen; otherwise only the identity is written and the fields
        // are skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(layoverDetails));
        if (layoverDetails == null) {
            return;
        }
        parcel.writeString(InjectionUtil.getField(String.class, LayoverDetails.class, layoverDetails, "numberOfStops"));
        // numStops goes out as an int, not a String, so read must use readInt at this same
        // position.
        parcel.writeInt(InjectionUtil.getField(int.class, LayoverDetails.class, layoverDetails, "numStops"));
        parcel.writeString(InjectionUtil.getField(String.class, LayoverDetails.class, layoverDetails, "layoverDuration"));
    }

    public static LayoverDetails read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved identity means an instance loop, and read stops here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LayoverDetails) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // Requires the no-argument constructor; numStops is 0 until the parcel value is set.
        LayoverDetails layoverDetails = new LayoverDetails();
        identityMap.put(reservation, layoverDetails);
        InjectionUtil.setField(LayoverDetails.class, layoverDetails, "numberOfStops", parcel.readString());
        // readInt here matches writeInt in write; reading it as a String would shift
        // layoverDuration onto the wrong data.
        InjectionUtil.setField(LayoverDetails.class, layoverDetails, "numStops", parcel.readInt());
        InjectionUtil.setField(LayoverDetails.class, layoverDetails, "layoverDuration", parcel.readString());
        // Recorded under the stream identity so a later repeat returns this same object.
        identityMap.put(identity, layoverDetails);
        return layoverDetails;
    }

    @Override
    public LayoverDetails getParcel() {
        return this.layoverDetails$$0;
    }
}
