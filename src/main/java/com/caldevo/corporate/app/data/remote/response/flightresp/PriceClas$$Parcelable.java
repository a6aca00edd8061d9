/*
 * Copies a PriceClas into an Android Parcel and back through Parceler. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and call the static write or read, which other
 * wrappers also call with their own shared collection. Fields are reached by name through
 * InjectionUtil, so read must take values in the exact order write puts them: code, objectKey,
 * displayOrder, name, descriptions.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceClas$$Parcelable implements Parcelable, ParcelWrapper<PriceClas> {
   public static final Creator<PriceClas$$Parcelable> CREATOR = new ParcelCreator();
   private PriceClas priceClas$$0;

   public PriceClas$$Parcelable(PriceClas priceClas) {
      this.priceClas$$0 = priceClas;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.priceClas$$0, parcel, flags, new IdentityCollection());
   }

   /**
    * Writes the identity key first; an instance already in the collection is written as its key
    * alone, so one PriceClas reached twice in a tree is stored once.
    */
   public static void write(PriceClas priceClas, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(priceClas);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(priceClas));
         parcel.writeString(InjectionUtil.getField(String.class, PriceClas.class, priceClas, "code"));
         parcel.writeString(InjectionUtil.getField(String.class, PriceClas.class, priceClas, "objectKey"));
         // Null writes only -1; a value writes 1 then the int, so displayOrder 3 becomes the ints
         // 1, 3.
         if(InjectionUtil.getField(Integer.class, PriceClas.class, priceClas, "displayOrder") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(InjectionUtil.getField(Integer.class, PriceClas.class, priceClas, "displayOrder").intValue());
         }

         parcel.writeString(InjectionUtil.getField(String.class, PriceClas.class, priceClas, "name"));
         Descriptions$$Parcelable.write(InjectionUtil.getField(Descriptions.class, PriceClas.class, priceClas, "descriptions"), parcel, flags, collection);
      }
   }

   public PriceClas getParcel() {
      return this.priceClas$$0;
   }

   /**
    * A known identity returns the instance already rebuilt; if its slot is still only reserved,
    * the object is being asked for before it exists and read throws.
    */
   public static PriceClas read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      PriceClas priceClas;
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         priceClas = (PriceClas)collection.get(identity);
      } else {
         int reservation = collection.reserve();
         priceClas = new PriceClas();
         Integer displayOrder = null;
         // The reserved slot holds the new instance before any field is read, so a nested read
         // that points back to it gets this partly filled object.
         collection.put(reservation, priceClas);
         InjectionUtil.setField(PriceClas.class, priceClas, "code", parcel.readString());
         InjectionUtil.setField(PriceClas.class, priceClas, "objectKey", parcel.readString());
         if(parcel.readInt() >= 0) {
            displayOrder = Integer.valueOf(parcel.readInt());
         }

         InjectionUtil.setField(PriceClas.class, priceClas, "displayOrder", displayOrder);
         InjectionUtil.setField(PriceClas.class, priceClas, "name", parcel.readString());
         InjectionUtil.setField(PriceClas.class, priceClas, "descriptions", Descriptions$$Parcelable.read(parcel, collection));
         collection.put(identity, priceClas);
      }

      return priceClas;
   }

   static final class ParcelCreator implements Parcelable.Creator<PriceClas$$Parcelable> {
      public final PriceClas$$Parcelable createFromParcel(Parcel parcel) {
         return new PriceClas$$Parcelable(PriceClas$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public final PriceClas$$Parcelable[] newArray(int size) {
         return new PriceClas$$Parcelable[size];
      }
   }
}
