/*
 * Binds an airline row of a filter list whose bound behaviour is a click on the root, which calls
 * the callback's updateSelection with the row position. The callback, position and flight arrive
 * through setters, or through setVariable by id. Each sets its own dirty bit and schedules a
 * rebind. executeBindings rebuilds the click listener when the callback, position or full-rebind
 * bit is set. The image, name and select icon are public fields left to callers.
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
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.ui.view.AirlineFilterView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * An airline of the filter; a tap toggles it through the callback.
 */
public class RowFilterAirlineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView flightImage;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final ImageView selectIcon;
    /**
     * Bits: 0x1 callback, 0x2 position, 0x4 flight, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private AirlineFilterView callback;
    private int position;
    @Nullable
    private FlightPriceModel flight;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightImage, 1);
        sViewsWithIds.put(R.id.flightName, 2);
        // Slots 1 to 3 follow the root at slot 0, giving the count of 4 used below.
        sViewsWithIds.put(R.id.selectIcon, 3);
    }

    public RowFilterAirlineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flightImage = (ImageView) bindings[1];
        this.flightName = (TextView) bindings[2];
        this.selectIcon = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 0x8, the highest of the four bits, and it is included in the
            // mask 0xb.
            dirtyFlags = 0x8L;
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
        // Ids 4, 42 and 21 are the ones notified by the callback, position and flight setters.
        // setPosition takes an int, so a null position throws on unboxing, while a null callback
        // or flight is stored as null.
        if (4 == variableId) {
            setCallback((AirlineFilterView) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else if (21 == variableId) {
            setFlight((FlightPriceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable AirlineFilterView callback) {
        this.callback = callback;
        synchronized (this) {
            // ORs rather than assigns, so bits set by the other setters stay pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AirlineFilterView getCallback() {
        return this.callback;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        // The pass is scheduled, not run, so the new value reaches the listener only when
        // executeBindings next runs.
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    public void setFlight(@Nullable FlightPriceModel flight) {
        this.flight = flight;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public FlightPriceModel getFlight() {
        return this.flight;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xb is callback (0x1), position (0x2) and full rebind (0x8). A change of flight alone
        // (0x4) skips this block and leaves the current listener in place.
        if ((dirtyFlags & 0xbL) != 0) {
            // Copies the field into a final local, so the listener keeps the callback from this
            // pass even if setCallback changes the field before the next pass.
            final AirlineFilterView callbackValue = this.callback;
            // A null callback removes any listener instead of installing one that would call
            // through null.
            this.rootLayout.setOnClickListener(callbackValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the binding's field, read at click time, not a copy taken when
                    // the listener was built. If setPosition(5) runs after this pass, a click
                    // reports 5 even before the next pass.
                    callbackValue.updateSelection(position);
                }
            });
        }
    }

    @NonNull
    public static RowFilterAirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFilterAirlineBinding>inflate(inflater, R.layout.row_filter_airline, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFilterAirlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies.
        return bind(inflater.inflate(R.layout.row_filter_airline, null, false));
    }

    @NonNull
    public static RowFilterAirlineBinding bind(@NonNull View view) {
        // A view whose tag is not this layout's, or that has no tag, throws instead of being
        // bound.
        if (!"layout/row_filter_airline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFilterAirlineBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
