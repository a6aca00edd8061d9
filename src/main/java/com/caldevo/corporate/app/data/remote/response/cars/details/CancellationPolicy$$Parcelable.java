package com.caldevo.corporate.app.data.remote.response.cars.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for CancellationPolicy. The object goes into the parcel as its JSON text (the same form the
 * server sends), after an identity int, so an instance written twice in one parcel reads back as
 * one shared instance.
 */
public class CancellationPolicy$$Parcelable implements Parcelable, ParcelWrapper<CancellationPolicy> {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static final Creator<CancellationPolicy$$Parcelable> CREATOR = new Creator<CancellationPolicy$$Parcelable>() {
        @Override
        public CancellationPolicy$$Parcelable createFromParcel(Parcel parcel) {
            return new CancellationPolicy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CancellationPolicy$$Parcelable[] newArray(int size) {
            return new CancellationPolicy$$Parcelable[size];
        }
    };

    private CancellationPolicy cancellationPolicy$$0;

    public CancellationPolicy$$Parcelable(CancellationPolicy cancellationPolicy) {
        this.cancellationPolicy$$0 = cancellationPolicy;
    }

    /** Reads one CancellationPolicy: the identity, then (first time only) its JSON text; "null" reads as null. */
    public static CancellationPolicy read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CancellationPolicy) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CancellationPolicy value;
        try {
            value = MAPPER.readValue(parcel.readString(), CancellationPolicy.class);
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to read CancellationPolicy", e);
        }
        identityMap.put(reservation, value);
        identityMap.put(identity, value);
        return value;
    }

    /** Writes the identity and, for an object not yet written to this parcel, its JSON text. */
    public static void write(CancellationPolicy cancellationPolicy, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(cancellationPolicy);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(cancellationPolicy));
        try {
            parcel.writeString(MAPPER.writeValueAsString(cancellationPolicy));
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to write CancellationPolicy", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CancellationPolicy getParcel() {
        return this.cancellationPolicy$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.cancellationPolicy$$0, parcel, flags, new IdentityCollection());
    }
}
