/*
 * Binds the elastic hotel results layout, where two independent bound values drive two
 * visibilities: isLoading drives the progress bar and isEmpty the empty-message block with its
 * retry button. Each setter stores its value, sets its own dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears every bit at once, then updates only the
 * views whose own bit or the full-rebind bit is set. The toolbar, summary text, message, retry
 * button and result list are found once and exposed as fields, and inflate and bind build
 * instances after checking the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Elastic hotel results: toolbar with the search summary, the result list, the loading bar
 * (isLoading) and the empty message with its retry button (isEmpty).
 */
public class ActivityHotelElasticResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar elasticToolbar;
    @NonNull
    public final TextView searchSummaryTxt;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView hotelResultRecycler;
    /**
     * Bits: 0x1 isEmpty, 0x2 isLoading, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isEmpty;
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elastic_toolbar, 3);
        sViewsWithIds.put(R.id.search_summary_txt, 4);
        sViewsWithIds.put(R.id.empty_msg, 5);
        sViewsWithIds.put(R.id.retry_button, 6);
        sViewsWithIds.put(R.id.hotel_result_recycler, 7);
    }

    public ActivityHotelElasticResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 3 to 7 come from sViewsWithIds, while 0 (root), 1 (loading bar) and 2
        // (empty block) have no id entry and are found by tags cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.elasticToolbar = (Toolbar) bindings[3];
        this.searchSummaryTxt = (TextView) bindings[4];
        this.loadingBar = (ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.emptyMsg = (TextView) bindings[5];
        this.retryButton = (Button) bindings[6];
        this.hotelResultRecycler = (RecyclerView) bindings[7];
        setRootTag(root);
        // Sets full-rebind bit 0x4 so the first pass applies both visibilities; with neither
        // setter called, both booleans are false and both views start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 29 goes to setIsEmpty and 31 to setIsLoading, and any other id returns false; a null
        // value throws NullPointerException on unboxing.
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
        // Only the empty-block check reads bit 0x1, so this setter never touches the loading bar.
        synchronized (this) {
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
        // Only the loading-bar check reads bit 0x2.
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
        // Flags are copied and zeroed in one locked step, so a setter called mid-pass sets a fresh
        // bit and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is isLoading (0x2) or full rebind (0x4); for example, setIsEmpty(true) alone leaves
        // 0x1, so 0x1 & 0x6 = 0 skips the bar while 0x1 & 0x5 = 1 below shows the empty block.
        if ((dirtyFlags & 0x6L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        // 0x5 is isEmpty (0x1) or full rebind (0x4); if both setters run before one pass, the
        // flags are 0x3 and both views update.
        if ((dirtyFlags & 0x5L) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityHotelElasticResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityHotelElasticResultBinding>inflate(inflater, R.layout.activity_hotel_elastic_result, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelElasticResultBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_hotel_elastic_result, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelElasticResultBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelElasticResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag, a null tag included, throws RuntimeException.
        if (!"layout/activity_hotel_elastic_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelElasticResultBinding(bindingComponent, view);
    }
}
