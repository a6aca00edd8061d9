/*
 * Copies an AnonymousTravelerList through an Android Parcel as an identity int followed by a
 * size-prefixed run of traveler records. A null list is written as size -1, and the reader turns
 * any negative size back into null, so null and empty lists stay distinct. Every element goes
 * through AnonymousTraveler$$Parcelable with the same IdentityCollection, so a traveler appearing
 * twice is rebuilt as one shared instance. read registers the list before reading elements and
 * files it under its parcel identity afterwards.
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

public class AnonymousTravelerList$$Parcelable
        implements Parcelable, ParcelWrapper<AnonymousTravelerList> {

    private AnonymousTravelerList anonymousTravelerList$$0;

    public static final Parcelable.Creator<AnonymousTravelerList$$Parcelable> CREATOR = new ParcelCreator();

    public AnonymousTravelerList$$Parcelable(AnonymousTravelerList anonymousTravelerList) {
        anonymousTravelerList$$0 = anonymousTravelerList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(anonymousTravelerList$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AnonymousTravelerList anonymousTravelerList, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(anonymousTravelerList);
        // A list already written in this parcel is stored only as its identity number, and read
        // hands back the same list object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(anonymousTravelerList));
            // Null is written as -1 with nothing after it; an empty list writes 0. The reader
            // depends on this to tell the two apart.
            if (InjectionUtil.<List<AnonymousTraveler>>getField(new InjectionUtil.GenericType<List<AnonymousTraveler>>(), AnonymousTravelerList.class, anonymousTravelerList, "anonymousTraveler") == null) {
                parcel.writeInt(-1);
            } else {
                // The count comes first so the reader knows how many records follow. For example,
                // two travelers give 2 and then two traveler records.
                parcel.writeInt(InjectionUtil.<List<AnonymousTraveler>>getField(new InjectionUtil.GenericType<List<AnonymousTraveler>>(), AnonymousTravelerList.class, anonymousTravelerList, "anonymousTraveler").size());
                for (AnonymousTraveler anonymousTraveler : InjectionUtil.<List<AnonymousTraveler>>getField(new InjectionUtil.GenericType<List<AnonymousTraveler>>(), AnonymousTravelerList.class, anonymousTravelerList, "anonymousTraveler")) {
                    // The shared identityMap makes a traveler repeated in the list cost a full
                    // record only the first time. The second occurrence writes just its number,
                    // and the reader puts the same instance in both slots.
                    AnonymousTraveler$$Parcelable.write(anonymousTraveler, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public AnonymousTravelerList getParcel() {
        return anonymousTravelerList$$0;
    }

    public static AnonymousTravelerList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AnonymousTravelerList) identityMap.get(identity);
        } else {
            // The list holder is registered under a reserved key before any element is read, so an
            // element that refers back to it finds it in the map.
            int key = identityMap.reserve();
            AnonymousTravelerList anonymousTravelerList = new AnonymousTravelerList();
            identityMap.put(key, anonymousTravelerList);
            // The element reader must consume exactly what write produced, or every value after
            // the list would be misread.
            InjectionUtil.setField(AnonymousTravelerList.class, anonymousTravelerList, "anonymousTraveler",
                    readarrayListOfAnonymousTraveler(parcel, identityMap));
            identityMap.put(identity, anonymousTravelerList);
            return anonymousTravelerList;
        }
    }

    // A negative size marks a null list.
    private static List<AnonymousTraveler> readarrayListOfAnonymousTraveler(Parcel parcel, IdentityCollection identityMap) {
        List<AnonymousTraveler> list;
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            // Capacity is the count read, and the loop adds exactly that many elements. For size 0
            // the result is an empty list, not null.
            list = new ArrayList<AnonymousTraveler>(size);
            int n = 0;
            while (n < size) {
                // Each element read takes its own identity int and fields from the stream, so
                // elements must be read in the order they were written.
                list.add(AnonymousTraveler$$Parcelable.read(parcel, identityMap));
                n = n + 1;
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

        static final class ParcelCreator
                implements Parcelable.Creator<AnonymousTravelerList$$Parcelable> {
            @Override
            public final AnonymousTravelerList$$Parcelable createFromParcel(Parcel parcel) {
                // Starts a new IdentityCollection so identity numbers from one parcel never match
                // objects from another.
                return new AnonymousTravelerList$$Parcelable(AnonymousTravelerList$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public final AnonymousTravelerList$$Parcelable[] newArray(int size) {
                return new AnonymousTravelerList$$Parcelable[size];
            }
        }
}
