/*
 * Copies a PriceDetail into an Android Parcel and back through Parceler, delegating its amount and
 * tax objects to their own wrappers and its segmentReferences list to
 * SegmentReferences$$Parcelable element by element. One IdentityCollection is threaded through
 * every nested call, so an object shared between branches keeps a single identity. The field order
 * is totalAmount, segmentReferences, taxes, baseAmount in both write and read; it differs from the
 * JSON order, and changing either method alone misaligns every value after the change.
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

public class PriceDetail$$Parcelable implements Parcelable, ParcelWrapper<PriceDetail> {
   public static final Creator<PriceDetail$$Parcelable> CREATOR = new ParcelCreator();
   private PriceDetail priceDetail$$0;

   public PriceDetail$$Parcelable(PriceDetail priceDetail) {
      this.priceDetail$$0 = priceDetail;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.priceDetail$$0, parcel, flags, new IdentityCollection());
   }

   public static void write(PriceDetail priceDetail, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(priceDetail);
      // A repeat of an instance already written is stored as its identity key only.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(priceDetail));
         TotalAmount$$Parcelable.write(InjectionUtil.getField(TotalAmount.class, PriceDetail.class, priceDetail, "totalAmount"), parcel, flags, collection);
         // A null list writes -1; otherwise the size precedes the elements, so two references
         // write 2 followed by each reference's own record.
         if(InjectionUtil.getField(new InjectionUtil.GenericType(), PriceDetail.class, priceDetail, "segmentReferences") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PriceDetail.class, priceDetail, "segmentReferences")).size());
            Iterator iterator = ((List)InjectionUtil.getField(new InjectionUtil.GenericType(), PriceDetail.class, priceDetail, "segmentReferences")).iterator();

            while(iterator.hasNext()) {
               SegmentReferences references = (SegmentReferences)iterator.next();
               SegmentReferences$$Parcelable.write(references, parcel, flags, collection);
            }
         }

         Taxes$$Parcelable.write(InjectionUtil.getField(Taxes.class, PriceDetail.class, priceDetail, "taxes"), parcel, flags, collection);
         BaseAmount$$Parcelable.write(InjectionUtil.getField(BaseAmount.class, PriceDetail.class, priceDetail, "baseAmount"), parcel, flags, collection);
      }
   }

   public PriceDetail getParcel() {
      return this.priceDetail$$0;
   }

   public static PriceDetail read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      PriceDetail priceDetail;
      // A matching identity returns the earlier object; a slot that is still only reserved means a
      // loop that read cannot resolve, so it throws.
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         priceDetail = (PriceDetail)collection.get(identity);
      } else {
         int reservation = collection.reserve();
         priceDetail = new PriceDetail();
         // Filling the reserved slot first lets nested reads that refer back to this PriceDetail
         // receive it while its fields are still being set.
         collection.put(reservation, priceDetail);
         InjectionUtil.setField(PriceDetail.class, priceDetail, "totalAmount", TotalAmount$$Parcelable.read(parcel, collection));
         int size = parcel.readInt();
         Object list;
         // Negative size restores null; zero yields an empty ArrayList.
         if(size < 0) {
            list = null;
         } else {
            list = new ArrayList(size);

            for(int index = 0; index < size; ++index) {
               ((List)list).add(SegmentReferences$$Parcelable.read(parcel, collection));
            }
         }

         InjectionUtil.setField(PriceDetail.class, priceDetail, "segmentReferences", list);
         InjectionUtil.setField(PriceDetail.class, priceDetail, "taxes", Taxes$$Parcelable.read(parcel, collection));
         InjectionUtil.setField(PriceDetail.class, priceDetail, "baseAmount", BaseAmount$$Parcelable.read(parcel, collection));
         // The instance is also stored under the identity read from the parcel, so later key-only
         // records resolve to it.
         collection.put(identity, priceDetail);
      }

      return priceDetail;
   }

   static final class ParcelCreator implements Parcelable.Creator<PriceDetail$$Parcelable> {
      public final PriceDetail$$Parcelable createFromParcel(Parcel parcel) {
         // Fresh collection per top-level read, as writeToParcel uses per top-level write.
         return new PriceDetail$$Parcelable(PriceDetail$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public final PriceDetail$$Parcelable[] newArray(int size) {
         return new PriceDetail$$Parcelable[size];
      }
   }
}
