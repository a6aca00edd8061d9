/*
 * Binds the layout of one flight leg to typed fields: a waiting block with its label, the airline
 * image, name and number, the class, and the departure and arrival places with their times and
 * dates. Nothing is bound from data; the class finds the views and exposes them. The constructor
 * fills a 15-slot array by sViewsWithIds, casts each slot, then queues a full rebind that
 * executeBindings clears without writing anything.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One flight of a way: both ends with times and dates, airline, class and the wait before it.
 */
public class RowTripSegmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout waitinglayout;
    @NonNull
    public final TextView lblwaiting;
    @NonNull
    public final ImageView flightImage;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final TextView flightNumber;
    @NonNull
    public final TextView txtClass;
    @NonNull
    public final TextView lblFrom;
    @NonNull
    public final TextView lblCountry;
    @NonNull
    public final TextView timeDeparture;
    @NonNull
    public final TextView dateDeparture;
    @NonNull
    public final TextView lblTo;
    @NonNull
    public final TextView lblCountryTo;
    @NonNull
    public final TextView timeArraival;
    @NonNull
    public final TextView dateArraival;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids take slots 1 to 14 in the order of the fields below; slot 0 is the root, so the
        // constructor asks for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waitinglayout, 1);
        sViewsWithIds.put(R.id.lblwaiting, 2);
        sViewsWithIds.put(R.id.flightImage, 3);
        sViewsWithIds.put(R.id.flightName, 4);
        sViewsWithIds.put(R.id.flightNumber, 5);
        sViewsWithIds.put(R.id.txtClass, 6);
        sViewsWithIds.put(R.id.lblFrom, 7);
        sViewsWithIds.put(R.id.lblCountry, 8);
        sViewsWithIds.put(R.id.timeDeparture, 9);
        sViewsWithIds.put(R.id.dateDeparture, 10);
        sViewsWithIds.put(R.id.lblTo, 11);
        sViewsWithIds.put(R.id.lblCountryTo, 12);
        sViewsWithIds.put(R.id.timeArraival, 13);
        sViewsWithIds.put(R.id.dateArraival, 14);
    }

    public RowTripSegmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag is cleared after mapping, so the same view cannot be bound twice through
        // bind.
        this.rootLayout.setTag(null);
        // The waiting block is a LinearLayout apart from its label, so it can be shown or hidden
        // as one group.
        this.waitinglayout = (LinearLayout) bindings[1];
        this.lblwaiting = (TextView) bindings[2];
        this.flightImage = (ImageView) bindings[3];
        this.flightName = (TextView) bindings[4];
        this.flightNumber = (TextView) bindings[5];
        this.txtClass = (TextView) bindings[6];
        this.lblFrom = (TextView) bindings[7];
        this.lblCountry = (TextView) bindings[8];
        this.timeDeparture = (TextView) bindings[9];
        this.dateDeparture = (TextView) bindings[10];
        this.lblTo = (TextView) bindings[11];
        this.lblCountryTo = (TextView) bindings[12];
        this.timeArraival = (TextView) bindings[13];
        this.dateArraival = (TextView) bindings[14];
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind; hasPendingBindings is true until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so any id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock; with nothing bound, the copy is not used.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowTripSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation and binding use the default component; root may be null when attachToRoot is
        // false.
        return android.databinding.DataBindingUtil.<RowTripSegmentBinding>inflate(inflater, R.layout.row_trip_segment, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTripSegmentBinding bind(@NonNull View view) {
        // Rejects any view whose tag is not this layout's marker, including a root already bound,
        // whose tag is cleared.
        if (!"layout/row_trip_segment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // No overload takes a component, so the default is always used.
        return new RowTripSegmentBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
