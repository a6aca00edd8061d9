/*
 * Copies a PriceClassList and its priceClass list into an Android Parcel and back through
 * Parceler. The list is stored as a length followed by each element, with every PriceClas handed
 * to PriceClas$$Parcelable.write or read under the same IdentityCollection, so an entry appearing
 * twice in the list is written once and comes back as one shared instance.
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

public class PriceClassList$$Parcelable implements Parcelable, ParcelWrapper<PriceClassList> {
   public static final Creator<PriceClassList$$Parcelable> CREATOR = new ParcelCreator();
   private PriceClassList priceClassList$$0;

   public PriceClassList$$Parcelable(PriceClassList priceClassList) {
      this.priceClassList$$0 = priceClassList;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.priceClassList$$0, parcel, flags, new IdentityCollection());
   }

   public static void write(PriceClassList priceClassList, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(priceClassList);
      // An instance already seen in this write is recorded only as its key; read resolves that key
      // to the object built earlier.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(priceClassList));
         // A null list writes -1 and nothing else, while an empty list writes 0, so read can tell
         // them apart.
         if(InjectionUtil.getField(new InjectionUtil.GenericType(), PriceClassList.class, priceClassList, "priceClass") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PriceClassList.class, priceClassList, "priceClass")).size());
            Iterator iterator = ((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PriceClassList.class, priceClassList, "priceClass")).iterator();

            while(iterator.hasNext()) {
               PriceClas priceClas = (PriceClas)iterator.next();
               PriceClas$$Parcelable.write(priceClas, parcel, flags, collection);
            }
         }
      }
   }

   public PriceClassList getParcel() {
      return this.priceClassList$$0;
   }

   public static PriceClassList read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      PriceClassList priceClassList;
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         priceClassList = (PriceClassList)collection.get(identity);
      } else {
         int reservation = collection.reserve();
         priceClassList = new PriceClassList();
         // Registering the instance before reading its entries lets a nested reference back to
         // this list resolve instead of tripping the reserved-slot check.
         collection.put(reservation, priceClassList);
         // Size -1 restores null; any size of zero or more builds an ArrayList, so a list written
         // with 0 entries comes back empty, not null.
         int size = parcel.readInt();
         Object list;
         if(size < 0) {
            list = null;
         } else {
            list = new ArrayList(size);

            for(int index = 0; index < size; ++index) {
               ((List)list).add(PriceClas$$Parcelable.read(parcel, collection));
            }
         }

         InjectionUtil.setField(PriceClassList.class, priceClassList, "priceClass", list);
         collection.put(identity, priceClassList);
      }

      return priceClassList;
   }

   static final class ParcelCreator implements Parcelable.Creator<PriceClassList$$Parcelable> {
      public final PriceClassList$$Parcelable createFromParcel(Parcel parcel) {
         // Each parcel is read with a fresh collection, matching the fresh one writeToParcel uses.
         return new PriceClassList$$Parcelable(PriceClassList$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public final PriceClassList$$Parcelable[] newArray(int size) {
         return new PriceClassList$$Parcelable[size];
      }
   }
}
