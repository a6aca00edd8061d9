/*
 * Writes a FareComponent into an Android Parcel and reads it back, numbering instances so that an
 * object met twice is written once. write gets a number for each new FareComponent from the
 * IdentityCollection, writes it, then hands segmentReference and fareRules to the nested write
 * methods. read consumes the same sequence and rebuilds the object. The wrapper only holds one
 * FareComponent, and FareComponentParcelableCreator builds it from a Parcel.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareComponent$$Parcelable
    implements Parcelable, ParcelWrapper<FareComponent>
{

    private FareComponent fareComponent;
    public final static Parcelable.Creator<FareComponent$$Parcelable> CREATOR = new FareComponentParcelableCreator();

    public FareComponent$$Parcelable(FareComponent fareComponent) {
        super();
        this.fareComponent = fareComponent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fareComponent, parcel, flags, new IdentityCollection());
    }

    public static void write(FareComponent fareComponent, Parcel parcel, int flags, IdentityCollection identityMap) {
        int fareComponentId = identityMap.getKey(fareComponent);
        // An object already in identityMap was written earlier in this Parcel, so only its number
        // goes out; read then sees a known number and returns the earlier instance instead of a
        // copy.
        if (fareComponentId!= (-1)) {
            parcel.writeInt(fareComponentId);
            return ;
        }
        parcel.writeInt(identityMap.put(fareComponent));
        // The strings must match FareComponent's private field names, since the fields are reached
        // by reflection; segmentReference is written before fareRules, and read follows that
        // order.
        SegmentReferences$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.request.flightprice.SegmentReferences.class, com.caldevo.corporate.app.data.remote.request.flightprice.FareComponent.class, fareComponent, "segmentReference"), parcel, flags, identityMap);
        FareRules$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.request.flightprice.FareRules.class, com.caldevo.corporate.app.data.remote.request.flightprice.FareComponent.class, fareComponent, "fareRules"), parcel, flags, identityMap);
    }

    @Override
    public FareComponent getParcel() {
        return fareComponent;
    }

    public static FareComponent read(Parcel parcel, IdentityCollection identityMap) {
        int fareComponentId_ = parcel.readInt();
        if (identityMap.containsKey(fareComponentId_)) {
            if (identityMap.isReserved(fareComponentId_)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return ((FareComponent) identityMap.get(fareComponentId_));
        }
        FareComponent fareComponent;
        // The slot is reserved and the empty instance stored before its fields are read, so a
        // nested read that refers back to it finds it rather than hitting the instance-loop error.
        int fareComponentId = identityMap.reserve();
        fareComponent = new FareComponent();
        identityMap.put(fareComponentId, fareComponent);
        InjectionUtil.setField(FareComponent.class, fareComponent, "segmentReference", SegmentReferences$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FareComponent.class, fareComponent, "fareRules", FareRules$$Parcelable.read(parcel, identityMap));
        identityMap.put(fareComponentId_, fareComponent);
        return fareComponent;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
