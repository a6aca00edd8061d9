/*
 * Carries an Associations object, which holds only a list of ApplicableFlight, through an Android
 * Parcel. write emits the object's identity key and then, on first sight only, the list size (-1
 * for null) and each flight through its own wrapper. read takes the same values in the same order
 * and injects the rebuilt list by field name. The IdentityCollection passed down is shared with
 * the flight wrappers, so one flight object appearing twice is written once and comes back as the
 * same instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Associations$$Parcelable
    implements Parcelable, ParcelWrapper<Associations>
{

    private Associations associations$$0;

    public Associations$$Parcelable(Associations associations)
    {
        associations$$0 = associations;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(associations$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Associations associations, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // When getKey finds the object, only its earlier key is written and the list is not
        // repeated.
        int key = identitycollection.getKey(associations);
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(associations));
            // -1 marks a null list, distinct from 0 for an empty one.
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Associations.class, associations, "applicableFlight") == null){
            	 parcel.writeInt(-1);
            }else{
            	parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Associations.class, associations, "applicableFlight").size());
                for (ApplicableFlight applicableFlight : InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Associations.class, associations, "applicableFlight")){
                	ApplicableFlight$$Parcelable.write(applicableFlight, parcel, i, identitycollection);
                }
            }
            return;
        }
    }

    public static final Parcelable.Creator<Associations$$Parcelable> CREATOR = new ParcelCreator();

    public Associations getParcel()
    {
        return associations$$0;
    }

    public static Associations read(Parcel parcel, IdentityCollection identitycollection) {
        int id = parcel.readInt();
        Associations associations = null;
        // A filled id returns the instance read earlier; a reserved id means the reader looped
        // back into an object still under construction, so it throws.
        if (identitycollection.containsKey(id)) {
        	if (identitycollection.isReserved(id))
	            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        else
	            return (Associations)identitycollection.get(id);
        }
        // The empty object is registered under a reserved slot before the flights are read, so
        // back-references inside them resolve to it.
        int reserved = identitycollection.reserve();
        associations = new Associations();
        identitycollection.put(reserved, associations);
        // For example, size 3 reads three flight records in order, while -1 leaves the field null
        // without reading any record.
        int size = parcel.readInt();
        List<ApplicableFlight> applicableFlights;
        if (size < 0) {
			applicableFlights = null;
		}else{
			applicableFlights =  new ArrayList<ApplicableFlight>(size);
			int index = 0;
			while(index < size){
				applicableFlights.add(ApplicableFlight$$Parcelable.read(parcel, identitycollection));
				index++;
			}
		}
        InjectionUtil.setField(Associations.class, associations, "applicableFlight", applicableFlights);
        identitycollection.put(id, associations);
        return associations;
    }

 static final class ParcelCreator implements Parcelable.Creator<Associations$$Parcelable> {
     @Override  
     public final Associations$$Parcelable createFromParcel (Parcel parcel) {
         // The read starts with a fresh identity collection, so keys resolve only within this one
         // parcel payload.
         return new Associations$$Parcelable(Associations$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override  
     public final Associations$$Parcelable[] newArray(int size) {
         return new Associations$$Parcelable[size];
     }
 }
}
