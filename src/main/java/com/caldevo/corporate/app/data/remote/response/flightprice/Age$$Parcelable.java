/*
 * Lets an Age travel through an Android Parcel: write puts one identity int per object, and read
 * turns that int back into an instance, through an IdentityCollection that maps keys to objects.
 * Since Age declares no fields, that int is the whole payload. writeToParcel and createFromParcel
 * each start a fresh table, so repeats are only spotted within one call.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Age: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Age$$Parcelable implements Parcelable, ParcelWrapper<Age> {

    /**
     * Android calls createFromParcel to rebuild the wrapper; it must read exactly what
     * writeToParcel wrote, here a single int.
     */
    public static final Creator<Age$$Parcelable> CREATOR = new Creator<Age$$Parcelable>() {
        @Override
        public Age$$Parcelable createFromParcel(Parcel parcel) {
            return new Age$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Age$$Parcelable[] newArray(int size) {
            return new Age$$Parcelable[size];
        }
    };
    private Age age$$0;

    public Age$$Parcelable(Age age) {
        this.age$$0 = age;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.age$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Age age, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this table has not met the object yet; any other value is its key,
        // written in place of the object.
        int identity = identityMap.getKey(age);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(age));
        if (age == null) {
            return;
        }

    }

    /**
     * Example: with one table, writing the same Age twice gives key k and then k again; reading
     * both with one table yields a single instance, returned twice.
     */
    public static Age read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Age) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Age age = new Age();
        identityMap.put(reservation, age);

        identityMap.put(identity, age);
        return age;
    }

    @Override
    public Age getParcel() {
        return this.age$$0;
    }
}
