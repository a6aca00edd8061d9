/*
 * Carries an Association through an Android Parcel by writing its identity key, then its
 * AssociatedTraveler through that type's wrapper, then its ApplicableFlight list as a count
 * followed by each element's own wrapper output. read consumes the same sequence in the same
 * order, rebuilding the list and injecting both fields by name. Nested writes and reads share one
 * IdentityCollection, so a traveler or flight object referenced more than once is written once and
 * restored as a single instance.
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

public class Association$$Parcelable
    implements Parcelable, ParcelWrapper<Association>
{

    private Association association$$0;

    public Association$$Parcelable(Association association)
    {
        association$$0 = association;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(association$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Association association, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means this association is unseen; otherwise only its earlier key is written, and
        // neither the traveler nor the list is repeated.
        int key = identitycollection.getKey(association);
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(association));
            // The traveler is written before the list, so read must take it first.
            AssociatedTraveler$$Parcelable.write(InjectionUtil.getField(AssociatedTraveler.class, Association.class, association, "associatedTraveler"), parcel, i, identitycollection);
            // A null list is written as count -1, so read can tell null apart from an empty list,
            // which writes 0. For example, a list of two flights writes 2 followed by two flight
            // records.
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Association.class, association, "applicableFlight") == null){
            	 parcel.writeInt(-1);
            }else{
            	parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Association.class, association, "applicableFlight").size());
                for (ApplicableFlight applicableFlight : InjectionUtil.getField(new InjectionUtil.GenericType<List<ApplicableFlight>>(), Association.class, association, "applicableFlight")){
                	ApplicableFlight$$Parcelable.write(applicableFlight, parcel, i, identitycollection);
                }
            }
            return;
        }
    }

    public static final Parcelable.Creator<Association$$Parcelable> CREATOR = new ParcelCreator();

    public Association getParcel()
    {
        return association$$0;
    }

    public static Association read(Parcel parcel, IdentityCollection identitycollection) {
        int id = parcel.readInt();
        com.caldevo.corporate.app.data.remote.response.flightresp.Association association = null;
        // A known, filled id returns the instance already built; a reserved id means a loop back
        // into an object still under construction, which cannot be resolved, so read throws.
        if (identitycollection.containsKey(id)) {
        	if (identitycollection.isReserved(id))
	            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        else
	            return (Association)identitycollection.get(id);
        }
        // The empty association is registered before any nested read, so nested records that refer
        // back to it by key resolve to this same object.
        int reserved = identitycollection.reserve();
        association = new Association();
        identitycollection.put(reserved, association);
        InjectionUtil.setField(Association.class, association, "associatedTraveler", AssociatedTraveler$$Parcelable.read(parcel, identitycollection));
        // A negative size restores null; otherwise the loop reads exactly size flight records, so
        // the count must match what write emitted or later reads fall out of step.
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
        InjectionUtil.setField(Association.class, association, "applicableFlight", applicableFlights);
        identitycollection.put(id, association);
        return association;
    }

 static final class ParcelCreator implements Parcelable.Creator<Association$$Parcelable> {
     @Override  
     public final Association$$Parcelable createFromParcel (Parcel parcel) {
         // Each top-level read starts from a fresh identity collection, as writeToParcel does on
         // the writing side.
         return new Association$$Parcelable(Association$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override  
     public final Association$$Parcelable[] newArray(int size) {
         return new Association$$Parcelable[size];
     }
 }
}
