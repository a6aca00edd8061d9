/*
 * Carries a DataLists through an Android Parcel by handing each of its five child lists to that
 * child's own wrapper. write emits an identity key and then the flight, flight-segment,
 * price-class, fare and origin-destination lists, in that order. read consumes them in the same
 * order and sets each one on a fresh DataLists by field name. One identity table is passed down
 * the whole tree, so an object reachable from two places is written once and read back as one
 * shared instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for DataLists: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class DataLists$$Parcelable implements Parcelable, ParcelWrapper<DataLists> {

    /**
     * This is the entry point when Android rebuilds the wrapper. A new identity table per parcel
     * means sharing is tracked only within that parcel.
     */
    public static final Creator<DataLists$$Parcelable> CREATOR = new Creator<DataLists$$Parcelable>() {
        @Override
        public DataLists$$Parcelable createFromParcel(Parcel parcel) {
            return new DataLists$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DataLists$$Parcelable[] newArray(int size) {
            return new DataLists$$Parcelable[size];
        }
    };
    private DataLists dataLists$$0;

    public DataLists$$Parcelable(DataLists dataLists) {
        this.dataLists$$0 = dataLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dataLists$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DataLists dataLists, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this DataLists has not been written yet. Any other key means it already appears
        // earlier in the parcel, so only the key is written.
        int identity = identityMap.getKey(dataLists);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registering the instance before its children are written lets any child that refers back
        // to this DataLists be written as a key.
        parcel.writeInt(identityMap.put(dataLists));
        if (dataLists == null) {
            return;
        }
        // The parcel holds no field names or lengths to realign on, so these five calls must stay
        // in the same order as the five reads below.
        FlightList$$Parcelable.write(InjectionUtil.getField(FlightList.class, DataLists.class, dataLists, "flightList"), parcel, flags, identityMap);
        FlightSegmentList$$Parcelable.write(InjectionUtil.getField(FlightSegmentList.class, DataLists.class, dataLists, "flightSegmentList"), parcel, flags, identityMap);
        PriceClassList$$Parcelable.write(InjectionUtil.getField(PriceClassList.class, DataLists.class, dataLists, "priceClassList"), parcel, flags, identityMap);
        FareList$$Parcelable.write(InjectionUtil.getField(FareList.class, DataLists.class, dataLists, "fareList"), parcel, flags, identityMap);
        OriginDestinationList$$Parcelable.write(InjectionUtil.getField(OriginDestinationList.class, DataLists.class, dataLists, "originDestinationList"), parcel, flags, identityMap);
    }

    public static DataLists read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the DataLists under it is still being filled, so reaching it
            // again is a loop and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DataLists) identityMap.get(identity);
        }
        // The new instance takes a reservation before any child is read. It is stored under the
        // written key only after all five fields are set.
        int reservation = identityMap.reserve();
        DataLists dataLists = new DataLists();
        identityMap.put(reservation, dataLists);
        // These strings are the Java field names, not the capitalised JSON names on DataLists, so
        // renaming a Java field must be matched here.
        InjectionUtil.setField(DataLists.class, dataLists, "flightList", FlightList$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(DataLists.class, dataLists, "flightSegmentList", FlightSegmentList$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(DataLists.class, dataLists, "priceClassList", PriceClassList$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(DataLists.class, dataLists, "fareList", FareList$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(DataLists.class, dataLists, "originDestinationList", OriginDestinationList$$Parcelable.read(parcel, identityMap));
        identityMap.put(identity, dataLists);
        return dataLists;
    }

    @Override
    public DataLists getParcel() {
        return this.dataLists$$0;
    }
}
