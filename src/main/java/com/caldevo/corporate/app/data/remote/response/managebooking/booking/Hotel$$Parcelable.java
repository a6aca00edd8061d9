/*
 * Writes a Hotel into a Parcel as an identity key and three strings, then the optional
 * HotelDetails and SupplierDetails blocks and the cancellation list, and reads it back in the same
 * sequence. Nested objects go through their own wrappers' static write and read with the one
 * IdentityCollection passed down. An object referenced twice inside this hotel is therefore stored
 * once and restored as one instance. Each parcel starts a fresh collection, in writeToParcel and
 * in the CREATOR.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for Hotel: the booking handed to HotelBookingDetailActivity as "booking_details".
 * The parcel holds no field names, so write and read list the fields in the same order.
 */
public class Hotel$$Parcelable implements Parcelable, ParcelWrapper<Hotel> {

    /**
     * getParcel hands back this reference itself.
     */
    private Hotel hotel$$0;

    public Hotel$$Parcelable(Hotel hotel) {
        hotel$$0 = hotel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hotel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already written goes out as its key alone; the first time, its fields follow.
     */
    public static void write(Hotel hotel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(hotel);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The hotel is registered before its nested blocks are written, so a nested reference
            // back to this hotel would be written as its key alone.
            parcel.writeInt(identityCollection.put(hotel));
            parcel.writeString(InjectionUtil.getField(String.class, Hotel.class, hotel, "type"));
            parcel.writeString(InjectionUtil.getField(String.class, Hotel.class, hotel, "tripId"));
            parcel.writeString(InjectionUtil.getField(String.class, Hotel.class, hotel, "status"));
            HotelDetails hotelDetails = InjectionUtil.getField(HotelDetails.class, Hotel.class, hotel, "hotelDetails");
            // -1 marks a missing block, 1 is followed by the block itself.
            if (hotelDetails == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                HotelDetails$$Parcelable.write(hotelDetails, parcel, flags, identityCollection);
            }
            SupplierDetails supplierDetails = InjectionUtil.getField(SupplierDetails.class, Hotel.class, hotel, "supplierDetails");
            // -1 marks a missing block, 1 is followed by the block itself.
            if (supplierDetails == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                SupplierDetails$$Parcelable.write(supplierDetails, parcel, flags, identityCollection);
            }
            // The list is written as a count and then the items. A null list gives -1, an empty
            // list 0, and two policies give 2 followed by two CancelPolicy records.
            List<CancelPolicy> cancelPolicy = InjectionUtil.getField(new InjectionUtil.GenericType<List<CancelPolicy>>(), Hotel.class, hotel, "cancelPolicy");
            if (cancelPolicy == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cancelPolicy.size());
                for (CancelPolicy item : cancelPolicy) {
                    // A policy object that appears twice in the list is written in full once and
                    // as its key the second time, because the same collection is passed to every
                    // item.
                    CancelPolicy$$Parcelable.write(item, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public Hotel getParcel() {
        return hotel$$0;
    }

    public static final Parcelable.Creator<Hotel$$Parcelable> CREATOR = new Parcelable.Creator<Hotel$$Parcelable>() {
        @Override
        public Hotel$$Parcelable createFromParcel(Parcel parcel) {
            return new Hotel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Hotel$$Parcelable[] newArray(int size) {
            return new Hotel$$Parcelable[size];
        }
    };

    /**
     * Mirrors write step by step.
     */
    public static Hotel read(Parcel parcel, IdentityCollection identityCollection) {
        // A known key returns the stored hotel without reading any more of the parcel for it.
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Hotel) identityCollection.get(key);
        }
        int reservedKey = identityCollection.reserve();
        Hotel hotel = new Hotel();
        identityCollection.put(reservedKey, hotel);
        InjectionUtil.setField(Hotel.class, hotel, "type", parcel.readString());
        InjectionUtil.setField(Hotel.class, hotel, "tripId", parcel.readString());
        InjectionUtil.setField(Hotel.class, hotel, "status", parcel.readString());
        // Any non-negative marker means the block follows. -1 skips the read and leaves
        // hotelDetails null, as it is on the fresh object.
        if (parcel.readInt() >= 0) {
            InjectionUtil.setField(Hotel.class, hotel, "hotelDetails", HotelDetails$$Parcelable.read(parcel, identityCollection));
        }
        if (parcel.readInt() >= 0) {
            InjectionUtil.setField(Hotel.class, hotel, "supplierDetails", SupplierDetails$$Parcelable.read(parcel, identityCollection));
        }
        // -1 yields a null list and 0 an empty ArrayList, which keeps the difference between null
        // and empty that the writer recorded.
        int cancelPolicySize = parcel.readInt();
        ArrayList<CancelPolicy> cancelPolicy = null;
        if (cancelPolicySize >= 0) {
            cancelPolicy = new ArrayList<CancelPolicy>(cancelPolicySize);
            for (int index = 0; index < cancelPolicySize; index++) {
                cancelPolicy.add(CancelPolicy$$Parcelable.read(parcel, identityCollection));
            }
        }
        // Set even when the list is null, which matches the field's default.
        InjectionUtil.setField(Hotel.class, hotel, "cancelPolicy", cancelPolicy);
        identityCollection.put(key, hotel);
        return hotel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
