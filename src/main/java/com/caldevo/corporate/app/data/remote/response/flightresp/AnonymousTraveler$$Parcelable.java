/*
 * Copies an AnonymousTraveler through an Android Parcel. It writes an identity int, then the
 * objectKey string, then the nested PTC and Age through their own wrappers. read must take them
 * back in exactly that order: a Parcel stores no field names, so a reordered step would shift
 * every later value. One IdentityCollection runs through all nested calls, so a PTC or Age
 * instance shared by several travelers is written once and referenced by number afterwards. Each
 * top-level writeToParcel or createFromParcel call starts a fresh collection.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnonymousTraveler$$Parcelable
        implements Parcelable, ParcelWrapper<AnonymousTraveler> {

    private AnonymousTraveler anonymousTraveler$$0;

    public static final Parcelable.Creator<AnonymousTraveler$$Parcelable> CREATOR = new ParcelCreator();

    public AnonymousTraveler$$Parcelable(AnonymousTraveler anonymousTraveler) {
        anonymousTraveler$$0 = anonymousTraveler;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(anonymousTraveler$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AnonymousTraveler anonymousTraveler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this traveler has not been written in this parcel yet. Any other number makes
        // the reader return the object it already rebuilt for that number.
        int identity = identityMap.getKey(anonymousTraveler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(anonymousTraveler));
            // Parcel.writeString accepts null, so a missing objectKey comes back as null.
            parcel.writeString(InjectionUtil.<String>getField(String.class, AnonymousTraveler.class, anonymousTraveler, "objectKey"));
            // The nested write shares identityMap, so a PTC instance reached from two travelers is
            // stored in full only once.
            PTC$$Parcelable.write(
                    InjectionUtil.<PTC>getField(PTC.class, AnonymousTraveler.class, anonymousTraveler, "pTC"),
                    parcel,
                    flags,
                    identityMap);
            Age$$Parcelable.write(
                    InjectionUtil.<Age>getField(Age.class, AnonymousTraveler.class, anonymousTraveler, "age"),
                    parcel,
                    flags,
                    identityMap);
        }
    }

    @Override
    public AnonymousTraveler getParcel() {
        return anonymousTraveler$$0;
    }

    public static AnonymousTraveler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // Reached when the stream refers to a traveler whose fields are still being read,
                // which this scheme cannot resolve.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnonymousTraveler) identityMap.get(identity);
        } else {
            // The instance is filed under a reserved key before its fields are read, so a nested
            // read that refers back to it does not start a second copy.
            int key = identityMap.reserve();
            AnonymousTraveler anonymousTraveler = new AnonymousTraveler();
            identityMap.put(key, anonymousTraveler);
            // These fields are read in the write order (objectKey, pTC, age); any change on one
            // side must be made on the other.
            InjectionUtil.setField(AnonymousTraveler.class, anonymousTraveler, "objectKey", parcel.readString());
            InjectionUtil.setField(AnonymousTraveler.class, anonymousTraveler, "pTC", PTC$$Parcelable.read(parcel, identityMap));
            InjectionUtil.setField(AnonymousTraveler.class, anonymousTraveler, "age", Age$$Parcelable.read(parcel, identityMap));
            // The finished traveler is filed under its parcel identity so later back-references
            // resolve to it.
            identityMap.put(identity, anonymousTraveler);
            return anonymousTraveler;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

        static final class ParcelCreator
                implements Parcelable.Creator<AnonymousTraveler$$Parcelable> {
            @Override
            public final AnonymousTraveler$$Parcelable createFromParcel(Parcel parcel) {
                // A new IdentityCollection per top-level read keeps identity numbers from
                // different parcels apart.
                return new AnonymousTraveler$$Parcelable(AnonymousTraveler$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public final AnonymousTraveler$$Parcelable[] newArray(int size) {
                return new AnonymousTraveler$$Parcelable[size];
            }
        }
}
