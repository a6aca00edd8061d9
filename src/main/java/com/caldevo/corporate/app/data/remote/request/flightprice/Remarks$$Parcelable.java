/*
 * Moves a Remarks object through an Android Parcel without Remarks itself implementing Parcelable.
 * It does this by wrapping the object and reading or writing its private remark list by
 * reflection. The static write and read methods share an IdentityCollection with
 * Remark$$Parcelable, so an instance met twice is written once and afterwards referred to by its
 * key. writeToParcel and CREATOR each start a fresh IdentityCollection, and getParcel returns the
 * wrapped object.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Remarks$$Parcelable implements Parcelable, ParcelWrapper<Remarks> {

    private Remarks remarks$$0;
    public Remarks$$Parcelable(Remarks remarks) {
        remarks$$0 = remarks;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(remarks$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Remarks remarks, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(remarks);
        if (key != -1) {
            // Already written: only store the reference key
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(remarks));
            // A null list is marked with size -1 so that read can restore null rather than an
            // empty list. For example, a list of two remarks writes the identity key, then 2, then
            // two Remark records, while an empty list writes the key and then 0.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<Remark>>(), Remarks.class, remarks, "remark") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Remark>>(), Remarks.class, remarks, "remark").size());
                for (Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<Remark>>(), Remarks.class, remarks, "remark").iterator(); iterator.hasNext();) {
                    Remark remark = (Remark) iterator.next();
                    Remark$$Parcelable.write(remark, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public Remarks getParcel() {
        return remarks$$0;
    }

    public static final Creator<Remarks$$Parcelable> CREATOR = new Creator<Remarks$$Parcelable>(){

        @Override
        public Remarks$$Parcelable createFromParcel(Parcel parcel) {
            return new Remarks$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Remarks$$Parcelable[] newArray(int size) {
            return new Remarks$$Parcelable[size];
        }
    }
    ;

    public static Remarks read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key that is already present points to an instance built earlier. If that key is still
        // only reserved, the object refers back to itself while it is being built, and reading
        // stops with an exception.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Remarks) identity.get(key);
        } else {
            // The new Remarks is registered before its list is read, so nested Remark reads share
            // the same IdentityCollection. Once the list is complete, the object is stored again
            // under the key read from the Parcel.
            int reservation = identity.reserve();
            Remarks remarks = new Remarks();
            identity.put(reservation, remarks);
            ArrayList<Remark> list;
            int size = parcel.readInt();
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<Remark>(size);
                for (int i = 0; i < size; i++) {
                    list.add(Remark$$Parcelable.read(parcel, identity));
                }
            }
            InjectionUtil.setField(Remarks.class, remarks, "remark", list);
            identity.put(key, remarks);
            return remarks;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
