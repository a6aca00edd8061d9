/*
 * Carries a Code through an Android Parcel. write emits the identity key, then the value string
 * and the seatsLeft Integer; read takes them back in that order into a new Code, or returns the
 * cached instance when the key was seen earlier in the same pass. writeToParcel and CREATOR begin
 * with a fresh identity table, while parent wrappers call the statics with a shared one.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Code: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Code$$Parcelable implements Parcelable, ParcelWrapper<Code> {

    public static final Creator<Code$$Parcelable> CREATOR = new Creator<Code$$Parcelable>() {
        @Override
        public Code$$Parcelable createFromParcel(Parcel parcel) {
            return new Code$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Code$$Parcelable[] newArray(int size) {
            return new Code$$Parcelable[size];
        }
    };
    private Code code$$0;

    public Code$$Parcelable(Code code) {
        this.code$$0 = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.code$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Code code, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(code);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(code));
        if (code == null) {
            return;
        }
        // The value string goes first, so read must take the string before the Integer.
        parcel.writeString(InjectionUtil.getField(String.class, Code.class, code, "value"));
        // writeValue is used because seatsLeft is a boxed Integer that may be null; it stores a
        // type tag ahead of the number, so null survives the round trip.
        parcel.writeValue(InjectionUtil.getField(Integer.class, Code.class, code, "seatsLeft"));
    }

    public static Code read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Code) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Code code = new Code();
        identityMap.put(reservation, code);
        InjectionUtil.setField(Code.class, code, "value", parcel.readString());
        // readValue returns an Integer or null according to the tag written by writeValue, and the
        // cast restores the field's declared type.
        InjectionUtil.setField(Code.class, code, "seatsLeft", (Integer) parcel.readValue(Code.class.getClassLoader()));
        identityMap.put(identity, code);
        return code;
    }

    @Override
    public Code getParcel() {
        return this.code$$0;
    }
}
