/*
 * Flattens an AppVersion into an Android Parcel and rebuilds it, reading and writing its private
 * fields through Parceler's InjectionUtil. Each write or read uses an IdentityCollection that maps
 * every instance to an integer key. Write and read must therefore keep the same order: key,
 * versionId, version flag and value, versionName, versionMessage, then the mandatory flag and
 * value. CREATOR is what Android calls to recreate the wrapper, and getParcel returns the object
 * inside it.
 */
package com.caldevo.corporate.app.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of AppVersion (what Parcels.wrap finds by name), so the update prompt can take
 * the stored version through its fragment arguments.
 */
public class AppVersion$$Parcelable
        implements Parcelable, ParcelWrapper<AppVersion> {

    private AppVersion appVersion$$0;

    public AppVersion$$Parcelable(AppVersion appVersion$$2) {
        appVersion$$0 = appVersion$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh identity map for each top-level write, so keys start over in every parcel and
        // match the fresh map the creator uses when reading.
        write(appVersion$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes the key, then the fields; a null Integer is written as -1 alone, a set one as 1 and
     * its value. A repeat of the same instance writes just the key.
     */
    public static void write(AppVersion appVersion$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(appVersion$$1);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(appVersion$$1));
            // versionId is a primitive int and can't be null, so unlike the two Integer fields it
            // needs no flag.
            parcel$$3.writeInt(InjectionUtil.getField(int.class, AppVersion.class, appVersion$$1, "versionId"));
            Integer version = InjectionUtil.getField(Integer.class, AppVersion.class, appVersion$$1, "version");
            if (version == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(version);
            }
            parcel$$3.writeString(InjectionUtil.getField(String.class, AppVersion.class, appVersion$$1, "versionName"));
            parcel$$3.writeString(InjectionUtil.getField(String.class, AppVersion.class, appVersion$$1, "versionMessage"));
            Integer mandatoryVersion = InjectionUtil.getField(Integer.class, AppVersion.class, appVersion$$1, "mandatoryVersion");
            if (mandatoryVersion == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(mandatoryVersion);
            }
        }
    }

    public AppVersion getParcel() {
        return appVersion$$0;
    }

    public static final Parcelable.Creator<AppVersion$$Parcelable> CREATOR = new ParcelCreator();

    /**
     * Reads what write wrote. A known key returns the same instance, while a reserved key signals
     * a loop and throws.
     */
    public static AppVersion read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AppVersion) identityMap$$2.get(identity$$3);
        }

        // The key is reserved before any field is read, so a reference back to this instance met
        // while building it hits isReserved and throws instead of recursing.
        int identity$$2 = identityMap$$2.reserve();
        AppVersion appVersion$$3 = new AppVersion();
        // Putting the empty object under the reserved key replaces the reservation, so later
        // lookups of that key return this instance.
        identityMap$$2.put(identity$$2, appVersion$$3);
        InjectionUtil.setField(AppVersion.class, appVersion$$3, "versionId", parcel$$4.readInt());
        int versionFlag = parcel$$4.readInt();
        // A negative flag means null and no value follows. For example, the int -1 followed by a
        // string gives version null, and the next read goes to versionName.
        InjectionUtil.setField(AppVersion.class, appVersion$$3, "version", versionFlag < 0 ? null : Integer.valueOf(parcel$$4.readInt()));
        InjectionUtil.setField(AppVersion.class, appVersion$$3, "versionName", parcel$$4.readString());
        InjectionUtil.setField(AppVersion.class, appVersion$$3, "versionMessage", parcel$$4.readString());
        int mandatoryFlag = parcel$$4.readInt();
        InjectionUtil.setField(AppVersion.class, appVersion$$3, "mandatoryVersion", mandatoryFlag < 0 ? null : Integer.valueOf(parcel$$4.readInt()));
        // Also stored under the key read from the parcel, which is the key the writer gave this
        // instance, so later repeats in the same parcel resolve to it.
        identityMap$$2.put(identity$$3, appVersion$$3);
        return appVersion$$3;
    }

    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

 /**
  * Creator of AppVersion$$Parcelable; a new identity map is used per parcel.
  */
 static final class ParcelCreator implements Parcelable.Creator<AppVersion$$Parcelable> {
     public AppVersion$$Parcelable createFromParcel(Parcel parcel) {
         return new AppVersion$$Parcelable(AppVersion$$Parcelable.read(parcel, new IdentityCollection()));
     }

     public AppVersion$$Parcelable[] newArray(int size) {
         // Slots start null; Android fills them when unparcelling an array of wrappers.
         return new AppVersion$$Parcelable[size];
     }
 }
}
