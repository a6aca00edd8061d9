/*
 * Carries a CurrencyMetadatas, which holds a list of CurrencyMetadata, through an Android Parcel.
 * write records an identity key and then the list as a count followed by one record per item, each
 * written by CurrencyMetadata$$Parcelable with the same identity table. read mirrors that and
 * rebuilds the list in order. A null list and an empty list are kept apart, so each comes back as
 * it was written.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CurrencyMetadatas: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class CurrencyMetadatas$$Parcelable implements Parcelable, ParcelWrapper<CurrencyMetadatas> {

    /**
     * Each rebuild starts its own identity table, so an item shared between two separate parcels
     * comes back as two objects.
     */
    public static final Creator<CurrencyMetadatas$$Parcelable> CREATOR = new Creator<CurrencyMetadatas$$Parcelable>() {
        @Override
        public CurrencyMetadatas$$Parcelable createFromParcel(Parcel parcel) {
            return new CurrencyMetadatas$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CurrencyMetadatas$$Parcelable[] newArray(int size) {
            return new CurrencyMetadatas$$Parcelable[size];
        }
    };
    private CurrencyMetadatas currencyMetadatas$$0;

    public CurrencyMetadatas$$Parcelable(CurrencyMetadatas currencyMetadatas) {
        this.currencyMetadatas$$0 = currencyMetadatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.currencyMetadatas$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CurrencyMetadatas currencyMetadatas, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value other than -1 means this holder is already in the parcel, so only its key is
        // written.
        int identity = identityMap.getKey(currencyMetadatas);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(currencyMetadatas));
        if (currencyMetadatas == null) {
            return;
        }
        // The list is looked up by the field name currencyMetadata, and that string must match the
        // declared field in CurrencyMetadatas.
        List<CurrencyMetadata> currencyMetadataItems = InjectionUtil.getField(new InjectionUtil.GenericType<List<CurrencyMetadata>>(), CurrencyMetadatas.class, currencyMetadatas, "currencyMetadata");
        if (currencyMetadataItems == null) {
            // -1 marks a null list and is distinct from 0 for an empty one. read turns -1 back
            // into null and 0 into an empty ArrayList.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(currencyMetadataItems.size());
            // Items go through the shared table, so an object that appears again is written as its
            // key only. For example, a list [a, b, a] writes 3, then the fields of a, then the
            // fields of b, then only a's key. read returns the same a object at both positions.
            for (CurrencyMetadata item : currencyMetadataItems) {
                CurrencyMetadata$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
    }

    public static CurrencyMetadatas read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrencyMetadatas) identityMap.get(identity);
        }
        // The holder is stored under a reservation before its items are read, and under the
        // written key only after the list is set.
        int reservation = identityMap.reserve();
        CurrencyMetadatas currencyMetadatas = new CurrencyMetadatas();
        identityMap.put(reservation, currencyMetadatas);
        int currencyMetadataSize = parcel.readInt();
        List<CurrencyMetadata> currencyMetadataItems = null;
        // A negative count leaves the field null. Any other count reads exactly that many item
        // records, in the order they were written.
        if (currencyMetadataSize >= 0) {
            currencyMetadataItems = new ArrayList<>();
            for (int i = 0; i < currencyMetadataSize; i++) {
                currencyMetadataItems.add(CurrencyMetadata$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(CurrencyMetadatas.class, currencyMetadatas, "currencyMetadata", currencyMetadataItems);
        identityMap.put(identity, currencyMetadatas);
        return currencyMetadatas;
    }

    @Override
    public CurrencyMetadatas getParcel() {
        return this.currencyMetadatas$$0;
    }
}
