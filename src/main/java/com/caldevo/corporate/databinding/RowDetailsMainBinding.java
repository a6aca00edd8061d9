/*
 * Binds a row layout with a linear root, a select icon and a flight details list, and exposes the
 * two child views as public fields for callers to fill. Its binding state is a single full-rebind
 * bit. Construction sets that bit and executeBindings clears it. No variable or observed field
 * sets it again, and no pass writes to a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Flights of a requested or suggested trip, with the mark to choose it.
 */
public class RowDetailsMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final RecyclerView flightdetails;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the slots run from 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectIcon, 1);
        sViewsWithIds.put(R.id.flightdetails, 2);
    }

    public RowDetailsMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can answer false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns the views indexed by the slots above. The
        // count 3 is the largest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.selectIcon = (ImageView) bindings[1];
        this.flightdetails = (RecyclerView) bindings[2];
        setRootTag(root);
        // Marks the binding fully dirty and requests a first pass, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit is the only one; this replaces
            // the initial -1, which had every bit set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is owed. Java does not guarantee that writes to a long
            // are atomic, so this read shares the writers' lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is accepted: whatever the id, the result is false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change made during the pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and builds the binding through the data binding library with the
        // default component; attachToRoot decides whether the new view joins root.
        return android.databinding.DataBindingUtil.<RowDetailsMainBinding>inflate(inflater, R.layout.row_details_main, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDetailsMainBinding bind(@NonNull View view) {
        // Accepts only a view tagged with this layout's single variant. Any other view, including
        // one with no tag, throws here instead of being cast to the wrong shape.
        if (!"layout/row_details_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDetailsMainBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
