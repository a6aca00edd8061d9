/*
 * Lets a SoapNumber travel through an Android Parcel by writing and reading its two private fields
 * through Parceler's reflection helpers. writeToParcel starts a fresh IdentityCollection and calls
 * write, while CREATOR (through SoapNumberParcelableCreator) calls read with its own fresh
 * collection. The collection maps each instance to an int id, so an instance already seen is
 * written as its id alone. For that reason read must consume values in exactly the order write
 * produced them.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SoapNumber$$Parcelable implements Parcelable, ParcelWrapper<SoapNumber> {

    public static final Parcelable.Creator<SoapNumber$$Parcelable> CREATOR = new SoapNumberParcelableCreator();
    private SoapNumber soapNumber;

    public SoapNumber$$Parcelable(SoapNumber num) {
        soapNumber = num;
    }

    /**
     * Returns 0, meaning the parcel carries no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(soapNumber, parcel, flags, new IdentityCollection());
    }

    /**
     * With one shared intmap, writing the same SoapNumber twice emits its id plus both strings the
     * first time and only the id the second time.
     */
    public static void write(SoapNumber number, Parcel parcel, int flags, IdentityCollection intmap) {
        int id = intmap.getKey(number);
        if ((id != -1)) {
            parcel.writeInt(id);
        } else {
            id = intmap.put(number);
            parcel.writeInt(id);
            // countryCode goes before value, and read reads them in this same order. Swapping the
            // order on either side would put each string in the other field.
            parcel.writeString(InjectionUtil.getField(String.class, SoapNumber.class, number, "countryCode"));
            parcel.writeString(InjectionUtil.getField(String.class, SoapNumber.class, number, "value"));
        }
    }

    public SoapNumber getParcel() {
        return soapNumber;
    }

    public static SoapNumber read(Parcel parcel, IdentityCollection intmap) {
        int id = parcel.readInt();
        if ((!intmap.containsKey(id))) {
            // Reserves an id and stores the new object under it before reading any fields. A later
            // lookup can then tell a finished instance from one that is still being built.
            int reservation = intmap.reserve();
            SoapNumber number = new SoapNumber();
            intmap.put(reservation, number);
            InjectionUtil.setField(SoapNumber.class, number, "countryCode", parcel.readString());
            InjectionUtil.setField(SoapNumber.class, number, "value", parcel.readString());
            intmap.put(id, number);
            return number;
        } else {
            // A known id that is still only reserved means that instance is still being built and
            // cannot be returned, so reading stops with an exception.
            if ((intmap.isReserved(id))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SoapNumber) intmap.get(id);
        }
    }
}
