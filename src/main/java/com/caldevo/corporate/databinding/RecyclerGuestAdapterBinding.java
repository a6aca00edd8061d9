/*
 * Binds the recycler_guest_adapter layout: a root LinearLayout with one TextView and two
 * RecyclerViews, found once in the constructor through the id table and exposed as public final
 * fields. No variable or callback is bound, so callers set the text and give the two lists their
 * adapters themselves. The only state is the full-rebind flag, which invalidateAll sets and
 * executeBindings clears. bind checks the root's layout tag before building the binding.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The guest forms of one blocked room: its number, then its adults and its children.
 */
public class RecyclerGuestAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView bookroomnumberTextview;
    @NonNull
    public final RecyclerView adultguestdetailRecyclerview;
    @NonNull
    public final RecyclerView childguestdetailRecyclerview;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3 of the array mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookroomnumber_textview, 1);
        sViewsWithIds.put(R.id.adultguestdetail_recyclerview, 2);
        sViewsWithIds.put(R.id.childguestdetail_recyclerview, 3);
    }

    public RecyclerGuestAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked on the root.
        this.mboundView0.setTag(null);
        this.bookroomnumberTextview = (TextView) bindings[1];
        this.adultguestdetailRecyclerview = (RecyclerView) bindings[2];
        this.childguestdetailRecyclerview = (RecyclerView) bindings[3];
        setRootTag(root);
        // Sets the full-rebind flag so one executeBindings pass is scheduled after construction.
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
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused because the layout declares no variable.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags out under the lock; with nothing bound, the value read here is not
            // used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerGuestAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerGuestAdapterBinding>inflate(inflater, R.layout.recycler_guest_adapter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerGuestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout parameters are not applied.
        return bind(inflater.inflate(R.layout.recycler_guest_adapter, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerGuestAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerGuestAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from recycler_guest_adapter, including one whose tag is
        // null.
        if (!"layout/recycler_guest_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerGuestAdapterBinding(bindingComponent, view);
    }
}
