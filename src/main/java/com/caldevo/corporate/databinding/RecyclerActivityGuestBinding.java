/*
 * Gives typed access to the views of one traveller row: the category label, the salutation
 * spinner, two name fields and the nested list of service details. The constructor fills a
 * six-slot array through mapBindings, using the static id table to place each view. It then casts
 * every slot into its field and marks a full rebind pending. The inflate and bind helpers all
 * reach that constructor, and since nothing is bound to data, rebinding only clears the flag.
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
 * A traveller of the activity booking: salutation, first and last name, category, and the
 * traveller's own service details.
 */
public class RecyclerActivityGuestBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the ids; slot 0 is the root LinearLayout, which is found without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView guestcategoryTextview;
    @NonNull
    public final android.widget.Spinner activitySalutation;
    @NonNull
    public final android.widget.EditText firstnameEdittext;
    @NonNull
    public final android.widget.EditText lastnameEdittext;
    @NonNull
    public final android.support.v7.widget.RecyclerView viatorServiceDetails;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestcategory_textview, 1);
        sViewsWithIds.put(R.id.activity_salutation, 2);
        sViewsWithIds.put(R.id.firstname_edittext, 3);
        sViewsWithIds.put(R.id.lastname_edittext, 4);
        sViewsWithIds.put(R.id.viator_service_details, 5);
    }

    public RecyclerActivityGuestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the root plus the five mapped ids; every index used below must stay under this
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared after mapBindings, which needed the tag to identify the root.
        this.mboundView0.setTag(null);
        this.guestcategoryTextview = (android.widget.TextView) bindings[1];
        this.activitySalutation = (android.widget.Spinner) bindings[2];
        this.firstnameEdittext = (android.widget.EditText) bindings[3];
        this.lastnameEdittext = (android.widget.EditText) bindings[4];
        // This class sets no adapter on the nested list.
        this.viatorServiceDetails = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // Leaves exactly the 0x1 full-rebind bit set.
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
            // Non-zero from construction or invalidateAll until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because this layout declares no variables to accept.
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
        synchronized (this) {
            // Copy and clear happen under the same lock as invalidateAll, so the two cannot
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static RecyclerActivityGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerActivityGuestBinding>inflate(inflater, R.layout.recycler_activity_guest, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no parent layout params.
        return bind(inflater.inflate(R.layout.recycler_activity_guest, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityGuestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityGuestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from recycler_activity_guest, such as a result row's root, by
        // throwing with the tag it found.
        if (!"layout/recycler_activity_guest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerActivityGuestBinding(bindingComponent, view);
    }
}
