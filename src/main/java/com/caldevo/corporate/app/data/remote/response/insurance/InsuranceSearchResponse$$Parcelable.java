package com.caldevo.corporate.app.data.remote.response.insurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for InsuranceSearchResponse. The object goes into the parcel as its JSON text (the same form the
 * server sends), after an identity int, so an instance written twice in one parcel reads back as
 * one shared instance.
 */
public class InsuranceSearchResponse$$Parcelable implements Parcelable, ParcelWrapper<InsuranceSearchResponse> {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static final Creator<InsuranceSearchResponse$$Parcelable> CREATOR = new Creator<InsuranceSearchResponse$$Parcelable>() {
        @Override
        public InsuranceSearchResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new InsuranceSearchResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public InsuranceSearchResponse$$Parcelable[] newArray(int size) {
            return new InsuranceSearchResponse$$Parcelable[size];
        }
    };

    private InsuranceSearchResponse insuranceSearchResponse$$0;

    public InsuranceSearchResponse$$Parcelable(InsuranceSearchResponse insuranceSearchResponse) {
        this.insuranceSearchResponse$$0 = insuranceSearchResponse;
    }

    /** Reads one InsuranceSearchResponse: the identity, then (first time only) its JSON text; "null" reads as null. */
    public static InsuranceSearchResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InsuranceSearchResponse) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        InsuranceSearchResponse value;
        try {
            value = MAPPER.readValue(parcel.readString(), InsuranceSearchResponse.class);
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to read InsuranceSearchResponse", e);
        }
        identityMap.put(reservation, value);
        identityMap.put(identity, value);
        return value;
    }

    /** Writes the identity and, for an object not yet written to this parcel, its JSON text. */
    public static void write(InsuranceSearchResponse insuranceSearchResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(insuranceSearchResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(insuranceSearchResponse));
        try {
            parcel.writeString(MAPPER.writeValueAsString(insuranceSearchResponse));
        } catch (Exception e) {
            throw new ParcelerRuntimeException("Unable to write InsuranceSearchResponse", e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InsuranceSearchResponse getParcel() {
        return this.insuranceSearchResponse$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.insuranceSearchResponse$$0, parcel, flags, new IdentityCollection());
    }
}
