/*
 * Binds a multi-city leg row with a title, three EditText fields and two buttons, and wires taps
 * on the from, to and departure fields to a FlightHomeView, each call carrying the row's position.
 * The handler and position come in through setVariable or their setters, which set dirty bits and
 * request a rebind. executeBindings rebuilds the three field listeners whenever any bit is set,
 * and a null handler removes them. The binding never writes to the title or the add and remove
 * buttons; the caller reaches them through public fields.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A multi-city leg of the search form: title, places and date, add and remove buttons.
 */
public class RowMulticityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final EditText edFrom;
    @NonNull
    public final EditText edTo;
    @NonNull
    public final EditText edDep;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView removeButton;
    /**
     * Bits: 0x1 handler, 0x2 position, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FlightHomeView handler;
    private int position;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is the root at 0, then these ids at 1 to 6, and the constructor casts follow
        // the same order.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.edFrom, 2);
        sViewsWithIds.put(R.id.edTo, 3);
        sViewsWithIds.put(R.id.edDep, 4);
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(R.id.removeButton, 6);
    }

    public RowMulticityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 7 covers slot 0 for the root plus the six ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker string that bind() checked, before setRootTag attaches this binding to
        // the view.
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.edFrom = (EditText) bindings[2];
        this.edTo = (EditText) bindings[3];
        this.edDep = (EditText) bindings[4];
        this.addButton = (ImageView) bindings[5];
        this.removeButton = (ImageView) bindings[6];
        setRootTag(root);
        // Only the full-rebind bit remains set, so the first pass installs the listeners, and they
        // are null while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (25 == variableId) {
            setHandler((FlightHomeView) variable);
        } else if (42 == variableId) {
            // The position value is unboxed from Integer; a null value for id 42 throws a
            // NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FlightHomeView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightHomeView getHandler() {
        return this.handler;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Any bit, including this one, makes executeBindings rebuild all three listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x7 covers the handler, position and full-rebind bits, so any pending change
        // recreates this listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // The final local keeps the handler that was current at bind time, until the next
            // rebind replaces it.
            final FlightHomeView handlerValue = this.handler;
            this.edFrom.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the binding's position field at tap time, not a value copied while
                    // binding.
                    handlerValue.searchSource(position);
                }
            });
        }
        if ((dirtyFlags & 0x7L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edTo.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchDestination(position);
                }
            });
        }
        // The departure field follows the same rule; with a null handler none of the three fields
        // has a click listener.
        if ((dirtyFlags & 0x7L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edDep.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.departureDate(position);
                }
            });
        }
    }

    @NonNull
    public static RowMulticityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowMulticityBinding>inflate(inflater, R.layout.row_multicity, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMulticityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.row_multicity, null, false));
    }

    @NonNull
    public static RowMulticityBinding bind(@NonNull View view) {
        // Only a root tagged with this layout's marker string is accepted; any other view throws.
        if (!"layout/row_multicity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowMulticityBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }
}
