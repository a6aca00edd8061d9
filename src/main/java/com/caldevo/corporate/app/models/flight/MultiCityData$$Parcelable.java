/*
 * Moves a MultiCityData between an object and an Android Parcel, copying its five private fields
 * by name through InjectionUtil. The static write and read share an IdentityCollection, created
 * fresh by writeToParcel and by ParcelCreator.createFromParcel. The collection maps each instance
 * to a number, so an instance already written is sent again only as that number. read must take
 * the fields in the same order write puts them.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MultiCityData$$Parcelable implements Parcelable, ParcelWrapper<MultiCityData> {
    public static final Creator<MultiCityData$$Parcelable> CREATOR = new ParcelCreator();
    private MultiCityData multiCityData$$0;

    public MultiCityData$$Parcelable(MultiCityData multiCityData$$2) {
        this.multiCityData$$0 = multiCityData$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        MultiCityData$$Parcelable.write(this.multiCityData$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known instance writes just its identity and returns. A new one writes the number put
     * assigns, then departure city, code and date, then arrival city and code.
     */
    public static void write(MultiCityData multiCityData$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(multiCityData$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(multiCityData$$1));
        parcel.writeString(InjectionUtil.getField(String.class, MultiCityData.class, multiCityData$$1, "departureCity"));
        parcel.writeString(InjectionUtil.getField(String.class, MultiCityData.class, multiCityData$$1, "departureCode"));
        // The Calendar goes through Java serialization with writeSerializable, so read casts the
        // result of readSerializable back to Calendar.
        parcel.writeSerializable(InjectionUtil.getField(Calendar.class, MultiCityData.class, multiCityData$$1, "departureDate"));
        parcel.writeString(InjectionUtil.getField(String.class, MultiCityData.class, multiCityData$$1, "arrivalCity"));
        parcel.writeString(InjectionUtil.getField(String.class, MultiCityData.class, multiCityData$$1, "arrivalCode"));
    }

    public MultiCityData getParcel() {
        return this.multiCityData$$0;
    }

    public static MultiCityData read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // An identity that is registered and not reserved returns the earlier instance. A reserved
        // one is treated as an instance loop, and reading stops with the exception.
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (MultiCityData) identityCollection.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new object is stored under a reserved key before its fields are read. Once they are
        // all set, it is stored under the written identity, so later references to that number
        // resolve to it.
        int reservedIdentity = identityCollection.reserve();
        MultiCityData multiCityData$$2 = new MultiCityData();
        identityCollection.put(reservedIdentity, multiCityData$$2);
        InjectionUtil.setField(MultiCityData.class, multiCityData$$2, "departureCity", parcel.readString());
        InjectionUtil.setField(MultiCityData.class, multiCityData$$2, "departureCode", parcel.readString());
        InjectionUtil.setField(MultiCityData.class, multiCityData$$2, "departureDate", (Calendar) parcel.readSerializable());
        InjectionUtil.setField(MultiCityData.class, multiCityData$$2, "arrivalCity", parcel.readString());
        InjectionUtil.setField(MultiCityData.class, multiCityData$$2, "arrivalCode", parcel.readString());
        identityCollection.put(identity, multiCityData$$2);
        return multiCityData$$2;
    }

    static final class ParcelCreator implements Parcelable.Creator {
        ParcelCreator() {
        }

        public final MultiCityData$$Parcelable[] newArray(int size) {
            return new MultiCityData$$Parcelable[size];
        }

        public final MultiCityData$$Parcelable createFromParcel(Parcel source) {
            // A fresh IdentityCollection per parcel matches the fresh one that writeToParcel uses
            // when writing.
            return new MultiCityData$$Parcelable(MultiCityData$$Parcelable.read(source, new IdentityCollection()));
        }
    }
}
