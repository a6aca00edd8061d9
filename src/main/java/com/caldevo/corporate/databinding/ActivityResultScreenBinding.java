/*
 * Drives the activity results layout from an ActivityView handler and three flags: isLoading,
 * isEmpty and isFilter. Setters store a value, OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits and sets the visibility of the loader, the empty
 * message, the list and the bottom bar, showing the list only when neither loading nor empty. The
 * sort and filter buttons use two callbacks that route clicks by id to _internalCallbackOnClick.
 * That method calls whichever handler is set at click time.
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

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Activity results: the list (or the loader, or the empty message), the sort and filter bar calling
 * the ActivityView handler, and the bottom sheet with the price range bar.
 */
public class ActivityResultScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar activityProgress;
    @NonNull
    public final android.widget.TextView emptyMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView acitvityRecycler;
    @NonNull
    public final android.widget.LinearLayout bottomBars;
    @NonNull
    public final android.widget.Button sortButton;
    @NonNull
    public final android.widget.Button filterButton;
    @NonNull
    public final android.support.v7.widget.Toolbar activityToolbar;
    @NonNull
    public final android.widget.LinearLayout bottomSheet;
    @NonNull
    public final android.widget.TextView txtLowPrice;
    @NonNull
    public final android.widget.TextView txtHighPrice;
    @NonNull
    public final com.appyvet.rangebar.RangeBar priceRangebar;
    @NonNull
    public final android.widget.Button infocloseButton;
    /**
     * Bits: 0x1 handler, 0x2 isLoading, 0x4 isEmpty, 0x8 isFilter, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private com.caldevo.corporate.app.ui.view.ActivityView handler;
    private boolean isLoading;
    private boolean isEmpty;
    private boolean isFilter;
    /**
     * Callback 1 serves the sort button and callback 2 the filter button; each passes its id to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Only the toolbar and the bottom sheet views are listed, at slots 7 to 12. Slots 1 to 6
        // hold views with bound expressions, which are mapped without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_toolbar, 7);
        sViewsWithIds.put(R.id.bottom_sheet, 8);
        sViewsWithIds.put(R.id.txt_low_price, 9);
        sViewsWithIds.put(R.id.txt_high_price, 10);
        sViewsWithIds.put(R.id.price_rangebar, 11);
        sViewsWithIds.put(R.id.infoclose_button, 12);
    }

    public ActivityResultScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0, the bound views at 1 to 6 and the id-only views at 7 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.activityProgress = (android.widget.ProgressBar) bindings[1];
        // The tag is cleared on each bound view (slots 0 to 6); the id-only views from slot 7 on
        // keep theirs.
        this.activityProgress.setTag(null);
        this.emptyMsg = (android.widget.TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.acitvityRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.acitvityRecycler.setTag(null);
        this.bottomBars = (android.widget.LinearLayout) bindings[4];
        this.bottomBars.setTag(null);
        this.sortButton = (android.widget.Button) bindings[5];
        this.sortButton.setTag(null);
        this.filterButton = (android.widget.Button) bindings[6];
        this.filterButton.setTag(null);
        this.activityToolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.bottomSheet = (android.widget.LinearLayout) bindings[8];
        this.txtLowPrice = (android.widget.TextView) bindings[9];
        this.txtHighPrice = (android.widget.TextView) bindings[10];
        this.priceRangebar = (com.appyvet.rangebar.RangeBar) bindings[11];
        this.infocloseButton = (android.widget.Button) bindings[12];
        setRootTag(root);
        // Created before invalidateAll, so they exist by the first pass, which hands them to the
        // buttons.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings, so a full rebind resets all four
            // visibilities and both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter gives notifyPropertyChanged; any other id returns
        // false. Passing null for a Boolean id throws NullPointerException on unboxing.
        if (25 == variableId) {
            setHandler((com.caldevo.corporate.app.ui.view.ActivityView) variable);
        } else if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (30 == variableId) {
            setIsFilter((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No branch in executeBindings tests bit 0x1. The callbacks read this.handler when clicked, so
     * a new handler applies from the next click.
     */
    public void setHandler(@Nullable com.caldevo.corporate.app.ui.view.ActivityView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public com.caldevo.corporate.app.ui.view.ActivityView getHandler() {
        return this.handler;
    }

    /**
     * Bit 0x2 feeds two masks: the loader mask 0x12 and the list mask 0x16.
     */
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

    /**
     * Bit 0x4 feeds two masks: the empty message mask 0x14 and the list mask 0x16.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    /**
     * Bit 0x8 reaches only the bottom bar, through mask 0x18.
     */
    public void setIsFilter(boolean isFilter) {
        this.isFilter = isFilter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getIsFilter() {
        return this.isFilter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so bits set while this pass runs are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.activityProgress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
        // Example: isLoading false and isEmpty true give a GONE loader, a VISIBLE message and a
        // GONE list. With both flags false, the list is VISIBLE and the other two are GONE. A
        // change to either flag reruns this line.
        if ((dirtyFlags & 0x16L) != 0) {
            // !isEmpty && !isLoading ? View.VISIBLE : View.GONE
            this.acitvityRecycler.setVisibility((!isEmpty && !isLoading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // isFilter ? View.VISIBLE : View.GONE
            this.bottomBars.setVisibility((isFilter) ? View.VISIBLE : View.GONE);
        }
        // The listeners are set only on a full rebind; the callback objects are final, so one
        // assignment lasts.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sortButton.setOnClickListener(mCallback1);
            this.filterButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 is sort, 2 is filter.
        // A null handler or any other id makes the click do nothing.
        switch (sourceId) {
            case 1: {
                com.caldevo.corporate.app.ui.view.ActivityView handler = this.handler;
                if (handler != null) {
                    handler.onSort();
                }
                break;
            }
            case 2: {
                com.caldevo.corporate.app.ui.view.ActivityView handler = this.handler;
                if (handler != null) {
                    handler.onFilter();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityResultScreenBinding>inflate(inflater, R.layout.activity_result_screen, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then checks the layout tag through the two-argument bind.
        return bind(inflater.inflate(R.layout.activity_result_screen, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultScreenBinding bind(@NonNull View view) {
        // Uses the default component in place of a caller-supplied one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResultScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is this layout's marker string; otherwise
        // the constructor maps the views and schedules the first pass.
        if (!"layout/activity_result_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResultScreenBinding(bindingComponent, view);
    }
}
