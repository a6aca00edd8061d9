/*
 * Parcel support for Metadata: an IdentityCollection gives each distinct instance an int key, and
 * that key alone is written, as Metadata has no fields. read resolves a key to an existing
 * instance or makes a new one, so the order of ints must match between write and read. Both
 * CREATOR and writeToParcel begin from an empty table.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Metadata: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Metadata$$Parcelable implements Parcelable, ParcelWrapper<Metadata> {

    public static final Creator<Metadata$$Parcelable> CREATOR = new Creator<Metadata$$Parcelable>() {
        @Override
        public Metadata$$Parcelable createFromParcel(Parcel parcel) {
            // Rebuilds from the parcel's first int, using a table that starts empty for this read.
            return new Metadata$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Metadata$$Parcelable[] newArray(int size) {
            return new Metadata$$Parcelable[size];
        }
    };
    private Metadata metadata$$0;

    /**
     * May wrap null; write then emits only the key for it.
     */
    public Metadata$$Parcelable(Metadata metadata) {
        this.metadata$$0 = metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegates to the static write so nested callers can reuse it with a shared table.
        write(this.metadata$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Metadata metadata, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(metadata);
        // A non -1 key means the instance was already written in this pass, so only its key is
        // needed.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put records the instance and returns the key that read will see first.
        parcel.writeInt(identityMap.put(metadata));
        if (metadata == null) {
            return;
        }

    }

    public static Metadata read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Known key: resolve it, but throw if the slot is only reserved, since that means a loop
        // back into an object still being built.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Metadata) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Metadata metadata = new Metadata();
        // Reserved slot is filled at once, as there are no fields to read first.
        identityMap.put(reservation, metadata);

        identityMap.put(identity, metadata);
        return metadata;
    }

    /**
     * Returns the wrapped Metadata, either as passed in or as read rebuilt it.
     */
    @Override
    public Metadata getParcel() {
        return this.metadata$$0;
    }
}
