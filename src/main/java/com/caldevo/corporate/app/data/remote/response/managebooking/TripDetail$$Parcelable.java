/*
 * Flattens a TripDetail into an Android Parcel and rebuilds it, using Parceler's InjectionUtil to
 * get and set the private fields by their Java names. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection. The static write and read take the collection from the caller, so an
 * enclosing wrapper can share one across nested objects. Within one shared collection, an instance
 * met a second time is stored as a key only and comes back as the same object.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for TripDetail, used inside Flight$$Parcelable and BookingDetails$$Parcelable.
 * The parcel holds no field names, so write and read list the fields in the same order.
 */
public class TripDetail$$Parcelable implements Parcelable, ParcelWrapper<TripDetail> {

    /**
     * The wrapped trip; getParcel returns this same reference, not a copy.
     */
    private TripDetail tripDetail$$0;

    public TripDetail$$Parcelable(TripDetail tripDetail) {
        tripDetail$$0 = tripDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tripDetail$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already written goes out as its key alone; the first time, its fields follow.
     */
    public static void write(TripDetail tripDetail, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(tripDetail);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written first so read
            // can recognise it. For example, a trip written twice in one pass costs its key plus
            // eleven field values the first time and a single int the second.
            parcel.writeInt(identityCollection.put(tripDetail));
            // These strings are Java field names, not JSON keys. Renaming a field in TripDetail
            // without changing the matching string here and in read is not caught by the compiler.
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentDepartureAirportCode"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentDepartureAirportName"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentDepartureDate"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentDepartureTime"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentArrivalAirportCode"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentArrivalAirportName"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentArrivalDate"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentArrivalTime"));
            // layovers is a primitive int in TripDetail, so the boxed value fetched here cannot be
            // null when it is unboxed for writeInt.
            parcel.writeInt(InjectionUtil.getField(Integer.class, TripDetail.class, tripDetail, "layovers"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "layoversSegs"));
            parcel.writeString(InjectionUtil.getField(String.class, TripDetail.class, tripDetail, "segmentMarketingAirlineId"));
        }
    }

    @Override
    public TripDetail getParcel() {
        return tripDetail$$0;
    }

    public static final Parcelable.Creator<TripDetail$$Parcelable> CREATOR = new Parcelable.Creator<TripDetail$$Parcelable>() {
        @Override
        public TripDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new TripDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TripDetail$$Parcelable[] newArray(int size) {
            return new TripDetail$$Parcelable[size];
        }
    };

    /**
     * Mirrors write step by step.
     */
    public static TripDetail read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is the key. A key already in the collection means this instance was read
        // in full earlier in the same pass.
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key that is still reserved belongs to an instance whose reading has not finished,
            // so the method throws instead of handing back a half-filled object.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TripDetail) identityCollection.get(key);
        }
        // The empty object is reserved and registered before any field is read, so the collection
        // knows it while its fields are being filled.
        int reservedKey = identityCollection.reserve();
        TripDetail tripDetail = new TripDetail();
        identityCollection.put(reservedKey, tripDetail);
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentDepartureAirportCode", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentDepartureAirportName", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentDepartureDate", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentDepartureTime", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentArrivalAirportCode", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentArrivalAirportName", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentArrivalDate", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentArrivalTime", parcel.readString());
        // Read as an int in the same slot where write put layovers, between the arrival time and
        // layoversSegs; reading it as a string would shift every later field.
        InjectionUtil.setField(TripDetail.class, tripDetail, "layovers", parcel.readInt());
        InjectionUtil.setField(TripDetail.class, tripDetail, "layoversSegs", parcel.readString());
        InjectionUtil.setField(TripDetail.class, tripDetail, "segmentMarketingAirlineId", parcel.readString());
        // Stores the finished object under the key taken from the parcel, so a later key-only
        // entry with that value returns this instance.
        identityCollection.put(key, tripDetail);
        return tripDetail;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }
}
