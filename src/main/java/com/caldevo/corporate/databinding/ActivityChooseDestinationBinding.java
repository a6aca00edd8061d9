/*
 * Binds the destination picker layout (toolbar, progress bar and result list) with a single
 * isLoading variable that switches the progress bar between visible and gone. setIsLoading marks
 * bit 0x1 and requests a rebind. executeBindings applies the visibility when that bit, or the
 * full-rebind bit 0x2, is set. Besides the DataBindingUtil inflate there is a one-argument inflate
 * that inflates without a parent and passes the result through bind, so the tag check still
 * applies.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Picker screen with a toolbar, a result list and a loading flag that shows the progress bar.
 */
public class ActivityChooseDestinationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSearchResult;
    /**
     * Bits: 0x1 isLoading, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * This defaults to false, so the first pass hides the progress bar.
     */
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three views are found by id in slots 1 to 3. The progress bar still gets its
        // visibility from the binding pass.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.rvSearchResult, 3);
    }

    public ActivityChooseDestinationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root and 1 to 3 are toolbar, progress and rvSearchResult.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.progress = (ProgressBar) bindings[2];
        this.rvSearchResult = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind 0x2 passes the 0x3 mask, so the first pass applies the progress
            // visibility.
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
        // Only id 31 is accepted. Its Boolean is unboxed into setIsLoading, so null throws
        // NullPointerException.
        if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(boolean isLoading) {
        // The value is stored before the dirty bit is set, so the pass that the request schedules
        // reads the new value.
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 is isLoading (0x1) or full rebind (0x2). For example, setIsLoading(true) leaves
        // the flags at 0x1; 0x1 & 0x3 is nonzero, so progress becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityChooseDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityChooseDestinationBinding>inflate(inflater, R.layout.activity_choose_destination, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached. bind then checks its tag and
        // builds the binding, so a mismatched layout throws here too.
        return bind(inflater.inflate(R.layout.activity_choose_destination, null, false));
    }

    @NonNull
    public static ActivityChooseDestinationBinding bind(@NonNull View view) {
        // Only a view tagged for this layout passes; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/activity_choose_destination_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseDestinationBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
