/*
 * Writes a FareDetail, with its list of FareComponent and its Remarks, into an Android Parcel and
 * reads it back. Each FareDetail gets a number from the IdentityCollection. The list is written as
 * a size followed by each element through FareComponent$$Parcelable.write, and the Remarks follow
 * through Remarks$$Parcelable. read consumes the same sequence, so both methods must change
 * together.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareDetail$$Parcelable
    implements Parcelable, ParcelWrapper<FareDetail>
{

    private FareDetail fareDetail;
    public final static Parcelable.Creator<FareDetail$$Parcelable> CREATOR = new FareDetailParcelableCreator();

    public FareDetail$$Parcelable(FareDetail fareDetail) {
        super();
        this.fareDetail = fareDetail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fareDetail, parcel, flags, new IdentityCollection());
    }

    public static void write(FareDetail fareDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
        int fareDetailId = identityMap.getKey(fareDetail);
        if (fareDetailId!= (-1)) {
            parcel.writeInt(fareDetailId);
            return ;
        }
        parcel.writeInt(identityMap.put(fareDetail));
        // a size of -1 marks a null list
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<com.caldevo.corporate.app.data.remote.request.flightprice.FareComponent>>()
        , FareDetail.class, fareDetail, "fareComponent") == null) {
            parcel.writeInt(-1);
        } else {
            // Example: a list of two components writes 2, then each component's number and fields;
            // if the same FareComponent object appears twice, its second entry is only its number,
            // and read returns one shared instance for both.
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<com.caldevo.corporate.app.data.remote.request.flightprice.FareComponent>>()
            , FareDetail.class, fareDetail, "fareComponent").size());
            for (FareComponent fareComponent: InjectionUtil.getField(new InjectionUtil.GenericType<List<com.caldevo.corporate.app.data.remote.request.flightprice.FareComponent>>()
            , FareDetail.class, fareDetail, "fareComponent")) {
                FareComponent$$Parcelable.write(fareComponent, parcel, flags, identityMap);
            }
        }
        // Remarks comes after the whole list, so read must consume the list first.
        Remarks$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.data.remote.request.flightprice.Remarks.class, com.caldevo.corporate.app.data.remote.request.flightprice.FareDetail.class, fareDetail, "remarks"), parcel, flags, identityMap);
    }

    @Override
    public FareDetail getParcel() {
        return fareDetail;
    }

    public static FareDetail read(Parcel parcel, IdentityCollection identityMap) {
        int fareDetailId_ = parcel.readInt();
        if (identityMap.containsKey(fareDetailId_)) {
            if (identityMap.isReserved(fareDetailId_)) {
                throw new ParcelerRuntimeException( "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return ((FareDetail) identityMap.get(fareDetailId_));
        }
        FareDetail fareDetail;
        // The slot is reserved and filled with the bare instance before any field is read, so a
        // nested element that refers back to this FareDetail resolves to it instead of failing as
        // an instance loop.
        int fareDetailId = identityMap.reserve();
        fareDetail = new FareDetail();
        identityMap.put(fareDetailId, fareDetail);
        // A size of -1 reads back as a null list, while 0 gives an empty ArrayList, so null and
        // empty stay distinct across the Parcel.
        int fareComponentSize = parcel.readInt();
        ArrayList<FareComponent> arrayList = null;
        if (fareComponentSize >= 0) {
            arrayList = new ArrayList<FareComponent>(fareComponentSize);
            for (int fareComponentIndex = 0; (fareComponentIndex<fareComponentSize); fareComponentIndex ++) {
                arrayList.add(FareComponent$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FareDetail.class, fareDetail, "fareComponent", arrayList);
        InjectionUtil.setField(FareDetail.class, fareDetail, "remarks", Remarks$$Parcelable.read(parcel, identityMap));
        identityMap.put(fareDetailId_, fareDetail);
        return fareDetail;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
