/*
 * Moves a FlightResponse through an Android Parcel. It writes an identity id and then its single
 * airShoppingRS field, handing that field to AirShoppingResponse$$Parcelable together with the
 * shared IdentityCollection. writeToParcel and FlightResponseParcelableCreator.createFromParcel
 * each start a new collection for one top-level graph. Within that graph, an instance met again is
 * written as its id alone, and read turns that id back into the object it already built.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightResponse$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse> {

    /**
     * The wrapped response, serialized by writeToParcel and returned as is by getParcel.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse flightResponse$$0;

    public FlightResponse$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse flightResponse$$0) {
        this.flightResponse$$0 = flightResponse$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(flightResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse flightResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(flightResponse$$1);
        // When the response was already written in this graph, only its id is emitted and the
        // nested AirShoppingResponse is not written again.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The id goes out before the field, so read can register the object before descending
            // into airShoppingRS.
            parcel$$1.writeInt(identityMap$$0.put(flightResponse$$1));
            // The string "airShoppingRS" must match the field name in FlightResponse; a mismatch
            // only surfaces at run time.
            AirShoppingResponse$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.AirShoppingResponse.class, com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse.class, flightResponse$$1, "airShoppingRS"), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse getParcel() {
        return flightResponse$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known id returns the finished object. A reserved but unfinished id means the stream
        // looped back into an object under construction, and deserialization is aborted.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightResponse) identityMap$$1.get(identity$$1);
        }
        // Reserving and storing the empty response before reading its field lets a nested
        // reference back to it resolve.
        int key$$0 = identityMap$$1.reserve();
        com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse flightResponse$$2 = new com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse();
        identityMap$$1.put(key$$0, flightResponse$$2);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse.class, flightResponse$$2, "airShoppingRS", AirShoppingResponse$$Parcelable.read(parcel$$2, identityMap$$1));
        // Registering under the id read from the parcel lets later occurrences of that id return
        // this instance.
        identityMap$$1.put(identity$$1, flightResponse$$2);
        return flightResponse$$2;
    }

    public static final Parcelable.Creator<FlightResponse$$Parcelable> CREATOR = new FlightResponseParcelableCreator();
}
