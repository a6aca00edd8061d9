/*
 * Ties the activities_description_view layout to typed fields so the description screen can reach
 * its toolbar, texts and the viator block without looking views up by id. The constructor maps the
 * inflated tree once and fills each public field from that map. The layout declares no variables
 * or expressions, so every rebind only resets the dirty flags and the screen code writes all text
 * into the fields itself. The static inflate and bind helpers are the entry points, and each ends
 * in the tag-checked bind.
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
 * Activity description screen: overview and detail text, and the supplier ("viator") part with
 * inclusions, exclusions, highlights, departure, voucher and additional information.
 */
public class ActivitiesDescriptionViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView activityOverview;
    @NonNull
    public final android.widget.TextView acticityDetailsdesc;
    @NonNull
    public final android.widget.LinearLayout viatorInfo;
    @NonNull
    public final android.widget.TextView inclusion;
    @NonNull
    public final android.widget.TextView exclusion;
    @NonNull
    public final android.widget.TextView salesPoint;
    @NonNull
    public final android.widget.TextView departurePointime;
    @NonNull
    public final android.widget.TextView voucherInfo;
    @NonNull
    public final android.widget.TextView additionalInfo;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the
        // root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.activity_overview, 2);
        sViewsWithIds.put(R.id.acticity_detailsdesc, 3);
        sViewsWithIds.put(R.id.viator_info, 4);
        sViewsWithIds.put(R.id.inclusion, 5);
        sViewsWithIds.put(R.id.exclusion, 6);
        sViewsWithIds.put(R.id.sales_point, 7);
        sViewsWithIds.put(R.id.departure_pointime, 8);
        sViewsWithIds.put(R.id.voucher_info, 9);
        sViewsWithIds.put(R.id.additional_info, 10);
    }

    public ActivitiesDescriptionViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 is the root plus the ten ids, and the casts below rely on those slot numbers; a
        // slot changed in the static block must change here too.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.activityOverview = (android.widget.TextView) bindings[2];
        this.acticityDetailsdesc = (android.widget.TextView) bindings[3];
        this.viatorInfo = (android.widget.LinearLayout) bindings[4];
        this.inclusion = (android.widget.TextView) bindings[5];
        this.exclusion = (android.widget.TextView) bindings[6];
        this.salesPoint = (android.widget.TextView) bindings[7];
        this.departurePointime = (android.widget.TextView) bindings[8];
        this.voucherInfo = (android.widget.TextView) bindings[9];
        this.additionalInfo = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the bit 0x1 (full rebind) is ever set here, even though the field starts with
            // every bit set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a constructor or invalidateAll call until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused and false is returned.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock as invalidateAll. No view is written
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static ActivitiesDescriptionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil with the default binding component, which attaches to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitiesDescriptionViewBinding>inflate(inflater, R.layout.activities_description_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitiesDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activities_description_view, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitiesDescriptionViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitiesDescriptionViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the root of activities_description_view; any other view throws a
        // RuntimeException instead of being mis-cast.
        if (!"layout/activities_description_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitiesDescriptionViewBinding(bindingComponent, view);
    }
}
