/*
 * Parcels an OtherMetadatum by writing an identity int and then, for a first occurrence, its two
 * nested objects in a fixed order: currencyMetadatas, then equivalentIDMetadatas. Each is
 * delegated to its own wrapper with the shared IdentityCollection. read restores them in the same
 * order, and changing the order on only one side would misread the stream.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtherMetadatum$$Parcelable
    implements Parcelable, ParcelWrapper<OtherMetadatum>
{
  private OtherMetadatum otherMetadatum;

  public OtherMetadatum$$Parcelable(OtherMetadatum otherMetadatum) {
    this.otherMetadatum = otherMetadatum;
  }
  public static final Parcelable.Creator<OtherMetadatum$$Parcelable> CREATOR = new OtherMetadatumCreator();

  public void writeToParcel(Parcel parcel, int flags) {
    OtherMetadatum$$Parcelable.write(otherMetadatum, parcel, flags, (new IdentityCollection()));
  }

  public static void write
      (OtherMetadatum otherMetadatum, Parcel parcel, int flags, IdentityCollection identityMap
      )
  {
    int identity = identityMap .getKey(otherMetadatum);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(otherMetadatum));
      // Field values are passed straight to the nested wrappers, so how a null nested object is
      // encoded depends on those wrappers.
      CurrencyMetadatas$$Parcelable.write(InjectionUtil.getField(CurrencyMetadatas.class, OtherMetadatum.class, otherMetadatum, "currencyMetadatas"), parcel, flags, identityMap);
      EquivalentIDMetadatas$$Parcelable.write(InjectionUtil.getField(EquivalentIDMetadatas.class, OtherMetadatum.class, otherMetadatum, "equivalentIDMetadatas"), parcel, flags, identityMap);
    }
  }

  public OtherMetadatum getParcel() {
    return otherMetadatum;
  }

  public static OtherMetadatum read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key means the instance is still under construction, so a reference loop was
        // found.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OtherMetadatum) identityMap.get(identity));
    } else {
      // The empty instance is registered before its nested objects are read so that
      // back-references inside them resolve to it.
      int key = identityMap.reserve();
      OtherMetadatum instance = new OtherMetadatum();
      identityMap.put(key, instance);
      InjectionUtil.setField(OtherMetadatum.class, instance, "currencyMetadatas", CurrencyMetadatas$$Parcelable.read(parcel, identityMap));
      InjectionUtil.setField(OtherMetadatum.class, instance, "equivalentIDMetadatas", EquivalentIDMetadatas$$Parcelable.read(parcel, identityMap));
      // Records the stream identity for the completed instance.
      identityMap.put(identity, instance);
      return instance;
    }
  }

  public int describeContents() {
  return 0;
  }
}
