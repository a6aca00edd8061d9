/*
 * Maps the seven text views of the row_history_flight layout that have ids, and makes a tap
 * anywhere on the root layout call searchAgain on the handler with the bound data. setData and
 * setHandler (or setVariable with ids 11 and 25) store their values and set dirty bits.
 * executeBindings, however, acts only on the full-rebind bit, which attaches one click listener to
 * the root. That listener is created in the constructor with source id 1 and calls back into
 * _internalCallbackOnClick, which reads the current handler and data at click time. Callers fill
 * the text views through the public fields.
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

import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.ui.view.HistoryView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One flight search in the history list; a tap on the row runs the search again.
 */
public class RowHistoryFlightBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtDepCode;
    @NonNull
    public final TextView txtDepExapnd;
    @NonNull
    public final TextView txtArriveCode;
    @NonNull
    public final TextView txtArrvExpand;
    @NonNull
    public final TextView txtTripType;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView btnShowMore;
    /**
     * Bits: 0x1 data, 0x2 handler, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Passed as-is to searchAgain, so a null here reaches the handler as null.
     */
    @Nullable
    private HistoryEntity data;
    /**
     * Receives the searchAgain call on each click; while it is null, clicks do nothing.
     */
    @Nullable
    private HistoryView handler;
    /**
     * One shared listener for the root. Its source id 1 selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener clickListener1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDepCode, 1);
        sViewsWithIds.put(R.id.txtDepExapnd, 2);
        sViewsWithIds.put(R.id.txtArriveCode, 3);
        sViewsWithIds.put(R.id.txtArrvExpand, 4);
        sViewsWithIds.put(R.id.txtTripType, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.btnShowMore, 7);
    }

    public RowHistoryFlightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven registered text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDepCode = (TextView) bindings[1];
        this.txtDepExapnd = (TextView) bindings[2];
        this.txtArriveCode = (TextView) bindings[3];
        this.txtArrvExpand = (TextView) bindings[4];
        this.txtTripType = (TextView) bindings[5];
        this.txtDate = (TextView) bindings[6];
        this.btnShowMore = (TextView) bindings[7];
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a listener to attach.
        this.clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x4 is the only one executeBindings checks, so this single bit is what
            // attaches the listener.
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
        // Ids 11 and 25 go to setData and setHandler. A value of the wrong type fails the cast,
        // and any other id returns false.
        if (11 == variableId) {
            setData((HistoryEntity) variable);
        } else if (25 == variableId) {
            setHandler((HistoryView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable HistoryEntity Data) {
        this.data = Data;
        synchronized (this) {
            // Marks the data bit. No view reads data during a pass, so this only makes the binding
            // report pending work until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public HistoryEntity getData() {
        return this.data;
    }

    public void setHandler(@Nullable HistoryView Handler) {
        this.handler = Handler;
        synchronized (this) {
            // The same applies to the handler bit: the listener already reads the field at click
            // time, so nothing needs to be reattached when the handler changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HistoryView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under one lock lets a setter that runs mid-pass leave
            // its bit for the next pass.
            this.dirtyFlags = 0;
        }
        HistoryEntity data = this.data;
        HistoryView handler = this.handler;
        // Click listeners are attached on a full rebind; they read the handler on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only source id 1 exists; any other id falls through and does nothing.
        switch (sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // handler even if setHandler runs in between.
                HistoryView handler = this.handler;
                HistoryEntity data = this.data;
                if (handler != null) {
                    // For example, with a handler set and data null, a tap calls
                    // searchAgain(null); with the handler null, the tap is ignored.
                    handler.searchAgain(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowHistoryFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHistoryFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets a caller supply its own binding component, which may be null.
        return (RowHistoryFlightBinding) android.databinding.DataBindingUtil.<RowHistoryFlightBinding>inflate(inflater, R.layout.row_history_flight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowHistoryFlightBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHistoryFlightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that lacks this layout's marker tag is refused with a RuntimeException.
        if (!"layout/row_history_flight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowHistoryFlightBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
