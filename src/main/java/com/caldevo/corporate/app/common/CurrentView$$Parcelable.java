/*
 * Parceler wrapper that writes a CurrentView enum value into an Android Parcel and reads it back.
 * write stores an identity key and then the enum's name, or only the key if that value was already
 * written with the same IdentityCollection. read reverses this, resolving a repeated key to the
 * value already rebuilt. ParcelCreator starts each top-level read with a fresh collection.
 */
package com.caldevo.corporate.app.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CurrentView$$Parcelable implements Parcelable, ParcelWrapper<CurrentView> {
    public static final Parcelable.Creator<CurrentView$$Parcelable> CREATOR = new ParcelCreator();
    private CurrentView currentView;

    public CurrentView$$Parcelable(CurrentView currentView) {
        this.currentView = currentView;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.currentView, parcel, flags, new IdentityCollection());
    }

    public static void write(CurrentView currentView, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey yields -1 for a value not seen yet; a repeat writes only its key, so readers must
        // check the key before reading a name.
        int identity = identityCollection.getKey(currentView);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(currentView));
        // A null enum is written as a null string, and read turns it back into null.
        parcel.writeString(currentView == null ? null : currentView.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CurrentView getParcel() {
        return this.currentView;
    }

    public static CurrentView read(Parcel parcel, IdentityCollection identityCollection) {
        CurrentView currentView;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key marks a value that is still being built, so resolving it would loop;
            // reading stops with an exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrentView) identityCollection.get(key);
        }
        String name = parcel.readString();
        if (name == null) {
            currentView = null;
        } else {
            // valueOf throws IllegalArgumentException if the parcel holds a name that is no longer
            // a CurrentView constant.
            currentView = Enum.valueOf(CurrentView.class, name);
        }
        // Recording the value under its key lets later references in the same parcel resolve
        // without reading another name.
        identityCollection.put(key, currentView);
        return currentView;
    }

    static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new CurrentView$$Parcelable[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CurrentView$$Parcelable(CurrentView$$Parcelable.read(parcel, new IdentityCollection()));
        }

        ParcelCreator() {
        }
    }
}
