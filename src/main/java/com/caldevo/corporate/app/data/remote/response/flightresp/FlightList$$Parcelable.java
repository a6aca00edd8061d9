/*
 * Moves a FlightList and its flights across an Android Parcel. write emits the list's identity,
 * then a flight count and each flight through Flight's own wrapper, all with one shared identity
 * table. read mirrors that order, so a flight object that appears more than once comes back as one
 * instance. A count of -1 keeps a null list apart from an empty one.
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
 * Parceler wrapper for FlightList: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightList$$Parcelable implements Parcelable, ParcelWrapper<FlightList> {

    /**
     * Android calls this to rebuild the wrapper. Each call starts a new identity table, so
     * repeated objects are matched only within one parcel.
     */
    public static final Creator<FlightList$$Parcelable> CREATOR = new Creator<FlightList$$Parcelable>() {
        @Override
        public FlightList$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightList$$Parcelable[] newArray(int size) {
            return new FlightList$$Parcelable[size];
        }
    };
    private FlightList flightList$$0;

    public FlightList$$Parcelable(FlightList flightList) {
        this.flightList$$0 = flightList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.flightList$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in the table is written as its key alone. A new one gets a key first,
     * and its flight list follows.
     */
    public static void write(FlightList flightList, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightList);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightList));
        // A null value is written as its key alone, with no fields after it.
        if (flightList == null) {
            return;
        }
        List<Flight> flightItems = InjectionUtil.getField(new InjectionUtil.GenericType<List<Flight>>(), FlightList.class, flightList, "flight");
        // -1 marks a null list, distinct from 0 for an empty one, and read restores that
        // difference.
        if (flightItems == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flightItems.size());
            // Each flight goes through Flight's own write with this same table, so a flight listed
            // twice writes only its key the second time. For example, [A, B, A] writes 3, then A's
            // key and fields, then B's key and fields, then A's key alone.
            for (Flight item : flightItems) {
                Flight$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
    }

    /**
     * Reads the identity first. A known key returns the stored instance, and a key still reserved
     * throws.
     */
    public static FlightList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightList) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FlightList flightList = new FlightList();
        // The list holder is stored before its flights are read, so a lookup of its slot during
        // those reads finds this object.
        identityMap.put(reservation, flightList);
        int flightSize = parcel.readInt();
        List<Flight> flightItems = null;
        // A negative count leaves the field null. A count of 0 gives an empty list, and a count of
        // 3 reads three flights in order.
        if (flightSize >= 0) {
            flightItems = new ArrayList<>();
            for (int i = 0; i < flightSize; i++) {
                // Each flight reads through the same table, so a repeated key becomes the same
                // Flight object already added.
                flightItems.add(Flight$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FlightList.class, flightList, "flight", flightItems);
        identityMap.put(identity, flightList);
        return flightList;
    }

    @Override
    public FlightList getParcel() {
        return this.flightList$$0;
    }
}
