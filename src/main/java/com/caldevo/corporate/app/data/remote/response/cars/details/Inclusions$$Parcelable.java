package com.caldevo.corporate.app.data.remote.response.cars.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Inclusions. The object goes into the parcel as its JSON text (the same form the
 * server sends), after an identity int, so an instance written twice in one parcel reads back as
 * one shared instance.
 */
public class Inclusions$$Parcelable implements Parcelable, ParcelWrapper<Inclusions> {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static final Creator<Inclusions$$Parcelable> CREATOR = new Creator<Inclusions$$Parcelable>() {
        @Override
        public Inclusions$$Parcelable createFromParcel(Parcel parcel) {
            return new Inclusions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Inclusions$$Parcelable[] newArray(int size) {
            return new Inclusions$$Parcelable[size];
        }
    };

    private Inclusions inclusions$$0;

    public Inclusions$$Parcelable(Inclusions inclusions) {
        this.inclusions$$0 = inclusions;
    }

    /** Reads one Inclusions: the identity, then (first time only) its JSON text; "null" reads as null. */
    public static Inclusions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Inclusions) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Inclusions value;
        try {
            value = MAPPER.readValue(parcel.readString(), Inclusions.class);
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to read Inclusions", e);
        }
        identityMap.put(reservation, value);
        identityMap.put(identity, value);
        return value;
    }

    /** Writes the identity and, for an object not yet written to this parcel, its JSON text. */
    public static void write(Inclusions inclusions, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(inclusions);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(inclusions));
        try {
            parcel.writeString(MAPPER.writeValueAsString(inclusions));
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to write Inclusions", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Inclusions getParcel() {
        return this.inclusions$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.inclusions$$0, parcel, flags, new IdentityCollection());
    }
}
