/*
 * Shows the fare summary's empty message when isEmpty is true and hides it otherwise, while the
 * priceList RecyclerView is exposed for callers and never changed by binding. setIsEmpty marks bit
 * 0x1 and requests a rebind. executeBindings first takes and clears dirtyFlags under the lock,
 * then updates emptyMsg when 0x1 or the full-rebind bit 0x2 is set. The constructor's
 * invalidateAll guarantees that first update, so with isEmpty left false the message starts GONE.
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
 * Fare summary tab: price rows per passenger type, or the empty message.
 */
public class FragmentFaresummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView priceList;
    /**
     * Bits: 0x1 isEmpty, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean isEmpty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyMsg, 1);
        // Both children are found by id, so the constructor clears only the root's tag.
        sViewsWithIds.put(R.id.priceList, 2);
    }

    public FragmentFaresummaryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyMsg = (TextView) bindings[1];
        this.priceList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings always
            // accepts.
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
        if (29 == variableId) {
            // A null value throws NullPointerException when unboxed; ids other than 29 return
            // false.
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEmpty(boolean isEmpty) {
        // Written before the bit is marked, so the pass that consumes 0x1 sees this value.
        this.isEmpty = isEmpty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps the bit from a concurrent setIsEmpty call for the
            // next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setIsEmpty(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so
            // emptyMsg turns VISIBLE; setIsEmpty(false) later hides it the same way.
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentFaresummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentFaresummaryBinding>inflate(inflater, R.layout.fragment_faresummary, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaresummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_faresummary, null, false));
    }

    @NonNull
    public static FragmentFaresummaryBinding bind(@NonNull View view) {
        if (!"layout/fragment_faresummary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaresummaryBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever reported.
        return false;
    }
}
