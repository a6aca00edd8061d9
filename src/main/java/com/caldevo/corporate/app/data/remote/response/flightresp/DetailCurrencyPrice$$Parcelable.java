/*
 * Carries a DetailCurrencyPrice through an Android Parcel as an identity key followed by its
 * single total field, which is handed to Total$$Parcelable with the same identity table. read
 * mirrors this, so a Total shared with another part of the same parcel is written once and read
 * back as one shared instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for DetailCurrencyPrice: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class DetailCurrencyPrice$$Parcelable implements Parcelable, ParcelWrapper<DetailCurrencyPrice> {

    /**
     * Android rebuilds the wrapper through this static field, and each rebuild starts a new
     * identity table.
     */
    public static final Creator<DetailCurrencyPrice$$Parcelable> CREATOR = new Creator<DetailCurrencyPrice$$Parcelable>() {
        @Override
        public DetailCurrencyPrice$$Parcelable createFromParcel(Parcel parcel) {
            return new DetailCurrencyPrice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DetailCurrencyPrice$$Parcelable[] newArray(int size) {
            return new DetailCurrencyPrice$$Parcelable[size];
        }
    };
    private DetailCurrencyPrice detailCurrencyPrice$$0;

    public DetailCurrencyPrice$$Parcelable(DetailCurrencyPrice detailCurrencyPrice) {
        this.detailCurrencyPrice$$0 = detailCurrencyPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.detailCurrencyPrice$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DetailCurrencyPrice detailCurrencyPrice, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the holder is new to the parcel. Any other key is written alone and resolved by
        // the reader to the instance it already built.
        int identity = identityMap.getKey(detailCurrencyPrice);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The holder is registered before total is written, so a reference back to it from within
        // the Total becomes a key. A null holder writes only this key.
        parcel.writeInt(identityMap.put(detailCurrencyPrice));
        if (detailCurrencyPrice == null) {
            return;
        }
        // The nested record follows this key directly with no length, so read must call
        // Total$$Parcelable.read at the same point. The string total must match the declared field
        // in DetailCurrencyPrice.
        Total$$Parcelable.write(InjectionUtil.getField(Total.class, DetailCurrencyPrice.class, detailCurrencyPrice, "total"), parcel, flags, identityMap);
    }

    public static DetailCurrencyPrice read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key marks a holder still being filled, so reaching it again is a loop and
            // reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DetailCurrencyPrice) identityMap.get(identity);
        }
        // The holder is stored under a reservation before Total is read, and under its written key
        // only after total is set.
        int reservation = identityMap.reserve();
        DetailCurrencyPrice detailCurrencyPrice = new DetailCurrencyPrice();
        identityMap.put(reservation, detailCurrencyPrice);
        InjectionUtil.setField(DetailCurrencyPrice.class, detailCurrencyPrice, "total", Total$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, detailCurrencyPrice);
        return detailCurrencyPrice;
    }

    @Override
    public DetailCurrencyPrice getParcel() {
        return this.detailCurrencyPrice$$0;
    }
}
