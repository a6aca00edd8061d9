/*
 * Wraps the inflated dashboard layout and exposes its content frame and bottom navigation view as
 * fields for the screen to use. The constructor resolves these views through the static id table
 * and requests a first rebind. The layout declares no variables, so binding does nothing beyond
 * clearing the dirty flag. Unlike the other bindings here, it offers one inflate helper and a
 * single bind that uses the default component.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Corporate dashboard: a content frame above a bottom navigation (home, flight, hotel).
 */
public class ActivityDashBoardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final BottomNavigationView navigation;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }

    public ActivityDashBoardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are needed: 0 for the root LinearLayout, and 1 and 2 for the two entries in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (FrameLayout) bindings[1];
        this.navigation = (BottomNavigationView) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 0x1 set during construction, means a rebind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist for this layout, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field of the same name; the this. prefix on the next two lines is
        // what keeps the read and the reset aimed at the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityDashBoardBinding>inflate(inflater, R.layout.activity_dash_board, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashBoardBinding bind(@NonNull View view) {
        // A view whose tag is not this layout's marker, or is null, throws here before any cast in
        // the constructor can fail.
        if (!"layout/activity_dash_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashBoardBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
