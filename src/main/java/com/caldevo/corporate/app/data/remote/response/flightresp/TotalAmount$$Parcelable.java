package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes a TotalAmount into an Android Parcel and reads it back for Parceler. Only one field,
 * detailCurrencyPrice, is carried, and it is passed to DetailCurrencyPrice's wrapper with the same
 * IdentityCollection. Suppose a TotalAmount and a TotalPrice in the same parcel hold one
 * DetailCurrencyPrice instance: it is written once, and both rebuilt objects share it again.
 */
public class TotalAmount$$Parcelable implements Parcelable, ParcelWrapper<TotalAmount> {

    private TotalAmount totalAmount$$0;

    public TotalAmount$$Parcelable(TotalAmount totalAmount$$0) {
        this.totalAmount$$0 = totalAmount$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(totalAmount$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TotalAmount totalAmount, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this object has not yet been written into this parcel. Any other value is
        // written alone as a back-reference.
        int identity = identityCollection.getKey(totalAmount);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(totalAmount));
            // The field is accessed by name through reflection, so this string must match the
            // field name in TotalAmount.
            DetailCurrencyPrice$$Parcelable.write((DetailCurrencyPrice) InjectionUtil.getField(DetailCurrencyPrice.class, TotalAmount.class, totalAmount, "detailCurrencyPrice"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TotalAmount getParcel() {
        return totalAmount$$0;
    }

    public static final Parcelable.Creator<TotalAmount$$Parcelable> CREATOR = new ParcelCreator();

    public static TotalAmount read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // Reaching a key that is only reserved means the object is still being built, and
                // reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TotalAmount)identityCollection.get(identity);
        }
        // Reservation should only be used when the reference (identityCollection.put(..)) needs to be done before reading the next field/property.
        int reservation = identityCollection.reserve();
        TotalAmount totalAmount = new TotalAmount();
        // The instance gets a reserved slot before its nested price is read. It is registered
        // under the key from the parcel only once that price is set.
        identityCollection.put(reservation, totalAmount);
        InjectionUtil.setField(TotalAmount.class, totalAmount, "detailCurrencyPrice", DetailCurrencyPrice$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(identity, totalAmount);
        return totalAmount;
    }

 static final class ParcelCreator implements Parcelable.Creator<TotalAmount$$Parcelable> {
     @Override
     public TotalAmount$$Parcelable createFromParcel(Parcel parcel) {
         // Each top-level read uses an empty collection, as writeToParcel does for each write.
         return new TotalAmount$$Parcelable(TotalAmount$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public TotalAmount$$Parcelable[] newArray(int size) {
         return new TotalAmount$$Parcelable[size];
     }
 }
}
