/*
 * Exposes the views of dialog_block_activities as typed fields, with no bound variables or
 * listeners. The text views, the cancellation list and the Book button are all filled and wired
 * from outside. The constructor pulls eleven ids into slots 1 to 11, with the root at 0, and flags
 * a full rebind. executeBindings only clears that flag, and setVariable rejects every id.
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
 * Summary of a blocked activity (Activityblockview and DialogBlockView): name, city, service date,
 * package, price, travellers, cancellation policies and Book.
 */
public class DialogBlockActivitiesBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Support-library Toolbar; nothing here sets its title or navigation.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar activityblockBar;
    @NonNull
    public final android.widget.TextView activityName;
    @NonNull
    public final android.widget.TextView activityCityCode;
    @NonNull
    public final android.widget.TextView serviceDate;
    @NonNull
    public final android.widget.TextView packageName;
    @NonNull
    public final android.widget.TextView blockPrice;
    @NonNull
    public final android.widget.TextView noofpeople;
    /**
     * Holds the cancellation section; this binding changes neither its visibility nor that of
     * cancelpolicyUnavailableText.
     */
    @NonNull
    public final android.widget.LinearLayout cancelPolicyview;
    @NonNull
    public final android.widget.TextView cancelpolicyUnavailableText;
    /**
     * Cancellation list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView activityCancelPolicyRecycle;
    /**
     * Book button; it gets no listener from this binding.
     */
    @NonNull
    public final android.widget.Button activityBook;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must stay in step with the casts in the constructor, or a cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.activityblock_bar, 1);
        sViewsWithIds.put(R.id.activity_name, 2);
        sViewsWithIds.put(R.id.activity_city_code, 3);
        sViewsWithIds.put(R.id.service_date, 4);
        sViewsWithIds.put(R.id.package_name, 5);
        sViewsWithIds.put(R.id.block_price, 6);
        sViewsWithIds.put(R.id.noofpeople, 7);
        sViewsWithIds.put(R.id.cancel_policyview, 8);
        sViewsWithIds.put(R.id.cancelpolicy_unavailable_text, 9);
        sViewsWithIds.put(R.id.activity_cancel_policy_recycle, 10);
        sViewsWithIds.put(R.id.activity_book, 11);
    }

    public DialogBlockActivitiesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, hence onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // 12 slots: the root plus eleven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.activityblockBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.activityName = (android.widget.TextView) bindings[2];
        this.activityCityCode = (android.widget.TextView) bindings[3];
        this.serviceDate = (android.widget.TextView) bindings[4];
        this.packageName = (android.widget.TextView) bindings[5];
        this.blockPrice = (android.widget.TextView) bindings[6];
        this.noofpeople = (android.widget.TextView) bindings[7];
        this.cancelPolicyview = (android.widget.LinearLayout) bindings[8];
        this.cancelpolicyUnavailableText = (android.widget.TextView) bindings[9];
        this.activityCancelPolicyRecycle = (android.support.v7.widget.RecyclerView) bindings[10];
        this.activityBook = (android.widget.Button) bindings[11];
        setRootTag(root);
        // Sets the full-rebind bit, so a pending pass is reported until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial all-ones value with the single
            // full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every id gets false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock is the whole pass; no view changes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static DialogBlockActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<DialogBlockActivitiesBinding>inflate(inflater, R.layout.dialog_block_activities, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlockActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_block_activities, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlockActivitiesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlockActivitiesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or wrong tag throws RuntimeException showing the tag found.
        if (!"layout/dialog_block_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBlockActivitiesBinding(bindingComponent, view);
    }
}
