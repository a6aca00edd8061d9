/*
 * Exposes the views of one booked-flight row: a root layout and ten text views, all found by id
 * and filled by the caller. Nothing is data-bound, so the flag only tracks rebind requests, and
 * executeBindings clears it. Views come in through inflate, with an optional parent, or through
 * bind, which checks the root tag before running the constructor.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One way of a booked flight: its two ends and its stops.
 */
public class RowBookedFlightTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView departureAirportCodeTxt;
    @NonNull
    public final TextView departureAirportNameTxt;
    @NonNull
    public final TextView departureDateTxt;
    @NonNull
    public final TextView departureTimeTxt;
    @NonNull
    public final TextView arrivalAirportCodeTxt;
    @NonNull
    public final TextView arrivalAirportNameTxt;
    @NonNull
    public final TextView arrivalDateTxt;
    @NonNull
    public final TextView arrivalTimeTxt;
    @NonNull
    public final TextView noOfStopTxt;
    @NonNull
    public final TextView stopsairportTxt;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 10, and the constructor's casts read the same
        // numbers; changing one side without the other would cast the wrong view into a field.
        sViewsWithIds.put(R.id.departureAirportCodeTxt, 1);
        sViewsWithIds.put(R.id.departureAirportNameTxt, 2);
        sViewsWithIds.put(R.id.departureDateTxt, 3);
        sViewsWithIds.put(R.id.departureTimeTxt, 4);
        sViewsWithIds.put(R.id.arrivalAirportCodeTxt, 5);
        sViewsWithIds.put(R.id.arrivalAirportNameTxt, 6);
        sViewsWithIds.put(R.id.arrivalDateTxt, 7);
        sViewsWithIds.put(R.id.arrivalTimeTxt, 8);
        sViewsWithIds.put(R.id.noOfStopTxt, 9);
        sViewsWithIds.put(R.id.stopsairportTxt, 10);
    }

    public RowBookedFlightTripBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array length: ten id-mapped views plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a layout tag; it is cleared here after mapping.
        this.rootLayout.setTag(null);
        this.departureAirportCodeTxt = (TextView) bindings[1];
        this.departureAirportNameTxt = (TextView) bindings[2];
        this.departureDateTxt = (TextView) bindings[3];
        this.departureTimeTxt = (TextView) bindings[4];
        this.arrivalAirportCodeTxt = (TextView) bindings[5];
        this.arrivalAirportNameTxt = (TextView) bindings[6];
        this.arrivalDateTxt = (TextView) bindings[7];
        this.arrivalTimeTxt = (TextView) bindings[8];
        this.noOfStopTxt = (TextView) bindings[9];
        this.stopsairportTxt = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout, so setting it and requesting a rebind is all a
            // refresh does here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts out true, because the field begins at -1L and the constructor then sets 0x1;
            // it turns false once executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The field is read and zeroed under the lock, so a concurrent invalidateAll either
            // happens before this snapshot or leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowBookedFlightTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; either way the binding
        // for the new layout is returned.
        return android.databinding.DataBindingUtil.<RowBookedFlightTripBinding>inflate(inflater, R.layout.row_booked_flight_trip, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBookedFlightTripBinding bind(@NonNull View view) {
        // The comparison calls equals on the literal, so a view with a null tag also fails here
        // rather than throwing a NullPointerException.
        if (!"layout/row_booked_flight_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Supplies the default component, because this overload takes none.
        return new RowBookedFlightTripBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
