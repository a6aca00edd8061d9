package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Each createFromParcel starts a fresh IdentityCollection, so back-references resolve only within
 * one parcel.
 */
final class SegmentReferences$$Parcelable$1 implements Parcelable.Creator<SegmentReferences$$Parcelable> { @Override public final SegmentReferences$$Parcelable createFromParcel(Parcel parcel) { return new SegmentReferences$$Parcelable(SegmentReferences$$Parcelable.read(parcel, new IdentityCollection())); } @Override public final SegmentReferences$$Parcelable[] newArray(int size) { return new SegmentReferences$$Parcelable[size]; } }
