/*
 * Binds a one-row layout made of a LinearLayout and a TextView, and forwards taps on the row to a
 * HotelNameSearchView together with the row's HotelInfo. Callers supply the callback and data
 * through setVariable or the setters. Each setter sets a dirty bit and asks for a rebind.
 * executeBindings attaches one shared click listener to the root, and it does so only on a full
 * rebind. The click handler reads the callback and data fields at tap time, so later setter calls
 * take effect without reattaching anything. The static inflate and bind helpers build an instance
 * from the row layout.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.data.remote.response.transfer.HotelInfo;
import com.caldevo.corporate.app.ui.view.HotelNameSearchView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One hotel name row; a tap hands the row's hotel to the HotelNameSearchView callback.
 */
public class RowHotelnameBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns; the root takes slot 0, so the
     * text view registered below lands in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView destinationcityTxt;
    /**
     * Bits: 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private HotelNameSearchView callback;
    @Nullable
    private HotelInfo data;
    /**
     * One listener serves the whole life of the binding; it routes every tap on the root to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.destinationcity_txt, 1);
    }

    public RowHotelnameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 2 slots, one for the root LinearLayout and one for the TextView, which matches
        // the two casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker string that bind() checked on this view, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.destinationcityTxt = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings pass attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing the bits, because a full rebind already covers the callback
            // and data bits.
            mDirtyFlags = 0x4L;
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
        // Unknown ids leave the binding untouched and return false. A value of the wrong type for
        // ids 4 or 11 fails with a ClassCastException.
        if (4 == variableId) {
            setCallback((HotelNameSearchView) variable);
        } else if (11 == variableId) {
            setData((HotelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable HotelNameSearchView callback) {
        this.callback = callback;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public HotelNameSearchView getCallback() {
        return this.callback;
    }

    public void setData(@Nullable HotelInfo data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public HotelInfo getData() {
        return this.data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; any bit set after this point leads to
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the view. Callback and data changes need no view work,
        // because the click handler reads both fields when the row is tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                HotelNameSearchView callback = this.callback;
                HotelInfo data = this.data;
                // A tap with no callback set does nothing; data is passed on even when it is null.
                if (callback != null) {
                    callback.onDestinationSelected(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowHotelnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowHotelnameBinding>inflate(inflater, R.layout.row_hotelname, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHotelnameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.row_hotelname, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHotelnameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHotelnameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row layout's root carries this tag string; any other view is rejected before a
        // binding is built.
        if (!"layout/row_hotelname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowHotelnameBinding(bindingComponent, view);
    }
}
