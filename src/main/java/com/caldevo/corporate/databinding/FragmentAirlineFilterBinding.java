/*
 * Binds the airline filter layout's list and empty message to one boolean, empty, so that each
 * pass shows one of the two views and hides the other. setEmpty stores the value, sets bit 0x1,
 * notifies observers and requests a rebind. executeBindings clears the bits and applies both
 * visibilities when the empty bit or the full-rebind bit is set. Instances come from
 * DataBindingUtil with the default component, or from inflating the layout without a parent and
 * checking its root tag.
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
 * Airline tab of the flight filter: the airline list, or nothing when empty.
 */
public class FragmentAirlineFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView filterList;
    @NonNull
    public final TextView emptyMsg;
    /**
     * Bits: 0x1 empty, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Starts false, so the first full rebind shows the list and hides the message.
     */
    private boolean empty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterList, 1);
        sViewsWithIds.put(R.id.emptyMsg, 2);
    }

    public FragmentAirlineFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, then filterList and emptyMsg, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.emptyMsg = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, present in both masks in executeBindings.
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
        // Id 16 selects empty; the Boolean is unboxed on the call, so null throws
        // NullPointerException, and any other id returns false.
        if (16 == variableId) {
            setEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return this.empty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 is empty 0x1 plus full 0x2; for example, empty true makes the message VISIBLE and,
        // in the next check, the list GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyMsg.setVisibility((empty) ? View.VISIBLE : View.GONE);
        }
        // Same mask as above, so the list always flips together with the message.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filterList.setVisibility((!empty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentAirlineFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentAirlineFilterBinding>inflate(inflater, R.layout.fragment_airline_filter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirlineFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so container layout params are not
        // applied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_airline_filter, null, false));
    }

    @NonNull
    public static FragmentAirlineFilterBinding bind(@NonNull View view) {
        // Throws with the actual tag for a view from another layout, or for one whose tag an
        // earlier binding cleared.
        if (!"layout/fragment_airline_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAirlineFilterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
