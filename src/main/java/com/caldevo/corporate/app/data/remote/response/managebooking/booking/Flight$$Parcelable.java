/*
 * Converts a Flight to and from an Android Parcel, reading and writing Flight's private fields by
 * name through Parceler's InjectionUtil. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and then hand off to the static write and read. Those two must handle the
 * same values in the same order: an identity key, the tripDetails list (each entry delegated to
 * TripDetail$$Parcelable with the same collection), the pnr list, and then the remaining scalars.
 * An instance already written in the current pass is written as its key alone, so a shared
 * instance comes back as one shared object.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.response.managebooking.TripDetail;
import com.caldevo.corporate.app.data.remote.response.managebooking.TripDetail$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Flight$$Parcelable
        implements Parcelable, ParcelWrapper<Flight> {

    /**
     * The wrapped Flight, set by the constructor and returned unchanged by getParcel.
     */
    private Flight flight$$0;

    public Flight$$Parcelable(Flight flight) {
        flight$$0 = flight;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means its keys only have meaning within
        // this one parcel.
        write(flight$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Other wrappers that embed a Flight can call this directly with their own collection, so
     * repeated references across the whole object graph are collapsed.
     */
    public static void write(Flight flight, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written in this pass; any other value means
        // the same instance was written earlier, and only its key is emitted.
        int key = identityCollection.getKey(flight);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key. Registering before the fields
            // are written lets nested references back to this Flight resolve to that key.
            parcel.writeInt(identityCollection.put(flight));
            // Lists carry a length prefix: -1 for null, otherwise the size and then each element.
            // An empty list writes just 0 and reads back as an empty list, not as null.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<TripDetail>>(), Flight.class, flight, "tripDetails") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<TripDetail>>(), Flight.class, flight, "tripDetails").size());
                for (TripDetail tripDetail : InjectionUtil.getField(new InjectionUtil.GenericType<List<TripDetail>>(), Flight.class, flight, "tripDetails")) {
                    TripDetail$$Parcelable.write(tripDetail, parcel, flags, identityCollection);
                }
            }
            // Example: a pnr of ["A1", "B2"] writes 2, "A1", "B2"; a null pnr writes only -1.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Flight.class, flight, "pnr") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Flight.class, flight, "pnr").size());
                for (String pnrEntry : InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Flight.class, flight, "pnr")) {
                    parcel.writeString(pnrEntry);
                }
            }
            // Nullable values: -1 marks null, otherwise 1 followed by the value
            Boolean cancelStatus = InjectionUtil.getField(Boolean.class, Flight.class, flight, "cancelStatus");
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes -1 alone.
            if (cancelStatus == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Boolean.class, Flight.class, flight, "cancelStatus").booleanValue() ? 1 : 0);
            }
            // writeString accepts null, so plain String fields need no marker.
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "bookingCurrency"));
            Boolean refundStatus = InjectionUtil.getField(Boolean.class, Flight.class, flight, "refundStatus");
            if (refundStatus == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Boolean.class, Flight.class, flight, "refundStatus").booleanValue() ? 1 : 0);
            }
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "tripId"));
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "bookingDate"));
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "type"));
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "markupPrice"));
            parcel.writeString(InjectionUtil.getField(String.class, Flight.class, flight, "status"));
        }
    }

    @Override
    public Flight getParcel() {
        return flight$$0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling a Parcelable, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<Flight$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * Mirrors write field for field. Adding, removing or reordering a field on one side without
     * the other shifts every later value and corrupts the result.
     */
    public static Flight read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key means this instance was already rebuilt earlier in this pass, so the shared
        // object is returned.
        if (identityCollection.containsKey(key)) {
            // A reserved key marks an instance that is still being built; reaching it again means
            // its construction depends on itself.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Flight) identityCollection.get(key);
        } else {
            // The Flight is created with its no-argument constructor and registered under a
            // reserved slot before its fields are read, so nested objects that refer back to it
            // can be resolved.
            int reservedKey = identityCollection.reserve();
            Flight flight = new Flight();
            identityCollection.put(reservedKey, flight);
            int tripDetailsSize = parcel.readInt();
            ArrayList<TripDetail> tripDetails = null;
            // A negative size is the null marker written by write, and it leaves the field null.
            if (tripDetailsSize >= 0) {
                // The list is always rebuilt as an ArrayList, whatever List type the original
                // held.
                tripDetails = new ArrayList<TripDetail>(tripDetailsSize);
                for (int index = 0; index < tripDetailsSize; index++) {
                    tripDetails.add(TripDetail$$Parcelable.read(parcel, identityCollection));
                }
            }
            InjectionUtil.setField(Flight.class, flight, "tripDetails", tripDetails);
            int pnrSize = parcel.readInt();
            ArrayList<String> pnr = null;
            if (pnrSize >= 0) {
                pnr = new ArrayList<String>(pnrSize);
                for (int index = 0; index < pnrSize; index++) {
                    pnr.add(parcel.readString());
                }
            }
            InjectionUtil.setField(Flight.class, flight, "pnr", pnr);
            Boolean cancelStatus;
            // The first int is the null marker. The second int is read only when the marker is
            // non-negative, and only 1 maps to true.
            if (parcel.readInt() < 0) {
                cancelStatus = null;
            } else {
                cancelStatus = parcel.readInt() == 1;
            }
            InjectionUtil.setField(Flight.class, flight, "cancelStatus", cancelStatus);
            InjectionUtil.setField(Flight.class, flight, "bookingCurrency", parcel.readString());
            Boolean refundStatus;
            if (parcel.readInt() < 0) {
                refundStatus = null;
            } else {
                refundStatus = parcel.readInt() == 1;
            }
            InjectionUtil.setField(Flight.class, flight, "refundStatus", refundStatus);
            InjectionUtil.setField(Flight.class, flight, "tripId", parcel.readString());
            InjectionUtil.setField(Flight.class, flight, "bookingDate", parcel.readString());
            InjectionUtil.setField(Flight.class, flight, "type", parcel.readString());
            InjectionUtil.setField(Flight.class, flight, "markupPrice", parcel.readString());
            InjectionUtil.setField(Flight.class, flight, "status", parcel.readString());
            // Registers the finished Flight under the key read from the parcel, so later
            // occurrences of that key return this instance.
            identityCollection.put(key, flight);
            return flight;
        }
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

 static final class ParcelCreator
         implements Parcelable.Creator<Flight$$Parcelable> {
     @Override
     public final Flight$$Parcelable createFromParcel(Parcel parcel) {
         // Each top-level read starts its own IdentityCollection, matching the fresh one created
         // in writeToParcel.
         return new Flight$$Parcelable(Flight$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public final Flight$$Parcelable[] newArray(int size) {
         // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         return new Flight$$Parcelable[size];
     }
 }
}
