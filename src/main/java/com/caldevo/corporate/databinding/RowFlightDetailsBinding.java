/*
 * Binds a flight-option row with fourteen child views, all exposed as public fields for callers to
 * fill. handler and data are stored through their setters, or through setVariable by id. Each sets
 * its own dirty bit, notifies its property id and schedules a rebind. executeBindings only takes
 * and clears those bits and writes to no view, so the row's content stays whatever callers put
 * into the public fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One option of a way of a suggested offer: airline, times, places, stops, its brands, and more options.
 */
public class RowFlightDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout details;
    @NonNull
    public final ImageView flightIcon;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dayName;
    @NonNull
    public final TextView txtdepLoc;
    @NonNull
    public final TextView txtTimeIn;
    @NonNull
    public final TextView txtArrLoc;
    @NonNull
    public final TextView txtTimeEnd;
    @NonNull
    public final TextView txtTotal;
    @NonNull
    public final TextView txtStops;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final Button btnLoadMore;
    /**
     * Bits: 0x1 handler, 0x2 data, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Stored by setHandler and read back through getHandler.
     */
    @Nullable
    private SuggestView handler;
    /**
     * Stored by setData and read back through getData.
     */
    @Nullable
    private FlightDetails data;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details, 1);
        sViewsWithIds.put(R.id.flightIcon, 2);
        sViewsWithIds.put(R.id.flightName, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.dayName, 5);
        sViewsWithIds.put(R.id.txtdepLoc, 6);
        sViewsWithIds.put(R.id.txtTimeIn, 7);
        sViewsWithIds.put(R.id.txtArrLoc, 8);
        sViewsWithIds.put(R.id.txtTimeEnd, 9);
        sViewsWithIds.put(R.id.txtTotal, 10);
        sViewsWithIds.put(R.id.txtStops, 11);
        sViewsWithIds.put(R.id.selectIcon, 12);
        sViewsWithIds.put(R.id.brandList, 13);
        // Slots 1 to 14 follow the root at slot 0, so mapBindings below is sized 15.
        sViewsWithIds.put(R.id.btnLoadMore, 14);
    }

    public RowFlightDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must be at least the largest slot plus one, which is 15, or btnLoadMore's slot
        // would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.details = (LinearLayout) bindings[1];
        this.flightIcon = (ImageView) bindings[2];
        this.flightName = (TextView) bindings[3];
        this.date = (TextView) bindings[4];
        this.dayName = (TextView) bindings[5];
        this.txtdepLoc = (TextView) bindings[6];
        this.txtTimeIn = (TextView) bindings[7];
        this.txtArrLoc = (TextView) bindings[8];
        this.txtTimeEnd = (TextView) bindings[9];
        this.txtTotal = (TextView) bindings[10];
        this.txtStops = (TextView) bindings[11];
        this.selectIcon = (ImageView) bindings[12];
        this.brandList = (RecyclerView) bindings[13];
        this.btnLoadMore = (Button) bindings[14];
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass, so hasPendingBindings is true
        // until that pass clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and sits above the handler (0x1) and data (0x2) bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, because Java does not guarantee that
            // writes to a long are atomic.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 11 are the ones setHandler and setData notify. A value of another type fails
        // the cast with ClassCastException instead of returning false.
        if (25 == variableId) {
            setHandler((SuggestView) variable);
        } else if (11 == variableId) {
            setData((FlightDetails) variable);
        } else {
            // Any other id leaves both fields untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SuggestView handler) {
        this.handler = handler;
        synchronized (this) {
            // ORs in bit 0x1, so a pending data or full-rebind bit survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public SuggestView getHandler() {
        return this.handler;
    }

    public void setData(@Nullable FlightDetails data) {
        this.data = data;
        synchronized (this) {
            // ORs in bit 0x2, so a pending handler or full-rebind bit survives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // Schedules a pass instead of running it, so a setHandler and a setData made in a row are
        // handled by one pass.
        super.requestRebind();
    }

    @Nullable
    public FlightDetails getData() {
        return this.data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits in this locked step is what makes hasPendingBindings return false
            // again. A setter that runs during the pass sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowFlightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding through the data binding library with the default component;
        // attachToRoot decides whether the new view joins root.
        return android.databinding.DataBindingUtil.<RowFlightDetailsBinding>inflate(inflater, R.layout.row_flight_details, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightDetailsBinding bind(@NonNull View view) {
        // Only a view tagged with this layout's single variant passes; any other view, or one with
        // no tag, throws.
        if (!"layout/row_flight_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightDetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }
}
