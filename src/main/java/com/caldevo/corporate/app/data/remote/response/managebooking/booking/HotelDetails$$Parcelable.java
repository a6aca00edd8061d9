/*
 * Converts a HotelDetails to and from an Android Parcel, reading and writing its private fields by
 * name through Parceler's InjectionUtil. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read. Those two must handle the same
 * values in the same order: an identity key, then the fields in a fixed sequence that differs from
 * the JSON property order. Strings are written directly, while Boolean and Integer fields carry
 * either a -1 null marker or a 1 followed by the value.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelDetails$$Parcelable
        implements Parcelable, ParcelWrapper<HotelDetails> {

    /**
     * The wrapped HotelDetails, returned unchanged by getParcel.
     */
    private HotelDetails hotelDetails$$0;

    public HotelDetails$$Parcelable(HotelDetails hotelDetails) {
        hotelDetails$$0 = hotelDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keys from this new collection are valid only within this one write.
        write(hotelDetails$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Wrappers that embed a HotelDetails can call this with their shared collection, so a repeated
     * instance is written only once.
     */
    public static void write(HotelDetails hotelDetails, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this instance has not been written in this pass; otherwise only its earlier key
        // is emitted.
        int key = identityCollection.getKey(hotelDetails);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns and returns the key that read later uses to register the rebuilt object.
            parcel.writeInt(identityCollection.put(hotelDetails));
            // The fields follow parcel order, not JSON order, starting with city, and read relies
            // on exactly this sequence.
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "city"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "bookingCurrency"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "leadGuest"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "hotelName"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "checkIn"));
            // numberOfChildren and numberOfAdults are strings and go through writeString,
            // separately from the Integer child and adult fields written further down.
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "numberOfChildren"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "numberOfAdults"));
            // Nullable values: -1 marks null, otherwise 1 followed by the value
            Boolean isCancellable = InjectionUtil.getField(Boolean.class, HotelDetails.class, hotelDetails, "isCancellable");
            if (isCancellable == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Boolean.class, HotelDetails.class, hotelDetails, "isCancellable").booleanValue() ? 1 : 0);
            }
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "bookingDate"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "bookingCode"));
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "checkOut"));
            // Example: a noOfRooms of 3 writes 1 then 3, and null writes only -1. Because the
            // marker comes first, a stored value of -1 still reads back as -1.
            Integer noOfRooms = InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "noOfRooms");
            if (noOfRooms == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "noOfRooms").intValue());
            }
            Integer adult = InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "adult");
            if (adult == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "adult").intValue());
            }
            parcel.writeString(InjectionUtil.getField(String.class, HotelDetails.class, hotelDetails, "markupPrice"));
            // child is the last value written, so read must also finish on it.
            Integer child = InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "child");
            if (child == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Integer.class, HotelDetails.class, hotelDetails, "child").intValue());
            }
        }
    }

    @Override
    public HotelDetails getParcel() {
        return hotelDetails$$0;
    }

    /**
     * Android finds this static field by the name CREATOR when unmarshalling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<HotelDetails$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * Each setField call consumes the next value from the parcel, so the statement order here must
     * match write exactly; a mismatch shifts every later field.
     */
    public static HotelDetails read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // An already-registered key returns the instance rebuilt earlier in this pass.
        if (identityCollection.containsKey(key)) {
            // A reserved key belongs to an object still under construction, so reaching it again
            // would make that object depend on itself.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HotelDetails) identityCollection.get(key);
        } else {
            // The object is created with its no-argument constructor and placed under a reserved
            // slot before any field is read.
            int reservedKey = identityCollection.reserve();
            HotelDetails hotelDetails = new HotelDetails();
            identityCollection.put(reservedKey, hotelDetails);
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "city", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "bookingCurrency", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "leadGuest", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "hotelName", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "checkIn", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "numberOfChildren", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "numberOfAdults", parcel.readString());
            Boolean isCancellable;
            // The first int is the null marker. The second int is read only when the marker is
            // non-negative, and it becomes true only if it equals 1.
            if (parcel.readInt() < 0) {
                isCancellable = null;
            } else {
                isCancellable = parcel.readInt() == 1;
            }
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "isCancellable", isCancellable);
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "bookingDate", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "bookingCode", parcel.readString());
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "checkOut", parcel.readString());
            Integer noOfRooms;
            // Reads the marker, then the value only when the marker is non-negative, mirroring the
            // two ints that write emits for a non-null Integer.
            if (parcel.readInt() < 0) {
                noOfRooms = null;
            } else {
                noOfRooms = parcel.readInt();
            }
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "noOfRooms", noOfRooms);
            Integer adult;
            if (parcel.readInt() < 0) {
                adult = null;
            } else {
                adult = parcel.readInt();
            }
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "adult", adult);
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "markupPrice", parcel.readString());
            Integer child;
            if (parcel.readInt() < 0) {
                child = null;
            } else {
                child = parcel.readInt();
            }
            InjectionUtil.setField(HotelDetails.class, hotelDetails, "child", child);
            // Registers the finished object under the key read at the start, so later
            // back-references resolve to it.
            identityCollection.put(key, hotelDetails);
            return hotelDetails;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

 static final class ParcelCreator
         implements Parcelable.Creator<HotelDetails$$Parcelable> {
     @Override
     public final HotelDetails$$Parcelable createFromParcel(Parcel parcel) {
         // Each top-level read gets a fresh IdentityCollection, matching writeToParcel.
         return new HotelDetails$$Parcelable(HotelDetails$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public final HotelDetails$$Parcelable[] newArray(int size) {
         // Returns an array of nulls sized as requested, as Parcelable.Creator requires.
         return new HotelDetails$$Parcelable[size];
     }
 }
}
