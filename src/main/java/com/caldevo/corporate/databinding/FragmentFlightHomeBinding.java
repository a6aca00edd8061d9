/*
 * Wires the flight search form: each tappable view sends its click to one FlightHomeView method,
 * and four flags choose which parts of the form are visible. Setters store their value, OR one bit
 * into dirtyFlags, notify and request a rebind. executeBindings takes and clears the bits and
 * reruns only the blocks whose mask matches; every mask includes 0x20, the full-rebind bit.
 * Listeners capture the handler at bind time, so a replaced handler takes effect only after
 * setHandler's bit 0x1 is processed. The multicity flag switches between the multi-city list and
 * the single-route fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The flight search form: trip type, places with swap, dates, passengers and class, airline, travel type, multi-city rows and search.
 */
public class FragmentFlightHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout parentConstraint;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnRoundTrip;
    @NonNull
    public final Button btnOneWay;
    @NonNull
    public final Button btnMulticities;
    @NonNull
    public final android.support.constraint.ConstraintLayout childConstraint;
    @NonNull
    public final EditText edFrom;
    @NonNull
    public final ImageView btnSwap;
    @NonNull
    public final EditText edTo;
    @NonNull
    public final EditText edDep;
    @NonNull
    public final LinearLayout retLayout;
    @NonNull
    public final EditText edRet;
    @NonNull
    public final android.support.v7.widget.RecyclerView multicityList;
    @NonNull
    public final EditText edPass;
    @NonNull
    public final EditText edPref;
    @NonNull
    public final TextView txtTravelType;
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: 0x1 handler, 0x2 iscorporate, 0x4 isPersonal, 0x8 multicity, 0x10 hasCloseIcon, 0x20 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FlightHomeView handler;
    /**
     * Each flag is false until its setter runs, which sets the initial visibilities in the first
     * pass.
     */
    private boolean iscorporate;
    private boolean isPersonal;
    private boolean multicity;
    private boolean hasCloseIcon;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twenty ids, indexes 1 to 20; every child is found this way, so only the root's tag is
        // cleared below.
        sViewsWithIds.put(R.id.parentConstraint, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btnRoundTrip, 3);
        sViewsWithIds.put(R.id.btnOneWay, 4);
        sViewsWithIds.put(R.id.btnMulticities, 5);
        sViewsWithIds.put(R.id.childConstraint, 6);
        sViewsWithIds.put(R.id.edFrom, 7);
        sViewsWithIds.put(R.id.btnSwap, 8);
        sViewsWithIds.put(R.id.edTo, 9);
        // depLayout, centerDivider and endBorder take slots 10, 12 and 15 but get no fields, so
        // they can't be reached through this binding.
        sViewsWithIds.put(R.id.depLayout, 10);
        sViewsWithIds.put(R.id.edDep, 11);
        sViewsWithIds.put(R.id.centerDivider, 12);
        sViewsWithIds.put(R.id.retLayout, 13);
        sViewsWithIds.put(R.id.edRet, 14);
        sViewsWithIds.put(R.id.endBorder, 15);
        sViewsWithIds.put(R.id.multicityList, 16);
        sViewsWithIds.put(R.id.edPass, 17);
        sViewsWithIds.put(R.id.edPref, 18);
        sViewsWithIds.put(R.id.txtTravelType, 19);
        sViewsWithIds.put(R.id.btnSearch, 20);
    }

    public FragmentFlightHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots cover index 0, the root, through 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentConstraint = (android.support.constraint.ConstraintLayout) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.btnRoundTrip = (Button) bindings[3];
        this.btnOneWay = (Button) bindings[4];
        this.btnMulticities = (Button) bindings[5];
        this.childConstraint = (android.support.constraint.ConstraintLayout) bindings[6];
        this.edFrom = (EditText) bindings[7];
        this.btnSwap = (ImageView) bindings[8];
        this.edTo = (EditText) bindings[9];
        this.edDep = (EditText) bindings[11];
        this.retLayout = (LinearLayout) bindings[13];
        this.edRet = (EditText) bindings[14];
        this.multicityList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.edPass = (EditText) bindings[17];
        this.edPref = (EditText) bindings[18];
        this.txtTravelType = (TextView) bindings[19];
        this.btnSearch = (Button) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, so the first pass installs all listeners
            // and sets visibilities from the false defaults. The close button, travel type and
            // multi-city list start hidden, and the single-route fields start shown.
            dirtyFlags = 0x20L;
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
        // Each id is the one its setter passes to notifyPropertyChanged: 25 handler, 36
        // iscorporate, 32 isPersonal, 41 multicity, 26 hasCloseIcon. Unknown ids return false. A
        // null Boolean throws NullPointerException when unboxed, and a handler of another type
        // throws ClassCastException.
        if (25 == variableId) {
            setHandler((FlightHomeView) variable);
        } else if (36 == variableId) {
            setIscorporate((Boolean) variable);
        } else if (32 == variableId) {
            setIsPersonal((Boolean) variable);
        } else if (41 == variableId) {
            setMulticity((Boolean) variable);
        } else if (26 == variableId) {
            setHasCloseIcon((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FlightHomeView handler) {
        // Set before marking 0x1, so the pass that handles this bit captures the new handler in
        // fresh listeners.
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
        // isPersonal overrides iscorporate for txtTravelType; each flag has its own bit, and the
        // 0x26 mask reacts to either.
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

    public void setMulticity(boolean multicity) {
        // This one bit, 0x8, drives three views at once in executeBindings.
        this.multicity = multicity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public boolean getMulticity() {
        return this.multicity;
    }

    /**
     * Controls only btnClose's visibility; the close listener is installed whenever a handler is
     * set, whether or not the button shows.
     */
    public void setHasCloseIcon(boolean hasCloseIcon) {
        this.hasCloseIcon = hasCloseIcon;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public boolean getHasCloseIcon() {
        return this.hasCloseIcon;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so bits set while this pass runs stay for the
            // next one.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Snapshot of the handler for the listener. A null handler removes the listener
            // through setOnClickListener(null), so taps do nothing until a handler is set.
            final FlightHomeView handlerValue = this.handler;
            // A new listener on each pass keeps the captured handler current. The listener calls
            // it without a null check because no listener is created for a null handler.
            this.btnClose.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.closeWindow();
                }
            });
        }
        // Each following block repeats the same 0x21 test and snapshot, and differs only in the
        // view and the FlightHomeView method it calls.
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnRoundTrip.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onRoundTrip();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnOneWay.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onOneWay();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnMulticities.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onMultiCities();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edFrom.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchSource();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edTo.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchDestination();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSwap.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.swapPlaces();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edDep.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.departureDate();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edRet.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.returnDate();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edPass.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.showPreferredClass();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.edPref.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchAirline();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Installed even while txtTravelType is GONE, so the row responds as soon as the flags
            // make it visible.
            final FlightHomeView handlerValue = this.handler;
            this.txtTravelType.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.showTravelType();
                }
            });
        }
        if ((dirtyFlags & 0x21L) != 0) {
            final FlightHomeView handlerValue = this.handler;
            this.btnSearch.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.searchFlight();
                }
            });
        }
        // Mask 0x30 is hasCloseIcon's 0x10 plus full rebind, so setHandler alone leaves this
        // visibility as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnClose.setVisibility((hasCloseIcon) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Examples: iscorporate true with isPersonal false gives VISIBLE; iscorporate true
            // with isPersonal true, or iscorporate false, gives GONE.
            this.txtTravelType.setVisibility((iscorporate && !isPersonal) ? View.VISIBLE : View.GONE);
        }
        // Example: setMulticity(true) gives dirtyFlags 0x8. Since 0x8 & 0x28 is nonzero, in one
        // pass multicityList turns VISIBLE while childConstraint and edDep turn GONE, so the two
        // layouts never show together.
        if ((dirtyFlags & 0x28L) != 0) {
            this.multicityList.setVisibility((multicity) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.childConstraint.setVisibility((!multicity) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // edDep follows the same rule as childConstraint and is shown only while multicity is
            // false.
            this.edDep.setVisibility((!multicity) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentFlightHomeBinding>inflate(inflater, R.layout.fragment_flight_home, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFlightHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent and goes through bind, so a layout without the
        // expected root tag fails.
        return bind(inflater.inflate(R.layout.fragment_flight_home, null, false));
    }

    @NonNull
    public static FragmentFlightHomeBinding bind(@NonNull View view) {
        // The root view must carry this layout's tag; anything else, null included, throws
        // RuntimeException.
        if (!"layout/fragment_flight_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFlightHomeBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this never reports a
        // change.
        return false;
    }
}
