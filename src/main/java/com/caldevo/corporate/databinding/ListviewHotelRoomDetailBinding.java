/*
 * Holds the views of one inflated hotel room row as typed fields, so callers need not look them
 * up. The static id table gives each view a slot. The constructor has mapBindings fill a slot
 * array from the view tree, casts each slot into its field, and then marks a full rebind pending.
 * The static inflate and bind helpers all end in that constructor, and since nothing is bound to
 * data, a rebind only clears the pending flag.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One room of a hotel: type, board, price, the cancellation policy link and the book button.
 */
public class ListviewHotelRoomDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView roomtypeTextview;
    @NonNull
    public final TextView roomdescriptionTextview;
    @NonNull
    public final TextView roompriceTextview;
    @NonNull
    public final TextView policyTextview;
    @NonNull
    public final Button bookroomButton;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomtype_textview, 1);
        sViewsWithIds.put(R.id.roomdescription_textview, 2);
        sViewsWithIds.put(R.id.roomprice_textview, 3);
        sViewsWithIds.put(R.id.policy_textview, 4);
        sViewsWithIds.put(R.id.bookroom_button, 5);
    }

    public ListviewHotelRoomDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five ids above. A new id in the table needs this
        // count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared only after mapBindings has used it to recognise the root.
        this.mboundView0.setTag(null);
        this.roomtypeTextview = (TextView) bindings[1];
        this.roomdescriptionTextview = (TextView) bindings[2];
        this.roompriceTextview = (TextView) bindings[3];
        this.policyTextview = (TextView) bindings[4];
        this.bookroomButton = (Button) bindings[5];
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so one full rebind stays pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read-and-clear in executeBindings, so an
        // invalidation is not lost.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables belong to this layout, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListviewHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ListviewHotelRoomDetailBinding>inflate(inflater, R.layout.listview_hotel_room_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListviewHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row starts detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.listview_hotel_room_detail, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListviewHotelRoomDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListviewHotelRoomDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or one without a
        // tag, throws here before any cast can fail.
        if (!"layout/listview_hotel_room_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListviewHotelRoomDetailBinding(bindingComponent, view);
    }
}
