package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes a TotalPrice into an Android Parcel and reads it back for Parceler. write sends an
 * identity key and then the detailCurrencyPrice field through DetailCurrencyPrice's wrapper. read
 * reverses those steps with a collection that maps keys back to instances. That collection is
 * created empty by writeToParcel and by the CREATOR, so keys are valid only inside one parcel.
 */
public class TotalPrice$$Parcelable implements Parcelable, ParcelWrapper<TotalPrice> {

    private TotalPrice totalPrice$$0;

    public TotalPrice$$Parcelable(TotalPrice totalPrice$$0) {
        this.totalPrice$$0 = totalPrice$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(totalPrice$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TotalPrice totalPrice, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value other than -1 means the same instance was already written, so only its key goes
        // into the parcel.
        int identity = identityCollection.getKey(totalPrice);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(totalPrice));
            // Reflection reads the field by the name detailCurrencyPrice, so a rename in
            // TotalPrice needs this string changed too.
            DetailCurrencyPrice$$Parcelable.write((DetailCurrencyPrice) InjectionUtil.getField(DetailCurrencyPrice.class, TotalPrice.class, totalPrice, "detailCurrencyPrice"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TotalPrice getParcel() {
        return totalPrice$$0;
    }

    public static final Parcelable.Creator<TotalPrice$$Parcelable> CREATOR = new ParcelCreator();

    public static TotalPrice read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved key belongs to an object still under construction, which cannot be
                // handed out, so read throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TotalPrice)identityCollection.get(identity);
        }
        // Reservation should only be used when the reference (identityCollection.put(..)) needs to be done before reading the next field/property.
        int reservation = identityCollection.reserve();
        TotalPrice totalPrice = new TotalPrice();
        // Reserving a slot before reading the nested price registers the instance first. The key
        // from the parcel is attached only after the field is filled.
        identityCollection.put(reservation, totalPrice);
        InjectionUtil.setField(TotalPrice.class, totalPrice, "detailCurrencyPrice", DetailCurrencyPrice$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(identity, totalPrice);
        return totalPrice;
    }

 static final class ParcelCreator implements Parcelable.Creator<TotalPrice$$Parcelable> {
     @Override
     public TotalPrice$$Parcelable createFromParcel(Parcel parcel) {
         // Creates a fresh, empty collection so that keys never carry over from another parcel.
         return new TotalPrice$$Parcelable(TotalPrice$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public TotalPrice$$Parcelable[] newArray(int size) {
         return new TotalPrice$$Parcelable[size];
     }
 }
}
