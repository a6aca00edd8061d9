/*
 * Copies a PricedOffer into an Android Parcel and back through Parceler: the associations object
 * goes through Associations$$Parcelable, then the offerPrice list is written as a size and one
 * OfferPrice$$Parcelable record per element. The IdentityCollection passed to write and read is
 * shared with every nested call, so read must consume associations before the list exactly as
 * write produced them.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PricedOffer$$Parcelable implements Parcelable, ParcelWrapper<PricedOffer> {
   public static final Creator<PricedOffer$$Parcelable> CREATOR = new ParcelCreator();
   private PricedOffer pricedOffer$$0;

   public PricedOffer$$Parcelable(PricedOffer pricedOffer) {
      this.pricedOffer$$0 = pricedOffer;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.pricedOffer$$0, parcel, flags, new IdentityCollection());
   }

   public static void write(PricedOffer pricedOffer, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(pricedOffer);
      // Key-only record for an instance already written in this parcel.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(pricedOffer));
         Associations$$Parcelable.write(InjectionUtil.getField(Associations.class, PricedOffer.class, pricedOffer, "associations"), parcel, flags, collection);
         // Null list writes -1; otherwise its size, so an offer with three prices writes 3 then
         // three OfferPrice records.
         if(InjectionUtil.getField(new InjectionUtil.GenericType(), PricedOffer.class, pricedOffer, "offerPrice") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PricedOffer.class, pricedOffer, "offerPrice")).size());
            Iterator iterator = ((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PricedOffer.class, pricedOffer, "offerPrice")).iterator();

            while(iterator.hasNext()) {
               OfferPrice price = (OfferPrice)iterator.next();
               OfferPrice$$Parcelable.write(price, parcel, flags, collection);
            }
         }

      }
   }

   public PricedOffer getParcel() {
      return this.pricedOffer$$0;
   }

   public static PricedOffer read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      PricedOffer pricedOffer;
      if(collection.containsKey(identity)) {
         // A reserved but unfilled slot means the object was asked for before it could be built,
         // and read stops with an exception.
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         pricedOffer = (PricedOffer)collection.get(identity);
      } else {
         int reservation = collection.reserve();
         pricedOffer = new PricedOffer();
         // The new instance takes its reserved slot before nested reads, so a back reference from
         // an association or price returns this object.
         collection.put(reservation, pricedOffer);
         InjectionUtil.setField(PricedOffer.class, pricedOffer, "associations", Associations$$Parcelable.read(parcel, collection));
         int size = parcel.readInt();
         Object list;
         // -1 gives a null list; zero gives an empty ArrayList.
         if(size < 0) {
            list = null;
         } else {
            list = new ArrayList(size);

            for(int index = 0; index < size; ++index) {
               ((List)list).add(OfferPrice$$Parcelable.read(parcel, collection));
            }
         }

         InjectionUtil.setField(PricedOffer.class, pricedOffer, "offerPrice", list);
         // Stored under the parcel's identity so later key-only records for this offer resolve to
         // the same instance.
         collection.put(identity, pricedOffer);
      }

      return pricedOffer;
   }

   static final class ParcelCreator implements Parcelable.Creator<PricedOffer$$Parcelable> {
      public final PricedOffer$$Parcelable createFromParcel(Parcel parcel) {
         // A fresh collection per top-level read keeps identities from carrying over between
         // parcels.
         return new PricedOffer$$Parcelable(PricedOffer$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public final PricedOffer$$Parcelable[] newArray(int size) {
         return new PricedOffer$$Parcelable[size];
      }
   }
}
