/*
 * Connects the flight-modify search screen's views to two bound values: an isCorporate flag and a
 * ModifyFlightView handler. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock, wires the click
 * listeners and shows or hides the passenger section. Every click goes through one listener
 * callback that switches on a source id and forwards to the handler. A click that arrives before
 * setHandler is called, or after the handler is set to null, is dropped.
 */
package com.caldevo.corporate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.ModifyFlightView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Implementing OnClickListener.Listener lets the thirteen listener objects share one callback,
 * _internalCallbackOnClick, and differ only by the integer source id each carries.
 */
public class ActivityFlightModifySearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * A null here tells mapBindings that the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have only an id are given fixed slots 15 to 32 of the bindings array. The
        // constructor reads each one back from the same index, for example toolbar from
        // bindings[15] and chkRefund from bindings[32]. Slots 0 to 14 are filled from the layout's
        // binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.dateLayout, 16);
        sViewsWithIds.put(R.id.lblDeparture, 17);
        sViewsWithIds.put(R.id.dateDep, 18);
        sViewsWithIds.put(R.id.return_container, 19);
        sViewsWithIds.put(R.id.lblreturn, 20);
        sViewsWithIds.put(R.id.dateReturn, 21);
        sViewsWithIds.put(R.id.lbladdreturn, 22);
        sViewsWithIds.put(R.id.lblPreferdClas, 23);
        sViewsWithIds.put(R.id.txtPreferredClass, 24);
        sViewsWithIds.put(R.id.lblpreferedairline, 25);
        sViewsWithIds.put(R.id.txtPreferredAirLine, 26);
        sViewsWithIds.put(R.id.txtAdults, 27);
        sViewsWithIds.put(R.id.txtChildren, 28);
        sViewsWithIds.put(R.id.txtInfants, 29);
        sViewsWithIds.put(R.id.chkNearBy, 30);
        sViewsWithIds.put(R.id.chkNonStop, 31);
        sViewsWithIds.put(R.id.chkRefund, 32);
    }
    // views
    @NonNull
    public final ImageButton btnAdultAdd;
    @NonNull
    public final ImageButton btnAdultsub;
    @NonNull
    public final ImageButton btnChildAdd;
    @NonNull
    public final ImageButton btnChildSub;
    @NonNull
    public final ImageButton btnInfantAdd;
    @NonNull
    public final ImageButton btnInfantSub;
    @NonNull
    public final CheckBox chkNearBy;
    @NonNull
    public final CheckBox chkNonStop;
    @NonNull
    public final CheckBox chkRefund;
    @NonNull
    public final TextView dateDep;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dateReturn;
    @NonNull
    public final CardView departureLayout;
    @NonNull
    public final TextView lblDeparture;
    @NonNull
    public final TextView lblPreferdClas;
    @NonNull
    public final TextView lbladdreturn;
    @NonNull
    public final TextView lblpreferedairline;
    @NonNull
    public final TextView lblreturn;
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    @NonNull
    private final View backView;
    @NonNull
    private final Button searchButton;
    @NonNull
    private final RelativeLayout preferredClassLayout;
    @NonNull
    private final RelativeLayout airlineLayout;
    /**
     * This is the only view whose state depends on a bound value. executeBindings sets its
     * visibility from isCorporate.
     */
    @NonNull
    public final LinearLayout paxSection;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final RelativeLayout returnContainer;
    @NonNull
    public final CardView returnLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtAdults;
    @NonNull
    public final TextView txtChildren;
    @NonNull
    public final TextView txtInfants;
    @NonNull
    public final TextView txtPreferredAirLine;
    @NonNull
    public final TextView txtPreferredClass;
    // variables
    @Nullable
    private boolean isCorporate;
    /**
     * Receives every click callback. It may stay null, and each click case checks for that before
     * calling it.
     */
    @Nullable
    private com.caldevo.corporate.app.ui.view.ModifyFlightView handler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onInfantSubClick;
    @Nullable
    private final android.view.View.OnClickListener onDepartureClick;
    @Nullable
    private final android.view.View.OnClickListener onRemoveReturnClick;
    @Nullable
    private final android.view.View.OnClickListener onReturnClick;
    @Nullable
    private final android.view.View.OnClickListener onChildSubClick;
    @Nullable
    private final android.view.View.OnClickListener onInfantAddClick;
    @Nullable
    private final android.view.View.OnClickListener onChildAddClick;
    @Nullable
    private final android.view.View.OnClickListener onSearchClick;
    @Nullable
    private final android.view.View.OnClickListener onAdultSubClick;
    @Nullable
    private final android.view.View.OnClickListener onAdultAddClick;
    @Nullable
    private final android.view.View.OnClickListener onPreferredClassClick;
    @Nullable
    private final android.view.View.OnClickListener onBackClick;
    @Nullable
    private final android.view.View.OnClickListener onAirlineClick;
    // binding methods

    public ActivityFlightModifySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Finds 33 views under root, one per slot from 0 to 32. A view is placed either by its
        // binding tag or by its id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnAdultAdd = (ImageButton) bindings[9];
        // Clears the binding tag used to find this view, so the tag is free for other use. Views
        // found only by id, such as chkNearBy, skip this step because they never had one.
        this.btnAdultAdd.setTag(null);
        this.btnAdultsub = (ImageButton) bindings[8];
        this.btnAdultsub.setTag(null);
        this.btnChildAdd = (ImageButton) bindings[11];
        this.btnChildAdd.setTag(null);
        this.btnChildSub = (ImageButton) bindings[10];
        this.btnChildSub.setTag(null);
        this.btnInfantAdd = (ImageButton) bindings[13];
        this.btnInfantAdd.setTag(null);
        this.btnInfantSub = (ImageButton) bindings[12];
        this.btnInfantSub.setTag(null);
        this.chkNearBy = (CheckBox) bindings[30];
        this.chkNonStop = (CheckBox) bindings[31];
        this.chkRefund = (CheckBox) bindings[32];
        this.dateDep = (TextView) bindings[18];
        this.dateLayout = (LinearLayout) bindings[16];
        this.dateReturn = (TextView) bindings[21];
        this.departureLayout = (CardView) bindings[2];
        this.departureLayout.setTag(null);
        this.lblDeparture = (TextView) bindings[17];
        this.lblPreferdClas = (TextView) bindings[23];
        this.lbladdreturn = (TextView) bindings[22];
        this.lblpreferedairline = (TextView) bindings[25];
        this.lblreturn = (TextView) bindings[20];
        // Slot 0 is the layout root. Its tag is cleared here, and setRootTag below then links the
        // root view to this binding.
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.searchButton = (Button) bindings[14];
        this.searchButton.setTag(null);
        this.preferredClassLayout = (RelativeLayout) bindings[5];
        this.preferredClassLayout.setTag(null);
        this.airlineLayout = (RelativeLayout) bindings[6];
        this.airlineLayout.setTag(null);
        this.paxSection = (LinearLayout) bindings[7];
        this.paxSection.setTag(null);
        this.removeButton = (ImageButton) bindings[4];
        this.removeButton.setTag(null);
        this.returnContainer = (RelativeLayout) bindings[19];
        this.returnLayout = (CardView) bindings[3];
        this.returnLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.txtAdults = (TextView) bindings[27];
        this.txtChildren = (TextView) bindings[28];
        this.txtInfants = (TextView) bindings[29];
        this.txtPreferredAirLine = (TextView) bindings[26];
        this.txtPreferredClass = (TextView) bindings[24];
        setRootTag(root);
        // listeners
        this.onInfantSubClick = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.onDepartureClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onRemoveReturnClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onReturnClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onChildSubClick = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.onInfantAddClick = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.onChildAddClick = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.onSearchClick = new android.databinding.generated.callback.OnClickListener(this, 13);
        this.onAdultSubClick = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.onAdultAddClick = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.onPreferredClassClick = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.onBackClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onAirlineClick = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets the 0x4 bit so the first executeBindings pass wires every listener and also applies
        // the paxSection visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 is the only bit left. That is enough because the
                // visibility mask 0x5 includes 0x4: 0x4 & 0x5 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 25 are the variable ids for isCorporate and handler. Any other id leaves the
        // state untouched and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (36 == variableId) {
            // The cast unboxes the value, so passing null for this variable throws a
            // NullPointerException.
            setIscorporate((boolean) variable);
        }
        else if (25 == variableId) {
            setHandler((com.caldevo.corporate.app.ui.view.ModifyFlightView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x1, then notifies and requests a rebind. The view itself only
     * changes later, when executeBindings runs.
     */
    public void setIscorporate(boolean Iscorporate) {
        this.isCorporate = Iscorporate;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears mDirtyFlags inside the
            // same synchronized block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getIscorporate() {
        return this.isCorporate;
    }
    /**
     * Bit 0x2 is set, but executeBindings has no work for it alone. The click cases read the
     * handler field directly, so a new handler takes effect on the next click without waiting for
     * a rebind.
     */
    public void setHandler(@Nullable com.caldevo.corporate.app.ui.view.ModifyFlightView Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.caldevo.corporate.app.ui.view.ModifyFlightView getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, so a field change never marks
        // this binding dirty.
        return false;
    }

    // --- executeBindings impl
    @Override
    protected  void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them together means a setter that runs during this pass
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iscorporate = this.isCorporate;
        // the passenger section is hidden for corporate bookings
        int corporateVisibility = 0;
        // The mask 0x5 matches either a changed isCorporate (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (iscorporate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, when isCorporate is true the
            // value is 8 and paxSection is hidden; when it is false the value is 0 and the section
            // stays on screen.
            if (iscorporate) {
                    corporateVisibility = 8;
            }
            else {
                    corporateVisibility = 0;
            }
        }
        // Listeners are attached only after construction or invalidateAll. A later setIscorporate
        // alone leaves bits 0x1, and 0x1 & 0x4 = 0, so the listeners are not reset.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAdultAdd.setOnClickListener(this.onAdultAddClick);
            this.btnAdultsub.setOnClickListener(this.onAdultSubClick);
            this.btnChildAdd.setOnClickListener(this.onChildAddClick);
            this.btnChildSub.setOnClickListener(this.onChildSubClick);
            this.btnInfantAdd.setOnClickListener(this.onInfantAddClick);
            this.btnInfantSub.setOnClickListener(this.onInfantSubClick);
            this.departureLayout.setOnClickListener(this.onDepartureClick);
            this.backView.setOnClickListener(this.onBackClick);
            this.searchButton.setOnClickListener(this.onSearchClick);
            this.preferredClassLayout.setOnClickListener(this.onPreferredClassClick);
            this.airlineLayout.setOnClickListener(this.onAirlineClick);
            this.removeButton.setOnClickListener(this.onRemoveReturnClick);
            this.returnLayout.setOnClickListener(this.onReturnClick);
        }
        // Uses the same mask as the computation above, so corporateVisibility has been set
        // whenever it is applied here. With only the handler bit dirty, 0x2 & 0x5 = 0 and the
        // visibility is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.paxSection.setVisibility(corporateVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId that matches no case falls through and does nothing.
        switch(sourceId) {
            // Source 5 belongs to the listener on preferredClassLayout.
            case 5: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // A handler that is still null, for example before setHandler is called, turns
                // this click into a no-op instead of a crash.
                if (handlerJavaLangObjectNull) {
                    handler.showPreferredClass();
                }
                break;
            }
            // Source 12 comes from btnInfantAdd.
            case 12: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addInfant();
                }
                break;
            }
            // Source 11 comes from btnInfantSub.
            case 11: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.subInfant();
                }
                break;
            }
            // Source 2 comes from departureLayout.
            case 2: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.departureDate();
                }
                break;
            }
            // Source 9 comes from btnChildSub.
            case 9: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.subChildren();
                }
                break;
            }
            // Source 10 comes from btnChildAdd.
            case 10: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addChildren();
                }
                break;
            }
            // Source 7 comes from btnAdultsub.
            case 7: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.subAdult();
                }
                break;
            }
            // Source 13 comes from searchButton.
            case 13: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchFlight();
                }
                break;
            }
            // Source 4 comes from removeButton.
            case 4: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.removeReturn();
                }
                break;
            }
            // Source 1 comes from backView.
            case 1: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBack();
                }
                break;
            }
            // Source 3 comes from returnLayout.
            case 3: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.returnDate();
                }
                break;
            }
            // Source 6 comes from airlineLayout.
            case 6: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchAirline();
                }
                break;
            }
            // Source 8 comes from btnAdultAdd.
            case 8: {
                // localize variables for thread safety
                com.caldevo.corporate.app.ui.view.ModifyFlightView handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addAdult();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFlightModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlightModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_flight_modify_search into root, attaching the result
        // only when attachToRoot is true, and returns this binding type for it.
        return DataBindingUtil.<ActivityFlightModifySearchBinding>inflate(inflater, R.layout.activity_flight_modify_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlightModifySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlightModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new view through bind, so
        // the tag check below also runs on it.
        return bind(inflater.inflate(R.layout.activity_flight_modify_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFlightModifySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlightModifySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag. Any other view, including
        // one whose tag is null, throws with the tag in the message, for example "view tag isn't
        // correct on view:null".
        if (!"layout/activity_flight_modify_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlightModifySearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iscorporate
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): iscorporate false
        flag 4 (0x10L): iscorporate true
    flag mapping end*/
}
