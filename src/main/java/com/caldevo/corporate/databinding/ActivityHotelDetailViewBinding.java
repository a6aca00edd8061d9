/*
 * Binds the hotel detail view layout, whose one bound value, isLoading, shows or hides the
 * progress bar. setIsLoading stores the value, sets bit 0x1 under the object lock and asks for a
 * rebind. executeBindings then takes and clears the flags and makes the bar VISIBLE or GONE. The
 * toolbar, scroll view and two frame containers are found once in the constructor and exposed as
 * fields for callers to fill, and inflate or bind build instances after checking the root view's
 * layout tag.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Hotel detail: toolbar, the photo and info header and the room list (two fragment containers),
 * and the loading bar (isLoading) shown while a cancellation policy or review loads.
 */
public class ActivityHotelDetailViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar detailviewToolbar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final NestedScrollView detailScroll;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final FrameLayout roomContainer;
    /**
     * Bits: 0x1 isLoading, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailview_toolbar, 2);
        sViewsWithIds.put(R.id.detail_scroll, 3);
        sViewsWithIds.put(R.id.photo_container, 4);
        sViewsWithIds.put(R.id.room_container, 5);
    }

    public ActivityHotelDetailViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 2 to 5 come from sViewsWithIds, while 0 (root) and 1 (loading bar) have no id
        // entry and are found by tags that are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailviewToolbar = (Toolbar) bindings[2];
        this.loadingBar = (ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        this.detailScroll = (NestedScrollView) bindings[3];
        this.photoContainer = (FrameLayout) bindings[4];
        this.roomContainer = (FrameLayout) bindings[5];
        setRootTag(root);
        // Sets full-rebind bit 0x2, so the first pass applies the bar's visibility even if
        // setIsLoading is never called; isLoading then defaults to false and the bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 31 goes to setIsLoading and other ids return false; a null value throws
        // NullPointerException on unboxing, and a non-Boolean throws ClassCastException.
        if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // The value is stored before the bit is set, so the rebind this call requests reads the
        // new state.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setIsLoading call during the
            // pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers isLoading (0x1) or full rebind (0x2); for example, setIsLoading(true) leaves
        // 0x1, 0x1 & 0x3 = 1 and the bar turns VISIBLE, while with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityHotelDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityHotelDetailViewBinding>inflate(inflater, R.layout.activity_hotel_detail_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_hotel_detail_view, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, a null tag included, throws RuntimeException.
        if (!"layout/activity_hotel_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelDetailViewBinding(bindingComponent, view);
    }
}
