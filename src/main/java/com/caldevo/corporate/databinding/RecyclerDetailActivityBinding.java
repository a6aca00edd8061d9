/*
 * Gives typed access to the views of the recycler_detail_activity layout: a root LinearLayout
 * holding three TextViews, a Spinner, a RecyclerView and a Button. The constructor finds each view
 * once through the static id table and mapBindings, and callers then read the public final fields
 * directly. No variable, observed field or click callback is bound, so setVariable refuses every
 * id and a rebind pass only clears the pending flag. Instances come from the static inflate and
 * bind methods, which check the root's layout tag before building the binding.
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
 * A ticket mode of the activity detail: name, duration, price, the date picker, the age bands of
 * a "viator" activity and Reserve.
 */
public class RecyclerDetailActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView acivityName;
    @NonNull
    public final android.widget.TextView activityDuration;
    @NonNull
    public final android.widget.TextView activityMarkupPrice;
    @NonNull
    public final android.widget.Spinner activityDatespinner;
    @NonNull
    public final android.support.v7.widget.RecyclerView vaitorLayout;
    @NonNull
    public final android.widget.Button activityReserve;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acivity_name, 1);
        sViewsWithIds.put(R.id.activity_duration, 2);
        sViewsWithIds.put(R.id.activity_markup_price, 3);
        sViewsWithIds.put(R.id.activity_datespinner, 4);
        sViewsWithIds.put(R.id.vaitor_layout, 5);
        sViewsWithIds.put(R.id.activity_reserve, 6);
    }

    public RecyclerDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 is the root plus the six id-mapped views; a view whose id is not in the table
        // gets no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string on the root, the same string bind checked.
        this.mboundView0.setTag(null);
        this.acivityName = (android.widget.TextView) bindings[1];
        this.activityDuration = (android.widget.TextView) bindings[2];
        this.activityMarkupPrice = (android.widget.TextView) bindings[3];
        this.activityDatespinner = (android.widget.Spinner) bindings[4];
        this.vaitorLayout = (android.support.v7.widget.RecyclerView) bindings[5];
        this.activityReserve = (android.widget.Button) bindings[6];
        // Stores this binding on the root view so the library can hand back the same binding for
        // that view later.
        setRootTag(root);
        // Marks a full rebind and schedules executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1, the full-rebind bit, is the only bit this
            // binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variable, so every id is refused and the caller always gets
        // false.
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
            // Reads and zeroes the flags under the same lock the other methods use, so a flag set
            // during the swap is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static RecyclerDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerDetailActivityBinding>inflate(inflater, R.layout.recycler_detail_activity, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the layout's root element are not
        // applied, then binds with the default component.
        return bind(inflater.inflate(R.layout.recycler_detail_activity, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerDetailActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerDetailActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from recycler_detail_activity carries this tag; a view from another
        // layout, or one whose tag is null, fails the equals and throws.
        if (!"layout/recycler_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerDetailActivityBinding(bindingComponent, view);
    }
}
