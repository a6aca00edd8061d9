/*
 * Moves a FlightSegmentList and its segments across an Android Parcel. write emits the list's
 * identity, a segment count and each segment through FlightSegment's wrapper, all with one
 * identity table. read mirrors that order, so a segment that appears more than once, here or in
 * another parent, comes back as one instance. A count of -1 marks a null list and keeps it apart
 * from an empty one.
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
 * Parceler wrapper for FlightSegmentList: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class FlightSegmentList$$Parcelable implements Parcelable, ParcelWrapper<FlightSegmentList> {

    /**
     * Android calls this to rebuild the wrapper. Each call starts a new identity table, so
     * repeated segments are matched only within one parcel.
     */
    public static final Creator<FlightSegmentList$$Parcelable> CREATOR = new Creator<FlightSegmentList$$Parcelable>() {
        @Override
        public FlightSegmentList$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightSegmentList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightSegmentList$$Parcelable[] newArray(int size) {
            return new FlightSegmentList$$Parcelable[size];
        }
    };
    private FlightSegmentList flightSegmentList$$0;

    public FlightSegmentList$$Parcelable(FlightSegmentList flightSegmentList) {
        this.flightSegmentList$$0 = flightSegmentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.flightSegmentList$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in the table is written as its key alone. A new one is registered, and
     * its key goes out before the segment list.
     */
    public static void write(FlightSegmentList flightSegmentList, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightSegmentList);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightSegmentList));
        // A null list holder is written as its key alone, with no fields after it.
        if (flightSegmentList == null) {
            return;
        }
        List<FlightSegment> flightSegmentItems = InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightSegment>>(), FlightSegmentList.class, flightSegmentList, "flightSegment");
        // -1 stands for a null list and 0 for an empty one, and read restores exactly that
        // difference.
        if (flightSegmentItems == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flightSegmentItems.size());
            // Each segment is written with the shared table, so a segment listed twice costs only
            // its key the second time. For example, [S1, S2, S1] writes 3, then S1 in full, then
            // S2 in full, then S1's key alone.
            for (FlightSegment item : flightSegmentItems) {
                FlightSegment$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
    }

    /**
     * Reads the identity first. A known key returns the stored instance, and a key still reserved
     * throws.
     */
    public static FlightSegmentList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightSegmentList) identityMap.get(identity);
        }
        // The holder is stored before its segments are read, so a segment that refers back to this
        // slot resolves to it and does not throw.
        int reservation = identityMap.reserve();
        FlightSegmentList flightSegmentList = new FlightSegmentList();
        identityMap.put(reservation, flightSegmentList);
        int flightSegmentSize = parcel.readInt();
        List<FlightSegment> flightSegmentItems = null;
        // A negative count leaves the field null, and a count of 0 still gives an empty ArrayList.
        if (flightSegmentSize >= 0) {
            flightSegmentItems = new ArrayList<>();
            for (int i = 0; i < flightSegmentSize; i++) {
                // Segment reads share the table, so a repeated key yields the same FlightSegment
                // object already in the list.
                flightSegmentItems.add(FlightSegment$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FlightSegmentList.class, flightSegmentList, "flightSegment", flightSegmentItems);
        identityMap.put(identity, flightSegmentList);
        return flightSegmentList;
    }

    @Override
    public FlightSegmentList getParcel() {
        return this.flightSegmentList$$0;
    }
}
