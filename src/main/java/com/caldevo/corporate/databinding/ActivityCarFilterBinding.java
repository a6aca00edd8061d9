/*
 * Binds the car filter layout to typed view fields, so callers reach the toolbar, scroll area,
 * price bound texts, range bar and the three recycler lists directly. The constructor maps the
 * inflated tree once, using sViewsWithIds to find each id-only view by its slot index, and then
 * requests a first pass with invalidateAll. setHandler stores a CarFilterView and marks bit 0x1
 * dirty. executeBindings only clears the dirty word and sets nothing on any view. Instances come
 * from inflate, which goes through DataBindingUtil, or from bind on a view whose tag matches this
 * layout.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appyvet.rangebar.RangeBar;
import com.caldevo.corporate.app.ui.view.CarFilterView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Car filter screen: price range bar with its bounds, and the type, company and transmission
 * lists.
 */
public class ActivityCarFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NestedScrollView filterScroll;
    @NonNull
    public final LinearLayout filterContent;
    @NonNull
    public final TextView txtLowPrice;
    @NonNull
    public final TextView txtHighPrice;
    @NonNull
    public final RangeBar pricerangeBar;
    @NonNull
    public final RecyclerView typelist;
    @NonNull
    public final RecyclerView companylist;
    @NonNull
    public final RecyclerView transmissionlist;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private CarFilterView handler;

    static {
        // The layout has no included sub-layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Each slot index must match the cast the constructor applies to that slot. For example,
        // R.id.typelist maps to slot 7, which the constructor reads as a RecyclerView into
        // typelist, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.filterScroll, 2);
        sViewsWithIds.put(R.id.filterContent, 3);
        sViewsWithIds.put(R.id.txtLowPrice, 4);
        sViewsWithIds.put(R.id.txtHighPrice, 5);
        sViewsWithIds.put(R.id.pricerangeBar, 6);
        sViewsWithIds.put(R.id.typelist, 7);
        sViewsWithIds.put(R.id.companylist, 8);
        sViewsWithIds.put(R.id.transmissionlist, 9);
    }

    public ActivityCarFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: index 0 is the root layout and 1 to 9 are the views listed in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, setRootTag attaches this binding to the root view so the
        // binding can be found from the view later.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.filterScroll = (NestedScrollView) bindings[2];
        this.filterContent = (LinearLayout) bindings[3];
        this.txtLowPrice = (TextView) bindings[4];
        this.txtHighPrice = (TextView) bindings[5];
        this.pricerangeBar = (RangeBar) bindings[6];
        this.typelist = (RecyclerView) bindings[7];
        this.companylist = (RecyclerView) bindings[8];
        this.transmissionlist = (RecyclerView) bindings[9];
        setRootTag(root);
        // Replacing the initial -1 with the full-rebind bit and requesting a rebind makes
        // executeBindings run once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because the full-rebind bit already covers
            // every pending change.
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
        // Only variable id 25 is accepted, and any other id returns false. An object of the wrong
        // type for id 25 fails the cast with ClassCastException.
        if (25 == variableId) {
            setHandler((CarFilterView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CarFilterView handler) {
        // The field is written before the dirty bit is set, so the pass that the request schedules
        // sees the new handler. notifyPropertyChanged(25) informs anyone observing this binding.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CarFilterView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets fresh bits for another rebind instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityCarFilterBinding>inflate(inflater, R.layout.activity_car_filter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarFilterBinding bind(@NonNull View view) {
        // Only a view whose tag names this layout passes; any other tag, including null, throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_car_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarFilterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
