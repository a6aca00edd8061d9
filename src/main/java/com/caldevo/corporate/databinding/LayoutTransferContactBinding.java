/*
 * Binds the transfer contact layout: a salutation spinner and six text fields, all found by id,
 * with no variables. setVariable rejects every id, and executeBindings only clears the single
 * full-rebind bit set by invalidateAll. After construction the binding serves as typed access to
 * those seven views.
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
import android.widget.Spinner;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Passenger and flight form included in the transfer details bottom sheet.
 */
public class LayoutTransferContactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 hold the spinner and six text fields; with the root in slot 0 that makes the 8
     * slots given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Spinner spSalutation;
    @NonNull
    public final EditText txtFirstName;
    @NonNull
    public final EditText txtLastName;
    @NonNull
    public final EditText txtEmail;
    @NonNull
    public final EditText txtPhone;
    @NonNull
    public final EditText txtFlightNum;
    @NonNull
    public final EditText txtFlightTime;
    /**
     * Bits: 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spSalutation, 1);
        sViewsWithIds.put(R.id.txtFirstName, 2);
        sViewsWithIds.put(R.id.txtLastName, 3);
        sViewsWithIds.put(R.id.txtEmail, 4);
        sViewsWithIds.put(R.id.txtPhone, 5);
        sViewsWithIds.put(R.id.txtFlightNum, 6);
        sViewsWithIds.put(R.id.txtFlightTime, 7);
    }

    /**
     * Only the root's tag is cleared; the other views are looked up by id and need no tag
     * handling.
     */
    public LayoutTransferContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spSalutation = (Spinner) bindings[1];
        this.txtFirstName = (EditText) bindings[2];
        this.txtLastName = (EditText) bindings[3];
        this.txtEmail = (EditText) bindings[4];
        this.txtPhone = (EditText) bindings[5];
        this.txtFlightNum = (EditText) bindings[6];
        this.txtFlightTime = (EditText) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag bit this binding uses; it exists so hasPendingBindings reports true
            // until the first rebind.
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

    /**
     * There are no variables here, so every id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * With no bound expressions the rebind has nothing to apply; clearing the bits is its whole
     * effect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates layout_transfer_contact through DataBindingUtil with the default component.
     */
    @NonNull
    public static LayoutTransferContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<LayoutTransferContactBinding>inflate(inflater, R.layout.layout_transfer_contact, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTransferContactBinding bind(@NonNull View view) {
        // Throws with the actual tag in the message when the view's tag differs from this layout's
        // root tag, including when it has none.
        if (!"layout/layout_transfer_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTransferContactBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * No observable fields were registered in the constructor, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
