/*
 * Binds the car results layout and drives three visibility states from boolean variables: loading
 * shows the progress bar, isEmpty swaps the empty message with the car list, and showretry shows
 * the retry button. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the full-rebind bit 0x8, is set. The
 * summary text and the modify, sort and filter buttons are exposed as fields but get no bindings
 * here.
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
 * Car results screen: the search summary (tap to modify), sort and filter buttons, the car
 * list, and the progress, empty and retry states.
 */
public class ActivityCarSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtSummary;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final Button btnModify;
    @NonNull
    public final Button btnSort;
    @NonNull
    public final Button btnFilter;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RecyclerView carList;
    /**
     * Bits: 0x1 loading, 0x2 isEmpty, 0x4 showretry, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * All three flags default to false, so the first pass hides progress, emptyMsg and btnRetry
     * and shows carList.
     */
    private boolean loading;
    private boolean isEmpty;
    private boolean showretry;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 5 to 10, after the four bound views in slots 1 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txtSummary, 6);
        sViewsWithIds.put(R.id.actionBar, 7);
        sViewsWithIds.put(R.id.btnModify, 8);
        sViewsWithIds.put(R.id.btnSort, 9);
        sViewsWithIds.put(R.id.btnFilter, 10);
    }

    public ActivityCarSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots: 0 is the root, 1 to 4 are progress, emptyMsg, carList and
        // btnRetry, and 5 to 10 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.txtSummary = (TextView) bindings[6];
        this.actionBar = (LinearLayout) bindings[7];
        this.btnModify = (Button) bindings[8];
        this.btnSort = (Button) bindings[9];
        this.btnFilter = (Button) bindings[10];
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyMsg = (TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.btnRetry = (Button) bindings[4];
        this.btnRetry.setTag(null);
        this.carList = (RecyclerView) bindings[3];
        this.carList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x8 passes all three masks in executeBindings, so every
            // visibility is applied.
            dirtyFlags = 0x8L;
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
        // Ids 38, 29 and 56 select loading, isEmpty and showretry. Each Boolean is unboxed into
        // its setter, so a null value throws NullPointerException.
        if (38 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (56 == variableId) {
            setShowretry((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The value and its dirty bit are set before the rebind request, so the pass sees both.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared under the lock, so changes made during this pass set new bits
            // and are not lost.
            this.dirtyFlags = 0;
        }
        // Each mask pairs a variable's bit with 0x8: 0x9 for loading, 0xa for isEmpty and 0xc for
        // showretry.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // emptyMsg and carList always receive opposite visibilities. For example, setIsEmpty(true)
        // leaves the flags at 0x2: 0x2 & 0xa is nonzero, so emptyMsg becomes VISIBLE and carList
        // GONE, while 0x2 & 0x9 and 0x2 & 0xc are zero, so progress and btnRetry keep their state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            this.carList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityCarSearchBinding>inflate(inflater, R.layout.activity_car_search, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSearchBinding bind(@NonNull View view) {
        // Only a view tagged for this layout passes; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/activity_car_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarSearchBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
