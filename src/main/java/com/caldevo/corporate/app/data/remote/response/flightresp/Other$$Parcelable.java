/*
 * Parcels an Other by its otherMetadata list, using the same layout as the other wrappers. It
 * writes an identity int, then for a first occurrence a size, with -1 meaning null, followed by
 * each OtherMetadatum written by OtherMetadatum$$Parcelable with the shared IdentityCollection.
 * read must take the ints back in exactly the order write produced them.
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

public class Other$$Parcelable
    implements Parcelable, ParcelWrapper<Other>
{
  private Other other;

  public Other$$Parcelable(Other other) {
    this.other = other;
  }
  public static final Parcelable.Creator<Other$$Parcelable> CREATOR = new OtherCreator();

  public void writeToParcel(Parcel parcel, int flags) {
    Other$$Parcelable.write(other, parcel, flags, (new IdentityCollection()));
  }

  public static void write(Other other, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; a known one is written as its key alone, with none
    // of its fields.
    int identity = identityMap .getKey(other);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(other));
      // The size marker of -1 lets read restore null instead of an empty list; for example, two
      // metadata entries write 2 and then two records.
      if (InjectionUtil.getField((new InjectionUtil.GenericType<List<OtherMetadatum>>()), Other.class, other, "otherMetadata") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField((new InjectionUtil.GenericType<List<OtherMetadatum>>()), Other.class, other, "otherMetadata").size());
        for (OtherMetadatum item : InjectionUtil.getField((new InjectionUtil.GenericType<List<OtherMetadatum>>()), Other.class, other, "otherMetadata")) {
          OtherMetadatum$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  public Other getParcel() {
    return other;
  }

  public static Other read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means a cycle reached an instance that is not yet filled in, so reading
      // stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Other) identityMap.get(identity));
    } else {
      // The instance is registered before its list is read so that nested elements that point back
      // to it get this object.
      int key = identityMap.reserve();
      Other instance = new Other();
      identityMap.put(key, instance);
      List<OtherMetadatum> list;
      int size = parcel.readInt();
      if (size < 0) {
        list = null;
      } else {
        List<OtherMetadatum> items = new ArrayList<OtherMetadatum>(size);
        for (int i = 0; i < size; i++) {
          items.add(OtherMetadatum$$Parcelable.read(parcel, identityMap));
        }
        list = items;
      }
      InjectionUtil.setField(Other.class, instance, "otherMetadata", list);
      // Links the stream's identity number to the instance for later back-references.
      identityMap.put(identity, instance);
      return instance;
    }
  }

  public int describeContents() {
  return 0;
  }
}
