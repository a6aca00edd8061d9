/*
 * Flattens an AirShoppingResponse into an Android Parcel and rebuilds it. write emits the identity
 * key and then the five fields: the offer group, data lists and metadata go through their own
 * wrappers with the same identity table, the echo token as a string, and the errors object as a
 * platform Parcelable. read consumes them in exactly that order, so any field added, removed or
 * moved must change both methods together.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for AirShoppingResponse: writes and reads its fields by name, in declaration order, with an
 * identity table so a shared instance is written once.
 */
public class AirShoppingResponse$$Parcelable implements Parcelable, ParcelWrapper<AirShoppingResponse> {

    public static final Creator<AirShoppingResponse$$Parcelable> CREATOR = new Creator<AirShoppingResponse$$Parcelable>() {
        @Override
        public AirShoppingResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new AirShoppingResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirShoppingResponse$$Parcelable[] newArray(int size) {
            return new AirShoppingResponse$$Parcelable[size];
        }
    };
    private AirShoppingResponse airShoppingResponse$$0;

    public AirShoppingResponse$$Parcelable(AirShoppingResponse airShoppingResponse) {
        this.airShoppingResponse$$0 = airShoppingResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.airShoppingResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AirShoppingResponse airShoppingResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(airShoppingResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(airShoppingResponse));
        if (airShoppingResponse == null) {
            return;
        }
        // Nested wrappers receive this identityMap, so an object reachable by more than one path
        // is written once and later appears as a key only.
        OffersGroup$$Parcelable.write(InjectionUtil.getField(OffersGroup.class, AirShoppingResponse.class, airShoppingResponse, "offersGroup"), parcel, flags, identityMap);
        DataLists$$Parcelable.write(InjectionUtil.getField(DataLists.class, AirShoppingResponse.class, airShoppingResponse, "dataLists"), parcel, flags, identityMap);
        Metadata$$Parcelable.write(InjectionUtil.getField(Metadata.class, AirShoppingResponse.class, airShoppingResponse, "metadata"), parcel, flags, identityMap);
        // InjectionUtil reads the private field by its name, so the string must match the field
        // declared in AirShoppingResponse; writeString accepts null.
        parcel.writeString(InjectionUtil.getField(String.class, AirShoppingResponse.class, airShoppingResponse, "echoToken"));
        // Errors is written with writeParcelable, which stores its class name and its own data; it
        // does not go through identityMap, so a shared Errors instance would be written in full
        // each time.
        parcel.writeParcelable(InjectionUtil.getField(Errors.class, AirShoppingResponse.class, airShoppingResponse, "errors"), flags);
    }

    public static AirShoppingResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AirShoppingResponse) identityMap.get(identity);
        }
        // The new instance is stored under a reserved slot before any nested read, so it exists in
        // the map while its children are being built.
        int reservation = identityMap.reserve();
        AirShoppingResponse airShoppingResponse = new AirShoppingResponse();
        identityMap.put(reservation, airShoppingResponse);
        InjectionUtil.setField(AirShoppingResponse.class, airShoppingResponse, "offersGroup", OffersGroup$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(AirShoppingResponse.class, airShoppingResponse, "dataLists", DataLists$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(AirShoppingResponse.class, airShoppingResponse, "metadata", Metadata$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(AirShoppingResponse.class, airShoppingResponse, "echoToken", parcel.readString());
        // readParcelable needs a class loader able to find Errors; the one that loaded
        // AirShoppingResponse is used, and the result is cast back to Errors.
        InjectionUtil.setField(AirShoppingResponse.class, airShoppingResponse, "errors", (Errors) parcel.readParcelable(AirShoppingResponse.class.getClassLoader()));
        // The object is filed under its written key only after all five fields are set.
        identityMap.put(identity, airShoppingResponse);
        return airShoppingResponse;
    }

    @Override
    public AirShoppingResponse getParcel() {
        return this.airShoppingResponse$$0;
    }
}
