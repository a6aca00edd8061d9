/*
 * Holds the ten views of the row_flight_more layout that have ids, and keeps one boolean,
 * selected, in sync with the selected state of the rootView container. Callers fill the text and
 * image views themselves. The only bound value starts at setSelected (or setVariable with id 45),
 * sets a bit in dirtyFlags and goes through requestRebind to executeBindings, which copies and
 * clears the flags and applies the state. Instances come from inflate or bind; both reach the
 * constructor, which maps the views and asks for a full first pass.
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
 * A flight choice of the more-options screen: times, places, duration, stops and price; marked when selected.
 */
public class RowFlightMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so the numbers here start at 1 and match the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView flightImg;
    @NonNull
    public final TextView flightName;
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
    @NonNull
    public final TextView txtAmount;
    /**
     * Bits: 0x1 selected, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Last value passed to setSelected. It is false until set, and a full rebind pushes that false
     * to rootView.
     */
    private boolean selected;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.flightImg, 2);
        sViewsWithIds.put(R.id.flightName, 3);
        sViewsWithIds.put(R.id.txtTimeFrom, 4);
        sViewsWithIds.put(R.id.txtFrom, 5);
        sViewsWithIds.put(R.id.txtTimeTo, 6);
        sViewsWithIds.put(R.id.txtTo, 7);
        sViewsWithIds.put(R.id.txtDuration, 8);
        sViewsWithIds.put(R.id.txtStops, 9);
        sViewsWithIds.put(R.id.txtAmount, 10);
    }

    public RowFlightMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root in slot 0 plus the ten ids registered in the static block. Adding
        // a view with an id means raising this count and extending the table together.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once the views are mapped, so the marker that
        // bind checks does not stay on the live view.
        this.rootLayout.setTag(null);
        this.rootView = (LinearLayout) bindings[1];
        this.flightImg = (ImageView) bindings[2];
        this.flightName = (TextView) bindings[3];
        this.txtTimeFrom = (TextView) bindings[4];
        this.txtFrom = (TextView) bindings[5];
        this.txtTimeTo = (TextView) bindings[6];
        this.txtTo = (TextView) bindings[7];
        this.txtDuration = (TextView) bindings[8];
        this.txtStops = (TextView) bindings[9];
        this.txtAmount = (TextView) bindings[10];
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first pass applies selected even if
        // setSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because every mask tested in executeBindings
            // includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The flags are read under the same lock that
            // the setters and executeBindings use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            // The value must be a non-null Boolean: a null fails when unboxed, and any other type
            // fails the cast.
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Sets only the selected bit, so the next pass knows this value changed without
            // forcing a full rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.selected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter running during the pass
            // then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 is selected (0x1) plus full rebind (0x2). After construction the flags are 0x2,
        // and after setSelected(true) they are 0x1; in both cases rootView.setSelected runs. With
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootView.setSelected(selected);
        }
    }

    @NonNull
    public static RowFlightMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFlightMoreBinding>inflate(inflater, R.layout.row_flight_more, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.row_flight_more, null, false));
    }

    @NonNull
    public static RowFlightMoreBinding bind(@NonNull View view) {
        // Only a view that still carries this layout's marker tag passes. A null or different tag,
        // as on a view whose tag was already cleared, raises a RuntimeException.
        if (!"layout/row_flight_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightMoreBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }
}
