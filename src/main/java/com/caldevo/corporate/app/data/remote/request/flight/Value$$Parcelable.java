/*
 * Carries a Value through an Android Parcel: write emits an identity key and then the text and uOM
 * strings, and read takes them back in that order. An IdentityCollection shared across one call
 * ensures that an instance met twice is stored once and comes back as a single object.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Value: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Value$$Parcelable implements Parcelable, ParcelWrapper<Value> {

    public static final Creator<Value$$Parcelable> CREATOR = new Creator<Value$$Parcelable>() {
        @Override
        public Value$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh identity table per unparcel means keys from an earlier parcel never resolve
            // here.
            return new Value$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Value$$Parcelable[] newArray(int size) {
            return new Value$$Parcelable[size];
        }
    };
    private Value value$$0;

    public Value$$Parcelable(Value value) {
        this.value$$0 = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.value$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Value value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; any other key is written alone, and the fields
        // are skipped.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key from put is written before the null check, so a null reference still takes one
        // int in the parcel.
        parcel.writeInt(identityMap.put(value));
        if (value == null) {
            return;
        }
        // The field order here, text then uOM, must match the reads below; swapping one side would
        // put each string into the other field.
        parcel.writeString(InjectionUtil.getField(String.class, Value.class, value, "text"));
        parcel.writeString(InjectionUtil.getField(String.class, Value.class, value, "uOM"));
    }

    public static Value read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Value) identityMap.get(identity);
        }
        // Reserving a slot before the fields are filled is what lets the isReserved check above
        // detect a loop.
        int reservation = identityMap.reserve();
        Value value = new Value();
        identityMap.put(reservation, value);
        InjectionUtil.setField(Value.class, value, "text", parcel.readString());
        InjectionUtil.setField(Value.class, value, "uOM", parcel.readString());
        identityMap.put(identity, value);
        return value;
    }

    @Override
    public Value getParcel() {
        return this.value$$0;
    }
}
