/*
 * Carries a Flight across an Android Parcel by copying its four fields through Parceler's
 * reflection helpers. The top-level writeToParcel and FlightParcelableCreator.createFromParcel
 * each start a fresh IdentityCollection. The static write and read then pass that collection down
 * into the SegmentReferences and Journey wrappers. As a result, an instance that appears twice in
 * one object graph is written in full once and afterwards only as its integer id. read must
 * consume values in exactly the order write emits them: segmentReferences, journey, refs,
 * flightKey.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Flight$$Parcelable implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.flightresp.Flight> {

    /**
     * The wrapped instance that writeToParcel serializes and getParcel returns unchanged.
     */
    private com.caldevo.corporate.app.data.remote.response.flightresp.Flight flight$$0;

    public Flight$$Parcelable(com.caldevo.corporate.app.data.remote.response.flightresp.Flight flight$$0) {
        this.flight$$0 = flight$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(flight$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.caldevo.corporate.app.data.remote.response.flightresp.Flight flight$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // Any value other than -1 means this exact instance was already written earlier in the
        // same graph, so only that id goes into the parcel as a back-reference.
        int identity$$0 = identityMap$$0.getKey(flight$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new id. The id is written before the
            // fields, so a reader sees it first and can store the object before reading nested
            // children.
            parcel$$1.writeInt(identityMap$$0.put(flight$$1));
            // Fields are fetched by their declared names in Flight. Renaming a field there without
            // changing these strings breaks parceling at run time, not at compile time.
            SegmentReferences$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.SegmentReferences.class, com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$1, "segmentReferences"), parcel$$1, flags$$0, identityMap$$0);
            Journey$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.flightresp.Journey.class, com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$1, "journey"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$1, "refs"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$1, "flightKey"));
        }
    }

    @Override
    public com.caldevo.corporate.app.data.remote.response.flightresp.Flight getParcel() {
        return flight$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.caldevo.corporate.app.data.remote.response.flightresp.Flight read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known id points either to a finished object, which is returned as is, or to one still
        // reserved. A reserved id means the stream referred back to an object whose construction
        // has not completed.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Flight) identityMap$$1.get(identity$$1);
        }
        // Reserving a slot and storing the empty Flight before reading nested values lets a nested
        // reference back to this flight resolve to this same instance.
        int key$$0 = identityMap$$1.reserve();
        com.caldevo.corporate.app.data.remote.response.flightresp.Flight flight$$2 = new com.caldevo.corporate.app.data.remote.response.flightresp.Flight();
        identityMap$$1.put(key$$0, flight$$2);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$2, "segmentReferences", SegmentReferences$$Parcelable.read(parcel$$2, identityMap$$1));
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$2, "journey", Journey$$Parcelable.read(parcel$$2, identityMap$$1));
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$2, "refs", parcel$$2.readString());
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.flightresp.Flight.class, flight$$2, "flightKey", parcel$$2.readString());
        // Storing the object again under the id read from the parcel makes later back-references
        // in the stream resolve to it.
        identityMap$$1.put(identity$$1, flight$$2);
        return flight$$2;
    }

    public static final Parcelable.Creator<Flight$$Parcelable> CREATOR = new FlightParcelableCreator();
}
