/*
 * Copies an ApplicableFlight through an Android Parcel in a fixed order: identity int, the
 * flightReferences string, a size-prefixed list of FlightSegmentReference records, then the
 * originDestinationReferences string. read consumes the same sequence, so the trailing string can
 * only be read once the whole list has been read. A null list is written as -1 and comes back as
 * null; an empty list comes back empty. One IdentityCollection is passed to every nested segment
 * write and read, so a segment reference shared within the parcel is rebuilt as one instance.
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

public class ApplicableFlight$$Parcelable
        implements Parcelable, ParcelWrapper<ApplicableFlight> {

    private ApplicableFlight applicableFlight$$0;

    public static final Parcelable.Creator<ApplicableFlight$$Parcelable> CREATOR = new ParcelCreator();

    public ApplicableFlight$$Parcelable(ApplicableFlight applicableFlight) {
        applicableFlight$$0 = applicableFlight;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(applicableFlight$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ApplicableFlight applicableFlight, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(applicableFlight);
        // A flight already written in this parcel is stored as its identity number only, and read
        // returns the instance built the first time.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(applicableFlight));
            // Parcel.writeString carries null, so a missing flightReferences comes back as null.
            parcel.writeString(InjectionUtil.<String>getField(String.class, ApplicableFlight.class, applicableFlight, "flightReferences"));
            // A null segment list becomes -1 with no elements after it.
            // readarrayListOfFlightSegmentReference turns any negative size back into null.
            if (InjectionUtil.<List<FlightSegmentReference>>getField(new InjectionUtil.GenericType<List<FlightSegmentReference>>(), ApplicableFlight.class, applicableFlight, "flightSegmentReference") == null) {
                parcel.writeInt(-1);
            } else {
                // The size lets the reader stop at the right point. For example, three segments
                // write 3 and then three segment records, after which the next string is read.
                parcel.writeInt(InjectionUtil.<List<FlightSegmentReference>>getField(new InjectionUtil.GenericType<List<FlightSegmentReference>>(), ApplicableFlight.class, applicableFlight, "flightSegmentReference").size());
                for (FlightSegmentReference flightSegmentReference : InjectionUtil.<List<FlightSegmentReference>>getField(new InjectionUtil.GenericType<List<FlightSegmentReference>>(), ApplicableFlight.class, applicableFlight, "flightSegmentReference")) {
                    // Passing the same identityMap lets a segment reference that appears twice be
                    // written in full once and as its number afterwards.
                    FlightSegmentReference$$Parcelable.write(flightSegmentReference, parcel, flags, identityMap);
                }
            }
            // Written after the list, so read must finish all segment records before taking this
            // string.
            parcel.writeString(InjectionUtil.<String>getField(String.class, ApplicableFlight.class, applicableFlight, "originDestinationReferences"));
        }
    }

    @Override
    public ApplicableFlight getParcel() {
        return applicableFlight$$0;
    }

    public static ApplicableFlight read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // Raised when the stream points back at a flight whose fields are still being
                // read.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ApplicableFlight) identityMap.get(identity);
        } else {
            // The flight is registered under a reserved key before its fields are read, so a
            // nested read that refers back to it finds it in the map.
            int key = identityMap.reserve();
            ApplicableFlight applicableFlight = new ApplicableFlight();
            identityMap.put(key, applicableFlight);
            // The three fields are read in the exact write order; reordering them would hand the
            // list's size int to a string read.
            InjectionUtil.setField(ApplicableFlight.class, applicableFlight, "flightReferences", parcel.readString());
            InjectionUtil.setField(ApplicableFlight.class, applicableFlight, "flightSegmentReference", readarrayListOfFlightSegmentReference(parcel, identityMap));
            InjectionUtil.setField(ApplicableFlight.class, applicableFlight, "originDestinationReferences", parcel.readString());
            // The finished flight is filed under its parcel identity so later back-references
            // resolve to it.
            identityMap.put(identity, applicableFlight);
            return applicableFlight;
        }
    }

    // A negative size marks a null list.
    private static List<FlightSegmentReference> readarrayListOfFlightSegmentReference(Parcel parcel, IdentityCollection identityMap) {
        List<FlightSegmentReference> list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            // The list is sized from the count read; a count of 0 yields an empty list, not null.
            list = new ArrayList<FlightSegmentReference>(size);
            int n = 0;
            while (n < size) {
                // Each segment read takes its own identity int and fields, in written order.
                list.add(FlightSegmentReference$$Parcelable.read(parcel, identityMap));
                n = n + 1;
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

        static final class ParcelCreator
                implements Parcelable.Creator<ApplicableFlight$$Parcelable> {
            @Override
            public final ApplicableFlight$$Parcelable createFromParcel(Parcel parcel) {
                // A new IdentityCollection per top-level read keeps identity numbers local to this
                // parcel.
                return new ApplicableFlight$$Parcelable(ApplicableFlight$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public final ApplicableFlight$$Parcelable[] newArray(int size) {
                return new ApplicableFlight$$Parcelable[size];
            }
        }
}
