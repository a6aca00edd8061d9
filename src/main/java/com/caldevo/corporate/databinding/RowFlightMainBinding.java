/*
 * Binds a flight-offer row whose loading flag swaps a price progress bar and the amount text:
 * while loading, the bar shows and the amount is gone, and otherwise the reverse. setLoading, or
 * setVariable with id 38, stores the flag, sets bit 0x1 and schedules a rebind. executeBindings
 * then applies both visibilities in the same pass. The price layout, currency, four offer lists
 * and book button are public fields left to callers.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A suggestable flight offer: its price (or a loader while it is priced), the options of up to four ways, and the button to suggest it.
 */
public class RowFlightMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView flightAmount;
    @NonNull
    public final ProgressBar priceProgress;
    @NonNull
    public final RecyclerView offerListOneway;
    @NonNull
    public final RecyclerView offerListTwo;
    @NonNull
    public final RecyclerView offerListMultiOne;
    @NonNull
    public final RecyclerView offerListMultiTwo;
    @NonNull
    public final Button btnBookNow;
    /**
     * Bits: 0x1 loading, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean loading;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // priceProgress and flightAmount have no entry here. mapBindings places them at slots 1
        // and 2, so the id map starts at slot 3.
        sViewsWithIds.put(R.id.priceLayout, 3);
        sViewsWithIds.put(R.id.txtCurrency, 4);
        sViewsWithIds.put(R.id.offerListOneway, 5);
        sViewsWithIds.put(R.id.offerListTwo, 6);
        sViewsWithIds.put(R.id.offerListMultiOne, 7);
        sViewsWithIds.put(R.id.offerListMultiTwo, 8);
        sViewsWithIds.put(R.id.btnBookNow, 9);
    }

    public RowFlightMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are needed: the root at 0, priceProgress and flightAmount at 1 and 2, and the
        // id-mapped views at 3 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[3];
        this.txtCurrency = (TextView) bindings[4];
        this.flightAmount = (TextView) bindings[2];
        // Clears this view's tag, as is done for the root and for priceProgress below.
        this.flightAmount.setTag(null);
        this.priceProgress = (ProgressBar) bindings[1];
        this.priceProgress.setTag(null);
        this.offerListOneway = (RecyclerView) bindings[5];
        this.offerListTwo = (RecyclerView) bindings[6];
        this.offerListMultiOne = (RecyclerView) bindings[7];
        this.offerListMultiTwo = (RecyclerView) bindings[8];
        this.btnBookNow = (Button) bindings[9];
        setRootTag(root);
        // The first pass runs with loading at its default of false, so the progress bar becomes
        // GONE and the amount VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; both tests in executeBindings use the mask 0x3, which
            // includes it.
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
        if (38 == variableId) {
            // The (boolean) cast on an Object unboxes through Boolean, so a null value throws
            // NullPointerException and a non-Boolean value throws ClassCastException.
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // ORs in bit 0x1, so a pending full-rebind bit stays set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Schedules a pass instead of running it, so several calls before the pass end with the
        // last value shown.
        super.requestRebind();
    }

    public boolean getLoading() {
        return this.loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits in one locked step, so a setLoading made during this pass
            // is handled by the next one.
            this.dirtyFlags = 0;
        }
        // loading shows priceProgress
        if ((dirtyFlags & 0x3L) != 0) {
            this.priceProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        // loading hides flightAmount
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the test above, so the two views always switch in the same
            // pass and never show together. For example, setLoading(false) leaves bits 0x1: both
            // tests pass, the progress bar goes GONE and the amount becomes VISIBLE.
            this.flightAmount.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    public static RowFlightMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding through the data binding library with the default component;
        // attachToRoot decides whether the new view joins root.
        return android.databinding.DataBindingUtil.<RowFlightMainBinding>inflate(inflater, R.layout.row_flight_main, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightMainBinding bind(@NonNull View view) {
        // Only a view tagged with this layout's single variant passes; any other view, or one with
        // no tag, throws.
        if (!"layout/row_flight_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightMainBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
