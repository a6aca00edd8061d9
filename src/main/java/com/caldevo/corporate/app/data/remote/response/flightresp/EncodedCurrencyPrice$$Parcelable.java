/*
 * Moves an EncodedCurrencyPrice across an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read. Other wrappers can call write
 * and read with their own table, so a shared price is written once per parcel. write emits an
 * identity int, then code, content and refs, and read consumes that same sequence, so the two must
 * always change together.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for EncodedCurrencyPrice: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class EncodedCurrencyPrice$$Parcelable implements Parcelable, ParcelWrapper<EncodedCurrencyPrice> {

    /**
     * Android looks up this public static field to rebuild the wrapper. Each rebuild starts a new
     * identity table, so shared instances are matched only within one parcel.
     */
    public static final Creator<EncodedCurrencyPrice$$Parcelable> CREATOR = new Creator<EncodedCurrencyPrice$$Parcelable>() {
        @Override
        public EncodedCurrencyPrice$$Parcelable createFromParcel(Parcel parcel) {
            return new EncodedCurrencyPrice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EncodedCurrencyPrice$$Parcelable[] newArray(int size) {
            return new EncodedCurrencyPrice$$Parcelable[size];
        }
    };
    private EncodedCurrencyPrice encodedCurrencyPrice$$0;

    public EncodedCurrencyPrice$$Parcelable(EncodedCurrencyPrice encodedCurrencyPrice) {
        this.encodedCurrencyPrice$$0 = encodedCurrencyPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.encodedCurrencyPrice$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the object's identity key first. An instance already in the table stops there, so a
     * price referenced a second time costs only one int. A new instance is followed by its fields:
     * code "X", content 12.5 and refs "r" are written as int, string, double, string.
     */
    public static void write(EncodedCurrencyPrice encodedCurrencyPrice, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(encodedCurrencyPrice);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(encodedCurrencyPrice));
        // A null value is written as its key alone, with no fields after it.
        if (encodedCurrencyPrice == null) {
            return;
        }
        parcel.writeString(InjectionUtil.getField(String.class, EncodedCurrencyPrice.class, encodedCurrencyPrice, "code"));
        parcel.writeDouble(InjectionUtil.getField(double.class, EncodedCurrencyPrice.class, encodedCurrencyPrice, "content"));
        parcel.writeString(InjectionUtil.getField(String.class, EncodedCurrencyPrice.class, encodedCurrencyPrice, "refs"));
    }

    /**
     * Reads the identity first. A key already in the table returns the stored instance. A key
     * still marked reserved means an object is being built inside itself, and reading stops with
     * an exception.
     */
    public static EncodedCurrencyPrice read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EncodedCurrencyPrice) identityMap.get(identity);
        }
        // The empty object goes into the table before its fields are read, so a lookup of that
        // slot during the reads finds the object instead of a reservation.
        int reservation = identityMap.reserve();
        EncodedCurrencyPrice encodedCurrencyPrice = new EncodedCurrencyPrice();
        identityMap.put(reservation, encodedCurrencyPrice);
        // Field reads must follow the order that write uses: string, double, string.
        InjectionUtil.setField(EncodedCurrencyPrice.class, encodedCurrencyPrice, "code", parcel.readString());
        InjectionUtil.setField(EncodedCurrencyPrice.class, encodedCurrencyPrice, "content", parcel.readDouble());
        InjectionUtil.setField(EncodedCurrencyPrice.class, encodedCurrencyPrice, "refs", parcel.readString());
        identityMap.put(identity, encodedCurrencyPrice);
        return encodedCurrencyPrice;
    }

    @Override
    public EncodedCurrencyPrice getParcel() {
        return this.encodedCurrencyPrice$$0;
    }
}
