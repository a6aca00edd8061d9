/*
 * Binds a FrameLayout that holds a message TextView and a RecyclerView, and switches between the
 * two from one boolean. setEmpty stores the value, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings copies and clears the flags, then shows emptyMsg and hides the list when
 * empty is true, and does the reverse when it is false. The constructor's invalidateAll sets the
 * full-rebind bit, so the first pass shows the list and hides the message.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Flight bookings page of manage booking.
 */
public class FragmentManageBookingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView flightbookingRcv;
    @NonNull
    public final TextView emptyMsg;
    /**
     * Bits: 0x1 empty, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean empty;

    static {
        sIncludes = null;
        // No view is found by id; all three come from binding tags, so the constructor resets each
        // tag.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentManageBookingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the message and slot 2 the list, the reverse of the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flightbookingRcv = (RecyclerView) bindings[2];
        this.flightbookingRcv.setTag(null);
        this.emptyMsg = (TextView) bindings[1];
        this.emptyMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone reaches both visibility branches, because each one tests mask 0x3.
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
        // 16 is the id that setEmpty reports. The cast unboxes, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (16 == variableId) {
            setEmpty((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            // The bit is set on every call, even with an unchanged value, so each call schedules a
            // pass.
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
            // The copy and the clear happen together under the lock, so a setEmpty that runs
            // during the pass is kept for the next one.
            this.dirtyFlags = 0;
        }
        // empty shows emptyMsg
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyMsg.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // empty hides flightbookingRcv
        if ((dirtyFlags & 0x3L) != 0) {
            this.flightbookingRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static FragmentManageBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentManageBookingBinding>inflate(inflater, R.layout.fragment_manage_booking, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManageBookingBinding bind(@NonNull View view) {
        // A view not tagged for this layout is rejected with a RuntimeException.
        if (!"layout/fragment_manage_booking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManageBookingBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
