/*
 * Binds the fragment_hotel_photo_view layout, the header of a hotel detail. It holds name and
 * address texts, a star RatingBar, a photo RecyclerView with left and right ImageButtons, the
 * TripAdvisor, more-info, about and map entries, and a ProgressBar. The only bound value is
 * isLoading: setIsLoading sets bit 0x1 and queues a rebind, and executeBindings shows the
 * ProgressBar while it is true and removes it from layout otherwise. Every other view is a public
 * field that callers fill and wire themselves. The ProgressBar is private, so isLoading is the
 * only way to control it.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Header of the hotel detail: name, address, stars, the photo strip with its arrows, and the
 * TripAdvisor, more info, about and map entries; the loading bar shows while isLoading is set.
 */
public class FragmentHotelPhotoViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 2 to 13; slot 1, the ProgressBar, is absent because it is found through its
     * binding tag, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView hotelnamesTextview;
    @NonNull
    public final LinearLayout adreesLayout;
    @NonNull
    public final TextView hotelphotoadressTextview;
    @NonNull
    public final RatingBar hotelRatingbar;
    /**
     * Private, so its visibility comes only from the isLoading binding below.
     */
    @NonNull
    private final ProgressBar photoLoading;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final ImageButton leftImagebutton;
    @NonNull
    public final ImageButton rightImagebutton;
    @NonNull
    public final LinearLayout tripadvisorLayout;
    @NonNull
    public final Button tripadvisorButton;
    @NonNull
    public final TextView moreinfo;
    @NonNull
    public final LinearLayout abouthotelLayout;
    @NonNull
    public final LinearLayout mapmarkerlayout;
    /**
     * Bits: 0x1 isLoading, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotelnames_textview, 2);
        sViewsWithIds.put(R.id.adrees_layout, 3);
        sViewsWithIds.put(R.id.hotelphotoadress_textview, 4);
        sViewsWithIds.put(R.id.hotel_ratingbar, 5);
        sViewsWithIds.put(R.id.photo_recycler_view, 6);
        sViewsWithIds.put(R.id.left_imagebutton, 7);
        sViewsWithIds.put(R.id.right_imagebutton, 8);
        sViewsWithIds.put(R.id.tripadvisor_layout, 9);
        sViewsWithIds.put(R.id.tripadvisor_button, 10);
        sViewsWithIds.put(R.id.moreinfo, 11);
        sViewsWithIds.put(R.id.abouthotel_layout, 12);
        sViewsWithIds.put(R.id.mapmarkerlayout, 13);
    }

    public FragmentHotelPhotoViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: root at 0, ProgressBar at 1 and ids at 2 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelnamesTextview = (TextView) bindings[2];
        this.adreesLayout = (LinearLayout) bindings[3];
        this.hotelphotoadressTextview = (TextView) bindings[4];
        this.hotelRatingbar = (RatingBar) bindings[5];
        // Slot 1 is cast here even though the field sits after the rating bar; the index, not the
        // declaration order, must match the layout.
        this.photoLoading = (ProgressBar) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.photoLoading.setTag(null);
        this.photoRecyclerView = (RecyclerView) bindings[6];
        this.leftImagebutton = (ImageButton) bindings[7];
        this.rightImagebutton = (ImageButton) bindings[8];
        this.tripadvisorLayout = (LinearLayout) bindings[9];
        this.tripadvisorButton = (Button) bindings[10];
        this.moreinfo = (TextView) bindings[11];
        this.abouthotelLayout = (LinearLayout) bindings[12];
        this.mapmarkerlayout = (LinearLayout) bindings[13];
        setRootTag(root);
        // Queues the first pass, which hides the ProgressBar because isLoading starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns just the full bit; 0x2 alone already makes executeBindings apply isLoading.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, 0x1 or 0x2, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 (isLoading) is accepted; the Boolean is unboxed when passed to setIsLoading,
        // and any other id returns false.
        if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(boolean isLoading) {
        // Stored before the bit is raised, so the pass that sees 0x1 reads the new value.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 31 before queuing the rebind.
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
        // The flags are read and zeroed under the same lock the setter uses, so a call to
        // setIsLoading during the pass survives to the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the isLoading bit 0x1 plus the full bit 0x2. After setIsLoading(true) the flags
        // are 0x1 and 0x1 & 0x3 = 1, so the bar shows; a full pass applies the current value as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.photoLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentHotelPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentHotelPhotoViewBinding>inflate(inflater, R.layout.fragment_hotel_photo_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and checks the tag through the two-argument bind.
        return bind(inflater.inflate(R.layout.fragment_hotel_photo_view, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelPhotoViewBinding bind(@NonNull View view) {
        // Falls back to the default component; callers with their own component use the overload
        // below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelPhotoViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, including an untagged one, with a
        // RuntimeException that names the tag.
        if (!"layout/fragment_hotel_photo_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotelPhotoViewBinding(bindingComponent, view);
    }
}
