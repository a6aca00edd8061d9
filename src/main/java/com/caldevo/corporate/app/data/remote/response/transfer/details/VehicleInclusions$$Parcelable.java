/*
 * Flattens a VehicleInclusions into an Android Parcel and rebuilds it. This works on its own
 * through writeToParcel and ParcelCreator, or nested inside TransferVehicle$$Parcelable, which
 * calls the static write and read with its own parcel and IdentityCollection. The identity map
 * lets an instance that appears twice be written once and come back as one shared object. read has
 * to consume the identity key, the string list and the size flag in the same order write produced
 * them.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.InjectionUtil.GenericType;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VehicleInclusions$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions>
{

    /**
     * Kept so getParcel can return the unwrapped model.
     */
    private VehicleInclusions vehicleInclusions;
    /**
     * Android looks up this public static CREATOR when unmarshalling.
     */
    public final static Parcelable.Creator<VehicleInclusions$$Parcelable> CREATOR = new ParcelCreator();

    public VehicleInclusions$$Parcelable(VehicleInclusions inclusions) {
        vehicleInclusions = inclusions;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        write(vehicleInclusions, parcel, parcelableFlags, new IdentityCollection());
    }

    public static void write(VehicleInclusions inclusions, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // A key other than -1 means this instance is already in the parcel, so only the key is
        // emitted as a back-reference.
        int identityHash = identityMap .getKey(inclusions);
        if (identityHash != -1) {
            parcel .writeInt(identityHash);
            return ;
        }
        identityHash = identityMap .put(inclusions);
        parcel .writeInt(identityHash);
        // The list is written as its length followed by each string, or as -1 when null. For
        // example, ["Water", "Wi-Fi"] becomes 2, "Water", "Wi-Fi", and an empty list becomes just
        // 0, so null and empty come back as different values.
        if ((InjectionUtil.getField(new GenericType<java.util.List<java.lang.String>>(), com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "inclusion")) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt((InjectionUtil.getField(new GenericType<java.util.List<java.lang.String>>(), com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "inclusion")).size());
            for (String inclusion : (InjectionUtil.getField(new GenericType<java.util.List<java.lang.String>>(), com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "inclusion"))) {
                parcel .writeString(inclusion);
            }
        }
        // The boxed size uses a -1 flag for null; otherwise it writes 1 and then the int value.
        if ((InjectionUtil.getField(java.lang.Integer.class, com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "size")) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt((InjectionUtil.getField(java.lang.Integer.class, com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "size")));
        }
    }

    public com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions getParcel() {
        return vehicleInclusions;
    }

    public static com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        VehicleInclusions result;
        if (identityMap .containsKey(identity)) {
            // A reserved key marks an object still being read, so meeting it again here is a loop
            // that cannot be resolved, and the read fails.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((VehicleInclusions) identityMap .get(identity));
        }
        // The empty instance is registered before its fields are read, so nested lookups against
        // identityMap can find it.
        int reservation = identityMap .reserve();
        VehicleInclusions inclusions = new VehicleInclusions();
        identityMap .put(reservation, inclusions);
        java.util.List<java.lang.String> list;
        int listSize = parcel .readInt();
        // A negative length, which write emits only as -1, restores a null list; zero gives an
        // empty ArrayList.
        if (listSize < 0) {
            list = null;
        } else {
            // Sized to the written length, so the loop reads exactly that many strings.
            list = new ArrayList<String>(listSize);
            for (int i = 0; i < listSize; i++) {
                String inclusion = parcel .readString();
                list .add(inclusion);
            }
        }
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "inclusion", list);
        Integer size = null;
        // A flag of zero or above means an int follows; write uses 1.
        if ((parcel .readInt()) >= 0) {
            size = parcel .readInt();
        }
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, inclusions, "size", ((Integer) size));
        result = inclusions;
        // Stores the finished instance under the parcel's key, so later back-references return it.
        identityMap .put(identity, result);
        return inclusions;
    }

 static final class ParcelCreator
     implements Parcelable.Creator<VehicleInclusions$$Parcelable>
 {

     ParcelCreator() {
     }

     public final VehicleInclusions$$Parcelable createFromParcel(Parcel parcel) {
         // Each unmarshal gets its own IdentityCollection, matching the one writeToParcel starts.
         return new VehicleInclusions$$Parcelable(VehicleInclusions$$Parcelable.read(parcel, new IdentityCollection()));
     }

     public final VehicleInclusions$$Parcelable[] newArray(int i) {
         return new VehicleInclusions$$Parcelable[i];
     }
 }
}
