/*
 * Holds the views of one age band row: the band name, its age range, and a counter shown between
 * minus and plus buttons. The constructor has mapBindings fill a six-slot array from the view
 * tree, with the id table setting which view goes in which slot. It then casts each slot into a
 * field and marks a full rebind pending. Every inflate and bind helper ends in that constructor;
 * nothing is data-bound, and this class sets no click listeners on the buttons.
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
 * An age band row: its name, ages, and the count with plus and minus.
 */
public class RecyclerAgebandActivitiesBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 5 for the ids; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView categoryTextviews;
    @NonNull
    public final android.widget.TextView ageRange;
    @NonNull
    public final android.widget.Button minusButton;
    @NonNull
    public final android.widget.TextView countTextView;
    @NonNull
    public final android.widget.Button plusButton;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_textviews, 1);
        sViewsWithIds.put(R.id.age_range, 2);
        sViewsWithIds.put(R.id.minus_button, 3);
        sViewsWithIds.put(R.id.count_text_view, 4);
        sViewsWithIds.put(R.id.plus_button, 5);
    }

    public RecyclerAgebandActivitiesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared after mapBindings, which recognised the root by this tag.
        this.mboundView0.setTag(null);
        this.categoryTextviews = (android.widget.TextView) bindings[1];
        this.ageRange = (android.widget.TextView) bindings[2];
        this.minusButton = (android.widget.Button) bindings[3];
        this.countTextView = (android.widget.TextView) bindings[4];
        this.plusButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a concurrent invalidateAll is
            // kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static RecyclerAgebandActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<RecyclerAgebandActivitiesBinding>inflate(inflater, R.layout.recycler_ageband_activities, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAgebandActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is detached and takes no parent layout params.
        return bind(inflater.inflate(R.layout.recycler_ageband_activities, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAgebandActivitiesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAgebandActivitiesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless this layout's tag is on the view; a recycler_add_person root, for one, is
        // refused.
        if (!"layout/recycler_ageband_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerAgebandActivitiesBinding(bindingComponent, view);
    }
}
