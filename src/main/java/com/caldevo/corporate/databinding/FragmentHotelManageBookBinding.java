/*
 * Binds fragment_hotel_manage_book: a FrameLayout root holding a hotel booking RecyclerView and an
 * empty-message TextView, both driven by one boolean, empty. setEmpty sets bit 0x1 and queues a
 * rebind. executeBindings then shows the message and hides the list when empty is true, and the
 * reverse when it is false, so after each pass exactly one of the two is visible. Callers fill the
 * list through its public field.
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
 * Hotel bookings page of manage booking.
 */
public class FragmentHotelManageBookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView hotelbookingRcv;
    @NonNull
    public final TextView emptyMsg;
    /**
     * Bits: 0x1 empty, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean empty;

    static {
        sIncludes = null;
        // Left empty: no view here is found by id, so mapBindings locates all three through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentHotelManageBookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the message and slot 2 the list; the casts below follow that
        // order, not field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotelbookingRcv = (RecyclerView) bindings[2];
        // Clears each tag that mapBindings used to find the view.
        this.hotelbookingRcv.setTag(null);
        this.emptyMsg = (TextView) bindings[1];
        this.emptyMsg.setTag(null);
        setRootTag(root);
        // Sets only the full bit 0x2, so the first pass applies the default empty value of false
        // and shows the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setEmpty call until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is empty; the cast to primitive boolean unboxes the passed object.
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
            dirtyFlags |= 0x1L;
        }
        // Reports property 16 to listeners of this binding before the rebind is queued.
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
        // empty shows emptyMsg
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 is the empty bit 0x1 plus the full bit 0x2. For example, setEmpty(true) leaves
            // flags at 0x1, 0x1 & 0x3 = 1, and the message becomes visible.
            this.emptyMsg.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // empty hides hotelbookingRcv
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the branch above, so both views change in the same pass and
            // are never both shown.
            this.hotelbookingRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static FragmentHotelManageBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentHotelManageBookBinding>inflate(inflater, R.layout.fragment_hotel_manage_book, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelManageBookBinding bind(@NonNull View view) {
        // Only a root carrying this layout's tag is accepted; any other tag throws.
        if (!"layout/fragment_hotel_manage_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotelManageBookBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
