/*
 * Lets a SegmentReferences travel through an Android Parcel by reading and writing its single
 * content string with Parceler's reflection helpers. write assigns each instance an integer key in
 * an IdentityCollection. An instance that is seen again is written as that key alone, and read
 * hands back the object already built for a known key. writeToParcel and createFromParcel each
 * start a new IdentityCollection, so this sharing lasts only for one parcel operation.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * The parcel layout is the identity key as an int, then content as a string, and read must consume
 * them in that order. write treats a getKey result of -1 as a first sighting. read reserves a slot
 * before it builds the object, so a key that is still reserved means construction has looped back
 * on itself, and that case throws ParcelerRuntimeException.
 */
public class SegmentReferences$$Parcelable implements Parcelable, ParcelWrapper<SegmentReferences> { private SegmentReferences segmentReferences; public SegmentReferences$$Parcelable(SegmentReferences segmentReferences) { this.segmentReferences = segmentReferences; } public static final Parcelable.Creator<SegmentReferences$$Parcelable> CREATOR = new ParcelCreator(); public static SegmentReferences read(Parcel parcel, IdentityCollection identity) { int key = parcel.readInt(); if (identity.containsKey(key)) { if (identity.isReserved(key)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); } return (SegmentReferences) identity.get(key); } int reserved = identity.reserve(); SegmentReferences segmentReferences = new SegmentReferences(); identity.put(reserved, segmentReferences); InjectionUtil.setField(SegmentReferences.class, segmentReferences, "content", parcel.readString()); identity.put(key, segmentReferences); return segmentReferences; } @Override public int describeContents() { return 0; } @Override public void writeToParcel(Parcel parcel, int flags) { write(segmentReferences, parcel, flags, new IdentityCollection()); } public static void write(SegmentReferences segmentReferences, Parcel parcel, int flags, IdentityCollection identity) { int key = identity.getKey(segmentReferences); if (key != -1) { parcel.writeInt(key); return; } parcel.writeInt(identity.put(segmentReferences)); parcel.writeString(InjectionUtil.getField(String.class, SegmentReferences.class, segmentReferences, "content")); }  @Override public SegmentReferences getParcel() { return segmentReferences; } 

 /**
  * createFromParcel rebuilds the object through read and wraps it, so callers get the model back
  * with getParcel.
  */
 static final class ParcelCreator implements Parcelable.Creator<SegmentReferences$$Parcelable> { @Override public final SegmentReferences$$Parcelable createFromParcel(Parcel parcel) { return new SegmentReferences$$Parcelable(SegmentReferences$$Parcelable.read(parcel, new IdentityCollection())); } @Override public final SegmentReferences$$Parcelable[] newArray(int size) { return new SegmentReferences$$Parcelable[size]; } }
}
