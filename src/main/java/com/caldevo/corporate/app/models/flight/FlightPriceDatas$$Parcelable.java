/*
 * Lets a FlightPriceDatas travel through a Parcel: its OfferID and its list of OfferPrice objects
 * are written and read by their own wrappers, all sharing one IdentityCollection, so an object
 * reached twice within one record is stored once and restored as one instance. The layout is an
 * identity key, the OfferID record, then the list size and each price in order, and read must
 * consume it in that same order.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.request.flightprice.OfferID;
import com.caldevo.corporate.app.data.remote.request.flightprice.OfferID$$Parcelable;
import com.caldevo.corporate.app.data.remote.response.flightresp.OfferPrice;
import com.caldevo.corporate.app.data.remote.response.flightresp.OfferPrice$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightPriceDatas$$Parcelable implements Parcelable, ParcelWrapper<FlightPriceDatas> {

    private FlightPriceDatas flightPriceDatas$$0;

    public FlightPriceDatas$$Parcelable(FlightPriceDatas flightPriceDatas) {
        flightPriceDatas$$0 = flightPriceDatas;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(flightPriceDatas$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightPriceDatas flightPriceDatas, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightPriceDatas);
        // Already written: store only its identity key
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(flightPriceDatas));
        // The OfferID goes before the list, and read expects exactly that order at its matching
        // step; swapping either side misaligns every later value.
        OfferID$$Parcelable.write(InjectionUtil.getField(OfferID.class, FlightPriceDatas.class, flightPriceDatas, "offerID"), parcel, flags, identityMap);
        // A null list is written as size -1
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<OfferPrice>>(), FlightPriceDatas.class, flightPriceDatas, "offerPrices") == null) {
            parcel.writeInt(-1);
        } else {
            // Size comes first, then one record per element: a list of two prices writes 2 and two
            // OfferPrice records, while an empty list writes 0 and comes back as an empty list,
            // unlike null, which writes -1.
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<OfferPrice>>(), FlightPriceDatas.class, flightPriceDatas, "offerPrices").size());
            for (OfferPrice offerPrice : InjectionUtil.getField(new InjectionUtil.GenericType<List<OfferPrice>>(), FlightPriceDatas.class, flightPriceDatas, "offerPrices")) {
                OfferPrice$$Parcelable.write(offerPrice, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public FlightPriceDatas getParcel() {
        return flightPriceDatas$$0;
    }

    public static FlightPriceDatas read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightPriceDatas) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        FlightPriceDatas flightPriceDatas = new FlightPriceDatas();
        identityMap.put(reservation, flightPriceDatas);
        InjectionUtil.setField(FlightPriceDatas.class, flightPriceDatas, "offerID", OfferID$$Parcelable.read(parcel, identityMap));
        {
            int size = parcel.readInt();
            List<OfferPrice> list;
            // Any negative size, as written for a null list, restores null rather than an empty
            // list.
            if (size < 0) {
                list = null;
            } else {
                // Capacity is set to the known size, and elements are appended in the order they
                // were written.
                list = new ArrayList<OfferPrice>(size);
                for (int i = 0; i < size; i++)
                    list.add(OfferPrice$$Parcelable.read(parcel, identityMap));
            }
            InjectionUtil.setField(FlightPriceDatas.class, flightPriceDatas, "offerPrices", list);
        }
        // Binding the parcel's key to the finished object lets later references to the same key
        // resolve to it.
        identityMap.put(identity, flightPriceDatas);
        return flightPriceDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlightPriceDatas$$Parcelable> CREATOR = new ParcelCreator();

 static final class ParcelCreator implements Parcelable.Creator {
     @Override
     public final Object[] newArray(int size) {
         return new FlightPriceDatas$$Parcelable[size];
     }

     @Override
     public final Object createFromParcel(Parcel parcel) {
         // Each top-level read starts with an empty map, so shared identities are kept only within
         // one parcelled record.
         return new FlightPriceDatas$$Parcelable(FlightPriceDatas$$Parcelable.read(parcel, new IdentityCollection()));
     }
 }
}
