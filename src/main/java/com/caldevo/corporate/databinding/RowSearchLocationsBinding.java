/*
 * Binds one airport row of the row_search_locations layout and turns a tap on the row into a
 * selection callback. Two variables, a SearchLocView callback and an AirportEntity, are stored by
 * their setters, which also set their own dirty bit, notify listeners and request a rebind. The
 * root's click listener is attached only during a full rebind and reads both variables at click
 * time, so replacing either one takes effect on the next tap without rebinding. The airport and
 * city text views are exposed for the caller to fill, since nothing here writes them.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.ui.view.SearchLocView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One airport of the location picker; a tap reports it to the callback.
 */
public class RowSearchLocationsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtAirportName;
    @NonNull
    public final TextView txtCity;
    /**
     * Bits: 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Both variables start null. A tap before setCallback does nothing, and a tap before setData
     * passes null to the callback.
     */
    @Nullable
    private SearchLocView callback;
    @Nullable
    private AirportEntity data;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick matches in
     * its switch.
     */
    @Nullable
    private final View.OnClickListener rootLayoutClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAirportName, 1);
        sViewsWithIds.put(R.id.txtCity, 2);
    }

    public RowSearchLocationsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAirportName = (TextView) bindings[1];
        this.txtCity = (TextView) bindings[2];
        setRootTag(root);
        this.rootLayoutClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind uses 0x4, the bit above the two variable bits, and this assignment
            // discards any pending variable bits.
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

    /**
     * Id 4 goes to setCallback and id 11 to setData, each cast to its type, so a value of the
     * wrong type throws a ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((SearchLocView) variable);
        } else if (11 == variableId) {
            setData((AirportEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the callback outside the lock, sets bit 0x1, then notifies observers of property 4
     * and queues a rebind. executeBindings ignores bit 0x1, so the new callback is read only at
     * the next click.
     */
    public void setCallback(@Nullable SearchLocView callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SearchLocView getCallback() {
        return this.callback;
    }

    /**
     * Follows the same order as setCallback, using bit 0x2 and property 11. This binding does not
     * display the airport; it only hands it to the callback on a tap.
     */
    public void setData(@Nullable AirportEntity data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public AirportEntity getData() {
        return this.data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are copied to locals before the null check, so the callback that was tested is
        // the one invoked.
        switch (sourceId) {
            case 1: {
                SearchLocView callback = this.callback;
                AirportEntity data = this.data;
                if (callback != null) {
                    callback.onLocationSelection(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowSearchLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowSearchLocationsBinding>inflate(inflater, R.layout.row_search_locations, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchLocationsBinding bind(@NonNull View view) {
        if (!"layout/row_search_locations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchLocationsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
