/*
 * Moves a Value into an Android Parcel and rebuilds it on the other side. write and read must stay
 * in step: each object starts with an int identity key, then the uOM string, then a presence
 * marker, and the content int only when present. One IdentityCollection is shared through a single
 * write or read chain, so an object seen before goes out as its key alone. Fields are reached by
 * their string names through InjectionUtil, so those names must match the fields declared in
 * Value.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Value$$Parcelable
  implements Parcelable, ParcelWrapper<Value>
{
 
  /**
   * Wrapped instance; writeToParcel sends it and getParcel returns it as is.
   */
  private Value value$$0;
 
  public Value$$Parcelable(Value value)
  {
    this.value$$0 = value;
  }
 
  public int describeContents()
  {
    return 0;
  }
 
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new IdentityCollection for each top-level write means shared references are tracked only
    // inside this one parcel.
    write(this.value$$0, parcel, flags, new IdentityCollection());
  }
 
  public static void write(Value value, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int key = identityMap.getKey(value);
    if (key != -1)
    {
      // already written: only the reference key goes out
      parcel.writeInt(key);
      return;
    }
    // First time this object is seen: register it and write its new key, so read can map that same
    // key to the rebuilt instance.
    parcel.writeInt(identityMap.put(value));
    parcel.writeString(InjectionUtil.getField(String.class, Value.class, value, "uOM"));
    // read mirrors this order: string, then marker, then value. For example, content 5 writes 1
    // then 5, and content null writes only -1.
    if (InjectionUtil.getField(Integer.class, Value.class, value, "content") == null)
    {
      parcel.writeInt(-1);
      return;
    }
    parcel.writeInt(1);
    parcel.writeInt(InjectionUtil.getField(Integer.class, Value.class, value, "content").intValue());
  }
 
  public Value getParcel()
  {
    return this.value$$0;
  }
 
  public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public Value$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Value$$Parcelable(Value$$Parcelable.read(parcel, new IdentityCollection()));
    }
 
    public Value$$Parcelable[] newArray(int size)
    {
      return new Value$$Parcelable[size];
    }
  };
 
  public static Value read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known key is either a finished instance or a slot still being filled.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Value)identityMap.get(identity);
    }
    // The slot is reserved before any field is read, so a nested read that meets this key sees it
    // as reserved and stops with the exception above instead of recursing.
    int reservation = identityMap.reserve();
    Value value = new Value();
    identityMap.put(reservation, value);
    InjectionUtil.setField(Value.class, value, "uOM", parcel.readString());
    // a negative marker means the content was null
    Integer content = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
    InjectionUtil.setField(Value.class, value, "content", content);
    // Registering under the key read from the parcel lets later references with that key return
    // this same instance.
    identityMap.put(identity, value);
    return value;
  }
}
