/*
 * Parcels a ModuleType enum value through Parceler: it writes an identity int, then the constant's
 * name, and rebuilds the value with Enum.valueOf. Null travels as a null name and reads back as
 * null. A value already in the IdentityCollection is written as its key alone and read back as the
 * stored value.
 */
package com.caldevo.corporate.app.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import android.os.Parcel;

public class ModuleType$$Parcelable
  implements Parcelable, ParcelWrapper<ModuleType>
{

  private ModuleType moduleType;
  public final static Parcelable.Creator<ModuleType$$Parcelable> CREATOR = new ParcelCreator();

  public ModuleType$$Parcelable(ModuleType type) {
      this.moduleType = type;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
      ModuleType$$Parcelable.write(moduleType, parcel, flags, new IdentityCollection());
  }

  public static void write(ModuleType type, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(type);
      if (identity!= -1) {
          parcel.writeInt(identity);
      } else {
          parcel.writeInt(identityMap.put(type));
          // Only the constant's name is written, so reading depends on that name still matching a
          // ModuleType constant.
          parcel.writeString(((type == null)?null :type.name()));
      }
  }

  public ModuleType getParcel() {
      return moduleType;
  }

  public static ModuleType read(android.os.Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if (identityMap.containsKey(identity)) {
          if (identityMap.isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((ModuleType) identityMap.get(identity));
      }
      // No reserve step is taken here: the value is resolved in a single read with no nested
      // fields, then stored under the parcel's key for later back-references.
      String name;
      name = parcel.readString();
      ModuleType type;
      // Enum.valueOf throws IllegalArgumentException when the name matches no ModuleType constant.
      type = ((name == null)?null :Enum.valueOf(ModuleType.class, name));
      identityMap.put(identity, type);
      return type;
  }

  public int describeContents() {
      return 0;
  }

  static final class ParcelCreator
    implements Parcelable.Creator<ModuleType$$Parcelable>
  {

    public ModuleType$$Parcelable[] newArray(int size)
    {
      return new ModuleType$$Parcelable[size];
    }


    public ModuleType$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ModuleType$$Parcelable(ModuleType$$Parcelable.read(parcel, new IdentityCollection()));
    }

  }
}
