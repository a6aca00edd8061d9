/*
 * Binds a layout whose root LinearLayout holds a ProgressBar, a message TextView and a
 * RecyclerView, and shows or hides the first two from two booleans. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears the flags and updates only the views whose bits were set. The constructor
 * ends with invalidateAll, so the first pass applies both visibilities even if no setter ran. The
 * static inflate and bind methods are the entry points, and bind accepts only a view tagged for
 * this layout.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Room list of the hotel detail, with the loading bar (isLoading) and the empty message (isEmpty).
 */
public class FragmentHotelRoomDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar roomLoading;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final RecyclerView hotelroomListview;
    /**
     * Bits: 0x1 isEmpty, 0x2 isLoading, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isEmpty;
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by its resource id, into slot 3 of the array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.hotelroom_listview, 3);
    }

    public FragmentHotelRoomDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4-slot array holds slots 0–2 from binding tags in the layout and slot 3 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views found by binding tag have their tags reset once mapped; hotelroomListview, found
        // by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.roomLoading = (ProgressBar) bindings[1];
        this.roomLoading.setTag(null);
        this.emptyMsg = (TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.hotelroomListview = (RecyclerView) bindings[3];
        setRootTag(root);
        // The first pass runs with both booleans at their default false, so the loader and the
        // message both start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, since 0x4 is in both masks in
            // executeBindings and covers every branch.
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
        // 29 and 31 are the ids that setIsEmpty and setIsLoading report; any other id returns
        // false and changes nothing. The Boolean cast unboxes, so a null variable throws
        // NullPointerException.
        if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            // The bit is set even when the value is unchanged, so a repeated call still schedules
            // a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 is isLoading plus full rebind. After setIsLoading(true) alone the flags are
        // 0x2, so roomLoading turns VISIBLE, while 0x2 & 0x5 is 0 and emptyMsg keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.roomLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentHotelRoomDetailBinding>inflate(inflater, R.layout.fragment_hotel_room_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_hotel_room_detail, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelRoomDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelRoomDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, is rejected with a RuntimeException.
        if (!"layout/fragment_hotel_room_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotelRoomDetailBinding(bindingComponent, view);
    }
}
