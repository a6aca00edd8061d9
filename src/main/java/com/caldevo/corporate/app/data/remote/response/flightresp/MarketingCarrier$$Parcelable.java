/*
 * Writes a MarketingCarrier to a Parcel as an id int followed by three strings, airlineID, name
 * and flightNumber, and reads them back in that same sequence into a fresh instance. Android's
 * writeString accepts null, so an absent field round-trips as null. The static write and read take
 * the caller's IdentityCollection, so a carrier referenced twice inside one parcel is rebuilt as
 * one shared object. The CREATOR and writeToParcel entry points each begin a new table.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for MarketingCarrier: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class MarketingCarrier$$Parcelable implements Parcelable, ParcelWrapper<MarketingCarrier> {

    public static final Creator<MarketingCarrier$$Parcelable> CREATOR = new Creator<MarketingCarrier$$Parcelable>() {
        @Override
        public MarketingCarrier$$Parcelable createFromParcel(Parcel parcel) {
            // createFromParcel starts with an empty IdentityCollection, so ids in one parcel never
            // resolve against objects from another.
            return new MarketingCarrier$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MarketingCarrier$$Parcelable[] newArray(int size) {
            return new MarketingCarrier$$Parcelable[size];
        }
    };
    private MarketingCarrier marketingCarrier$$0;

    public MarketingCarrier$$Parcelable(MarketingCarrier marketingCarrier) {
        this.marketingCarrier$$0 = marketingCarrier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.marketingCarrier$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MarketingCarrier marketingCarrier, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(marketingCarrier);
        // Any id other than -1 means this instance is already recorded in this parcel's table.
        // Only that id is emitted, and read returns the earlier object.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(marketingCarrier));
        if (marketingCarrier == null) {
            return;
        }
        // Values are fetched by field name through InjectionUtil, so these names must match
        // MarketingCarrier's private fields. Reordering these three lines without reordering the
        // reads in read would shift each string into the wrong field.
        parcel.writeString(InjectionUtil.getField(String.class, MarketingCarrier.class, marketingCarrier, "airlineID"));
        parcel.writeString(InjectionUtil.getField(String.class, MarketingCarrier.class, marketingCarrier, "name"));
        parcel.writeString(InjectionUtil.getField(String.class, MarketingCarrier.class, marketingCarrier, "flightNumber"));
    }

    public static MarketingCarrier read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MarketingCarrier) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MarketingCarrier marketingCarrier = new MarketingCarrier();
        identityMap.put(reservation, marketingCarrier);
        InjectionUtil.setField(MarketingCarrier.class, marketingCarrier, "airlineID", parcel.readString());
        InjectionUtil.setField(MarketingCarrier.class, marketingCarrier, "name", parcel.readString());
        InjectionUtil.setField(MarketingCarrier.class, marketingCarrier, "flightNumber", parcel.readString());
        identityMap.put(identity, marketingCarrier);
        return marketingCarrier;
    }

    @Override
    public MarketingCarrier getParcel() {
        return this.marketingCarrier$$0;
    }
}
