/*
 * Wraps a FareRules so it can cross an Android Parcel, writing and reading its one remarks field
 * through Parceler helpers. write and read share an IdentityCollection that gives each instance an
 * integer key, so an object met twice in one graph is written once and after that only by key.
 * writeToParcel and the CREATOR each start a new collection, so identity holds only within one
 * parcel.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareRules$$Parcelable implements Parcelable, ParcelWrapper<FareRules> {

    private FareRules fareRules;

    public FareRules$$Parcelable(FareRules fareRules) {
        this.fareRules = fareRules;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(fareRules, parcel, i, new IdentityCollection());
    }

    /**
     * On a first visit it writes the new key and then the remarks. The remarks field is reached by
     * reflection through its name string, so renaming that field in FareRules breaks this at
     * runtime, not at compile time.
     */
    public static void write(FareRules rules, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(rules);
        if (key != -1) {
            // already written once: only the reference key is stored
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(rules));
            Remarks$$Parcelable.write(InjectionUtil.getField(Remarks.class, FareRules.class, rules, "remarks"), parcel, flags, identityCollection);
        }
    }

    @Override
    public FareRules getParcel() {
        return fareRules;
    }

    public static final Parcelable.Creator<FareRules$$Parcelable> CREATOR = new FareRulesParcelableCreator();

    /**
     * Reads the key first. A key already seen returns the instance built earlier, so the same
     * FareRules written twice comes back as one object.
     */
    public static FareRules read(Parcel parcel, IdentityCollection identityCollection) {
        FareRules rules;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key that holds no finished object means the object is still being built
            // higher up in this read, and reading cannot go on.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            rules = (FareRules) identityCollection.get(key);
        } else {
            int reservation = identityCollection.reserve();
            rules = new FareRules();
            identityCollection.put(reservation, rules);
            InjectionUtil.setField(FareRules.class, rules, "remarks", Remarks$$Parcelable.read(parcel, identityCollection));
            identityCollection.put(key, rules);
        }
        return rules;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
