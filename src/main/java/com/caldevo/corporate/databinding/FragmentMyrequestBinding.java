/*
 * Binds a LinearLayout holding a TabLayout and a ViewPager and exposes both children as public
 * fields. There are no variables, so setVariable rejects every id and executeBindings only clears
 * the dirty flags. The constructor maps the views, then invalidateAll sets the single full-rebind
 * bit and requests a pass that changes no view. inflate and bind are the entry points, and bind
 * accepts only a root carrying this layout's tag.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Corporate product tab: the request, approval and booking pages under their tabs.
 */
public class FragmentMyrequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout requestTabs;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both children are found by id, into slots 1 and 2; only the root comes from a binding
        // tag.
        sViewsWithIds.put(R.id.requestTabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public FragmentMyrequestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the id-found TabLayout and ViewPager keep theirs.
        this.rootLayout.setTag(null);
        this.requestTabs = (TabLayout) bindings[1];
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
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
        // No variables are declared, so every id returns false and nothing is stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags makes hasPendingBindings return false after a pass; there are no
            // views to update.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyrequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentMyrequestBinding>inflate(inflater, R.layout.fragment_myrequest, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyrequestBinding bind(@NonNull View view) {
        // Any view not tagged for this layout throws a RuntimeException.
        if (!"layout/fragment_myrequest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyrequestBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
