/*
 * Carries a CancellationPolicies object across an Android Parcel using Parceler's identity scheme.
 * The write method emits an identity key for each object. Only for an object not seen before in
 * the same IdentityCollection does it also write the size and the policy list, handing each policy
 * to CancellationPolicy$$Parcelable so that shared instances are written once. The read method
 * mirrors that layout exactly. Fields are reached by name through InjectionUtil, so the names
 * "size" and "cancellationPolicy" must match the model class.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancellationPolicies$$Parcelable implements Parcelable, ParcelWrapper<CancellationPolicies> {

  private CancellationPolicies cancellationPolicies$$0;
  public static final Parcelable.Creator<CancellationPolicies$$Parcelable> CREATOR = new CancellationPoliciesParcelableCreator();

  public CancellationPolicies$$Parcelable(CancellationPolicies cancellationPolicies$$2) {
    cancellationPolicies$$0 = cancellationPolicies$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identity keys only refer to
    // objects within this one parcel.
    write(cancellationPolicies$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Layout per object is an identity int and then, for a new object, a size flag (-1 null, 1
   * present) plus the value, then the list length or -1 plus each policy. Example: an unseen
   * object with size 3 and two policies writes key, 1, 3, 2, then both policies.
   */
  public static void write(final com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicies cancellationPolicies$$1, final Parcel parcel$$3, final int flags$$1, IdentityCollection identityMap$$1) {
    // getKey yields -1 for an object not yet written; for a known object only its key is written
    // and everything else is skipped, which also stops reference cycles from recursing.
    int identity$$1 = identityMap$$1.getKey(cancellationPolicies$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // The object is registered before its contents are written, so a policy that points back to
      // it is written as a key only.
      parcel$$3.writeInt(identityMap$$1.put(cancellationPolicies$$1));
      if (InjectionUtil.getField(Integer.class, CancellationPolicies.class, cancellationPolicies$$1, "size") == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(InjectionUtil.getField(Integer.class, CancellationPolicies.class, cancellationPolicies$$1, "size"));
      }
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicy>>(), CancellationPolicies.class, cancellationPolicies$$1, "cancellationPolicy") == null) {
        parcel$$3.writeInt(-1);
      } else {
        // The length comes before the elements so read can size the list and know how many
        // policies follow; -1 marks a null list, distinct from an empty one written as 0.
        parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicy>>(), CancellationPolicies.class, cancellationPolicies$$1, "cancellationPolicy").size());
        for (com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicy cancellationPolicy$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicy>>(), CancellationPolicies.class, cancellationPolicies$$1, "cancellationPolicy")) {
          CancellationPolicy$$Parcelable.write(cancellationPolicy$$2, parcel$$3, flags$$1, identityMap$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

	@Override
  public com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicies getParcel() {
    return cancellationPolicies$$0;
  }

  /**
   * Reads the fields in exactly the order write emits them; a change to one must be matched in the
   * other.
   */
  public static com.caldevo.corporate.app.data.remote.response.transfer.details.CancellationPolicies read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();
    // A known identity means this object was already rebuilt earlier in the parcel, so the same
    // instance is returned; a key that is still only reserved means the object is referenced while
    // its own construction is under way.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CancellationPolicies) identityMap$$2.get(identity$$2);
    }
    // The new instance is registered before its fields are read, so nested policies that refer
    // back to it resolve to this object instead of recursing.
    int key$$4 = identityMap$$2.reserve();
    CancellationPolicies cancellationPolicies$$3 = new CancellationPolicies();
    identityMap$$2.put(key$$4, cancellationPolicies$$3);
    // The first int is the null flag, and the second, read only when the flag is non-negative, is
    // the value itself.
    Integer size$$0 = (parcel$$4.readInt() < 0) ? null : parcel$$4.readInt();
    InjectionUtil.setField(CancellationPolicies.class, cancellationPolicies$$3, "size", size$$0);
    int length$$0 = parcel$$4.readInt();
    List<CancellationPolicy> list$$0;
    // A negative length restores a null list; zero yields an empty list.
    if (length$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<CancellationPolicy>(length$$0);
      for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
        list$$0.add(CancellationPolicy$$Parcelable.read(parcel$$4, identityMap$$2));
      }
    }
    InjectionUtil.setField(CancellationPolicies.class, cancellationPolicies$$3, "cancellationPolicy", list$$0);
    // Also stores the instance under the identity read from the parcel, so later references with
    // that key return it.
    identityMap$$2.put(identity$$2, cancellationPolicies$$3);
    return cancellationPolicies$$3;
  }

}
