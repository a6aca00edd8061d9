/*
 * Turns a RequestedDate into an Android Parcel and builds it back again, for use with the Parceler
 * library. The static write and read handle the object's two fields in the same order,
 * associations first and then priceDetail, and pass each one to its own wrapper's write or read.
 * All of these calls share one IdentityCollection, which gives each object a key the first time it
 * appears. An object reached twice is therefore written once and read back as a single instance.
 * writeToParcel and the CREATOR each start with an empty collection, so a key has meaning only
 * inside one parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestedDate$$Parcelable implements Parcelable, ParcelWrapper<RequestedDate> {

    /**
     * The object this wrapper carries; getParcel returns it.
     */
    private RequestedDate requestedDate$$0;

    public RequestedDate$$Parcelable(RequestedDate requestedDate$$0) {
        this.requestedDate$$0 = requestedDate$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(requestedDate$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RequestedDate requestedDate, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an object not yet written into this parcel. Any other value means
        // only that key is written, and read then returns the instance it already built.
        int identity = identityCollection.getKey(requestedDate);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(requestedDate));
            // Both fields are accessed by name through reflection, so these strings must change if
            // the RequestedDate fields are renamed. The order of the two calls must match the
            // order in read.
            Association$$Parcelable.write((Association) InjectionUtil.getField(Association.class, RequestedDate.class, requestedDate, "associations"), parcel, flags, identityCollection);
            PriceDetail$$Parcelable.write((PriceDetail) InjectionUtil.getField(PriceDetail.class, RequestedDate.class, requestedDate, "priceDetail"), parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RequestedDate getParcel() {
        return requestedDate$$0;
    }

    public static final Parcelable.Creator<RequestedDate$$Parcelable> CREATOR = new ParcelCreator();

    public static RequestedDate read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is only reserved belongs to an object whose fields are still being read,
            // so read cannot return it and throws instead.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RequestedDate)identityCollection.get(identity);
        }
        // Reservation should only be used when the reference (identityCollection.put(..)) needs to be done before reading the next field/property.
        int reservation = identityCollection.reserve();
        RequestedDate requestedDate = new RequestedDate();
        // The new instance is stored under a reserved slot before its fields are read. It goes
        // under the key from the parcel only once both fields are set.
        identityCollection.put(reservation, requestedDate);
        InjectionUtil.setField(RequestedDate.class, requestedDate, "associations", Association$$Parcelable.read(parcel, identityCollection));
        InjectionUtil.setField(RequestedDate.class, requestedDate, "priceDetail", PriceDetail$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(identity, requestedDate);
        return requestedDate;
    }

 static final class ParcelCreator implements Parcelable.Creator<RequestedDate$$Parcelable> {
     @Override
     public RequestedDate$$Parcelable createFromParcel(Parcel parcel) {
         // Starting with an empty collection matches writeToParcel, so keys from one parcel never
         // affect another.
         return new RequestedDate$$Parcelable(RequestedDate$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override
     public RequestedDate$$Parcelable[] newArray(int size) {
         return new RequestedDate$$Parcelable[size];
     }
 }
}
