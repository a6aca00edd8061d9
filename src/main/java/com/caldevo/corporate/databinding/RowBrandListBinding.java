/*
 * Drives one brand button in a list. A boolean selected flag, set through setSelected or
 * setVariable, is copied into the button's selected state on the next rebind. The dirty word has
 * one bit for the flag and one for a full rebind, and executeBindings applies the flag whenever
 * either is set. Other code reaches the layout and the button through the public fields after
 * inflate or bind has built the binding.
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
 * One brand button of the more-options screen; selected when it is the chosen brand.
 */
public class RowBrandListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnBrandList;
    /**
     * Bits: 0x1 selected, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Defaults to false, so a newly built row shows the button unselected until the setter is
     * called.
     */
    private boolean selected;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rootView and btnBrandList fill slots 1 and 2; both are found by id, so neither has its
        // tag cleared in the constructor.
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.btnBrandList, 2);
    }

    public RowBrandListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootView = (LinearLayout) bindings[1];
        this.btnBrandList = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone requests a full rebind, which re-applies the current flag.
            dirtyFlags = 0x2L;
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
        // 45 is the selected variable id; the value is cast to Boolean and unboxed, so a null
        // argument throws a NullPointerException and a non-Boolean throws a ClassCastException.
        if (45 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // The flag is stored before this bit is raised, so the rebind scheduled below reads
            // the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.selected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 lets either the flag bit or the full-rebind bit trigger the write; for
        // example, setSelected(true) leaves the flags at 0x1, and the button becomes selected on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the view's selected state lets any state-based drawable or color on the
            // button change its look.
            this.btnBrandList.setSelected(selected);
        }
    }

    @NonNull
    public static RowBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowBrandListBinding>inflate(inflater, R.layout.row_brand_list, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and validates the tag through bind.
        return bind(inflater.inflate(R.layout.row_brand_list, null, false));
    }

    @NonNull
    public static RowBrandListBinding bind(@NonNull View view) {
        if (!"layout/row_brand_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowBrandListBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
