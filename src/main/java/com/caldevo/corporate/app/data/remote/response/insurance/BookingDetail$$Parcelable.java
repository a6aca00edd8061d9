/*
 * Lets a BookingDetail travel through an Android Parcel by copying its private fields with
 * Parceler's InjectionUtil, so BookingDetail needs no Parcelable code of its own. write and read
 * must stay in step: an identity key, then eleven strings in one fixed order, then a presence flag
 * and a double for the amount. Both methods share an IdentityCollection, so an instance met a
 * second time in the same parcel is sent only as its key. writeToParcel and the CREATOR's
 * createFromParcel each start a fresh identity map before calling write or read.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingDetail$$Parcelable implements Parcelable, ParcelWrapper<BookingDetail> {

    private BookingDetail bookingDetail$$0;
    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel, so its
     * name and type must stay as they are.
     */
    public static final Parcelable.Creator<BookingDetail$$Parcelable> CREATOR = new ParcelCreator();

    public BookingDetail$$Parcelable(BookingDetail detail) {
        bookingDetail$$0 = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BookingDetail detail, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means this instance has not been written yet; otherwise only its key is
        // written, so one object placed twice in a parcel is sent once.
        int key = identityMap.getKey(detail);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The key comes first so that read can tell a new instance from a back-reference before it
        // reads any field.
        parcel.writeInt(identityMap.put(detail));
        // The order here is neither the field order nor the JSON order, and read takes the same
        // eleven strings in this exact order; moving one line on either side shifts every later
        // value into the wrong field.
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingReference"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingComments"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "agentReference"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingCurrency"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingStatus"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingDate"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "tripID"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingCode"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "bookingEmail"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "departureairportcode"));
        parcel.writeString(InjectionUtil.getField(java.lang.String.class, BookingDetail.class, detail, "arrivalairportcode"));
        // A boxed Double can be null, which writeDouble cannot carry, so a flag goes first: -1 for
        // null, 1 followed by the value.
        if (InjectionUtil.getField(java.lang.Double.class, BookingDetail.class, detail, "bookingAmount") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(InjectionUtil.getField(java.lang.Double.class, BookingDetail.class, detail, "bookingAmount"));
        }
    }

    @Override
    public BookingDetail getParcel() {
        return bookingDetail$$0;
    }

    public static BookingDetail read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key belongs to an instance whose read has begun but not finished, so
            // meeting it again means a reference cycle that cannot be rebuilt.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingDetail) identityMap.get(key);
        }
        // The slot is reserved and filled with the empty instance before any field is read, so a
        // later reference to this key inside the same parcel resolves to it.
        int reservation = identityMap.reserve();
        BookingDetail detail;
        detail = new BookingDetail();
        identityMap.put(reservation, detail);
        InjectionUtil.setField(BookingDetail.class, detail, "bookingReference", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingComments", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "agentReference", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingCurrency", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingStatus", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingDate", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "tripID", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingCode", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "bookingEmail", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "departureairportcode", parcel.readString());
        InjectionUtil.setField(BookingDetail.class, detail, "arrivalairportcode", parcel.readString());
        java.lang.Double amount;
        // Any negative flag, such as the -1 from write, restores null; any other value is followed
        // by the double.
        if (parcel.readInt() < 0) {
            amount = null;
        } else {
            amount = ((java.lang.Double) parcel.readDouble());
        }
        InjectionUtil.setField(BookingDetail.class, detail, "bookingAmount", amount);
        // The instance is also filed under the key read from the parcel, so a later back-reference
        // in this parcel returns this same object.
        identityMap.put(key, detail);
        return detail;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

 static final class ParcelCreator
         implements Parcelable.Creator<BookingDetail$$Parcelable> {
     @Override
     public final BookingDetail$$Parcelable createFromParcel(Parcel parcel) {
         // Each top-level read gets its own identity map, so keys from one parcel are never
         // matched against another.
         return new BookingDetail$$Parcelable(BookingDetail$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public final BookingDetail$$Parcelable[] newArray(int size) {
         return new BookingDetail$$Parcelable[size];
     }
 }
}
