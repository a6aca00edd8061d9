/*
 * Turns a BookingDetails into Android Parcel data and back, by reading and setting its private
 * fields by name through InjectionUtil. write and read must walk the same fields in the same
 * order: tripDetails, pnr, cancelStatus, bookingCurrency, refundStatus, tripId, bookingDate, type,
 * markupPrice, status. Nested TripDetail items go through TripDetail$$Parcelable with the same
 * IdentityCollection. A shared instance is therefore written once and later referred to only by
 * its key. The field name strings must match the BookingDetails field names, or the reflective
 * access cannot find them.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingDetails$$Parcelable
        implements Parcelable, ParcelWrapper<BookingDetails> {
    /**
     * The instance being wrapped. writeToParcel serializes it, and getParcel hands it back after
     * BookingDetailsParcelableCreator rebuilds it.
     */
    private BookingDetails bookingDetails$$0;
    /**
     * Android reads Parcelables back through a static field named CREATOR. This one delegates to
     * BookingDetailsParcelableCreator.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<BookingDetails$$Parcelable> CREATOR
            = new BookingDetailsParcelableCreator();

    public BookingDetails$$Parcelable(BookingDetails bookingDetails$$2) {
        this.bookingDetails$$0 = bookingDetails$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each call starts a fresh IdentityCollection, so repeated references are found only
        // within this one write.
        write(bookingDetails$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BookingDetails bookingDetails$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        // getKey returns -1 for an instance not yet written. A repeat writes only its existing
        // key, and read maps that key back to the instance it already built.
        int identity$$1 = identity$$0.getKey(bookingDetails$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identity$$0.put(bookingDetails$$1));
            // Lists are written as a count followed by their items, with -1 meaning null. For
            // example, pnr ["A","B"] writes 2, "A", "B", while an empty list writes 0 and reads
            // back as an empty ArrayList rather than null.
            if (((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "tripDetails")) == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "tripDetails")).size());
                for (TripDetail element : (List<TripDetail>) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "tripDetails")) {
                    TripDetail$$Parcelable.write(element, parcel$$1, flags, identity$$0);
                }
            }
            if (((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "pnr")) == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "pnr")).size());
                for (String element : (List<String>) InjectionUtil.getField(new InjectionUtil.GenericType(), BookingDetails.class, bookingDetails$$1, "pnr")) {
                    parcel$$1.writeString(element);
                }
            }
            // A nullable Boolean takes one or two ints: -1 for null, or 1 then 1/0. For example,
            // false writes 1, 0, and a null refundStatus writes just -1.
            if (InjectionUtil.getField(Boolean.class, BookingDetails.class, bookingDetails$$1, "cancelStatus") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt((((Boolean) InjectionUtil.getField(Boolean.class, BookingDetails.class, bookingDetails$$1, "cancelStatus")).booleanValue()) ? 1 : 0);
            }
            // Strings are written directly, since Parcel.writeString accepts null, so no presence
            // marker is needed.
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "bookingCurrency")));
            if (InjectionUtil.getField(Boolean.class, BookingDetails.class, bookingDetails$$1, "refundStatus") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt((((Boolean) InjectionUtil.getField(Boolean.class, BookingDetails.class, bookingDetails$$1, "refundStatus")).booleanValue()) ? 1 : 0);
            }
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "tripId")));
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "bookingDate")));
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "type")));
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "markupPrice")));
            parcel$$1.writeString(((String) InjectionUtil.getField(String.class, BookingDetails.class, bookingDetails$$1, "status")));
        }
    }

    public int describeContents() {
        return 0;
    }

    public BookingDetails getParcel() {
        return bookingDetails$$0;
    }

    /**
     * Rebuilds the object by consuming ints and strings in exactly the order write produced them.
     * Any change to one method's order must be mirrored in the other, or every later field is
     * misread.
     */
    public static BookingDetails read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A reserved key belongs to an object whose fields are still being read. Reaching it
            // again means the data refers back into an unfinished instance, so the read stops.
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingDetails) identity$$2.get(identity$$3);
        } else {
            int identity$$4 = identity$$2.reserve();
            BookingDetails bookingDetails$$2 = new BookingDetails();
            // The new object is registered under the reserved key before its fields, including
            // nested TripDetail items, are read.
            identity$$2.put(identity$$4, bookingDetails$$2);
            List<TripDetail> list$$0;
            int count$$0 = parcel$$2.readInt();
            // A negative count restores null, and zero yields an empty list.
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<TripDetail>(count$$0);
                for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                    list$$0.add((TripDetail) TripDetail$$Parcelable.read(parcel$$2, identity$$2));
                }
            }
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "tripDetails", list$$0);
            List<String> list$$1;
            int count$$1 = parcel$$2.readInt();
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<String>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    list$$1.add((String) parcel$$2.readString());
                }
            }
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "pnr", list$$1);
            Boolean boolean$$0;
            int int$$0 = parcel$$2.readInt();
            if (int$$0 < 0) {
                boolean$$0 = null;
            } else {
                boolean$$0 = parcel$$2.readInt() == 1;
            }
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "cancelStatus", boolean$$0);
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "bookingCurrency", parcel$$2.readString());
            Boolean boolean$$1;
            int int$$1 = parcel$$2.readInt();
            if (int$$1 < 0) {
                boolean$$1 = null;
            } else {
                boolean$$1 = parcel$$2.readInt() == 1;
            }
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "refundStatus", boolean$$1);
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "tripId", parcel$$2.readString());
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "bookingDate", parcel$$2.readString());
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "type", parcel$$2.readString());
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "markupPrice", parcel$$2.readString());
            InjectionUtil.setField(BookingDetails.class, bookingDetails$$2, "status", parcel$$2.readString());
            // Registering under the key read from the parcel lets later occurrences of that key in
            // the same data return this same instance.
            identity$$2.put(identity$$3, bookingDetails$$2);
            return bookingDetails$$2;
        }
    }
}
