/*
 * Binds the flight filter screen: two tab headers (airline and price, each with a logo and a
 * label), a FrameLayout for the active tab's content, and an apply button. Its one variable is a
 * FilterFlightView handler. setHandler stores it and sets bit 0x1; executeBindings then makes the
 * two headers call switchAirlineView and switchPriceView and the apply button call onApply. Each
 * listener keeps the handler from the pass that created it, so a new handler takes effect only
 * after the next pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FilterFlightView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Flight filter screen: airline and price tab switches above the tab container, with apply in the toolbar.
 */
public class ActivityFlightfilterallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final LinearLayout airlineView;
    @NonNull
    public final ImageView airlineLogo;
    @NonNull
    public final TextView lblAirline;
    @NonNull
    public final LinearLayout priceView;
    @NonNull
    public final ImageView priceLogo;
    @NonNull
    public final TextView lblprice;
    @NonNull
    public final FrameLayout filterContainer;
    @NonNull
    public final Button btnApply;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FilterFlightView handler;

    static {
        sIncludes = null;
        // Slot 0 is the root and the nine ids take slots 1 to 9, which is why mapBindings is given
        // 10 entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.airlineView, 2);
        sViewsWithIds.put(R.id.airlineLogo, 3);
        sViewsWithIds.put(R.id.lblAirline, 4);
        sViewsWithIds.put(R.id.priceView, 5);
        sViewsWithIds.put(R.id.priceLogo, 6);
        sViewsWithIds.put(R.id.lblprice, 7);
        sViewsWithIds.put(R.id.filterContainer, 8);
        sViewsWithIds.put(R.id.btnApply, 9);
    }

    public ActivityFlightfilterallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after matching, so calling bind on this root a second
        // time throws.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.airlineView = (LinearLayout) bindings[2];
        this.airlineLogo = (ImageView) bindings[3];
        this.lblAirline = (TextView) bindings[4];
        this.priceView = (LinearLayout) bindings[5];
        this.priceLogo = (ImageView) bindings[6];
        this.lblprice = (TextView) bindings[7];
        this.filterContainer = (FrameLayout) bindings[8];
        this.btnApply = (Button) bindings[9];
        setRootTag(root);
        // Replaces the starting -1L with the full-rebind bit 0x2 and schedules the first pass.
        // That pass installs the listeners with whatever handler has been set by then, or none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only id 25 is accepted, and it goes to setHandler. Other ids return false. A value that
        // is not a FilterFlightView throws ClassCastException.
        if (25 == variableId) {
            setHandler((FilterFlightView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FilterFlightView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FilterFlightView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a handler set during the pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 covers the handler bit and the full-rebind bit, so either one rebuilds all
        // three listeners. For example, after setHandler the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            final FilterFlightView handlerValue = this.handler;
            // A null handler clears the header's listener, so taps do nothing until a handler is
            // bound and a pass runs.
            this.airlineView.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.switchAirlineView();
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final FilterFlightView handlerValue = this.handler;
            this.priceView.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.switchPriceView();
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final FilterFlightView handlerValue = this.handler;
            // The apply button follows the same rule. It calls onApply on the handler captured in
            // this pass, or has no listener while the handler is null.
            this.btnApply.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onApply();
                }
            });
        }
    }

    @NonNull
    public static ActivityFlightfilterallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityFlightfilterallBinding>inflate(inflater, R.layout.activity_flightfilterall, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlightfilterallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_flightfilterall, null, false));
    }

    @NonNull
    public static ActivityFlightfilterallBinding bind(@NonNull View view) {
        // Only the root of activity_flightfilterall carries this tag. Any other view, or a root
        // whose tag has already been cleared, throws.
        if (!"layout/activity_flightfilterall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlightfilterallBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
