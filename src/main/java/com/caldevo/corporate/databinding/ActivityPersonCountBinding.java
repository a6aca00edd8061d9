/*
 * Exposes the person count layout's toolbar, room list and two buttons to callers as public
 * fields. The binding has no variables and nothing to bind, so a rebind only clears mDirtyFlags.
 * The one-argument inflate and both bind overloads end in the two-argument bind. That method
 * checks the root's layout tag, then runs the constructor, which maps the views and schedules the
 * first pass.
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

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Room and guest picker: toolbar, the list of rooms and the add and done buttons.
 */
public class ActivityPersonCountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar addroomToolbar;
    @NonNull
    public final RecyclerView addroomListview;
    @NonNull
    public final Button addroomButton;
    @NonNull
    public final Button doneroomButton;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addroom_toolbar, 1);
        sViewsWithIds.put(R.id.addroom_listview, 2);
        sViewsWithIds.put(R.id.addroom_button, 3);
        sViewsWithIds.put(R.id.doneroom_button, 4);
    }

    public ActivityPersonCountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the four id-only views at 1 to 4, in sViewsWithIds order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addroomToolbar = (Toolbar) bindings[1];
        this.addroomListview = (RecyclerView) bindings[2];
        this.addroomButton = (Button) bindings[3];
        this.doneroomButton = (Button) bindings[4];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a pass. Until
        // that pass runs, hasPendingBindings returns true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so every id returns false and the binding is unchanged.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, since no view takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityPersonCountBinding>inflate(inflater, R.layout.activity_person_count, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, then checks the layout tag through the
        // two-argument bind.
        return bind(inflater.inflate(R.layout.activity_person_count, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonCountBinding bind(@NonNull View view) {
        // Uses the default component in place of a caller-supplied one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonCountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is this layout's marker string. A null
        // bindingComponent is passed to the constructor as it is.
        if (!"layout/activity_person_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonCountBinding(bindingComponent, view);
    }
}
