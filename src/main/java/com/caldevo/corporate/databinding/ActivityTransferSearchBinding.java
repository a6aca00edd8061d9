/*
 * Binds four boolean flags of the transfer results screen to view visibility, and exposes the
 * screen's other views as fields for the activity to drive. Each setter stores its value, sets one
 * dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * all bits at once, and updates only the views whose bit, or the full-rebind bit 0x10, is set. The
 * constructor resolves sixteen views from the inflated tree and then invalidates everything, so
 * the first pass applies all four flags while they are still false: progress, empty message, retry
 * button and filter panel are hidden and the list is shown.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.appyvet.rangebar.RangeBar;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Transfer results screen: the search summary, a vehicle-name query, sort and filter
 * buttons, the transfer list, and the progress, empty and retry states.
 */
public class ActivityTransferSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, held privately; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtSummary;
    @NonNull
    public final EditText edQuery;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final Button btnSort;
    @NonNull
    public final Button btnFilter;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final TextView txtLowPrice;
    @NonNull
    public final TextView txtHighPrice;
    @NonNull
    public final RangeBar pricerangeBar;
    @NonNull
    public final Button btnApplyFilter;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RecyclerView transferList;
    /**
     * Bits: 0x1 loading, 0x2 isEmpty, 0x4 showretry, 0x8 isFilter, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Last value given to each setter. executeBindings reads these fields rather than the flags,
     * so a pass always shows the latest value.
     */
    private boolean loading;
    private boolean isEmpty;
    private boolean showretry;
    private boolean isFilter;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings fills. Slots 6 to 15 hold
        // views found by id; slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtSummary, 7);
        sViewsWithIds.put(R.id.edQuery, 8);
        sViewsWithIds.put(R.id.actionBar, 9);
        sViewsWithIds.put(R.id.btnSort, 10);
        sViewsWithIds.put(R.id.btnFilter, 11);
        sViewsWithIds.put(R.id.txtLowPrice, 12);
        sViewsWithIds.put(R.id.txtHighPrice, 13);
        sViewsWithIds.put(R.id.pricerangeBar, 14);
        sViewsWithIds.put(R.id.btnApplyFilter, 15);
    }

    public ActivityTransferSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, so every index read below must be under this count; a new view needs both
        // this count and the map raised together.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout left on each tagged view once that view has been found,
        // freeing the tag for other use.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.txtSummary = (TextView) bindings[7];
        this.edQuery = (EditText) bindings[8];
        this.actionBar = (LinearLayout) bindings[9];
        this.btnSort = (Button) bindings[10];
        this.btnFilter = (Button) bindings[11];
        this.filterContainer = (LinearLayout) bindings[5];
        this.filterContainer.setTag(null);
        this.txtLowPrice = (TextView) bindings[12];
        this.txtHighPrice = (TextView) bindings[13];
        this.pricerangeBar = (RangeBar) bindings[14];
        this.btnApplyFilter = (Button) bindings[15];
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyMsg = (TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.btnRetry = (Button) bindings[4];
        this.btnRetry.setTag(null);
        this.transferList = (RecyclerView) bindings[3];
        this.transferList.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the pass it schedules touches the progress,
        // empty, retry, list and filter views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every check in
            // executeBindings includes that bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to one typed setter. The value must be a non-null Boolean, or the cast
        // and unboxing throw. Unknown ids return false and change nothing.
        if (38 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (56 == variableId) {
            setShowretry((Boolean) variable);
        } else if (30 == variableId) {
            setIsFilter((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean loading) {
        // Example: after a finished pass, setLoading(true) makes dirtyFlags 0x1. The next pass
        // tests 0x11, finds it set and shows the progress bar, while the 0x12, 0x14 and 0x18
        // checks fail and those views keep their state.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getLoading() {
        return this.loading;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    public void setShowretry(boolean showretry) {
        this.showretry = showretry;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public boolean getShowretry() {
        return this.showretry;
    }

    public void setIsFilter(boolean isFilter) {
        this.isFilter = isFilter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getIsFilter() {
        return this.isFilter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen under one lock, so a bit set by a setter after this point
            // is kept for the following pass and not lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // Both views follow isEmpty in opposite directions, so exactly one of the empty message
        // and the list is visible after this block.
        if ((dirtyFlags & 0x12L) != 0) {
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            this.transferList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.filterContainer.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityTransferSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityTransferSearchBinding>inflate(inflater, R.layout.activity_transfer_search, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferSearchBinding bind(@NonNull View view) {
        // The root must carry the tag this layout writes; any other view throws here.
        if (!"layout/activity_transfer_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferSearchBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are tracked, so no field change ever triggers a
        // rebind.
        return false;
    }
}
