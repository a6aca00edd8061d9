/*
 * Flattens a FlightPriceModel into an Android Parcel and rebuilds it through Parceler. write emits
 * an identity int, followed by the fields in a fixed order when the model is not yet in the
 * IdentityCollection. read consumes the same sequence, or returns the stored instance when the int
 * is a known key. The field order shared by write and read is the wire format and has to change in
 * both places together.
 */
package com.caldevo.corporate.app.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import android.os.Parcel;

public class FlightPriceModel$$Parcelable
  implements Parcelable, ParcelWrapper<FlightPriceModel>
{

  private FlightPriceModel model;
  public final static Parcelable.Creator<FlightPriceModel$$Parcelable> CREATOR = new ParcelCreator();

  public FlightPriceModel$$Parcelable(FlightPriceModel model) {
      this.model = model;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
      FlightPriceModel$$Parcelable.write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(FlightPriceModel model, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(model);
      // getKey returns -1 for a model not seen yet, which then gets a fresh key and its fields. An
      // already-seen model writes only its existing key.
      if (identity == -1) {
          parcel.writeInt(identityMap.put(model));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightPriceModel.class, model, "lowestPrice"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightPriceModel.class, model, "flightName"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightPriceModel.class, model, "flightIcon"));
          // index and selected are primitives, so they are written directly with no null marker,
          // and selected becomes 1 or 0.
          parcel.writeInt(InjectionUtil.getField(Integer.TYPE, FlightPriceModel.class, model, "index"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightPriceModel.class, model, "flightId"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightPriceModel.class, model, "currency"));
          parcel.writeInt(((InjectionUtil.getField(Boolean.TYPE, FlightPriceModel.class, model, "selected"))?1 :0));
      } else {
          parcel.writeInt(identity);
      }
  }

  public FlightPriceModel getParcel() {
      return model;
  }

  public static FlightPriceModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // For a known key the stored instance is returned. A key that is still only reserved means
      // that instance is mid-construction, so the read throws.
      if (identityMap.containsKey(identity)) {
          if (identityMap.isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((FlightPriceModel) identityMap.get(identity));
      }
      // The new model is stored under a reserved key before its fields are set, and stored under
      // the parcel's key at the end.
      int key_identity = identityMap.reserve();
      FlightPriceModel model = new FlightPriceModel();
      identityMap.put(key_identity, model);
      InjectionUtil.setField(FlightPriceModel.class, model, "lowestPrice", parcel.readString());
      InjectionUtil.setField(FlightPriceModel.class, model, "flightName", parcel.readString());
      InjectionUtil.setField(FlightPriceModel.class, model, "flightIcon", parcel.readString());
      InjectionUtil.setField(FlightPriceModel.class, model, "index", parcel.readInt());
      InjectionUtil.setField(FlightPriceModel.class, model, "flightId", parcel.readString());
      InjectionUtil.setField(FlightPriceModel.class, model, "currency", parcel.readString());
      boolean temp_selected;
      // Any int other than 1 reads as false.
      temp_selected = (parcel.readInt() == 1);
      InjectionUtil.setField(FlightPriceModel.class, model, "selected", temp_selected);
      identityMap.put(identity, model);
      return model;
  }

  public int describeContents() {
      return 0;
  }

  /**
   * createFromParcel uses a fresh IdentityCollection for each top-level read, so keys from one
   * parcel never carry over to another.
   */
  static final class ParcelCreator
    implements Parcelable.Creator<FlightPriceModel$$Parcelable>
  {

    public FlightPriceModel$$Parcelable[] newArray(int size)
    {
      return new FlightPriceModel$$Parcelable[size];
    }


    public FlightPriceModel$$Parcelable createFromParcel(Parcel parcel)
    {
      return new FlightPriceModel$$Parcelable(FlightPriceModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

  }
}
