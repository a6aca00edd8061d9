/*
 * Binds a price-strip row for one airline. Its bound behaviour is a click on the root that passes
 * the current flight to the callback's onAirlineSelected. The callback and flight arrive through
 * setters, or through setVariable by id, and each sets its own bit and schedules a rebind.
 * executeBindings rebuilds the listener whenever any bit is set. The image, name, currency and
 * amount are public fields left to callers.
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
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * An airline of the price strip with its lowest price; a tap reports it to the results screen.
 */
public class RowFlightLowPriceBinding extends ViewDataBinding {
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
    public final TextView flightCurrency;
    @NonNull
    public final TextView flightAmount;
    /**
     * Bits: 0x1 callback, 0x2 flight, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FlighListView callback;
    @Nullable
    private FlightPriceModel flight;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightImage, 1);
        sViewsWithIds.put(R.id.flightName, 2);
        sViewsWithIds.put(R.id.flightCurrency, 3);
        // Slots 1 to 4 follow the root at slot 0, giving the count of 5 used below.
        sViewsWithIds.put(R.id.flightAmount, 4);
    }

    public RowFlightLowPriceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flightImage = (ImageView) bindings[1];
        this.flightName = (TextView) bindings[2];
        this.flightCurrency = (TextView) bindings[3];
        this.flightAmount = (TextView) bindings[4];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs the listener, or clears it while
        // callback is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and is included in the mask 0x7.
            dirtyFlags = 0x4L;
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
        // Id 4 is the one setCallback notifies and id 21 the one setFlight notifies. A value of
        // the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setCallback((FlighListView) variable);
        } else if (21 == variableId) {
            setFlight((FlightPriceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable FlighListView callback) {
        this.callback = callback;
        synchronized (this) {
            // ORs in bit 0x1, so a pending flight or full-rebind bit stays set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public FlighListView getCallback() {
        return this.callback;
    }

    public void setFlight(@Nullable FlightPriceModel flight) {
        this.flight = flight;
        synchronized (this) {
            // ORs in bit 0x2, so a pending callback or full-rebind bit stays set.
            dirtyFlags |= 0x2L;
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
        // 0x7 covers callback (0x1), flight (0x2) and full rebind (0x4), so any change rebuilds
        // the listener. For example, setFlight alone leaves bits 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            // Fixes the callback for this listener, so a later setCallback takes effect only after
            // the next pass.
            final FlighListView callbackValue = this.callback;
            // A null callback removes any listener instead of installing one that would call
            // through null.
            this.rootLayout.setOnClickListener(callbackValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flight is read from the binding's field at click time, so a flight set after
                    // the pass is the one reported, and a null flight is passed on as null.
                    callbackValue.onAirlineSelected(flight);
                }
            });
        }
    }

    @NonNull
    public static RowFlightLowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFlightLowPriceBinding>inflate(inflater, R.layout.row_flight_low_price, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies.
        return bind(inflater.inflate(R.layout.row_flight_low_price, null, false));
    }

    @NonNull
    public static RowFlightLowPriceBinding bind(@NonNull View view) {
        // A view whose tag is not this layout's, or that has no tag, throws instead of being
        // bound.
        if (!"layout/row_flight_low_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightLowPriceBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
