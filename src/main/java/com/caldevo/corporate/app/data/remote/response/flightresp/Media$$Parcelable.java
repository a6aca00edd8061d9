/*
 * Copies a Media object, which carries a single link string, into and out of an Android Parcel.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to write or read.
 * That shared map lets an instance met twice in one parcel be stored once as an identity number
 * and rebuilt as one object.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
        implements Parcelable, ParcelWrapper<Media> {

    private Media media$$0;

    public Media$$Parcelable(Media media$$2) {
        media$$0 = media$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(media$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Emits the existing identity alone when this instance was already written. Otherwise it emits
     * a new identity and then mediaLink, read from the private field by reflection.
     */
    public static void write(Media media$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(media$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(media$$1));
            parcel$$3.writeString(InjectionUtil.getField(String.class, Media.class, media$$1, "mediaLink"));
        }
    }

    public Media getParcel() {
        return media$$0;
    }

    public static final Parcelable.Creator<Media$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * A reserved identity found here means the same object is referenced while it is still being
     * rebuilt, so this throws. A completed identity returns the shared instance.
     */
    public static Media read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Media) identityMap$$2.get(identity$$3);
        }

        // The object is registered under a reserved key first and under the parcel's identity only
        // after mediaLink is set.
        int identity$$2 = identityMap$$2.reserve();
        Media media$$3 = new Media();
        identityMap$$2.put(identity$$2, media$$3);
        InjectionUtil.setField(Media.class, media$$3, "mediaLink", parcel$$4.readString());
        identityMap$$2.put(identity$$3, media$$3);
        return media$$3;
    }

    public int describeContents() {
        return 0;
    }

        /**
         * The Android runtime looks up this creator through the static CREATOR field to rebuild
         * wrappers.
         */
        static final class ParcelCreator implements Parcelable.Creator<Media$$Parcelable> {
            public Media$$Parcelable createFromParcel(Parcel parcel) {
                return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public Media$$Parcelable[] newArray(int size) {
                return new Media$$Parcelable[size];
            }
        }
}
