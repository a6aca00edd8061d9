/*
 * Binds a single boolean, isLoading, to the visibility of the card's loading bar, and exposes the
 * card's other views for the caller to fill in. setIsLoading records the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the bits, and sets the bar's
 * visibility only if 0x1 or the full-rebind bit 0x2 was set. The constructor finds nine views and
 * invalidates all, so the first pass hides the bar because isLoading starts false.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One hotel result card: image, name, address, stars, currency and price, and the book button;
 * the loading bar shows while isLoading is set (the last card while more load, or a price
 * being refreshed).
 */
public class CardviewHotelSearchResultsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView thumbnailImageview;
    @NonNull
    public final TextView hotelnameTextview;
    @NonNull
    public final TextView hoteladressTextview;
    @NonNull
    public final RatingBar hotelavailabilityTextview;
    @NonNull
    public final TextView txtcurrency;
    @NonNull
    public final TextView hotelpriceTextView;
    @NonNull
    public final Button btnBookNow;
    /**
     * Private, so the bar's visibility can be changed only through setIsLoading.
     */
    @NonNull
    private final ProgressBar loadingBar;
    /**
     * Bits: 0x1 isLoading, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Read by executeBindings at pass time; starts false.
     */
    private boolean isLoading;

    static {
        sIncludes = null;
        // Seven content views come from slots 2 to 8 by id. Slot 0 is the root and slot 1 the
        // loading bar, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_imageview, 2);
        sViewsWithIds.put(R.id.hotelname_textview, 3);
        sViewsWithIds.put(R.id.hoteladress_textview, 4);
        sViewsWithIds.put(R.id.hotelavailability_textview, 5);
        sViewsWithIds.put(R.id.txtcurrency, 6);
        sViewsWithIds.put(R.id.hotelprice_text_view, 7);
        sViewsWithIds.put(R.id.btn_book_now, 8);
    }

    public CardviewHotelSearchResultsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root, loading bar and the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImageview = (ImageView) bindings[2];
        this.hotelnameTextview = (TextView) bindings[3];
        this.hoteladressTextview = (TextView) bindings[4];
        this.hotelavailabilityTextview = (RatingBar) bindings[5];
        this.txtcurrency = (TextView) bindings[6];
        this.hotelpriceTextView = (TextView) bindings[7];
        this.btnBookNow = (Button) bindings[8];
        this.loadingBar = (ProgressBar) bindings[1];
        // Clears the layout tag the loading bar was found by.
        this.loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 mask in executeBindings also covers.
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
        // Id 31 is the only variable accepted. The value must be a non-null Boolean, or the cast
        // and unboxing throw.
        if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Example: after a finished pass, setIsLoading(true) makes the flags 0x1. Since 0x1 &
            // 0x3 is non-zero, the next pass makes the bar visible.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 31, the same id setVariable routes here.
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock keeps any bit that setIsLoading sets later for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs on a changed isLoading or a full rebind; with neither bit set, the bar keeps its
        // current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static CardviewHotelSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<CardviewHotelSearchResultsBinding>inflate(inflater, R.layout.cardview_hotel_search_results, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardviewHotelSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without attaching to a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.cardview_hotel_search_results, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardviewHotelSearchResultsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardviewHotelSearchResultsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws, so only a root of this card layout can be
        // bound.
        if (!"layout/cardview_hotel_search_results_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardviewHotelSearchResultsBinding(bindingComponent, view);
    }
}
