/*
 * Wraps one Filter so Android can pass it in a Parcel: writeToParcel hands it to write with a new
 * IdentityCollection, and CREATOR rebuilds it through read with another. write and read must visit
 * the fields in exactly the same order, because the Parcel holds bare values with no names. The
 * nested FlightPriceModel list goes through FlightPriceModel$$Parcelable with the same identity
 * table, so one model referenced twice is stored once.
 */
package com.caldevo.corporate.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Filter: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class Filter$$Parcelable implements Parcelable, ParcelWrapper<Filter> {

    /**
     * Android calls this to rebuild the wrapper; a fresh identity table per parcel keeps the ids
     * of one parcel separate from another's.
     */
    public static final Creator<Filter$$Parcelable> CREATOR = new Creator<Filter$$Parcelable>() {
        @Override
        public Filter$$Parcelable createFromParcel(Parcel parcel) {
            return new Filter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Filter$$Parcelable[] newArray(int size) {
            return new Filter$$Parcelable[size];
        }
    };
    private Filter filter$$0;

    public Filter$$Parcelable(Filter filter) {
        this.filter$$0 = filter;
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.filter$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Filter filter, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written; otherwise only its id is written, and
        // read returns the instance it already built for that id.
        int identity = identityMap.getKey(filter);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // A new object gets the next id, written ahead of its fields; for null, the id is the only
        // thing written.
        parcel.writeInt(identityMap.put(filter));
        if (filter == null) {
            return;
        }
        // Booleans travel as 1 or 0, and read turns them back with == 1.
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "nonStop") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "oneStop") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "twoPlusStops") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(int.class, Filter.class, filter, "defaultMax"));
        parcel.writeInt(InjectionUtil.getField(int.class, Filter.class, filter, "defaultMin"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "sortFPriceOrderAsc") ? 1 : 0);
        // Fields are read by name, so renaming a Filter field means changing the matching string
        // here and in read.
        List<FlightPriceModel> flightPriceModelsItems = InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightPriceModel>>(), Filter.class, filter, "flightPriceModels");
        if (flightPriceModelsItems == null) {
            // -1 marks a null list, kept distinct from an empty one: a null list writes -1 and
            // reads back null, while an empty list writes 0 and reads back an empty ArrayList.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flightPriceModelsItems.size());
            for (FlightPriceModel item : flightPriceModelsItems) {
                FlightPriceModel$$Parcelable.write(item, parcel, flags, identityMap);
            }
        }
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "nonStopStatus") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "oneStopStatus") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "multiStopStatus") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(int.class, Filter.class, filter, "maxPrice"));
        parcel.writeInt(InjectionUtil.getField(int.class, Filter.class, filter, "minPrice"));
        // Parcel.writeString accepts null, and readString returns it as null.
        parcel.writeString(InjectionUtil.getField(String.class, Filter.class, filter, "currency"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "multipleStop") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(int.class, Filter.class, filter, "timeSort"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, Filter.class, filter, "sortPriceDuration") ? 1 : 0);
    }

    public static Filter read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id means the object is still being built, an instance loop, so it cannot
            // be returned and read throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Already built from this parcel, so the same instance is returned and shared
            // references survive the round trip.
            return (Filter) identityMap.get(identity);
        }
        // The new Filter is registered before its fields are read, keeping the id numbering in
        // step with write, which also takes the id before writing the fields.
        int reservation = identityMap.reserve();
        // Needs a no-argument constructor; the fields are then set by reflection through
        // InjectionUtil, private ones included.
        Filter filter = new Filter();
        identityMap.put(reservation, filter);
        InjectionUtil.setField(Filter.class, filter, "nonStop", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "oneStop", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "twoPlusStops", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "defaultMax", parcel.readInt());
        InjectionUtil.setField(Filter.class, filter, "defaultMin", parcel.readInt());
        InjectionUtil.setField(Filter.class, filter, "sortFPriceOrderAsc", parcel.readInt() == 1);
        int flightPriceModelsSize = parcel.readInt();
        List<FlightPriceModel> flightPriceModelsItems = null;
        // Any negative size leaves the list null.
        if (flightPriceModelsSize >= 0) {
            flightPriceModelsItems = new ArrayList<>();
            for (int i = 0; i < flightPriceModelsSize; i++) {
                flightPriceModelsItems.add(FlightPriceModel$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(Filter.class, filter, "flightPriceModels", flightPriceModelsItems);
        InjectionUtil.setField(Filter.class, filter, "nonStopStatus", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "oneStopStatus", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "multiStopStatus", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "maxPrice", parcel.readInt());
        InjectionUtil.setField(Filter.class, filter, "minPrice", parcel.readInt());
        InjectionUtil.setField(Filter.class, filter, "currency", parcel.readString());
        InjectionUtil.setField(Filter.class, filter, "multipleStop", parcel.readInt() == 1);
        InjectionUtil.setField(Filter.class, filter, "timeSort", parcel.readInt());
        InjectionUtil.setField(Filter.class, filter, "sortPriceDuration", parcel.readInt() == 1);
        // Stores the finished Filter under the id read from the stream.
        identityMap.put(identity, filter);
        return filter;
    }

    @Override
    public Filter getParcel() {
        // Returns the wrapped Filter itself; on the reading side, this is the instance that read
        // produced.
        return this.filter$$0;
    }
}
