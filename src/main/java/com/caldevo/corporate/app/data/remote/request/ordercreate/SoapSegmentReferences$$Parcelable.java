/*
 * Lets a SoapSegmentReferences travel through an Android Parcel by wrapping it and writing or
 * reading its one content string. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand it to the static write and read methods, which number each instance
 * so one already handled is written or resolved as a bare integer key. read must consume exactly
 * what write produced: an int key, then the string only when that key was new. The private field
 * is reached by its name "content" through InjectionUtil, so renaming that field in
 * SoapSegmentReferences breaks both directions.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SoapSegmentReferences$$Parcelable
    implements Parcelable, ParcelWrapper<com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences>
{

  private com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences soapSegmentReferences$$0;

  public SoapSegmentReferences$$Parcelable(com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences references) {
    soapSegmentReferences$$0 = references;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(soapSegmentReferences$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences object, android.os.Parcel parcel, int flags, IdentityCollection identity) {
    // A key other than -1 means this object was already written into the same parcel, so only its
    // key is written and the string is not repeated.
    final int identityKey = identity.getKey(object);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      // First sighting: put assigns and returns a new key, which is written before the content so
      // read sees the key first.
      parcel.writeInt(identity.put(object));
      parcel.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences.class, object, "content"));
    }
  }

  @Override
  public com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences getParcel() {
    return soapSegmentReferences$$0;
  }

  public static final Creator<com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences$$Parcelable> CREATOR = new ParcelCreator();

  public static com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences read(android.os.Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    // A known key that is still reserved means that instance is still being built further up the
    // read, so it is reported as a loop instead of being returned half built.
    if (identity.containsKey(identityKey)) {
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences) identity.get(identityKey);
    }

    // The key is reserved and the empty object stored before its field is read, and only then is
    // it registered under the key taken from the parcel.
    int tempIdentityKey = identity.reserve();
    com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences object = new com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences();
    identity.put(tempIdentityKey, object);
    InjectionUtil.setField(com.caldevo.corporate.app.data.remote.request.ordercreate.SoapSegmentReferences.class, object, "content", parcel.readString());
    identity.put(identityKey, object);
    return object;
  }

    static final class ParcelCreator implements Parcelable.Creator<SoapSegmentReferences$$Parcelable> {
        @Override
        public SoapSegmentReferences$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new SoapSegmentReferences$$Parcelable(SoapSegmentReferences$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SoapSegmentReferences$$Parcelable[] newArray(int size) {
            return new SoapSegmentReferences$$Parcelable[size];
        }
    }
}
