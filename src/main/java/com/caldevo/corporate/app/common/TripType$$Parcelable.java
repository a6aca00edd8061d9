/*
 * Wraps a TripType enum value so it can travel as an Android Parcelable through Parceler. write
 * stores an identity number and, the first time a value is seen, the name of the enum constant.
 * read reverses this, returning the earlier result when a number repeats. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection, so identities are shared only within one
 * write or one read.
 */
package com.caldevo.corporate.app.common;

import android.os.Parcel;

import org.parceler.ParcelWrapper;

public class TripType$$Parcelable implements android.os.Parcelable,ParcelWrapper<TripType> {

    public TripType$$Parcelable(TripType tripType) {
        this.tripType = tripType;
    }

    private TripType tripType;

    @Override
    public void  writeToParcel(Parcel parcel,int flags) {	write(tripType, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * A value already in identityMap is written as its number only. Otherwise the newly assigned
     * number is followed by the constant's name, or by a null string for a null value.
     */
    public static  void  write(TripType tripType,Parcel parcel,int flags,org.parceler.IdentityCollection identityMap) {		int identity = identityMap.getKey(tripType);		if (identity != -1) {			parcel.writeInt(identity);			return;		}		parcel.writeInt(identityMap.put(tripType));		parcel.writeString(tripType == null ? null : tripType.name());
    }

    @Override
    public int  describeContents() {	return 0;
    }

    @Override
    public TripType  getParcel() {	return tripType;
    }

    /**
     * A known number returns the cached value, unless that number is still reserved, which throws.
     * Otherwise the name is read and mapped back with Enum.valueOf, which throws when no constant
     * has that name.
     */
    public static  TripType  read(Parcel parcel,org.parceler.IdentityCollection identityMap) {		int identity = parcel.readInt();		if (identityMap.containsKey(identity)) {			if (identityMap.isReserved(identity)) {				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");			}			return (TripType)identityMap.get(identity);		}		String name = parcel.readString();		TripType tripType = name == null ? null : Enum.valueOf(TripType.class, name);		identityMap.put(identity, tripType);		return tripType;
    }public static final android.os.Parcelable.Creator<TripType$$Parcelable> CREATOR = new Creator() {	public TripType$$Parcelable[] newArray(int size) {
        return new TripType$$Parcelable[size];	}	public TripType$$Parcelable createFromParcel(Parcel parcel) {
        // Uses a new identity map, matching the one that writeToParcel started.
        return new TripType$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));	}
};}
