/*
 * Binds a LinearLayout root to seven child views: a currency label, low and high price labels, a
 * RangeBar and three CheckBoxes. No variables are bound, so the class only exposes the views for
 * callers to read and set. setVariable rejects every id, and executeBindings just clears the
 * flags. Callers get an instance through either inflate overload or through bind, which accepts
 * only a root tagged for this layout.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Price and stops tab of the flight filter: the price range bar with its labels and the stop check boxes.
 */
public class FragmentPriceStopFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lblcurrency;
    @NonNull
    public final TextView txtLowPrice;
    @NonNull
    public final TextView txtHighPrice;
    @NonNull
    public final com.appyvet.rangebar.RangeBar pricerangeBar;
    @NonNull
    public final CheckBox chkNonStop;
    @NonNull
    public final CheckBox chkOneStop;
    @NonNull
    public final CheckBox chkMultiStop;
    /**
     * Bits: none, 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblcurrency, 1);
        sViewsWithIds.put(R.id.txtLowPrice, 2);
        sViewsWithIds.put(R.id.txtHighPrice, 3);
        sViewsWithIds.put(R.id.pricerangeBar, 4);
        sViewsWithIds.put(R.id.chkNonStop, 5);
        sViewsWithIds.put(R.id.chkOneStop, 6);
        // All seven children are found by id, into slots 1–7; slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds.put(R.id.chkMultiStop, 7);
    }

    public FragmentPriceStopFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 8 is the root plus the seven id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is reset; the id-found children keep their tags.
        this.rootLayout.setTag(null);
        this.lblcurrency = (TextView) bindings[1];
        this.txtLowPrice = (TextView) bindings[2];
        this.txtHighPrice = (TextView) bindings[3];
        this.pricerangeBar = (com.appyvet.rangebar.RangeBar) bindings[4];
        this.chkNonStop = (CheckBox) bindings[5];
        this.chkOneStop = (CheckBox) bindings[6];
        this.chkMultiStop = (CheckBox) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 marks a full rebind, which updates no view here.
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
        // With no variables declared, every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass, and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPriceStopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentPriceStopFilterBinding>inflate(inflater, R.layout.fragment_price_stop_filter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPriceStopFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, then binds. bind's tag check throws if the
        // inflated root lacks this layout's tag.
        return bind(inflater.inflate(R.layout.fragment_price_stop_filter, null, false));
    }

    @NonNull
    public static FragmentPriceStopFilterBinding bind(@NonNull View view) {
        // A view without this layout's tag is rejected with a RuntimeException.
        if (!"layout/fragment_price_stop_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPriceStopFilterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
