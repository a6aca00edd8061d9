/*
 * Binds the layout of one trip direction to typed fields: route and duration labels, a date and a
 * day name, an icon and a LinearLayout container, all under a root LinearLayout. No data is bound
 * through expressions, so the class only locates the views. The constructor maps them by the slots
 * in sViewsWithIds and queues a full rebind, and executeBindings just clears that flag.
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
 * One way of a trip: route, duration, date and its flights below.
 */
public class RowTripMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lblTofrom;
    @NonNull
    public final TextView lblDuration;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dayName;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final LinearLayout optionContent;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 6 follow the field order below; slot 0 is the root, giving the 7 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTofrom, 1);
        sViewsWithIds.put(R.id.lblDuration, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.dayName, 4);
        sViewsWithIds.put(R.id.selectIcon, 5);
        sViewsWithIds.put(R.id.optionContent, 6);
    }

    public RowTripMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // With the marker tag gone, a second bind on this root fails the check in bind.
        this.rootLayout.setTag(null);
        this.lblTofrom = (TextView) bindings[1];
        this.lblDuration = (TextView) bindings[2];
        this.date = (TextView) bindings[3];
        this.dayName = (TextView) bindings[4];
        this.selectIcon = (ImageView) bindings[5];
        // Typed as a LinearLayout, a ViewGroup, so child views can be added to this container.
        this.optionContent = (LinearLayout) bindings[6];
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind; until executeBindings runs,
        // hasPendingBindings is true.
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
        // No variables are declared, so every id gives false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags to zero under the lock is all the work; no view is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowTripMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only inflate here; callers without a parent pass null with attachToRoot
        // false.
        return android.databinding.DataBindingUtil.<RowTripMainBinding>inflate(inflater, R.layout.row_trip_main, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTripMainBinding bind(@NonNull View view) {
        // A tag other than this layout's marker, including null, throws.
        if (!"layout/row_trip_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowTripMainBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
