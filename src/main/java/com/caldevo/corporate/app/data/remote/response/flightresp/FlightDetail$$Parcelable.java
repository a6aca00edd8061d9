/*
 * Moves a FlightDetail through an Android Parcel by writing an identity id followed by its single
 * flightDuration field. Writing that field is delegated to FlightDuration$$Parcelable, which
 * receives the same IdentityCollection. writeToParcel and
 * FlightDetailParcelableCreator.createFromParcel each begin a new collection. The nested write and
 * read calls share it, so a repeated instance is emitted once and later stands in as its id only.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightDetail$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail> {

    /**
     * The wrapped instance, serialized by writeToParcel and handed back by getParcel.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail flightDetail$$0;

    public FlightDetail$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail flightDetail$$0) {
        this.flightDetail$$0 = flightDetail$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(flightDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail flightDetail$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(flightDetail$$1);
        // A repeat of an instance already written in this graph costs only its id; its field is
        // not written again.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The id from put precedes the field so read can register the object before descending
            // into flightDuration.
            parcel$$1.writeInt(identityMap$$0.put(flightDetail$$1));
            // The field is looked up by the string "flightDuration". It must match the field name
            // in FlightDetail exactly.
            FlightDuration$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.FlightDuration.class, com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail.class, flightDetail$$1, "flightDuration"), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail getParcel() {
        return flightDetail$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // An id seen before is either returned as the finished object or, if only reserved,
        // signals a reference back to an object still being built, which stops deserialization.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightDetail) identityMap$$1.get(identity$$1);
        }
        // The empty object is reserved and stored before its field is read, so a nested
        // back-reference can find it.
        int key$$0 = identityMap$$1.reserve();
        com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail flightDetail$$2 = new com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail();
        identityMap$$1.put(key$$0, flightDetail$$2);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.FlightDetail.class, flightDetail$$2, "flightDuration", FlightDuration$$Parcelable.read(parcel$$2, identityMap$$1));
        // Registering the object under the id from the stream lets later occurrences of that id
        // return this instance.
        identityMap$$1.put(identity$$1, flightDetail$$2);
        return flightDetail$$2;
    }

    public static final Parcelable.Creator<FlightDetail$$Parcelable> CREATOR = new FlightDetailParcelableCreator();
}
