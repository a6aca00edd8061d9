/*
 * Moves a CancellationPolicies instance through an Android Parcel. write emits an identity number,
 * then a flag and value for size, then a length-prefixed list whose elements are handed to
 * CancellationPolicy$$Parcelable; read consumes them in exactly that order. An IdentityCollection,
 * shared with the element calls, maps identity numbers to instances, so an object written twice is
 * stored once and read back as the same reference. Private fields are reached by name through
 * InjectionUtil. writeToParcel and CREATOR each start from a fresh identity map.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancellationPolicies$$Parcelable implements Parcelable, ParcelWrapper<CancellationPolicies> {
   public static final Creator<CancellationPolicies$$Parcelable> CREATOR = new ParcelCreator();
   private CancellationPolicies cancellationPolicies$$0;

   public CancellationPolicies$$Parcelable(CancellationPolicies policies) {
      this.cancellationPolicies$$0 = policies;
   }

   public static CancellationPolicies read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A known identity that is still only reserved means the object is being built further up
      // the same read, so the code throws instead of returning a half-built instance. A filled
      // identity returns the earlier instance.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CancellationPolicies)identityMap.get(identity);
         }
      } else {
         int reservation = identityMap.reserve();
         CancellationPolicies policies = new CancellationPolicies();
         // The new instance is registered before its list is read, so the nested element reads
         // share one map with it.
         identityMap.put(reservation, policies);
         // size uses a flag: a negative flag means null, and anything else is followed by the
         // value. A size of 3 is written and read as 1, then 3.
         int sizeFlag = parcel.readInt();
         Integer size;
         if (sizeFlag < 0) {
            size = null;
         } else {
            size = parcel.readInt();
         }

         InjectionUtil.setField(CancellationPolicies.class, policies, "size", size);
         // A negative length restores a null list. An empty list is different: it has length 0 and
         // no elements follow.
         int listSize = parcel.readInt();
         ArrayList policyList;
         if (listSize < 0) {
            policyList = null;
         } else {
            policyList = new ArrayList(listSize);

            for(int i = 0; i < listSize; ++i) {
               policyList.add(CancellationPolicy$$Parcelable.read(parcel, identityMap));
            }
         }

         InjectionUtil.setField(CancellationPolicies.class, policies, "cancellationPolicy", policyList);
         identityMap.put(identity, policies);
         return policies;
      }
   }

   public static void write(CancellationPolicies policies, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(policies);
      // An instance already written in this pass writes only its identity, which read resolves
      // back to the same object.
      if (identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(policies));
         if (InjectionUtil.getField(Integer.class, CancellationPolicies.class, policies, "size") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt((Integer)InjectionUtil.getField(Integer.class, CancellationPolicies.class, policies, "size"));
         }

         if (InjectionUtil.getField(new InjectionUtil.GenericType(), CancellationPolicies.class, policies, "cancellationPolicy") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((List)InjectionUtil.getField(new InjectionUtil.GenericType(), CancellationPolicies.class, policies, "cancellationPolicy")).size());
            Iterator iterator = ((List)InjectionUtil.getField(new InjectionUtil.GenericType(), CancellationPolicies.class, policies, "cancellationPolicy")).iterator();

            while(iterator.hasNext()) {
               CancellationPolicy policy = (CancellationPolicy)iterator.next();
               CancellationPolicy$$Parcelable.write(policy, parcel, flags, identityMap);
            }
         }
      }

   }

   public int describeContents() {
      return 0;
   }

   public CancellationPolicies getParcel() {
      return this.cancellationPolicies$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.cancellationPolicies$$0, parcel, flags, new IdentityCollection());
   }

 static final class ParcelCreator implements Parcelable.Creator<CancellationPolicies$$Parcelable> {
    @Override
    public final CancellationPolicies$$Parcelable createFromParcel(Parcel parcel) {
       return new CancellationPolicies$$Parcelable(CancellationPolicies$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final CancellationPolicies$$Parcelable[] newArray(int size) {
       return new CancellationPolicies$$Parcelable[size];
    }
 }
}
