/*
 * Binds one child guest row: first and last name fields and an age view, found by id, with no
 * variables. Both single-argument entry points use the default component and go through the
 * two-argument bind. That bind checks the root tag and then constructs the binding, which marks a
 * single dirty bit that the next rebind clears without touching any view.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Form of one child guest: first and last name, and the age (shown only).
 */
public class ListviewChildGuestDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 for the three form views and slot 0 for the root, the 4 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText firstnamechildguestEdittext;
    @NonNull
    public final EditText lastnamechildguestEdittext;
    /**
     * Typed as TextView, so callers get TextView methods only, none of Spinner's.
     */
    @NonNull
    public final TextView childageSpinner;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstnamechildguest_edittext, 1);
        sViewsWithIds.put(R.id.lastnamechildguest_edittext, 2);
        sViewsWithIds.put(R.id.childage_spinner, 3);
    }

    /**
     * Clears the tag only on the root, since the other three views are found by id.
     */
    public ListviewChildGuestDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstnamechildguestEdittext = (EditText) bindings[1];
        this.lastnamechildguestEdittext = (EditText) bindings[2];
        this.childageSpinner = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 is the only state; setting it makes hasPendingBindings true until the
     * next rebind.
     */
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

    /**
     * With no variables declared, any id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Never triggers a rebind, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to an expression, so the snapshot is taken and the flags cleared, and no
     * view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates listview_child_guest_detail through DataBindingUtil with the default component.
     */
    @NonNull
    public static ListviewChildGuestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ListviewChildGuestDetailBinding>inflate(inflater, R.layout.listview_child_guest_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then validates the tag through the
     * two-argument bind.
     */
    @NonNull
    public static ListviewChildGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.listview_child_guest_detail, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListviewChildGuestDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared tag check for every inflate and bind path in this binding.
     */
    @NonNull
    public static ListviewChildGuestDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with another layout's tag, or with no tag at all, throws here with that tag in
        // the message.
        if (!"layout/listview_child_guest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListviewChildGuestDetailBinding(bindingComponent, view);
    }
}
