/*
 * Binds the cancellation policy dialog layout so that one boolean, isEmpty, controls whether the
 * no-policy text shows. setIsEmpty stores the value, sets bit 0x1, notifies observers and requests
 * a rebind; executeBindings clears the bits and applies the text's visibility when either the
 * value bit or the full-rebind bit is set. The policy list and the close button are exposed as
 * fields for callers to fill and wire. The bind overloads check the root tag before constructing.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Cancellation policy dialog: the policy rows, or the "no policy" text when isEmpty is set, and
 * the close button.
 */
public class FragmentCancelPolicyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private because this binding is the only thing that changes it; it takes slot 1 from its
     * binding tag rather than from an id.
     */
    @NonNull
    private final TextView noPolicyText;
    @NonNull
    public final RecyclerView cancelRecycler;
    @NonNull
    public final Button cancelDialog;
    /**
     * Bits: 0x1 isEmpty, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isEmpty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the list and the close button, found by id; slot 1 is left to the
        // tagged no-policy text.
        sViewsWithIds.put(R.id.cancel_recycler, 2);
        sViewsWithIds.put(R.id.cancel_dialog, 3);
    }

    public FragmentCancelPolicyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, no-policy text, list and close button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPolicyText = (TextView) bindings[1];
        this.noPolicyText.setTag(null);
        this.cancelRecycler = (RecyclerView) bindings[2];
        this.cancelDialog = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, which lets the first pass set the text's visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 selects isEmpty, the same id the baggage and car rules bindings use; null throws
        // on unboxing, and any other id returns false.
        if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is isEmpty 0x1 plus full 0x2; with isEmpty false, as on the first pass, the text is
        // GONE and the list keeps its own visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.noPolicyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentCancelPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentCancelPolicyBinding>inflate(inflater, R.layout.fragment_cancel_policy, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so container layout params are not applied, and binds with
        // the default component.
        return bind(inflater.inflate(R.layout.fragment_cancel_policy, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelPolicyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelPolicyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the actual tag for a view from another layout, or for a root whose tag the
        // constructor already cleared.
        if (!"layout/fragment_cancel_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCancelPolicyBinding(bindingComponent, view);
    }
}
