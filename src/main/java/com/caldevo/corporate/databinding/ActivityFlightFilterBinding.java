/*
 * Holds the views of the one-page flight filter layout, which mapBindings finds once in the
 * constructor, and offers inflate and bind entry points. It binds no variables: setVariable takes
 * none and executeBindings only clears the pending flags. The screen's own code reads and sets the
 * check boxes, price labels, range bar and search button directly.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The older one-page flight filter: stop check boxes and the price range bar with its labels.
 */
public class ActivityFlightFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final CheckBox chkNonStop;
    @NonNull
    public final CheckBox chkOneStop;
    @NonNull
    public final CheckBox chkMultiStop;
    @NonNull
    public final TextView txtLowPrice;
    @NonNull
    public final TextView txtHighPrice;
    @NonNull
    public final com.appyvet.rangebar.RangeBar pricerangeBar;
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: none, 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chkNonStop, 2);
        sViewsWithIds.put(R.id.chkOneStop, 3);
        sViewsWithIds.put(R.id.chkMultiStop, 4);
        sViewsWithIds.put(R.id.txtLowPrice, 5);
        sViewsWithIds.put(R.id.txtHighPrice, 6);
        sViewsWithIds.put(R.id.pricerangeBar, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
    }

    public ActivityFlightFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 must be larger than the highest slot in sViewsWithIds, which is 8. Adding a
        // view to the table means raising this count too, or its slot will not fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched, so calling bind on this same
        // root again fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.chkNonStop = (CheckBox) bindings[2];
        this.chkOneStop = (CheckBox) bindings[3];
        this.chkMultiStop = (CheckBox) bindings[4];
        this.txtLowPrice = (TextView) bindings[5];
        this.txtHighPrice = (TextView) bindings[6];
        this.pricerangeBar = (com.appyvet.rangebar.RangeBar) bindings[7];
        this.btnSearch = (Button) bindings[8];
        setRootTag(root);
        // Replaces the starting value -1L with the full-rebind bit 0x1 and schedules a pass.
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a bit set
        // during the read is not lost. Nothing is applied afterwards because the layout has no
        // bound values.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFlightFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and picks the binding for it, attaching the result
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFlightFilterBinding>inflate(inflater, R.layout.activity_flight_filter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlightFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then goes through bind, so the tag check also guards this
        // path.
        return bind(inflater.inflate(R.layout.activity_flight_filter, null, false));
    }

    @NonNull
    public static ActivityFlightFilterBinding bind(@NonNull View view) {
        // Only the root of this layout carries the tag. Any other view, or a root whose tag a
        // binding has already cleared, ends in the RuntimeException.
        if (!"layout/activity_flight_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlightFilterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
