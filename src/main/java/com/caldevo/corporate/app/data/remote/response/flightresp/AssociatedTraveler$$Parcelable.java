/*
 * Wraps an AssociatedTraveler so Android can pass it in a Parcel, carrying its single
 * travelerReferences string through Parceler's field access by name. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and then call the static write or read. Other wrappers
 * also call write and read directly, passing their shared collection, when an AssociatedTraveler
 * is nested inside them. Each object is written as an identity key followed, only on its first
 * appearance, by its field, and read must consume values in exactly that order.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssociatedTraveler$$Parcelable
    implements Parcelable, ParcelWrapper<AssociatedTraveler>
{

    private AssociatedTraveler associatedTraveler$$0;

    public AssociatedTraveler$$Parcelable(AssociatedTraveler associatedTraveler)
    {
        associatedTraveler$$0 = associatedTraveler;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(associatedTraveler$$0, parcel, i, new IdentityCollection());
    }

    public static void write(AssociatedTraveler associatedtraveler, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(associatedtraveler);
        // getKey returns -1 for an object not yet seen in this collection; a repeated object
        // writes only its earlier key, so shared references come back as one instance.
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // put registers the object and returns the key that read will look up, so the key
            // always comes before the string in the parcel.
            parcel.writeInt(identitycollection.put(associatedtraveler));
            parcel.writeString(InjectionUtil.getField(String.class, AssociatedTraveler.class, associatedtraveler, "travelerReferences"));
            return;
        }
    }

    public static final Parcelable.Creator<AssociatedTraveler$$Parcelable> CREATOR = new ParcelCreator();

    public AssociatedTraveler getParcel()
    {
        return associatedTraveler$$0;
    }

    public static AssociatedTraveler read(Parcel parcel, IdentityCollection identitycollection) {
        int id = parcel.readInt();
        com.caldevo.corporate.app.data.remote.response.flightresp.AssociatedTraveler associatedtraveler = null;
        // A known id means this instance was already read. A reserved but still unfilled id means
        // the reader is still building it, so read throws rather than hand back a half-built
        // object.
        if (identitycollection.containsKey(id)) {
        	if (identitycollection.isReserved(id))
	            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        else
	            return (AssociatedTraveler)identitycollection.get(id);
        }
        // The new empty object is stored in a reserved slot before its field is read, so nested
        // reads that point back to it can find it; at the end it is also put under the id read
        // from the parcel.
        int reserved = identitycollection.reserve();
        associatedtraveler = new AssociatedTraveler();
        identitycollection.put(reserved, associatedtraveler);
        InjectionUtil.setField(AssociatedTraveler.class, associatedtraveler, "travelerReferences", parcel.readString());
        identitycollection.put(id, associatedtraveler);
        return associatedtraveler;
    }

 static final class ParcelCreator implements Parcelable.Creator<AssociatedTraveler$$Parcelable> {
     @Override  
     public final AssociatedTraveler$$Parcelable createFromParcel (Parcel parcel) {
         // A top-level read starts with an empty collection, matching the fresh one used by
         // writeToParcel.
         return new AssociatedTraveler$$Parcelable(AssociatedTraveler$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override  
     public final AssociatedTraveler$$Parcelable[] newArray(int size) {
         return new AssociatedTraveler$$Parcelable[size];
     }
 }
}
