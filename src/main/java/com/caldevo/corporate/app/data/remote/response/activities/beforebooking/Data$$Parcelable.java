/*
 * Carries a beforebooking Data object through an Android Parcel by writing its six fields in a
 * fixed order and reading them back in the same order. The nested Booking goes through
 * Booking$$Parcelable.write and read with the same IdentityCollection, so identities stay
 * consistent across both objects in one parcel. The query-parameter map is flattened into a count
 * followed by key and value strings. Data and Booking are both created with no-argument
 * constructors and filled by field name through reflection.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import android.os.Parcelable;

import java.util.HashMap;

@SuppressWarnings("unused")
public class Data$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data> {

	/**
	 * The wrapped object: getParcel returns it as is, and CREATOR builds a new wrapper around
	 * whatever read returns.
	 */
	private com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data data;

	public Data$$Parcelable(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data data) {
		this.data = data;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// Each top-level write starts a new IdentityCollection, so shared instances are tracked
		// only within one parcel.
		write(data, parcel, flags, new org.parceler.IdentityCollection());
	}

	/**
	 * Writes the identity key, then amount, the nested Booking record, redirectUrl, the query map,
	 * returnUrl and sdkToken. read consumes them in exactly that order, so any change here must be
	 * mirrored there, or later fields are read from the wrong position.
	 */
	public static void write(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data data, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identities) {
		int identity = identities.getKey(data);
		if (identity != -1) {
			parcel.writeInt(identity);
			return ;
		}
		parcel.writeInt(identities.put(data));
		parcel.writeString(org.parceler.InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "amount"));
		// The Booking writes its own identity int and field into the same stream, between amount
		// and redirectUrl.
		Booking$$Parcelable.write(org.parceler.InjectionUtil.getField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "booking") , parcel, flags, identities);
		parcel.writeString(org.parceler.InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "redirectUrl"));
		// Example: the map {"order":"42"} is written as 1, "order", "42"; an empty map is written
		// as 0 alone, and a null map as -1.
		if (org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<HashMap<String, String>>(), com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "queryParams")== null) {
			parcel.writeInt(-1);
		}
		else {
			parcel.writeInt(org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<HashMap<String, String>>(), com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "queryParams").size());
			for (java.util.Map.Entry<String, String> entry : org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<HashMap<String, String>>(), com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "queryParams").entrySet()) {
				parcel .writeString(entry .getKey());
				parcel .writeString(entry .getValue());
			}
		}
		parcel.writeString(org.parceler.InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "returnUrl"));
		parcel.writeString(org.parceler.InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "sdkToken"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data getParcel() {
		return data;
	}

	@SuppressWarnings("unchecked")
	public static com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data read(android.os.Parcel parcel, org.parceler.IdentityCollection identities) {
		com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data data;
		int identity = parcel.readInt();
		if (identities.containsKey(identity)) {
			if (identities.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			data = ((com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data) identities .get(identity));
			return data;
		}
		else {
			// The Data is registered under a reservation before its fields are read, and under its
			// written identity only after the last field, sdkToken, is set.
			int reservation = identities.reserve();
			data = new com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data();
			identities.put(reservation, data);
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "amount", parcel.readString());
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "booking", Booking$$Parcelable.read(parcel, identities));
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "redirectUrl", parcel.readString());
			// A negative size marks a null map
			int size = (parcel .readInt());
			java.util.Map<java.lang.String, java.lang.String> map;
			// A size of 0 yields an empty map rather than null, so an empty map comes back empty.
			if (size < 0) {
				map = (null);
			}
			else {
				// The initial capacity is derived from the count before any pairs are added.
				map = (new HashMap<String, String>(org.parceler.MapsUtil.initialHashMapCapacity(size)));
				int i = 0;
				while (i < size) {
					// The key is read before the value, matching the write loop; if a key repeats,
					// the later value is kept.
					map.put((parcel .readString()), (parcel .readString()));
					i++;
				}
			}
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "queryParams", map);
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "returnUrl", parcel.readString());
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Data.class, data, "sdkToken", parcel.readString());
			identities.put(identity, data);
			return data;
		}
	}

	@Override
	public int describeContents() {
		return  0 ;
	}

	public static final android.os.Parcelable.Creator<Data$$Parcelable> CREATOR = new DataParcelableCreator();

}
