/*
 * Lets a FlightPriceSegment travel through a Parcel as an identity key followed by twenty-two
 * strings, each read from or written into the object's private fields by name through
 * InjectionUtil. writeToParcel and the CREATOR open a fresh IdentityCollection and call the static
 * write and read, so a segment referenced twice in one record is written once and read back as one
 * instance. Nothing marks where a field begins, so the write list and the read list must stay in
 * the same order and have the same length.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightPriceSegment$$Parcelable implements Parcelable, ParcelWrapper<FlightPriceSegment> {

    /**
     * The wrapped segment; getParcel returns this reference as stored.
     */
    private FlightPriceSegment flightPriceSegment$$0;

    public FlightPriceSegment$$Parcelable(FlightPriceSegment flightPriceSegment) {
        flightPriceSegment$$0 = flightPriceSegment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flightPriceSegment$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightPriceSegment flightPriceSegment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightPriceSegment);
        // Already written: store only its identity key
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key is written before any field, and read takes it first to decide between reusing
        // an instance and building a new one.
        parcel.writeInt(identityMap.put(flightPriceSegment));
        // Strings are written one after another with no field names, so their order is the format:
        // adding a field between "baggage" and "flightName" here but not in read would make read
        // store it in "flightName" and shift each later value by one slot.
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "departureName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "baggage"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "flightName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "depTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "departureCity"));
        // Field names are passed as plain strings that must match the declared fields exactly,
        // such as "flighNumber" and "flighIcon"; renaming a field in FlightPriceSegment without
        // updating these strings is not caught by the compiler and fails only when this code runs.
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "flighNumber"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "layoverAirport"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "arriveCode"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "arriveDate"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "flightId"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "flightClass"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "arrivalCity"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "flighIcon"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "depDate"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "depCode"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "arriveTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "duration"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "arriveName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "layoverTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "segmentReference"));
        // "refundable" is kept as a String, so whatever text it holds, null included, is copied
        // unchanged with no parsing.
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "refundable"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightPriceSegment.class, flightPriceSegment, "brand"));
    }

    @Override
    public FlightPriceSegment getParcel() {
        return flightPriceSegment$$0;
    }

    public static FlightPriceSegment read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the key written by write; a key already in the map means this segment
        // appeared earlier in the same record.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightPriceSegment) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // A new segment is built with the no-argument constructor and registered under a reserved
        // slot before its fields are filled.
        FlightPriceSegment flightPriceSegment = new FlightPriceSegment();
        identityMap.put(reservation, flightPriceSegment);
        // Reads mirror write one for one, so the first string goes to "departureName" and the
        // twenty-second to "brand"; null strings written by write come back as null.
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "departureName", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "baggage", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "flightName", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "depTime", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "departureCity", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "flighNumber", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "layoverAirport", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "arriveCode", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "arriveDate", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "flightId", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "flightClass", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "arrivalCity", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "flighIcon", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "depDate", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "depCode", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "arriveTime", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "duration", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "arriveName", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "layoverTime", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "segmentReference", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "refundable", parcel.readString());
        InjectionUtil.setField(FlightPriceSegment.class, flightPriceSegment, "brand", parcel.readString());
        // Once all twenty-two strings are read, the parcel's key is bound to the filled segment so
        // later references to that key return it.
        identityMap.put(identity, flightPriceSegment);
        return flightPriceSegment;
    }

    /**
     * 0 reports no file descriptors among the contents, which holds because only an int and
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlightPriceSegment$$Parcelable> CREATOR = new ParcelCreator();

 static final class ParcelCreator implements Parcelable.Creator {
     @Override
     public final Object[] newArray(int size) {
         return new FlightPriceSegment$$Parcelable[size];
     }

     @Override
     public final Object createFromParcel(Parcel parcel) {
         // Android calls this with a parcel positioned at the record; a fresh map means identities
         // from other records are never reused here.
         return new FlightPriceSegment$$Parcelable(FlightPriceSegment$$Parcelable.read(parcel, new IdentityCollection()));
     }
 }
}
