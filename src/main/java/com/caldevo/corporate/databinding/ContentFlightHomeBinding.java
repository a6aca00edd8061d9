/*
 * Maps the views of the content_flight_home layout to typed fields and routes their clicks to a
 * FlightHomeView handler. It also shows the travel type field only for a corporate, non-personal
 * search. The constructor pulls the tagged views out of the inflated tree by index and marks
 * everything dirty. Each setter stores its value, sets its dirty bit, announces the property
 * change and asks for a rebind. executeBindings later takes and clears the bits under the object
 * lock and reapplies only the parts whose bits are set. Instances come from the static inflate and
 * bind factories, which require the layout's root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Dates, passengers, class, airline, travel type and options of the older flight search form (included in activity_flight_home).
 */
public class ContentFlightHomeBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, kept private; it sits in slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout dateLayout;
    /**
     * Departure date field; once a handler is bound, a tap calls its departureDate.
     */
    @NonNull
    public final TextView dateDep;
    @NonNull
    public final TextView departureDay;
    @NonNull
    public final TextView departureYear;
    @NonNull
    public final LinearLayout returnLayout;
    /**
     * Return date field; once a handler is bound, a tap calls its returnDate.
     */
    @NonNull
    public final TextView dateReturn;
    @NonNull
    public final TextView returnDay;
    @NonNull
    public final TextView returnYear;
    /**
     * Adult count, beside its add and subtract buttons; executeBindings never writes the count
     * text itself.
     */
    @NonNull
    public final TextView txtAdults;
    @NonNull
    public final ImageView btnAddAdult;
    @NonNull
    public final ImageView btnSubAdult;
    @NonNull
    public final TextView txtChildren;
    @NonNull
    public final ImageView btnAddChild;
    @NonNull
    public final ImageView btnSubChild;
    @NonNull
    public final TextView txtInfants;
    @NonNull
    public final ImageView btnAddInfant;
    @NonNull
    public final ImageView btnSubInfant;
    @NonNull
    public final TextView txtPreferredClass;
    @NonNull
    public final TextView txtPreferredAirLine;
    @NonNull
    public final TextView txtTravelType;
    /**
     * The three option checkboxes get no listener and no value from this binding, so callers read
     * and set them directly.
     */
    @NonNull
    public final CheckBox chkNearBy;
    @NonNull
    public final CheckBox chkNonStop;
    @NonNull
    public final CheckBox chkRefund;
    /**
     * Starts the search through handler.searchFlight once a handler is bound.
     */
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: 0x1 handler, 0x2 iscorporate, 0x4 isPersonal, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Read when bindings run, not on each click; a null handler makes the next rebind remove every
     * click listener it controls.
     */
    @Nullable
    private FlightHomeView handler;
    /**
     * Together with isPersonal, decides whether txtTravelType is shown; both start false.
     */
    private boolean iscorporate;
    private boolean isPersonal;

    static {
        sIncludes = null;
        // Indices 1 to 24 here must agree with the casts in the constructor, or a cast throws
        // ClassCastException or picks the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 1);
        sViewsWithIds.put(R.id.dateDep, 2);
        sViewsWithIds.put(R.id.departureDay, 3);
        sViewsWithIds.put(R.id.departureYear, 4);
        sViewsWithIds.put(R.id.returnLayout, 5);
        sViewsWithIds.put(R.id.dateReturn, 6);
        sViewsWithIds.put(R.id.returnDay, 7);
        sViewsWithIds.put(R.id.returnYear, 8);
        sViewsWithIds.put(R.id.txtAdults, 9);
        sViewsWithIds.put(R.id.btnAddAdult, 10);
        sViewsWithIds.put(R.id.btnSubAdult, 11);
        sViewsWithIds.put(R.id.txtChildren, 12);
        sViewsWithIds.put(R.id.btnAddChild, 13);
        sViewsWithIds.put(R.id.btnSubChild, 14);
        sViewsWithIds.put(R.id.txtInfants, 15);
        sViewsWithIds.put(R.id.btnAddInfant, 16);
        sViewsWithIds.put(R.id.btnSubInfant, 17);
        sViewsWithIds.put(R.id.txtPreferredClass, 18);
        sViewsWithIds.put(R.id.txtPreferredAirLine, 19);
        sViewsWithIds.put(R.id.txtTravelType, 20);
        sViewsWithIds.put(R.id.chkNearBy, 21);
        sViewsWithIds.put(R.id.chkNonStop, 22);
        sViewsWithIds.put(R.id.chkRefund, 23);
        sViewsWithIds.put(R.id.btnSearch, 24);
    }

    public ContentFlightHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 25 slots: the root plus the 24 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is found; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.dateLayout = (LinearLayout) bindings[1];
        this.dateDep = (TextView) bindings[2];
        this.departureDay = (TextView) bindings[3];
        this.departureYear = (TextView) bindings[4];
        this.returnLayout = (LinearLayout) bindings[5];
        this.dateReturn = (TextView) bindings[6];
        this.returnDay = (TextView) bindings[7];
        this.returnYear = (TextView) bindings[8];
        this.txtAdults = (TextView) bindings[9];
        this.btnAddAdult = (ImageView) bindings[10];
        this.btnSubAdult = (ImageView) bindings[11];
        this.txtChildren = (TextView) bindings[12];
        this.btnAddChild = (ImageView) bindings[13];
        this.btnSubChild = (ImageView) bindings[14];
        this.txtInfants = (TextView) bindings[15];
        this.btnAddInfant = (ImageView) bindings[16];
        this.btnSubInfant = (ImageView) bindings[17];
        this.txtPreferredClass = (TextView) bindings[18];
        this.txtPreferredAirLine = (TextView) bindings[19];
        this.txtTravelType = (TextView) bindings[20];
        this.chkNearBy = (CheckBox) bindings[21];
        this.chkNonStop = (CheckBox) bindings[22];
        this.chkRefund = (CheckBox) bindings[23];
        this.btnSearch = (Button) bindings[24];
        setRootTag(root);
        // Ensures the first executeBindings applies every listener and the visibility, whether or
        // not any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies in both masks that executeBindings tests (0x9 and
            // 0xe), so it alone forces every block to run.
            dirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change later, on the binding's own pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25, 36 and 32 are this layout's variable ids, and any other id returns false. The
        // value must match the expected type: a wrong type throws ClassCastException, and a null
        // Boolean throws NullPointerException when unboxed.
        if (25 == variableId) {
            setHandler((FlightHomeView) variable);
        } else if (36 == variableId) {
            setIscorporate((Boolean) variable);
        } else if (32 == variableId) {
            setIsPersonal((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FlightHomeView handler) {
        this.handler = handler;
        // The lock guards only the flags; the field itself is written just before, outside it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, then requests the rebind that
        // reinstalls the click listeners.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightHomeView getHandler() {
        return this.handler;
    }

    public void setIscorporate(boolean iscorporate) {
        this.iscorporate = iscorporate;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public boolean getIscorporate() {
        return this.iscorporate;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public boolean getIsPersonal() {
        return this.isPersonal;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x9 is handler (0x1) or full rebind (0x8). For example, after only setIscorporate(true)
        // the flags are 0x2; 0x2 & 0x9 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            // The handler is captured when binding runs. A null handler installs a null listener,
            // so taps on this view then do nothing.
            final FlightHomeView handlerValue = this.handler;
            this.dateDep.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.departureDate();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.dateReturn.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.returnDate();
                }
            });
        }
        // The add and subtract pairs for adults, children and infants all follow the same pattern,
        // each calling its own handler method.
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnAddAdult.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.addAdult();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSubAdult.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.subAdult();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnAddChild.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.addChildren();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSubChild.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.subChildren();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnAddInfant.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.addInfant();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSubInfant.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.subInfant();
                }
            });
        }
        // The class, airline and travel type fields call showPreferredClass, searchAirline and
        // showTravelType on the handler.
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.txtPreferredClass.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.showPreferredClass();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.txtPreferredAirLine.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchAirline();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.txtTravelType.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.showTravelType();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSearch.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchFlight();
                }
            });
        }
        // 0xe covers iscorporate (0x2), isPersonal (0x4) and full rebind (0x8). If iscorporate is
        // true and isPersonal is false, the field is VISIBLE; every other combination gives GONE.
        // Before any setter runs, the field is therefore hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            this.txtTravelType.setVisibility((iscorporate && !isPersonal) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ContentFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to DataBindingUtil, which inflates the layout under root, attaches it only if
        // attachToRoot is set, and builds the binding with the default component.
        return android.databinding.DataBindingUtil.<ContentFlightHomeBinding>inflate(inflater, R.layout.content_flight_home, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentFlightHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.content_flight_home, null, false));
    }

    @NonNull
    public static ContentFlightHomeBinding bind(@NonNull View view) {
        // Because equals is called on the literal, a null tag also fails the check; any mismatch
        // throws, with the actual tag in the message.
        if (!"layout/content_flight_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentFlightHomeBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields were registered.
        return false;
    }
}
