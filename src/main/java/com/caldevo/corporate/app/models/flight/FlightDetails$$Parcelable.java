/*
 * Flattens a FlightDetails into an Android Parcel and rebuilds it, together with its layover, its
 * branding list, its segment list and its selected brand. write and read visit the same fields in
 * one fixed order, reading and setting them by name through InjectionUtil. Each nested object goes
 * to its own type's write or read with the shared IdentityCollection. Lists carry a length prefix,
 * booleans travel as 1/0 ints, and the Duration goes through Java serialization. selectedOption
 * and positionInTotal are not among the fields written, so a rebuilt object holds their initial
 * values of 0 and -1.
 */
package com.caldevo.corporate.app.models.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Duration;

/**
 * Wraps one FlightDetails so Android can parcel it; getParcel returns the wrapped instance as it
 * is.
 */
public class FlightDetails$$Parcelable implements Parcelable, ParcelWrapper<FlightDetails> {
    public static final Parcelable.Creator<FlightDetails$$Parcelable> CREATOR = new ParcelCreator();
    private FlightDetails flightDetails$$0;

    public FlightDetails$$Parcelable(FlightDetails flightDetails2) {
        this.flightDetails$$0 = flightDetails2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.flightDetails$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If this object already has an identity in the current pass, only that number is written and
     * nothing else, so a repeated reference or a cycle is emitted once.
     */
    public static void write(FlightDetails flightDetails2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(flightDetails2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The object is registered before its fields, so nested writes that reach it again write
        // only its key.
        parcel.writeInt(identityMap.put(flightDetails2));
        // The sequence below is the parcel format: read must consume exactly the same fields in
        // exactly the same order, or every following value is misread. Fields are fetched by name,
        // so renaming a FlightDetails field only fails at runtime.
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "totalDuration"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "date"));
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightDetails.class, flightDetails2, "isReturn").booleanValue() ? 1 : 0);
        LayoverDetails$$Parcelable.write(InjectionUtil.getField(LayoverDetails.class, FlightDetails.class, flightDetails2, "layoverDetails"), parcel, flags, identityMap);
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "flightName"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "uniqueKey"));
        // A null list is marked by -1, which is distinct from 0 for an empty list; a list of three
        // brands writes 3 followed by three nested brand records. The field is fetched again by
        // name for the size and for the loop.
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<BrandingDetails>>(), FlightDetails.class, flightDetails2, "brandingDetailsList") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<BrandingDetails>>(), FlightDetails.class, flightDetails2, "brandingDetailsList").size());
            for (BrandingDetails brandingDetails : InjectionUtil.getField(new InjectionUtil.GenericType<List<BrandingDetails>>(), FlightDetails.class, flightDetails2, "brandingDetailsList")) {
                BrandingDetails$$Parcelable.write(brandingDetails, parcel, flags, identityMap);
            }
        }
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "flightId"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "flightReference"));
        // writeSerializable stores the Duration through Java serialization; read casts the result
        // back to Duration.
        parcel.writeSerializable(InjectionUtil.getField(Duration.class, FlightDetails.class, flightDetails2, "totalDur"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "type"));
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightDetails.class, flightDetails2, "loading").booleanValue() ? 1 : 0);
        // parentPosition is a primitive int and is written with no null marker.
        parcel.writeInt(InjectionUtil.getField(Integer.TYPE, FlightDetails.class, flightDetails2, "parentPosition").intValue());
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightDetails.class, flightDetails2, "isOpen").booleanValue() ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightDetails.class, flightDetails2, "hiddenNode").booleanValue() ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "flightIcon"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "objectKey"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "price"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "startingTime"));
        parcel.writeString(InjectionUtil.getField(String.class, FlightDetails.class, flightDetails2, "endingTime"));
        // The segment list uses the same framing as the branding list: -1 for null, otherwise the
        // size followed by each element.
        if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightSegmentDetails>>(), FlightDetails.class, flightDetails2, "flightSegmentDetailses") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightSegmentDetails>>(), FlightDetails.class, flightDetails2, "flightSegmentDetailses").size());
            for (FlightSegmentDetails flightSegmentDetails : InjectionUtil.getField(new InjectionUtil.GenericType<List<FlightSegmentDetails>>(), FlightDetails.class, flightDetails2, "flightSegmentDetailses")) {
                FlightSegmentDetails$$Parcelable.write(flightSegmentDetails, parcel, flags, identityMap);
            }
        }
        // selectedBrand is written separately from the branding list, using the same identity map.
        BrandingDetails$$Parcelable.write(InjectionUtil.getField(BrandingDetails.class, FlightDetails.class, flightDetails2, "selectedBrand"), parcel, flags, identityMap);
        parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, FlightDetails.class, flightDetails2, "selected").booleanValue() ? 1 : 0);
    }

    @Override // org.parceler.ParcelWrapper
    public FlightDetails getParcel() {
        return this.flightDetails$$0;
    }

    /**
     * Mirror of write: if the identity is already known, the earlier instance is returned, and
     * reading its fields is skipped.
     */
    public static FlightDetails read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList arrayList;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A slot that is still reserved at this point makes Parceler stop with an exception
            // instead of returning an unfinished instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightDetails) identityMap.get(identity);
        }
        // The empty object is stored in a reserved slot before its fields are read, so it is
        // already registered while nested objects are being read.
        int index = identityMap.reserve();
        FlightDetails flightDetails2 = new FlightDetails();
        identityMap.put(index, flightDetails2);
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "totalDuration", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "date", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "isReturn", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "layoverDetails", LayoverDetails$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "flightName", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "uniqueKey", parcel.readString());
        // Any negative size, not only -1, yields a null list; 0 yields an empty list.
        int brandingSize = parcel.readInt();
        if (brandingSize < 0) {
            arrayList = null;
        } else {
            // The list is presized to the stored count, and exactly that many brand records are
            // consumed.
            arrayList = new ArrayList(brandingSize);
            for (int i = 0; i < brandingSize; i++) {
                arrayList.add(BrandingDetails$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "brandingDetailsList", arrayList);
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "flightId", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "flightReference", parcel.readString());
        // The cast expects the serialized object to be a Duration, as written by write.
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "totalDur", (Duration) parcel.readSerializable());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "type", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "loading", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "parentPosition", Integer.valueOf(parcel.readInt()));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "isOpen", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "hiddenNode", Boolean.valueOf(parcel.readInt() == 1));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "flightIcon", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "objectKey", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "price", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "startingTime", parcel.readString());
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "endingTime", parcel.readString());
        // The segment list is rebuilt the same way: arrayList2 stays null for a negative count.
        int readInt = parcel.readInt();
        ArrayList arrayList2 = null;
        if (readInt >= 0) {
            arrayList2 = new ArrayList(readInt);
            for (int i2 = 0; i2 < readInt; i2++) {
                arrayList2.add(FlightSegmentDetails$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "flightSegmentDetailses", arrayList2);
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "selectedBrand", BrandingDetails$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(FlightDetails.class, flightDetails2, "selected", Boolean.valueOf(parcel.readInt() == 1));
        // Records the finished object under the identity read from the parcel, so later references
        // to it in the same parcel resolve to this instance.
        identityMap.put(identity, flightDetails2);
        return flightDetails2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

 static final class ParcelCreator implements Parcelable.Creator<FlightDetails$$Parcelable> {
     ParcelCreator() {
     }

     @Override // android.os.Parcelable.Creator
     public FlightDetails$$Parcelable createFromParcel(Parcel in) {
         // Each top-level read starts with a new IdentityCollection, matching writeToParcel.
         return new FlightDetails$$Parcelable(FlightDetails$$Parcelable.read(in, new IdentityCollection()));
     }

     @Override // android.os.Parcelable.Creator
     public FlightDetails$$Parcelable[] newArray(int size) {
         // Only allocates the array; its elements stay null.
         return new FlightDetails$$Parcelable[size];
     }
 }
}
