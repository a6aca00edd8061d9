/*
 * Flattens a FlightPriceList into an Android Parcel and rebuilds it, reading and writing its
 * private fields by name through InjectionUtil. writeToParcel and ParcelCreator.createFromParcel
 * each start a fresh IdentityCollection. They hand it to the static write and read, which also
 * pass it into FlightPriceSegment$$Parcelable. An object met twice is therefore stored once and
 * later referred to by its identity number. read must consume values in exactly the order write
 * emits them: identity, the fields, the nullable segment list, the nullable fare map, then a
 * trailing flag.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.response.flightprice.Total;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around one FlightPriceList; getParcel hands back either the instance passed
 * in or the one rebuilt by createFromParcel.
 */
public class FlightPriceList$$Parcelable implements Parcelable, ParcelWrapper<FlightPriceList> {
    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Creator<FlightPriceList$$Parcelable> CREATOR = new ParcelCreator();
    private FlightPriceList flightPriceList$$0;

    public FlightPriceList$$Parcelable(FlightPriceList flightPriceList$$2) {
        this.flightPriceList$$0 = flightPriceList$$2;
    }

    /**
     * Returns 0, declaring that no file descriptors are among the parcelled contents.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A new IdentityCollection per top-level write means identity numbers only link objects inside
     * this one parcel, matching the new collection createFromParcel uses on the reading side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        FlightPriceList$$Parcelable.write(this.flightPriceList$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If the collection already holds the instance, only its identity number goes out. Otherwise
     * put assigns a new number, which is written first, followed by every field in a fixed order.
     */
    public static void write(FlightPriceList flightPriceList$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(flightPriceList$$1);
        if (identity == -1) {
            parcel.writeInt(identityCollection.put(flightPriceList$$1));
            // Strings go through writeString, which also carries null, so read gets back null for
            // a null field.
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "totalDuration"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "date"));
            // Booleans travel as an int, 1 for true and 0 for false, and read turns them back with
            // == 1.
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightPriceList.class, flightPriceList$$1, "isReturn").booleanValue() ? 1 : 0);
            // A null segment list is marked by size -1 so read can restore null instead of an
            // empty list, while an empty list writes 0. For example, two segments write 2 and then
            // two segment records.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightPriceSegment>>(), FlightPriceList.class, flightPriceList$$1, "flightPriceSegments" ) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField( new InjectionUtil.GenericType<List<FlightPriceSegment>>(), FlightPriceList.class, flightPriceList$$1, "flightPriceSegments" ).size());
                for (FlightPriceSegment flightPriceSegment$$1 : InjectionUtil.getField( new InjectionUtil.GenericType<List<FlightPriceSegment>>(), FlightPriceList.class, flightPriceList$$1, "flightPriceSegments" )) {
                    // The same identityCollection is shared with the segment writer, so a segment
                    // repeated in the list is written in full once and as its identity number
                    // afterwards.
                    FlightPriceSegment$$Parcelable.write(flightPriceSegment$$1, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightPriceList.class, flightPriceList$$1, "isFareDetails").booleanValue() ? 1 : 0);
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "flightName"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "flightId"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "flightReference"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "type"));
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightPriceList.class, flightPriceList$$1, "isRefundable").booleanValue() ? 1 : 0);
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "flightIcon"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "price"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "startingTime"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "endingTime"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "currency"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "tripName"));
            parcel.writeString(InjectionUtil.getField(String.class, FlightPriceList.class, flightPriceList$$1, "tripDestination"));
            // The fare map uses the same -1 marker for null; each entry writes its key string,
            // then its Total value through writeParcelable.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, Total>>(), FlightPriceList.class, flightPriceList$$1, "fareBreakDowns" ) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField( new InjectionUtil.GenericType<Map<String, Total>>(), FlightPriceList.class, flightPriceList$$1, "fareBreakDowns" ).size());
                for (Map.Entry<String, Total> entry : InjectionUtil.getField( new InjectionUtil.GenericType<Map<String, Total>>(), FlightPriceList.class, flightPriceList$$1, "fareBreakDowns" ).entrySet()) {
                    parcel.writeString((String) entry.getKey());
                    // The cast requires every Total to be Parcelable; a value that is not fails
                    // here with a ClassCastException.
                    parcel.writeParcelable((Parcelable) entry.getValue(), flags);
                }
            }
            // For a new instance the trailing int is the refund flag; otherwise it is the known identity
            if (InjectionUtil.getField(Boolean.TYPE, FlightPriceList.class, flightPriceList$$1, "refund").booleanValue()) {
                identity = 1;
            } else {
                identity = 0;
            }
        }
        parcel.writeInt(identity);
    }

    public FlightPriceList getParcel() {
        return this.flightPriceList$$0;
    }

    /**
     * The identity is read first; a number already registered in the collection returns the
     * instance built earlier, so shared references come back as one object.
     */
    public static FlightPriceList read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                return (FlightPriceList) identityCollection.get(identity);
            }
            // A key that is registered but still only reserved is treated as an instance loop, and
            // reading stops with this exception.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        Map<String, Total> linkedHashMap;
        List<FlightPriceSegment> arrayList;
        // The empty object is stored under a freshly reserved key before any field is read. It
        // goes under the written identity only at the end, once every field is set.
        int reservedIdentity = identityCollection.reserve();
        FlightPriceList flightPriceList$$2 = new FlightPriceList();
        identityCollection.put(reservedIdentity, flightPriceList$$2);
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "totalDuration", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "date", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "isReturn", Boolean.valueOf(parcel.readInt() == 1));
        // A size below zero restores null; otherwise the list is presized and filled with that
        // many segment reads, so a 3 reads three segments.
        int size = parcel.readInt();
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(FlightPriceSegment$$Parcelable.read(parcel, identityCollection));
            }
        }
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "flightPriceSegments", arrayList);
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "isFareDetails", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "flightName", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "flightId", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "flightReference", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "type", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "isRefundable", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "flightIcon", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "price", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "startingTime", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "endingTime", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "currency", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "tripName", parcel.readString());
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "tripDestination", parcel.readString());
        size = parcel.readInt();
        if (size < 0) {
            linkedHashMap = null;
        } else {
            // LinkedHashMap keeps entries in the order they are read, which is the iteration order
            // of the map that was written.
            linkedHashMap = new LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                // The key is read before its value, matching write, and each Total is unparcelled
                // with this wrapper's class loader.
                linkedHashMap.put(parcel.readString(), (Total) parcel.readParcelable(FlightPriceList$$Parcelable.class.getClassLoader()));
            }
        }
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "fareBreakDowns", linkedHashMap);
        // The last int is taken as the refund flag, 1 meaning true.
        InjectionUtil.setField(FlightPriceList.class, flightPriceList$$2, "refund", Boolean.valueOf(parcel.readInt() == 1));
        // Registering under the written identity lets later references to that number in the same
        // parcel return this object.
        identityCollection.put(identity, flightPriceList$$2);
        return flightPriceList$$2;
    }

 static final class ParcelCreator implements Parcelable.Creator {
     ParcelCreator() {
     }

     public final FlightPriceList$$Parcelable[] newArray(int size) {
         return new FlightPriceList$$Parcelable[size];
     }

     /**
      * Each call starts an empty IdentityCollection, so identity numbers resolve only within the
      * one parcel being read.
      */
     public final FlightPriceList$$Parcelable createFromParcel(Parcel source) {
         return new FlightPriceList$$Parcelable(FlightPriceList$$Parcelable.read(source, new IdentityCollection()));
     }
 }
}
