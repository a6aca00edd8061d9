/*
 * Holds references to the views of one row of the recycler_my_bookings layout. It binds no
 * variables, so callers write into the public views themselves. The constructor fills the root at
 * slot 0 and nine views found by id at slots 1 to 9, then schedules one binding pass that sets no
 * view.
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
 * Row of my bookings: name, price, date, trip id and reference.
 */
public class RecyclerMyBookingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every child view is found by id through this table, and its values are slot indices in the
     * array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tripidTxt;
    @NonNull
    public final TextView referenceNumber;
    @NonNull
    public final TextView clickEvent;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeImage, 1);
        sViewsWithIds.put(R.id.nameTxt, 2);
        sViewsWithIds.put(R.id.currency, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.tripidTxt, 7);
        sViewsWithIds.put(R.id.referenceNumber, 8);
        sViewsWithIds.put(R.id.clickEvent, 9);
    }

    public RecyclerMyBookingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 is the root slot 0 plus the nine ids mapped to slots 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is not in the id table; its tag is cleared after mapBindings places it, and
        // setRootTag below then stores this binding on it.
        this.rootLayout.setTag(null);
        this.typeImage = (ImageView) bindings[1];
        this.nameTxt = (TextView) bindings[2];
        this.currency = (TextView) bindings[3];
        this.price = (TextView) bindings[4];
        this.date = (TextView) bindings[5];
        this.time = (TextView) bindings[6];
        this.tripidTxt = (TextView) bindings[7];
        this.referenceNumber = (TextView) bindings[8];
        this.clickEvent = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists; setting it keeps hasPendingBindings true until executeBindings
            // clears it.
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
        // The row declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No expressions are bound, so a pass only resets the flags, and hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerMyBookingsBinding>inflate(inflater, R.layout.recycler_my_bookings, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerMyBookingsBinding bind(@NonNull View view) {
        // A view inflated from a different layout carries a different tag, and the check throws
        // before any cast could run against the wrong view tree.
        if (!"layout/recycler_my_bookings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerMyBookingsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes nothing, so this always returns false.
        return false;
    }
}
