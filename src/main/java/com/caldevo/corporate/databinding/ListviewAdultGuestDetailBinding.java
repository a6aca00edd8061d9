/*
 * Binds one adult guest row: three title buttons, first and last name fields and an age spinner,
 * all found by id, with no variables. Besides the inflate that takes a parent, it offers one
 * without a parent and a bind that takes a binding component. The single-argument inflate and bind
 * use the default component and go through the two-argument bind, which checks the root tag before
 * constructing. The rebind cycle only clears the one dirty bit.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Form of one adult guest: title buttons, first and last name, and age.
 */
public class ListviewAdultGuestDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 cover the six form views; slot 0 is the root, for 7 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button btnTitlemr;
    @NonNull
    public final Button btnTitlemrs;
    @NonNull
    public final Button btnTitlems;
    @NonNull
    public final EditText firstnameguestEdittext;
    @NonNull
    public final EditText lastnameguestEdittext;
    @NonNull
    public final Spinner adultsageSpinner;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_titlemr, 1);
        sViewsWithIds.put(R.id.btn_titlemrs, 2);
        sViewsWithIds.put(R.id.btn_titlems, 3);
        sViewsWithIds.put(R.id.firstnameguest_edittext, 4);
        sViewsWithIds.put(R.id.lastnameguest_edittext, 5);
        sViewsWithIds.put(R.id.adultsage_spinner, 6);
    }

    /**
     * Only the root view has its tag cleared; the six form views are looked up by id.
     */
    public ListviewAdultGuestDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnTitlemr = (Button) bindings[1];
        this.btnTitlemrs = (Button) bindings[2];
        this.btnTitlems = (Button) bindings[3];
        this.firstnameguestEdittext = (EditText) bindings[4];
        this.lastnameguestEdittext = (EditText) bindings[5];
        this.adultsageSpinner = (Spinner) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only bit, 0x1, and schedules a rebind, which just clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first rebind runs, since nothing else sets a bit.
     */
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
     * There are no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * The 0 passed to super means no observable fields, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bound expressions exist, so snapshotting and clearing mDirtyFlags is all the rebind does.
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
     * Inflates listview_adult_guest_detail through DataBindingUtil with the default component.
     */
    @NonNull
    public static ListviewAdultGuestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ListviewAdultGuestDetailBinding>inflate(inflater, R.layout.listview_adult_guest_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the tag through the two-argument
     * bind; the root's layout_ attributes are not resolved against any parent.
     */
    @NonNull
    public static ListviewAdultGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.listview_adult_guest_detail, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, then checks the tag like every entry point here.
     */
    @NonNull
    public static ListviewAdultGuestDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate and bind path ends here, so this tag check guards each construction.
     */
    @NonNull
    public static ListviewAdultGuestDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is not this layout's root tag, for example a view from another
        // layout, or null when the view has no tag.
        if (!"layout/listview_adult_guest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListviewAdultGuestDetailBinding(bindingComponent, view);
    }
}
