/*
 * Carries a ClassOfService through an Android Parcel as its identity key followed, on first
 * appearance, by its Code and then its MarketingName, each written by that type's own wrapper.
 * read reverses this: it creates an empty ClassOfService, registers it, and injects code and then
 * marketingName by field name. Both directions pass one IdentityCollection down, so repeated
 * references collapse to one written copy and one restored instance.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClassOfService$$Parcelable
    implements Parcelable, ParcelWrapper<ClassOfService>
{

    private ClassOfService classOfService$$0;

    public ClassOfService$$Parcelable(ClassOfService classOfService)
    {
        classOfService$$0 = classOfService;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(classOfService$$0, parcel, i, new IdentityCollection());
    }

    public static void write(ClassOfService classofservice, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // -1 means the object is not yet in the collection; any other value is written alone as a
        // back-reference.
        int key = identitycollection.getKey(classofservice);
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(classofservice));
            // Order matters: code comes before marketingName here and in read, because the parcel
            // carries no field labels.
            Code$$Parcelable.write(InjectionUtil.getField(Code.class, ClassOfService.class, classofservice, "code"), parcel, i, identitycollection);
            MarketingName$$Parcelable.write(InjectionUtil.getField(MarketingName.class, ClassOfService.class, classofservice, "marketingName"), parcel, i, identitycollection);
            return;
        }
    }

    public static final Parcelable.Creator<ClassOfService$$Parcelable> CREATOR = new ParcelCreator();

    public ClassOfService getParcel()
    {
        return classOfService$$0;
    }

    public static ClassOfService read(Parcel parcel, IdentityCollection identitycollection) {
        int id = parcel.readInt();
        com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService classofservice = null;
        // A filled id returns the earlier instance; a reserved id signals a loop back into an
        // object still being built, so read throws.
        if (identitycollection.containsKey(id)) {
        	if (identitycollection.isReserved(id))
	            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
	        else
	            return (ClassOfService)identitycollection.get(id);
        }
        // The instance is registered before the nested Code and MarketingName reads, so any
        // back-reference to it resolves to this object.
        int reserved = identitycollection.reserve();
        classofservice = new ClassOfService();
        identitycollection.put(reserved, classofservice);
        InjectionUtil.setField(ClassOfService.class, classofservice, "code", Code$$Parcelable.read(parcel, identitycollection));
        InjectionUtil.setField(ClassOfService.class, classofservice, "marketingName", MarketingName$$Parcelable.read(parcel, identitycollection));
        identitycollection.put(id, classofservice);
        return classofservice;
    }

 static final class ParcelCreator implements Parcelable.Creator<ClassOfService$$Parcelable> {
     @Override  
     public final ClassOfService$$Parcelable createFromParcel (Parcel parcel) {
         // The top-level read starts with its own empty identity collection, mirroring
         // writeToParcel.
         return new ClassOfService$$Parcelable(ClassOfService$$Parcelable.read(parcel, new IdentityCollection()));
     }

     @Override  
     public final ClassOfService$$Parcelable[] newArray(int size) {
         return new ClassOfService$$Parcelable[size];
     }
 }
}
