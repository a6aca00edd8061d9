package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Rebuilds a VehicleInclusions wrapper, starting with an empty identity map.
 */
final class VehicleInclusions$$Parcelable$1
    implements Parcelable.Creator<VehicleInclusions$$Parcelable>
{

    VehicleInclusions$$Parcelable$1() {
    }

    public final VehicleInclusions$$Parcelable createFromParcel(Parcel parcel) {
        return new VehicleInclusions$$Parcelable(VehicleInclusions$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final VehicleInclusions$$Parcelable[] newArray(int i) {
        // The slots start as null.
        return new VehicleInclusions$$Parcelable[i];
    }
}
