/*
 * Maps a destination_listview row to its root and its city text view. Taps on the root become
 * onDestinationSelected calls on a HotelDestinationView. A single click listener, created in the
 * constructor with source id 1, is set on the root on a full rebind and sends taps to
 * _internalCallbackOnClick. That method reads callback and data at tap time. So setCallback and
 * setData take effect for the next tap, even though their dirty bits trigger no view change.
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

import com.caldevo.corporate.app.data.remote.response.hotel.destination.Result;
import com.caldevo.corporate.app.ui.view.HotelDestinationView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One destination row; a tap hands the row's destination to the HotelDestinationView callback.
 */
public class DestinationListviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    /**
     * While null, taps on the row do nothing.
     */
    @Nullable
    private HotelDestinationView callback;
    /**
     * Passed as is, possibly null, on each tap.
     */
    @Nullable
    private Result data;
    /**
     * Created once and reused; its source id 1 selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the city text has an id; the root takes slot 0, so mapBindings gets 2 slots.
        sViewsWithIds.put(R.id.destinationcity_txt, 1);
    }

    public DestinationListviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.destinationcityTxt = (TextView) bindings[1];
        // Attaches this binding to the root view; the listener is created next and installed by
        // the first rebind.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, the only bit executeBindings tests.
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
        // 4 is callback and 11 is data; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setCallback((HotelDestinationView) variable);
        } else if (11 == variableId) {
            setData((Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * For example, setCallback(v) sets 0x1; 0x1 & 0x4 is 0, so the rebind leaves the views alone,
     * yet the next tap still reaches v.
     */
    public void setCallback(@Nullable HotelDestinationView callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public HotelDestinationView getCallback() {
        return this.callback;
    }

    public void setData(@Nullable Result data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Result getData() {
        return this.data;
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
        // Only a full rebind (0x4) sets the listener. Because the same listener object is reused,
        // later setters need not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only source id 1 is handled; any other id does nothing.
        switch (sourceId) {
            case 1: {
                HotelDestinationView callback = this.callback;
                Result data = this.data;
                // The fields are read now, not when bound, so the latest callback and data are
                // used.
                if (callback != null) {
                    callback.onDestinationSelected(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static DestinationListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<DestinationListviewBinding>inflate(inflater, R.layout.destination_listview, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DestinationListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.destination_listview, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DestinationListviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DestinationListviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws RuntimeException naming the tag.
        if (!"layout/destination_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DestinationListviewBinding(bindingComponent, view);
    }
}
