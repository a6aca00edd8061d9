/*
 * Flattens a TransferVehicle into an Android Parcel and rebuilds it. writeToParcel and
 * ParcelCreator.createFromParcel each start a fresh IdentityCollection and pass it to the static
 * write and read methods. Those methods pass the same map to the VehicleInclusions and
 * CancellationPolicies wrappers, so all nested objects in one parcel share one set of identity
 * keys. Fields are reached by name through InjectionUtil reflection rather than through the
 * getters. read must consume values in exactly the order write produced them.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferVehicle$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle>
{

    /**
     * The wrapped model: writeToParcel serializes it, and getParcel returns it once the parcel has
     * been unwrapped.
     */
    private TransferVehicle transferVehicle;
    /**
     * Android looks up this field by name when unmarshalling, so it must stay public, static and
     * named CREATOR.
     */
    public final static Parcelable.Creator<TransferVehicle$$Parcelable> CREATOR = new ParcelCreator();

    public TransferVehicle$$Parcelable(TransferVehicle vehicle) {
        transferVehicle = vehicle;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // A new identity map per top-level write means back-references resolve only within this
        // one parcel.
        write(transferVehicle, parcel, parcelableFlags, new IdentityCollection());
    }

    /**
     * Writes an identity key first, and a vehicle already recorded in identityMap is written as
     * that key alone, so a repeated instance is stored once and the reader can return the same
     * object.
     */
    public static void write(TransferVehicle vehicle, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet recorded; any other value is the key it was
        // given on its first write.
        int identityHash = identityMap .getKey(vehicle);
        if (identityHash != -1) {
            parcel .writeInt(identityHash);
            return ;
        }
        // The instance is recorded before its fields are written, so a nested write that meets it
        // again emits only the key.
        identityHash = identityMap .put(vehicle);
        parcel .writeInt(identityHash);
        // Field names are plain strings, so renaming a TransferVehicle field without changing them
        // here fails at runtime, not at compile time.
        parcel .writeString((InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleName")));
        // Nested objects go inline with the same identityMap, so their keys share one numbering
        // with this vehicle.
        VehicleInclusions$$Parcelable.write((InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.transfer.details.VehicleInclusions.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleInclusions")), parcel, parcelableFlags, identityMap);
        CancellationPolicies$$Parcelable.write((InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicies.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "cancellationPolicies")), parcel, parcelableFlags, identityMap);
        parcel .writeString((InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vechicleCode")));
        // A nullable Double is written as a flag and then the value: null gives only -1, while
        // 12.5 gives 1 followed by 12.5.
        if ((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "supplierPrice")) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "supplierPrice")));
        }
        parcel .writeString((InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "currencyCode")));
        if ((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "markupPrice")) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeDouble((InjectionUtil.getField(java.lang.Double.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "markupPrice")));
        }
        parcel .writeString((InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleType")));
        parcel .writeString((InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "referenceId")));
    }

    public com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle getParcel() {
        return transferVehicle;
    }

    /**
     * A key already in identityMap means the object was decoded earlier in this parcel, so the
     * existing instance is returned and no fields are read.
     */
    public static com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        TransferVehicle result;
        if (identityMap .containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose fields are being read
            // right now, so the method throws rather than return a half-built instance.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TransferVehicle) identityMap .get(identity));
        }
        // The empty instance is registered under a reserved slot before nested reads, so those
        // reads can find it in identityMap.
        int reservation = identityMap .reserve();
        // Needs TransferVehicle to keep a no-argument constructor.
        TransferVehicle vehicle = new TransferVehicle();
        identityMap .put(reservation, vehicle);
        // The reads below follow the write order exactly: name, inclusions, cancellation policies,
        // code, supplier price, currency, markup price, type, reference id.
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleName", parcel .readString());
        VehicleInclusions vehicleInclusions = VehicleInclusions$$Parcelable.read(parcel, identityMap);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleInclusions", vehicleInclusions);
        com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicies cancellationPolicies = CancellationPolicies$$Parcelable.read(parcel, identityMap);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "cancellationPolicies", cancellationPolicies);
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vechicleCode", parcel .readString());
        Double supplierPrice = null;
        // Mirrors the flag from write: -1 leaves the price null, and 1 means a double follows.
        if ((parcel .readInt()) >= 0) {
            supplierPrice = parcel .readDouble();
        }
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "supplierPrice", ((Double) supplierPrice));
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "currencyCode", parcel .readString());
        Double markupPrice = null;
        if ((parcel .readInt()) >= 0) {
            markupPrice = parcel .readDouble();
        }
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "markupPrice", ((Double) markupPrice));
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "vehicleType", parcel .readString());
        InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle.class, vehicle, "referenceId", parcel .readString());
        result = vehicle;
        // Registers the finished vehicle under the key read from the parcel, so later
        // back-references to that key return this instance.
        identityMap .put(identity, result);
        return vehicle;
    }

 static final class ParcelCreator
     implements Parcelable.Creator<TransferVehicle$$Parcelable>
 {

     ParcelCreator() {
     }

     public final TransferVehicle$$Parcelable createFromParcel(Parcel parcel) {
         // Each unmarshal gets its own IdentityCollection, matching writeToParcel.
         return new TransferVehicle$$Parcelable(TransferVehicle$$Parcelable.read(parcel, new IdentityCollection()));
     }

     /**
      * Parcelable.Creator requires this for typed arrays; the elements start as null.
      */
     public final TransferVehicle$$Parcelable[] newArray(int i) {
         return new TransferVehicle$$Parcelable[i];
     }
 }
}
