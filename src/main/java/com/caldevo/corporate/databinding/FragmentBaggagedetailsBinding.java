/*
 * Binds the baggage layout's progress bar and empty message to two independent booleans, isLoading
 * and isEmpty, each with its own dirty bit. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings clears the bits and updates only the view whose
 * bit, or the full-rebind bit, is set. Because the flags are separate, both views can be visible
 * at once. The baggage list is exposed as a field and is not driven by either flag.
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
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Baggage tab of fare details: list, progress and empty message.
 */
public class FragmentBaggagedetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView baggagelist;
    /**
     * Bits: 0x1 isEmpty, 0x2 isLoading, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Both flags start false, so the first full rebind hides the progress bar and the empty
     * message.
     */
    private boolean isEmpty;
    private boolean isLoading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.emptyMsg, 2);
        sViewsWithIds.put(R.id.baggagelist, 3);
    }

    public FragmentBaggagedetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, then progress, emptyMsg and baggagelist, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.emptyMsg = (TextView) bindings[2];
        this.baggagelist = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, present in both masks below.
            dirtyFlags = 0x4L;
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
        // Ids 29 and 31 select isEmpty and isLoading; both are unboxed, so a null value throws
        // NullPointerException, and any other id returns false.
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
            dirtyFlags |= 0x1L;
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
            dirtyFlags |= 0x2L;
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
        // 0x6 is isLoading 0x2 plus full 0x4; for example, setIsLoading(true) alone gives 0x2 &
        // 0x6 = 0x2, showing the progress bar, while 0x2 & 0x5 = 0 leaves the message alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
        // 0x5 is isEmpty 0x1 plus full 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentBaggagedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentBaggagedetailsBinding>inflate(inflater, R.layout.fragment_baggagedetails, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaggagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so container layout params are not applied; bind then checks
        // the root tag.
        return bind(inflater.inflate(R.layout.fragment_baggagedetails, null, false));
    }

    @NonNull
    public static FragmentBaggagedetailsBinding bind(@NonNull View view) {
        // Throws with the actual tag for a view from another layout, or for one whose tag an
        // earlier binding cleared.
        if (!"layout/fragment_baggagedetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaggagedetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
