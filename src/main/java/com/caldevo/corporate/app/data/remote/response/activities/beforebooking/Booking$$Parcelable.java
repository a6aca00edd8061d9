/*
 * Lets a Booking cross Android Parcel boundaries by writing and reading its single field,
 * orderTransactionId. write and read share an IdentityCollection, so one instance met twice in a
 * parcel is stored once and rebuilt as the same object. CREATOR is what Android calls to rebuild
 * the wrapper.
 */
package com.caldevo.corporate.app.data.remote.response.activities.beforebooking;

import android.os.Parcelable;

@SuppressWarnings("unused")
public class Booking$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking> {

	private com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking booking;

	public Booking$$Parcelable(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking booking) {
		this.booking = booking;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(booking, parcel, flags, new org.parceler.IdentityCollection());
	}

	/**
	 * Writes an int identity first. A booking already in the collection gets only its existing key
	 * and nothing more; otherwise put assigns a new key, and the field follows it.
	 */
	public static void write(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking booking, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identities) {
		int identity = identities.getKey(booking);
		if (identity != -1) {
			parcel.writeInt(identity);
			return ;
		}
		parcel.writeInt(identities.put(booking));
		// Reflection by field name ties this line and read to the name orderTransactionId in
		// Booking.
		parcel.writeString(org.parceler.InjectionUtil.getField(String.class, com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking.class, booking, "orderTransactionId"));
	}

	@Override
	@SuppressWarnings("unchecked")
	public com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking getParcel() {
		return booking;
	}

	@SuppressWarnings("unchecked")
	public static com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking read(android.os.Parcel parcel, org.parceler.IdentityCollection identities) {
		com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking booking;
		int identity = parcel.readInt();
		// A known identity that is still reserved means that object is mid-build higher up, so it
		// throws; a known, finished one is returned as is.
		if (identities.containsKey(identity)) {
			if (identities.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			booking = ((com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking) identities .get(identity));
			return booking;
		}
		else {
			// The booking is registered under a reservation before its field is set, and under the
			// identity read above only afterwards.
			int reservation = identities.reserve();
			booking = new com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking();
			identities.put(reservation, booking);
			org.parceler.InjectionUtil.setField(com.caldevo.corporate.app.data.remote.response.activities.beforebooking.Booking.class, booking, "orderTransactionId", parcel.readString());
			identities.put(identity, booking);
			return booking;
		}
	}

	@Override
	public int describeContents() {
		return  0 ;
	}

	public static final android.os.Parcelable.Creator<Booking$$Parcelable> CREATOR = new BookingParcelableCreator();

}
