/*
 * Binds the older flight search form: the trip-type buttons, the from and to place rows with a
 * swap icon, the multi-city list and the included ContentFlightHomeBinding, all found once in the
 * constructor. Its single variable is a FlightHomeView handler. setHandler stores the handler,
 * sets bit 0x1 and asks for a rebind; executeBindings then gives six views click listeners that
 * call the handler's trip-type, swap and place-search methods. Each listener keeps the handler
 * that was current when it was made, so a new handler takes effect only after the next
 * executeBindings pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The older flight search form: trip type buttons, places with swap, multi-city rows and the included form content.
 */
public class ActivityFlightHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final Button btnRoundTrip;
    @NonNull
    public final Button btnOneWay;
    @NonNull
    public final Button btnMulticities;
    @NonNull
    public final LinearLayout placeLayout;
    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtFromExapnd;
    @NonNull
    public final ImageView btnSwap;
    @NonNull
    public final ImageView arrowLeft;
    @NonNull
    public final LinearLayout destLayout;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final TextView txtToExapnd;
    @NonNull
    public final android.support.v7.widget.RecyclerView multicityList;
    @NonNull
    public final ContentFlightHomeBinding content;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FlightHomeView handler;

    static {
        sIncludes = null;
        // Slot 0 is the root. The ids take slots 1 to 15, and slot 15 holds the root view of the
        // included content layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnRoundTrip, 2);
        sViewsWithIds.put(R.id.btnOneWay, 3);
        sViewsWithIds.put(R.id.btnMulticities, 4);
        sViewsWithIds.put(R.id.placeLayout, 5);
        sViewsWithIds.put(R.id.sourceLayout, 6);
        sViewsWithIds.put(R.id.txtFrom, 7);
        sViewsWithIds.put(R.id.txtFromExapnd, 8);
        sViewsWithIds.put(R.id.btnSwap, 9);
        sViewsWithIds.put(R.id.arrowLeft, 10);
        sViewsWithIds.put(R.id.destLayout, 11);
        sViewsWithIds.put(R.id.txtTo, 12);
        sViewsWithIds.put(R.id.txtToExapnd, 13);
        sViewsWithIds.put(R.id.multicityList, 14);
        sViewsWithIds.put(R.id.content, 15);
    }

    public ActivityFlightHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots are needed: the root plus the 15 ids above. The count must stay one larger
        // than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.btnRoundTrip = (Button) bindings[2];
        this.btnOneWay = (Button) bindings[3];
        this.btnMulticities = (Button) bindings[4];
        this.placeLayout = (LinearLayout) bindings[5];
        this.sourceLayout = (LinearLayout) bindings[6];
        this.txtFrom = (TextView) bindings[7];
        this.txtFromExapnd = (TextView) bindings[8];
        this.btnSwap = (ImageView) bindings[9];
        this.arrowLeft = (ImageView) bindings[10];
        this.destLayout = (LinearLayout) bindings[11];
        this.txtTo = (TextView) bindings[12];
        this.txtToExapnd = (TextView) bindings[13];
        this.multicityList = (android.support.v7.widget.RecyclerView) bindings[14];
        // The included layout is stored as its own binding, built from the view in slot 15, rather
        // than as a plain view.
        this.content = ContentFlightHomeBinding.bind((View) bindings[15]);
        setRootTag(root);
        // Sets dirtyFlags to the full-rebind bit 0x2, replacing the starting -1L. The first pass
        // then runs even if no handler is set, leaving all six listeners null.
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
        // Id 25 is the only id handled here; it goes to setHandler, which reports changes under
        // that same id. Any other id returns false so the caller knows the variable was not taken.
        // A value that is not a FlightHomeView throws ClassCastException.
        if (25 == variableId) {
            setHandler((FlightHomeView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FlightHomeView handler) {
        this.handler = handler;
        synchronized (this) {
            // Only the handler bit is marked. executeBindings treats that bit like a full rebind
            // for the listeners, because both fall inside mask 0x3.
            dirtyFlags |= 0x1L;
        }
        // Observers are told that id 25 changed, and then the pass that rebuilds the listeners is
        // scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightHomeView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setHandler call during this
        // pass sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 is the handler bit 0x1 or the full-rebind bit 0x2. For example, after
        // setHandler on a new binding the flags hold 0x3 (0x2 from invalidateAll, 0x1 from
        // setHandler) and all six listeners are rebuilt. A pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The handler is copied into a final local, so each listener calls the handler from
            // this pass. A null handler removes the listener instead of installing one that would
            // dereference null.
            final FlightHomeView handlerValue = this.handler;
            this.btnRoundTrip.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onRoundTrip();
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnOneWay.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onOneWay();
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnMulticities.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onMultiCities();
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSwap.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.swapPlaces();
                }
            });
        }
        // The whole source row layout, not only the txtFrom text, takes the click that calls
        // searchSource.
        if ((dirtyFlags & 0x3L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.sourceLayout.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchSource();
                }
            });
        }
        // The destination row works the same way and calls searchDestination. This is the last of
        // the six listeners rebuilt when mask 0x3 matches.
        if ((dirtyFlags & 0x3L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.destLayout.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchDestination();
                }
            });
        }
    }

    @NonNull
    public static ActivityFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityFlightHomeBinding>inflate(inflater, R.layout.activity_flight_home, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlightHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and passes the result through bind, so the tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_flight_home, null, false));
    }

    @NonNull
    public static ActivityFlightHomeBinding bind(@NonNull View view) {
        // Only the root of activity_flight_home carries this tag. Another view throws, and so does
        // a root whose tag the constructor has already cleared.
        if (!"layout/activity_flight_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlightHomeBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
