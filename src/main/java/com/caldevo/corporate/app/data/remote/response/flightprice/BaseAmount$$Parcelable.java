/*
 * Carries a BaseAmount across an Android Parcel by way of an IdentityCollection, which gives each
 * distinct object a key. write records one int per object and nothing more, since BaseAmount has
 * no fields, and read reads that int and returns a matching instance. Both sides must use the same
 * order and count of ints or later reads go out of step.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for BaseAmount: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class BaseAmount$$Parcelable implements Parcelable, ParcelWrapper<BaseAmount> {

    public static final Creator<BaseAmount$$Parcelable> CREATOR = new Creator<BaseAmount$$Parcelable>() {
        @Override
        public BaseAmount$$Parcelable createFromParcel(Parcel parcel) {
            return new BaseAmount$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BaseAmount$$Parcelable[] newArray(int size) {
            return new BaseAmount$$Parcelable[size];
        }
    };
    private BaseAmount baseAmount$$0;

    /**
     * The wrapped instance may be null; write still emits one int for it.
     */
    public BaseAmount$$Parcelable(BaseAmount baseAmount) {
        this.baseAmount$$0 = baseAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.baseAmount$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Exactly one int reaches the parcel per call: the stored key on a repeat, or the key that put
     * assigns on first sight; a null stops right after that int.
     */
    public static void write(BaseAmount baseAmount, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(baseAmount);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(baseAmount));
        if (baseAmount == null) {
            return;
        }

    }

    public static BaseAmount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BaseAmount) identityMap.get(identity);
        }
        // The slot is reserved before the object exists so that a nested read reaching it is
        // caught by isReserved; put then swaps in the built object.
        int reservation = identityMap.reserve();
        BaseAmount baseAmount = new BaseAmount();
        identityMap.put(reservation, baseAmount);

        // Filed under the key read from the parcel, so a later repeat of that key returns this
        // same instance.
        identityMap.put(identity, baseAmount);
        return baseAmount;
    }

    @Override
    public BaseAmount getParcel() {
        return this.baseAmount$$0;
    }
}
