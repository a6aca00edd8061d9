/*
 * Turns a BrandingDetails object into an Android Parcel and back, using Parceler's reflection
 * helpers to get and set its private fields. The write method and the read method handle the same
 * fields in the same fixed order, and the reader relies on that order. An IdentityCollection makes
 * each instance that appears more than once go into the stream only once. Nested ClassOfService
 * and FlightPriceDatas objects go through their own parcel wrappers and share the same collection.
 * CREATOR and writeToParcel are the entry points Android calls, and each starts with a new, empty
 * collection.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService;
import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService$$Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrandingDetails$$Parcelable
        implements Parcelable, ParcelWrapper<BrandingDetails> {
    public static final Parcelable.Creator<BrandingDetails$$Parcelable> CREATOR = new ParcelCreator();
    /**
     * The wrapped instance that writeToParcel writes and getParcel returns; it can be null only if
     * the constructor was given null.
     */
    private BrandingDetails brandingDetails$$0;

    public BrandingDetails$$Parcelable(BrandingDetails brandingdetails) {
        brandingDetails$$0 = brandingdetails;
    }

    /**
     * Rebuilds one BrandingDetails from the parcel's current position, reading an identity id
     * first and then each field in the order write emits them.
     */
    public static BrandingDetails read(Parcel parcel, IdentityCollection identitycollection) {
        int i = parcel.readInt();
        // An id that is already known means this instance was written earlier in the same stream,
        // so the same object is returned instead of a copy.
        if (identitycollection.containsKey(i)) {
            // A key that is reserved but not yet filled means the object is still being built
            // further up the call chain, so reading cannot go on.
            if (identitycollection.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (BrandingDetails) identitycollection.get(i);
        }
        // Registers the new instance under a reserved key before any nested values are read, and
        // only then fills in its fields.
        int j = identitycollection.reserve();
        BrandingDetails brandingdetails = new BrandingDetails();
        identitycollection.put(j, brandingdetails);
        // Each following read must match the type and position of the matching write call, or
        // every later field will be decoded from the wrong bytes.
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "normalKey", parcel.readString());
        ArrayList arraylist;
        // A count of -1 marks a null list, so null and empty lists survive the round trip as
        // different values: -1 gives null, and 0 gives an empty list.
        j = parcel.readInt();
        if(j<0){
            arraylist = null;
        }else{
            arraylist = new ArrayList(j);
            for(int i1=0;i1<j;i1++){
                arraylist.add(ClassOfService$$Parcelable.read(parcel,identitycollection));
            }
        }
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "classOfService", arraylist);
        ArrayList arraylist1;
        j = parcel.readInt();
        if(j<0){
            arraylist1 = null;
        }else{
            arraylist1 = new ArrayList(j);
            for(int i1=0;i1<j;i1++){
                // Each element is a whole map read through Java serialization.
                arraylist1.add((HashMap) parcel.readSerializable());
            }
        }
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "offerPrice", arraylist1);
        boolean flag;
        // Booleans travel as ints, and only 1 means true; any other value reads as false.
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "hideNode", Boolean.valueOf(flag));
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "brandingAmount", parcel.readString());
        // The nested price data shares this identity collection, so an instance that was already
        // seen comes back as the same object.
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "flightPriceDatas", FlightPriceDatas$$Parcelable.read(parcel, identitycollection));
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "price", Double.valueOf(parcel.readDouble()));
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "brandReference", parcel.readString());
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "isSelected", Boolean.valueOf(flag));
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "offerID", (HashMap) parcel.readSerializable());
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "classOfServices", (HashMap) parcel.readSerializable());
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "brandingName", parcel.readString());
        ArrayList arraylist2;
        j = parcel.readInt();
        if(j<0){
            arraylist2 = null;
        }else{
            arraylist2 = new ArrayList(j);
            for(int i1=0;i1<j;i1++){
                arraylist2.add(parcel.readString());
            }
        }
        InjectionUtil.setField(BrandingDetails.class, brandingdetails, "offerItemID", arraylist2);
        // Also stores the finished object under the id read from the stream, so later references
        // to that id resolve to it.
        identitycollection.put(i, brandingdetails);
        return brandingdetails;
    }

    /**
     * Writes the object's identity id and then, the first time only, all its parcelled fields; the
     * flags value is passed down to the nested writers unchanged.
     */
    public static void write(BrandingDetails brandingdetails, Parcel parcel, int i, IdentityCollection identitycollection) {
        int j = identitycollection.getKey(brandingdetails);
        // getKey returns -1 for an object not yet written in this stream; for any other value only
        // the existing id is written, so a repeat costs one int.
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            // put registers the object and returns its new key, which has to come before the
            // fields so that read can register the instance first.
            parcel.writeInt(identitycollection.put(brandingdetails));
            parcel.writeString((String) InjectionUtil.getField(String.class, BrandingDetails.class, brandingdetails, "normalKey"));
            // Lists are written as a size followed by the elements, or as -1 when null. For
            // example, offerItemID ["A","B"] is written as 2, "A", "B".
            if (InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "classOfService") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "classOfService")).size());
                ClassOfService classofservice;
                for (Iterator iterator = ((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "classOfService")).iterator(); iterator.hasNext(); ClassOfService$$Parcelable.write(classofservice, parcel, i, identitycollection))
                    classofservice = (ClassOfService) iterator.next();

            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerPrice") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerPrice")).size());
                HashMap hashmap;
                // Each map is written with writeSerializable, so the values inside it must also be
                // serializable for the write to work.
                for (Iterator iterator1 = ((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerPrice")).iterator(); iterator1.hasNext(); parcel.writeSerializable(hashmap))
                    hashmap = (HashMap) iterator1.next();

            }
            int k;
            // The boolean is read through its primitive type and written as 1 for true and 0 for
            // false, to match the check in read.
            if (((Boolean) InjectionUtil.getField(Boolean.TYPE, BrandingDetails.class, brandingdetails, "hideNode")).booleanValue())
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            parcel.writeString((String) InjectionUtil.getField(String.class, BrandingDetails.class, brandingdetails, "brandingAmount"));
            // Delegates to the price data's own writer with the same identity collection and
            // flags.
            FlightPriceDatas$$Parcelable.write((FlightPriceDatas) InjectionUtil.getField(FlightPriceDatas.class, BrandingDetails.class, brandingdetails, "flightPriceDatas"), parcel, i, identitycollection);
            parcel.writeDouble(((Double) InjectionUtil.getField(Double.TYPE, BrandingDetails.class, brandingdetails, "price")).doubleValue());
            parcel.writeString((String) InjectionUtil.getField(String.class, BrandingDetails.class, brandingdetails, "brandReference"));
            if (((Boolean) InjectionUtil.getField(Boolean.TYPE, BrandingDetails.class, brandingdetails, "isSelected")).booleanValue())
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            // The offer id map and the class-of-service map are each written as one serializable
            // object, and read casts them back to HashMap.
            parcel.writeSerializable((Serializable) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerID"));
            parcel.writeSerializable((Serializable) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "classOfServices"));
            parcel.writeString((String) InjectionUtil.getField(String.class, BrandingDetails.class, brandingdetails, "brandingName"));
            if (InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerItemID") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerItemID")).size());
                String s;
                for (Iterator iterator2 = ((List) InjectionUtil.getField(new InjectionUtil.GenericType(), BrandingDetails.class, brandingdetails, "offerItemID")).iterator(); iterator2.hasNext(); parcel.writeString(s))
                    s = (String) iterator2.next();

            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public BrandingDetails getParcel() {
        return brandingDetails$$0;
    }

    /**
     * A new IdentityCollection for each call keeps identity ids local to this one parcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(brandingDetails$$0, parcel, i, new IdentityCollection());
    }

 /**
  * Lets Android build wrappers from a parcel and allocate typed arrays of them.
  */
 static final class ParcelCreator
         implements Parcelable.Creator {
     public final Object[] newArray(int i) {
         return new BrandingDetails$$Parcelable[i];
     }

     public final Object createFromParcel(Parcel parcel) {
         // Reads with a new identity collection, mirroring writeToParcel, and wraps the result.
         return new BrandingDetails$$Parcelable(BrandingDetails$$Parcelable.read(parcel, new IdentityCollection()));
     }
 }
}
