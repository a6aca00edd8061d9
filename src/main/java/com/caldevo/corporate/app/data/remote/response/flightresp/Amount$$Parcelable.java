/*
 * Lets an Amount travel through an Android Parcel. It writes an identity int and then the one
 * nested CurrencyAmountValue, and read rebuilds it in the same order. The static write and read
 * pair pass one Parceler IdentityCollection through the whole object graph. An instance met again
 * is written only as its identity number and read back as the instance already built.
 * writeToParcel and the CREATOR each start a new collection, so identity numbers only mean
 * something inside one parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Amount$$Parcelable
        implements Parcelable, ParcelWrapper<Amount> {

    private Amount amount$$0;

    public static final Parcelable.Creator<Amount$$Parcelable> CREATOR = new ParcelCreator();

    public Amount$$Parcelable(Amount amount) {
        amount$$0 = amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(amount$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Amount amount, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this parcel. Any other value means
        // this exact instance was written earlier, so only its number is repeated and its fields
        // are not written again.
        int identity = identityMap.getKey(amount);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity number. That number is
            // written before the fields so read can file the rebuilt object under the same number.
            parcel.writeInt(identityMap.put(amount));
            // The private field is read reflectively and handed to the nested wrapper with the
            // same identityMap, so shared references inside CurrencyAmountValue are tracked across
            // the whole graph.
            CurrencyAmountValue$$Parcelable.write(
                    InjectionUtil.<CurrencyAmountValue>getField(CurrencyAmountValue.class, Amount.class, amount, "currencyAmountValue"),
                    parcel,
                    flags,
                    identityMap);
        }
    }

    @Override
    public Amount getParcel() {
        return amount$$0;
    }

    public static Amount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // An identity that is known but still only reserved points back at an object whose
            // fields are still being read, so deserialization stops with this exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Amount) identityMap.get(identity);
        } else {
            // The new instance is filed under a reserved key before its field is read. A nested
            // reference back to it is then found in the map instead of starting an endless
            // rebuild.
            int key = identityMap.reserve();
            Amount amount = new Amount();
            identityMap.put(key, amount);
            InjectionUtil.setField(Amount.class, amount, "currencyAmountValue", CurrencyAmountValue$$Parcelable.read(parcel, identityMap));
            // Files the finished instance under the number read from the parcel, so later
            // back-references in the stream return this same object.
            identityMap.put(identity, amount);
            return amount;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

        static final class ParcelCreator
                implements Parcelable.Creator<Amount$$Parcelable> {
            @Override
            public final Amount$$Parcelable createFromParcel(Parcel parcel) {
                return new Amount$$Parcelable(Amount$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public final Amount$$Parcelable[] newArray(int size) {
                return new Amount$$Parcelable[size];
            }
        }
}
