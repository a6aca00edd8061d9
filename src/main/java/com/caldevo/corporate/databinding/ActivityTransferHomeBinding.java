/*
 * Binds the transfer search form to a TransferHomeView handler and one Boolean, showAgeList, that
 * shows or hides the child age list. Ten views, from the airport field to the search button, send
 * their clicks through _internalCallbackOnClick to the matching handler method. Each click reads
 * the current handler and does nothing if none is set. Setters mark a dirty bit under the object
 * lock and request a rebind, and executeBindings takes and clears the bits in one step. The
 * constructor ends in invalidateAll, so the first pass attaches all listeners and sets the list's
 * visibility.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.TransferHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Transfer search form: in/out type, airport, city and hotel, date and time, adults,
 * children and their ages. The ConstraintSet of switchBounds moves the airport and hotel rows.
 */
public class ActivityTransferHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final NestedScrollView rootLayout;
    @NonNull
    public final ConstraintLayout parentConstraint;
    @NonNull
    public final RadioGroup transferType;
    @NonNull
    public final RadioButton inbound;
    @NonNull
    public final RadioButton outbound;
    @NonNull
    public final EditText edAirport;
    @NonNull
    public final EditText edDestination;
    @NonNull
    public final EditText edHotelName;
    @NonNull
    public final LinearLayout pickupcontainer;
    @NonNull
    public final TextView txtPickupdate;
    @NonNull
    public final TextView txtPickupday;
    @NonNull
    public final LinearLayout dropoffcontainer;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final LinearLayout peoplecontainer;
    @NonNull
    public final TextView txtAdults;
    @NonNull
    public final Button btnSubAdult;
    @NonNull
    public final Button btnAddAdult;
    @NonNull
    public final TextView txtChild;
    @NonNull
    public final Button btnSubChild;
    @NonNull
    public final Button btnAddChild;
    @NonNull
    public final RecyclerView childAgeList;
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: 0x1 handler, 0x2 showAgeList, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Its bit 0x1 is in no mask in executeBindings; the handler is only read when a click arrives.
     */
    @Nullable
    private TransferHomeView handler;
    /**
     * True makes childAgeList VISIBLE; false makes it GONE, so it takes no space in the form.
     */
    private boolean showAgeList;
    /**
     * The ten listeners carry ids 1 to 10 in field order, the case labels of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener edAirportClickListener;
    @Nullable
    private final View.OnClickListener edDestinationClickListener;
    @Nullable
    private final View.OnClickListener edHotelNameClickListener;
    @Nullable
    private final View.OnClickListener pickupcontainerClickListener;
    @Nullable
    private final View.OnClickListener dropoffcontainerClickListener;
    @Nullable
    private final View.OnClickListener btnSubAdultClickListener;
    @Nullable
    private final View.OnClickListener btnAddAdultClickListener;
    @Nullable
    private final View.OnClickListener btnSubChildClickListener;
    @Nullable
    private final View.OnClickListener btnAddChildClickListener;
    @Nullable
    private final View.OnClickListener btnSearchClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 12 to 21. Slots 1 to 11 hold the views with a bound click or
        // visibility, and slot 0 holds the root.
        sViewsWithIds.put(R.id.parentConstraint, 12);
        sViewsWithIds.put(R.id.transferType, 13);
        sViewsWithIds.put(R.id.inbound, 14);
        sViewsWithIds.put(R.id.outbound, 15);
        sViewsWithIds.put(R.id.txtPickupdate, 16);
        sViewsWithIds.put(R.id.txtPickupday, 17);
        sViewsWithIds.put(R.id.txtTime, 18);
        sViewsWithIds.put(R.id.peoplecontainer, 19);
        sViewsWithIds.put(R.id.txtAdults, 20);
        sViewsWithIds.put(R.id.txtChild, 21);
    }

    public ActivityTransferHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots, 0 to 21; every index used by the casts below falls in that range.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.parentConstraint = (ConstraintLayout) bindings[12];
        this.transferType = (RadioGroup) bindings[13];
        this.inbound = (RadioButton) bindings[14];
        this.outbound = (RadioButton) bindings[15];
        this.edAirport = (EditText) bindings[2];
        // Clears the tag used to find a view with a bound expression. Views found by id, such as
        // transferType, are left as they are.
        this.edAirport.setTag(null);
        this.edDestination = (EditText) bindings[3];
        this.edDestination.setTag(null);
        this.edHotelName = (EditText) bindings[4];
        this.edHotelName.setTag(null);
        this.pickupcontainer = (LinearLayout) bindings[5];
        this.pickupcontainer.setTag(null);
        this.txtPickupdate = (TextView) bindings[16];
        this.txtPickupday = (TextView) bindings[17];
        this.dropoffcontainer = (LinearLayout) bindings[6];
        this.dropoffcontainer.setTag(null);
        this.txtTime = (TextView) bindings[18];
        this.peoplecontainer = (LinearLayout) bindings[19];
        this.txtAdults = (TextView) bindings[20];
        this.btnSubAdult = (Button) bindings[7];
        this.btnSubAdult.setTag(null);
        this.btnAddAdult = (Button) bindings[8];
        this.btnAddAdult.setTag(null);
        this.txtChild = (TextView) bindings[21];
        this.btnSubChild = (Button) bindings[9];
        this.btnSubChild.setTag(null);
        this.btnAddChild = (Button) bindings[10];
        this.btnAddChild.setTag(null);
        this.childAgeList = (RecyclerView) bindings[1];
        this.childAgeList.setTag(null);
        this.btnSearch = (Button) bindings[11];
        this.btnSearch.setTag(null);
        // Stores this binding on the root view, so the data binding library can return it later
        // for that view.
        setRootTag(root);
        this.edAirportClickListener = new OnClickListener(this, 1);
        this.edDestinationClickListener = new OnClickListener(this, 2);
        this.edHotelNameClickListener = new OnClickListener(this, 3);
        this.pickupcontainerClickListener = new OnClickListener(this, 4);
        this.dropoffcontainerClickListener = new OnClickListener(this, 5);
        this.btnSubAdultClickListener = new OnClickListener(this, 6);
        this.btnAddAdultClickListener = new OnClickListener(this, 7);
        this.btnSubChildClickListener = new OnClickListener(this, 8);
        this.btnAddChildClickListener = new OnClickListener(this, 9);
        this.btnSearchClickListener = new OnClickListener(this, 10);
        // Requests the first full pass, which attaches the ten listeners and sets childAgeList's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks in executeBindings include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false.
        // The Boolean cast unboxes into setShowAgeList, so a null value throws
        // NullPointerException.
        if (25 == variableId) {
            setHandler((TransferHomeView) variable);
        } else if (47 == variableId) {
            setShowAgeList((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable TransferHomeView handler) {
        this.handler = handler;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a
            // change made during a bind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public TransferHomeView getHandler() {
        return this.handler;
    }

    public void setShowAgeList(boolean showAgeList) {
        this.showAgeList = showAgeList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        // The rebind is scheduled, not run now, so a quick run of setter calls is applied in one
        // pass.
        super.requestRebind();
    }

    public boolean getShowAgeList() {
        return this.showAgeList;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and zeroes the flags in one locked step.
            this.dirtyFlags = 0;
        }
        // 0x6 is showAgeList (0x2) or full rebind (0x4). For example, setShowAgeList(true) alone
        // leaves dirtyFlags at 0x2: 0x2 & 0x6 is 2, so the list becomes VISIBLE, and 0x2 & 0x4 is
        // 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.childAgeList.setVisibility(showAgeList ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edAirport.setOnClickListener(edAirportClickListener);
            this.edDestination.setOnClickListener(edDestinationClickListener);
            this.edHotelName.setOnClickListener(edHotelNameClickListener);
            this.pickupcontainer.setOnClickListener(pickupcontainerClickListener);
            this.dropoffcontainer.setOnClickListener(dropoffcontainerClickListener);
            this.btnSubAdult.setOnClickListener(btnSubAdultClickListener);
            this.btnAddAdult.setOnClickListener(btnAddAdultClickListener);
            this.btnSubChild.setOnClickListener(btnSubChildClickListener);
            this.btnAddChild.setOnClickListener(btnAddChildClickListener);
            this.btnSearch.setOnClickListener(btnSearchClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number the constructor gave the listener; an unknown id does nothing.
        // Each case reads handler afresh at click time.
        switch (sourceId) {
            case 1: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    // Case 1 comes from edAirport; cases 2 and 3 come from edDestination and
                    // edHotelName.
                    handler.onAirportSearch();
                }
                break;
            }
            case 2: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    handler.onDestinationSearch();
                }
                break;
            }
            case 3: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    handler.onHotelNameSearch();
                }
                break;
            }
            case 4: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    // Case 4 comes from the whole pickupcontainer row, not from the text views
                    // inside it.
                    handler.onDatePick();
                }
                break;
            }
            case 5: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    // Case 5 comes from dropoffcontainer, the row that holds txtTime.
                    handler.onTimePick();
                }
                break;
            }
            case 6: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    // Cases 6 to 9 are the adult and child minus and plus buttons. This binding
                    // holds no counts, so any limits or updates to txtAdults and txtChild belong
                    // to the handler.
                    handler.subAdult();
                }
                break;
            }
            case 7: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    handler.addAdult();
                }
                break;
            }
            case 8: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    handler.subChildren();
                }
                break;
            }
            case 9: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    handler.addChildren();
                }
                break;
            }
            case 10: {
                TransferHomeView handler = this.handler;
                if (handler != null) {
                    // Case 10, from btnSearch.
                    handler.onSearch();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityTransferHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActivityTransferHomeBinding>inflate(inflater, R.layout.activity_transfer_home, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferHomeBinding bind(@NonNull View view) {
        // Only the root of activity_transfer_home carries this tag; any other view throws before
        // mapping.
        if (!"layout/activity_transfer_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferHomeBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reacts to a change.
        return false;
    }
}
