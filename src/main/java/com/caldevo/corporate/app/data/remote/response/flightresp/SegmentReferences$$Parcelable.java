/*
 * Turns a SegmentReferences into an Android Parcel and builds it back again, for the Parceler
 * library. The static write puts an identity key first and then three strings in the order
 * onPoint, offPoint, content. read takes them back in that same order. That order is not the JSON
 * property order, and write and read must stay in step with each other. An IdentityCollection,
 * created empty by writeToParcel or by the CREATOR, maps each object to a key. The same instance
 * met twice in one parcel is written once and read back as one object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SegmentReferences$$Parcelable implements Parcelable, ParcelWrapper<SegmentReferences> {

    private SegmentReferences segmentReferences$$0;

    public SegmentReferences$$Parcelable(SegmentReferences segmentReferences$$0) {
        this.segmentReferences$$0 = segmentReferences$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(segmentReferences$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SegmentReferences segmentReferences, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A result other than -1 means this instance is already in the parcel, so only its key is
        // written.
        int identity = identityCollection.getKey(segmentReferences);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(segmentReferences));
            // The strings are read by field name through reflection. writeString accepts null, so
            // a missing JSON value goes into the parcel as null and readString returns null for
            // it.
            parcel.writeString((String) InjectionUtil.getField(String.class, SegmentReferences.class, segmentReferences, "onPoint"));
            parcel.writeString((String) InjectionUtil.getField(String.class, SegmentReferences.class, segmentReferences, "offPoint"));
            parcel.writeString((String) InjectionUtil.getField(String.class, SegmentReferences.class, segmentReferences, "content"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SegmentReferences getParcel() {
        return segmentReferences$$0;
    }

    public static final Parcelable.Creator<SegmentReferences$$Parcelable> CREATOR = new ParcelCreator();

    public static SegmentReferences read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A key that is still only reserved points at an object that is still being built,
                // so reading cannot go on.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SegmentReferences)identityCollection.get(identity);
        }
        // Reservation should only be used when the reference (identityCollection.put(..)) needs to be done before reading the next field/property.
        int reservation = identityCollection.reserve();
        SegmentReferences segmentReferences = new SegmentReferences();
        // The instance is stored under a reserved slot before its strings are read. It is put
        // under the key from the parcel only after all three strings are set. From then on, a
        // repeat of that key returns this same object.
        identityCollection.put(reservation, segmentReferences);
        InjectionUtil.setField(SegmentReferences.class, segmentReferences, "onPoint", parcel.readString());
        InjectionUtil.setField(SegmentReferences.class, segmentReferences, "offPoint", parcel.readString());
        InjectionUtil.setField(SegmentReferences.class, segmentReferences, "content", parcel.readString());
        identityCollection.put(identity, segmentReferences);
        return segmentReferences;
    }

 static final class ParcelCreator implements Parcelable.Creator<SegmentReferences$$Parcelable> {
     @Override
     public SegmentReferences$$Parcelable createFromParcel(Parcel parcel) {
         // Each top-level read starts with an empty collection, matching writeToParcel.
         return new SegmentReferences$$Parcelable(SegmentReferences$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public SegmentReferences$$Parcelable[] newArray(int size) {
         return new SegmentReferences$$Parcelable[size];
     }
 }
}
