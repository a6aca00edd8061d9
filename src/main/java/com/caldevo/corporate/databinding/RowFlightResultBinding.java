/*
 * Holds the nine views of the row_flight_result layout that have ids, for callers to fill
 * directly. No variables are bound: setVariable rejects every id, and executeBindings only clears
 * the dirty flags. The one pass requested by the constructor therefore just turns
 * hasPendingBindings to false. Instances come from inflate, which goes through DataBindingUtil, or
 * from bind, which checks the layout tag before calling the constructor.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One leg of an offer card: airline, brand, times, places, duration and stops.
 */
public class RowFlightResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 9, matching the constructor's casts; slot 0 is the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView flightImg;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final TextView txtBrandName;
    @NonNull
    public final TextView txtTimeFrom;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtTimeTo;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtStops;
    /**
     * Bits: none, 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightImg, 1);
        sViewsWithIds.put(R.id.flightName, 2);
        sViewsWithIds.put(R.id.txtBrandName, 3);
        sViewsWithIds.put(R.id.txtTimeFrom, 4);
        sViewsWithIds.put(R.id.txtFrom, 5);
        sViewsWithIds.put(R.id.txtTimeTo, 6);
        sViewsWithIds.put(R.id.txtTo, 7);
        sViewsWithIds.put(R.id.txtDuration, 8);
        sViewsWithIds.put(R.id.txtStops, 9);
    }

    public RowFlightResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag from the root after mapping, so it does not stay on the live
        // view.
        this.rootLayout.setTag(null);
        this.flightImg = (ImageView) bindings[1];
        this.flightName = (TextView) bindings[2];
        this.txtBrandName = (TextView) bindings[3];
        this.txtTimeFrom = (TextView) bindings[4];
        this.txtFrom = (TextView) bindings[5];
        this.txtTimeTo = (TextView) bindings[6];
        this.txtTo = (TextView) bindings[7];
        this.txtDuration = (TextView) bindings[8];
        this.txtStops = (TextView) bindings[9];
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings reports true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit here. Nothing reads it apart from the nonzero check in
            // hasPendingBindings.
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
        // Always false: the layout declares no variables, so every id is reported as not belonging
        // here.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass. With no bound values, all it does is end the
            // pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowFlightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFlightResultBinding>inflate(inflater, R.layout.row_flight_result, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout parameters are not applied, so the caller that
        // adds the view must set them.
        return bind(inflater.inflate(R.layout.row_flight_result, null, false));
    }

    @NonNull
    public static RowFlightResultBinding bind(@NonNull View view) {
        // Throws a RuntimeException for a view whose tag is null or belongs to another layout.
        if (!"layout/row_flight_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightResultBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes are never reported.
        return false;
    }
}
