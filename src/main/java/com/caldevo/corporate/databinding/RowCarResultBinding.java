/*
 * Gives typed access to the views of a car result row and binds no values. There are twelve views:
 * a nested LinearLayout, two ImageViews and nine TextViews. All twelve are located by resource id
 * into slots 1 to 12 below the root in slot 0. setVariable rejects every id and executeBindings
 * only clears the dirty bits. Images, texts and visibility change only through code that holds the
 * public fields. inflate creates a row from row_car_result, and bind wraps an existing view after
 * checking its tag.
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
 * One car of the results: pictures, name, price and its specs.
 */
public class RowCarResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final ImageView carimage;
    @NonNull
    public final ImageView comapnayimage;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView txtpercount;
    @NonNull
    public final TextView txtbagcount;
    @NonNull
    public final TextView txtdoorcount;
    @NonNull
    public final TextView txtcartype;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView lblpaypickup;
    /**
     * Bits: 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Each id is given the slot the constructor reads: 1 the inner layout, 2 and 3 the images,
        // 4 to 12 the text views. A new view needs an entry here, a larger slot count and a
        // matching cast.
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.carimage, 2);
        sViewsWithIds.put(R.id.comapnayimage, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.txtCurrency, 6);
        sViewsWithIds.put(R.id.txtpercount, 7);
        sViewsWithIds.put(R.id.txtbagcount, 8);
        sViewsWithIds.put(R.id.txtdoorcount, 9);
        sViewsWithIds.put(R.id.txtcartype, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(R.id.lblpaypickup, 12);
    }

    public RowCarResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve id-located views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The id-located views were not found through tags.
        this.rootLayout.setTag(null);
        this.parentView = (LinearLayout) bindings[1];
        this.carimage = (ImageView) bindings[2];
        this.comapnayimage = (ImageView) bindings[3];
        this.txtTitle = (TextView) bindings[4];
        this.txtPrice = (TextView) bindings[5];
        this.txtCurrency = (TextView) bindings[6];
        this.txtpercount = (TextView) bindings[7];
        this.txtbagcount = (TextView) bindings[8];
        this.txtdoorcount = (TextView) bindings[9];
        this.txtcartype = (TextView) bindings[10];
        this.txtLocation = (TextView) bindings[11];
        this.lblpaypickup = (TextView) bindings[12];
        setRootTag(root);
        // Sets bit 0x1 so that hasPendingBindings reports true until the first pass, which writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding defines.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true between invalidateAll and the next executeBindings, even though
            // that pass does no view work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so this always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are cleared under the lock, and the local copy is unused because no view
            // depends on it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates row_car_result with the default binding component; root and attachToRoot are
        // passed through unchanged.
        return android.databinding.DataBindingUtil.<RowCarResultBinding>inflate(inflater, R.layout.row_car_result, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCarResultBinding bind(@NonNull View view) {
        // A null tag also fails this check, and the message shows the tag that was found.
        if (!"layout/row_car_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCarResultBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
