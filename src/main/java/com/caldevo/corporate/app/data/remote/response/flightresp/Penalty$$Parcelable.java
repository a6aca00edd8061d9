/*
 * Parcels a Penalty as an identity int followed, for a first occurrence, by the nullable
 * refundableInd flag and then the nested details object through Details$$Parcelable. The Boolean
 * takes one or two ints: -1 for null, or 1 followed by 1 for true or 0 for false. read consumes
 * these in the same order before it reads details.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Penalty$$Parcelable
    implements Parcelable, ParcelWrapper<Penalty>
{
  private Penalty penalty;

  public Penalty$$Parcelable(Penalty penalty) {
    this.penalty = penalty;
  }
  public static final Parcelable.Creator<Penalty$$Parcelable> CREATOR = new PenaltyCreator();

  public void writeToParcel(Parcel parcel, int flags) {
    Penalty$$Parcelable.write(penalty, parcel, flags, (new IdentityCollection()));
  }

  public static void write(Penalty penalty, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an unseen penalty; a repeated one is written as its key only.
    int identity = identityMap .getKey(penalty);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(penalty));
      Boolean refundableInd;
      // The marker lets read tell null apart from false; for example, false writes 1 and then 0,
      // while null writes -1 alone.
      if (InjectionUtil.getField(Boolean.class, Penalty.class, penalty, "refundableInd") == null) {
        refundableInd = null;
        parcel.writeInt(-1);
      } else {
        refundableInd = InjectionUtil.getField(Boolean.class, Penalty.class, penalty, "refundableInd");
        int data = refundableInd.booleanValue() ? 1 : 0;
        parcel.writeInt(1);
        parcel.writeInt(data);
      }
      Details$$Parcelable.write(InjectionUtil.getField(Details.class, Penalty.class, penalty, "details"), parcel, flags, identityMap);
    }
  }

  public Penalty getParcel() {
    return penalty;
  }

  public static Penalty read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key here means a loop reached a penalty that is still being built.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Penalty) identityMap.get(identity));
    } else {
      // The instance is registered before details is read so that references back to this penalty
      // from inside details resolve to it.
      int key = identityMap.reserve();
      Penalty instance = new Penalty();
      identityMap.put(key, instance);
      Boolean refundableInd = null;
      // A negative marker means the value was null when written
      if (parcel.readInt() >= 0) {
        // The second int is read only when a value was written, and any value other than 1 yields
        // false.
        refundableInd = (parcel.readInt() == 1);
      }
      InjectionUtil.setField(Penalty.class, instance, "refundableInd", refundableInd);
      InjectionUtil.setField(Penalty.class, instance, "details", Details$$Parcelable.read(parcel, identityMap));
      identityMap.put(identity, instance);
      return instance;
    }
  }

  public int describeContents() {
  return 0;
  }
}
