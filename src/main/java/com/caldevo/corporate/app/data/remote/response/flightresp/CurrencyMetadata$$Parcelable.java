/*
 * Carries a CurrencyMetadata through an Android Parcel. write records an identity key and, for an
 * instance that is new and not null, its metadataKey, decimals and name. read takes the key back
 * and either returns the instance already rebuilt under it or builds a fresh one and fills the
 * same three fields in the same order. CurrencyMetadatas$$Parcelable passes its own identity table
 * into both methods for each list item.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CurrencyMetadata: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class CurrencyMetadata$$Parcelable implements Parcelable, ParcelWrapper<CurrencyMetadata> {

    /**
     * Android finds this static field by the name CREATOR to rebuild the wrapper. Each
     * createFromParcel starts a new identity table, so shared instances are recognised only within
     * one parcel.
     */
    public static final Creator<CurrencyMetadata$$Parcelable> CREATOR = new Creator<CurrencyMetadata$$Parcelable>() {
        @Override
        public CurrencyMetadata$$Parcelable createFromParcel(Parcel parcel) {
            return new CurrencyMetadata$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CurrencyMetadata$$Parcelable[] newArray(int size) {
            return new CurrencyMetadata$$Parcelable[size];
        }
    };
    private CurrencyMetadata currencyMetadata$$0;

    public CurrencyMetadata$$Parcelable(CurrencyMetadata currencyMetadata) {
        this.currencyMetadata$$0 = currencyMetadata;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.currencyMetadata$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CurrencyMetadata currencyMetadata, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written. Any other value means this parcel
        // already holds the instance, so only that key is written and the reader resolves it back
        // to the same object.
        int identity = identityMap.getKey(currencyMetadata);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance before its fields are written, so a later reference to it in
        // the same parcel becomes just a key. A null instance writes only this key.
        parcel.writeInt(identityMap.put(currencyMetadata));
        if (currencyMetadata == null) {
            return;
        }
        // Fields are fetched by their declared names through reflection. Renaming a field in
        // CurrencyMetadata without changing these strings breaks both methods, and the order here
        // must match the reads below.
        parcel.writeString(InjectionUtil.getField(String.class, CurrencyMetadata.class, currencyMetadata, "metadataKey"));
        parcel.writeInt(InjectionUtil.getField(int.class, CurrencyMetadata.class, currencyMetadata, "decimals"));
        parcel.writeString(InjectionUtil.getField(String.class, CurrencyMetadata.class, currencyMetadata, "name"));
    }

    public static CurrencyMetadata read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means that object is still being built, so
            // reaching it again is a loop and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrencyMetadata) identityMap.get(identity);
        }
        // The instance is stored under a reservation before its fields are read, and under the
        // written key once it is complete.
        int reservation = identityMap.reserve();
        CurrencyMetadata currencyMetadata = new CurrencyMetadata();
        identityMap.put(reservation, currencyMetadata);
        InjectionUtil.setField(CurrencyMetadata.class, currencyMetadata, "metadataKey", parcel.readString());
        // decimals is a primitive int, so it travels as an int and is never null.
        InjectionUtil.setField(CurrencyMetadata.class, currencyMetadata, "decimals", parcel.readInt());
        InjectionUtil.setField(CurrencyMetadata.class, currencyMetadata, "name", parcel.readString());
        identityMap.put(identity, currencyMetadata);
        return currencyMetadata;
    }

    @Override
    public CurrencyMetadata getParcel() {
        return this.currencyMetadata$$0;
    }
}
