/*
 * Flattens a FlightListModel into an Android Parcel and rebuilds it, through Parceler's
 * ParcelWrapper, so the model can be passed wherever Android expects a Parcelable. The static
 * write and read walk the model's private fields by name through InjectionUtil. Both must visit
 * those fields in exactly the same order, because the Parcel carries no field names. An
 * IdentityCollection is handed down into every nested FlightDetails and FlightListAddInfo call, so
 * an instance that appears twice is written once and afterwards referred to by its integer key.
 * writeToParcel and CREATOR's createFromParcel each start a fresh IdentityCollection, so keys only
 * mean something within one parcelled tree.
 */
package com.caldevo.corporate.app.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import android.os.Parcel;

public class FlightListModel$$Parcelable
  implements Parcelable, ParcelWrapper<FlightListModel>
{

  /**
   * The wrapped model: writeToParcel serialises it, and getParcel hands it back after
   * unparcelling.
   */
  private FlightListModel model;
  /**
   * Android looks up this static field by the name CREATOR when it unparcels a Parcelable, so it
   * has to stay public, static and named CREATOR.
   */
  public final static Parcelable.Creator<FlightListModel$$Parcelable> CREATOR = new ParcelCreator();

  public FlightListModel$$Parcelable(FlightListModel model) {
      this.model = model;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
      FlightListModel$$Parcelable.write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(FlightListModel model, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
      // Every record starts with an int. A model already in identityMap writes only its existing
      // key. A new model writes the key that put returns, followed by all its fields. read relies
      // on that leading int to choose between reusing an instance and building a new one.
      int identity = identityMap.getKey(model);
      if (identity!= -1) {
          parcel.writeInt(identity);
      } else {
          parcel.writeInt(identityMap.put(model));
          // From here the field order is the wire format. read consumes the same sequence:
          // selectedKey, owner, highestPrice, lowestPrice, uniqueKey, numStops, mainFlightId,
          // loading, echoToken, mainFlightLogo, mainFlightName, lowestReference, flightDetails,
          // flightListAddInfo, currency. Adding or moving a field means changing both methods
          // together. The selected flag is not written, so it comes back false.
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "selectedKey"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "owner"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "highestPrice"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "lowestPrice"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "uniqueKey"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "numStops"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "mainFlightId"));
          // A nullable Boolean takes a presence int: -1 for null, otherwise 1 followed by 1 or 0.
          // For example, Boolean.FALSE is written as 1, 0.
          if (InjectionUtil.getField(java.lang.Boolean.class, FlightListModel.class, model, "loading") == null) {
              parcel.writeInt(-1);
          } else {
              parcel.writeInt(1);
              parcel.writeInt(((InjectionUtil.getField(java.lang.Boolean.class, FlightListModel.class, model, "loading"))?1 :0));
          }
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "echoToken"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "mainFlightLogo"));
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "mainFlightName"));
          // A map is written as -1 for null, or as its entry count followed by alternating key and
          // value strings. For example, {"A":"x"} becomes 1, "A", "x".
          if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.lang.String>>(), FlightListModel.class, model, "lowestReference") == null) {
              parcel.writeInt(-1);
          } else {
              parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.lang.String>>(), FlightListModel.class, model, "lowestReference").size());
              for (java.util.Map.Entry<java.lang.String, java.lang.String> item: InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.lang.String>>(), FlightListModel.class, model, "lowestReference").entrySet()) {
                  parcel.writeString(item.getKey());
                  parcel.writeString(item.getValue());
              }
          }
          // Each flightDetails entry writes its key, then either -1 for a null list or the list
          // size followed by every FlightDetails through its own writer.
          if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>>>(), FlightListModel.class, model, "flightDetails") == null) {
              parcel.writeInt(-1);
          } else {
              parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>>>(), FlightListModel.class, model, "flightDetails").size());
              for (java.util.Map.Entry<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>> item: InjectionUtil.getField(new InjectionUtil.GenericType<java.util.HashMap<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>>>(), FlightListModel.class, model, "flightDetails").entrySet()) {
                  parcel.writeString(item.getKey());
                  if (item.getValue() == null) {
                      parcel.writeInt(-1);
                  } else {
                      parcel.writeInt(item.getValue().size());
                      for (com.caldevo.corporate.app.models.flight.FlightDetails d0: item.getValue()) {
                          // The same identityMap is passed down, so a FlightDetails object that
                          // sits in two lists is written in full once and the second time only as
                          // its key.
                          com.caldevo.corporate.app.models.flight.FlightDetails$$Parcelable.write(d0, parcel, flags, identityMap);
                      }
                  }
              }
          }
          // flightListAddInfo goes through its own writer with the shared identityMap, so it gets
          // its own leading identity int before its fields.
          com.caldevo.corporate.app.models.flight.FlightListAddInfo$$Parcelable.write(InjectionUtil.getField(com.caldevo.corporate.app.models.flight.FlightListAddInfo.class, FlightListModel.class, model, "flightListAddInfo"), parcel, flags, identityMap);
          parcel.writeString(InjectionUtil.getField(java.lang.String.class, FlightListModel.class, model, "currency"));
      }
  }

  public FlightListModel getParcel() {
      return model;
  }

  public static FlightListModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A key already in the map means this record is a back-reference. A key that is only
      // reserved names a model that is still being built further up the call chain, and reading
      // cannot continue, so it throws.
      if (identityMap.containsKey(identity)) {
          if (identityMap.isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((FlightListModel) identityMap.get(identity));
      }
      // The model is created and stored under a freshly reserved key before any field is read. It
      // is stored again under the parcel's key at the end, once every field is set.
      int key_identity = identityMap.reserve();
      FlightListModel model = new FlightListModel();
      identityMap.put(key_identity, model);
      InjectionUtil.setField(FlightListModel.class, model, "selectedKey", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "owner", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "highestPrice", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "lowestPrice", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "uniqueKey", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "numStops", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "mainFlightId", parcel.readString());
      // This reverses the presence marker: a negative first int leaves null, and otherwise the
      // second int decides. Only exactly 1 reads as true.
      Boolean loading = null;
      if (parcel.readInt() >= 0) {
          loading = (parcel.readInt() == 1);
      }
      InjectionUtil.setField(FlightListModel.class, model, "loading", loading);
      InjectionUtil.setField(FlightListModel.class, model, "echoToken", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "mainFlightLogo", parcel.readString());
      InjectionUtil.setField(FlightListModel.class, model, "mainFlightName", parcel.readString());
      java.util.HashMap<java.lang.String, java.lang.String> field_java_util_HashMap_java_lang_String_java_lang_String = null;
      // A negative count restores a null map, so null and empty maps stay distinct, and 0 gives an
      // empty map. The new map is presized from the count through MapsUtil.
      int size_17 = parcel.readInt();
      if (size_17 >= 0) {
          field_java_util_HashMap_java_lang_String_java_lang_String = new java.util.HashMap<java.lang.String, java.lang.String>(MapsUtil.initialHashMapCapacity(size_17));
          for (int i = 0; i < size_17; i++) {
              // Java evaluates put's arguments left to right, so the first readString is the key
              // and the second is the value, matching write's order.
              field_java_util_HashMap_java_lang_String_java_lang_String.put(parcel.readString(), parcel.readString());
          }
      }
      InjectionUtil.setField(FlightListModel.class, model, "lowestReference", field_java_util_HashMap_java_lang_String_java_lang_String);
      java.util.HashMap<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>> field_java_util_HashMap_java_lang_String_java_util_List_com_caldevo_corporate_app_models_flight_FlightDetails = null;
      int size_20 = parcel.readInt();
      if (size_20 >= 0) {
          field_java_util_HashMap_java_lang_String_java_util_List_com_caldevo_corporate_app_models_flight_FlightDetails = new java.util.HashMap<java.lang.String, java.util.List<com.caldevo.corporate.app.models.flight.FlightDetails>>(MapsUtil.initialHashMapCapacity(size_20));
          for (int i0 = 0; i0 < size_20; i0++) {
              // Each entry reads its key, then the list count. A negative count puts a null list
              // under that key rather than skipping the key. Lists always come back as ArrayList.
              String key = parcel.readString();
              java.util.ArrayList<com.caldevo.corporate.app.models.flight.FlightDetails> items = null;
              int size_19 = parcel.readInt();
              if (size_19 >= 0) {
                  items = new java.util.ArrayList<com.caldevo.corporate.app.models.flight.FlightDetails>(size_19);
                  for (int i1 = 0; i1 < size_19; i1++) {
                      items.add(com.caldevo.corporate.app.models.flight.FlightDetails$$Parcelable.read(parcel, identityMap));
                  }
              }
              field_java_util_HashMap_java_lang_String_java_util_List_com_caldevo_corporate_app_models_flight_FlightDetails.put(key, items);
          }
      }
      InjectionUtil.setField(FlightListModel.class, model, "flightDetails", field_java_util_HashMap_java_lang_String_java_util_List_com_caldevo_corporate_app_models_flight_FlightDetails);
      InjectionUtil.setField(FlightListModel.class, model, "flightListAddInfo", com.caldevo.corporate.app.models.flight.FlightListAddInfo$$Parcelable.read(parcel, identityMap));
      InjectionUtil.setField(FlightListModel.class, model, "currency", parcel.readString());
      // Storing the model under the identity read from the parcel lets a later record that carries
      // only this key get this same instance back.
      identityMap.put(identity, model);
      return model;
  }

  /**
   * 0 tells Android the parcelled data holds no file descriptors.
   */
  public int describeContents() {
      return 0;
  }

 /**
  * Unparcels by reading one full model tree with a new IdentityCollection and wrapping the result.
  * newArray only allocates the typed array that Android asks for.
  */
 static final class ParcelCreator
   implements Parcelable.Creator<FlightListModel$$Parcelable>
 {

   public FlightListModel$$Parcelable[] newArray(int size)
   {
     return new FlightListModel$$Parcelable[size];
   }


   public FlightListModel$$Parcelable createFromParcel(Parcel parcel)
   {
     return new FlightListModel$$Parcelable(FlightListModel$$Parcelable.read(parcel, new IdentityCollection()));
   }

 }
}
