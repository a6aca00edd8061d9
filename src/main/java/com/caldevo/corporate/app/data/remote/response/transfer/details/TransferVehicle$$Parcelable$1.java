package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Rebuilds a wrapper from a parcel on the receiving side.
 */
final class TransferVehicle$$Parcelable$1
    implements Parcelable.Creator<TransferVehicle$$Parcelable>
{

    TransferVehicle$$Parcelable$1() {
    }

    public final TransferVehicle$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level parcel gets its own identity map, so identities from separate parcels
        // never mix.
        return new TransferVehicle$$Parcelable(TransferVehicle$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final TransferVehicle$$Parcelable[] newArray(int i) {
        // The slots start as null.
        return new TransferVehicle$$Parcelable[i];
    }
}
