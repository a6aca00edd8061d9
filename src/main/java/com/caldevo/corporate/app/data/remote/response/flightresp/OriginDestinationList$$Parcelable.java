/*
 * Wraps an OriginDestinationList so Android can pass it through a Parcel, reading and writing its
 * originDestination list by reflection through InjectionUtil. The stream starts with an identity
 * int, then either nothing more for a repeated instance, or the list size (-1 for null) followed
 * by each element written by OriginDestination$$Parcelable. One IdentityCollection is created for
 * each top-level writeToParcel or read and is shared with the nested wrappers, so an instance that
 * appears twice is written once and later referenced by its key. write and read must consume ints
 * in exactly the same order.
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

public class OriginDestinationList$$Parcelable
    implements Parcelable, ParcelWrapper<OriginDestinationList>
{
  private OriginDestinationList originDestinationList;

  public OriginDestinationList$$Parcelable(OriginDestinationList originDestinationList) {
    this.originDestinationList = originDestinationList;
  }
  /**
   * Android finds this static field by name when rebuilding the wrapper, and it delegates to
   * OriginDestinationListCreator.
   */
  public static final Parcelable.Creator<OriginDestinationList$$Parcelable> CREATOR = new OriginDestinationListCreator();

  public void writeToParcel(Parcel parcel, int flags) {
    OriginDestinationList$$Parcelable.write(originDestinationList, parcel, flags, (new IdentityCollection()));
  }

  public static void write
      (OriginDestinationList originDestinationList, Parcel parcel, int flags
      , IdentityCollection identityMap
      )
  {
    // getKey returns -1 for an instance not yet written; otherwise only its earlier key is
    // written, so a repeated reference costs a single int.
    int identity = identityMap .getKey(originDestinationList);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(originDestinationList));
      // A null list is written as size -1 so read restores null rather than an empty list; for
      // example, a list of 3 writes 3 and then three element records.
      if (InjectionUtil.getField((new InjectionUtil.GenericType<List<OriginDestination>>()), OriginDestinationList.class, originDestinationList, "originDestination") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField((new InjectionUtil.GenericType<List<OriginDestination>>()), OriginDestinationList.class, originDestinationList, "originDestination").size());
        for (OriginDestination item : InjectionUtil.getField((new InjectionUtil.GenericType<List<OriginDestination>>()), OriginDestinationList.class, originDestinationList, "originDestination")) {
          OriginDestination$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  public OriginDestinationList getParcel() {
    return originDestinationList;
  }

  public static OriginDestinationList read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means this instance is still being built higher up the call stack, so a
      // cycle has reached it before its fields were set.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OriginDestinationList) identityMap.get(identity));
    } else {
      // The key is reserved and the empty instance registered before any element is read, so
      // nested references back to this object resolve to this same instance.
      int key = identityMap.reserve();
      OriginDestinationList instance = new OriginDestinationList();
      identityMap.put(key, instance);
      List<OriginDestination> list;
      int size = parcel.readInt();
      if (size < 0) {
        list = null;
      } else {
        List<OriginDestination> items = new ArrayList<OriginDestination>(size);
        for (int i = 0; i < size; i++) {
          items.add(OriginDestination$$Parcelable.read(parcel, identityMap));
        }
        list = items;
      }
      InjectionUtil.setField(OriginDestinationList.class, instance, "originDestination", list);
      // Maps the identity number from the stream to the finished instance so later back-references
      // in the same parcel return it.
      identityMap.put(identity, instance);
      return instance;
    }
  }

  public int describeContents() {
  return 0;
  }
}
