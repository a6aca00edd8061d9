/*
 * Binds the hotel date-range calendar layout, driven by two bound values, daysDisplay and handler.
 * Each setter stores its value, marks a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and applies only what changed: it
 * toggles the stay-length row and, on a full rebind, attaches mCallback1 to the continue button. A
 * click reaches _internalCallbackOnClick, which forwards to whichever handler is set at that
 * moment, and instances come from inflate or bind after the root view's layout tag is checked.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.FlightCalView;
import com.caldevo.corporate.common.CalendarView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Date-range calendar: toolbar, destination, the calendar and the stay length, shown when
 * daysDisplay is set; the continue button calls the FlightCalView handler.
 */
public class ActivityHotelCalanderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView destination;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    private final LinearLayout daysLayout;
    @NonNull
    public final TextView txttripDur;
    @NonNull
    private final Button continueButton;
    /**
     * Bits: 0x1 daysDisplay, 0x2 handler, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean daysDisplay;
    @Nullable
    private FlightCalView handler;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; the constructor casts
        // those same slots, so a slot number here and the index read there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.destination, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
        sViewsWithIds.put(R.id.txttrip_dur, 6);
    }

    public ActivityHotelCalanderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 3 to 6 come from sViewsWithIds, while 0, 1 and 2 (root, days row, continue
        // button) have no id entry, and their lookup tags are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.destination = (TextView) bindings[4];
        this.calendarView = (CalendarView) bindings[5];
        this.daysLayout = (LinearLayout) bindings[1];
        this.daysLayout.setTag(null);
        this.txttripDur = (TextView) bindings[6];
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every field is assigned and leaves only the full-rebind bit 0x4, so the first
        // executeBindings sets the days row visibility and attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes every check in
            // executeBindings, so pending single-value bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 goes to setDaysDisplay and id 25 to setHandler, and other ids return false; a null
        // for id 12 throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setDaysDisplay((Boolean) variable);
        } else if (25 == variableId) {
            setHandler((FlightCalView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDaysDisplay(boolean daysDisplay) {
        this.daysDisplay = daysDisplay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public boolean getDaysDisplay() {
        return this.daysDisplay;
    }

    public void setHandler(@Nullable FlightCalView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightCalView getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a setter running during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is daysDisplay (0x1) or full rebind (0x4); for example, setDaysDisplay(false) leaves
        // 0x1, 0x1 & 0x5 = 1 hides the row, and 0x1 & 0x4 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // daysDisplay ? View.VISIBLE : View.GONE
            this.daysLayout.setVisibility(daysDisplay ? View.VISIBLE : View.GONE);
        }
        // Bit 0x2 from setHandler is not read here, because the click path looks the handler up at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use one reference; with no
                // handler set, a click does nothing.
                FlightCalView handler = this.handler;
                if (handler != null) {
                    handler.continueDate();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityHotelCalanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityHotelCalanderBinding>inflate(inflater, R.layout.activity_hotel_calander, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelCalanderBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_hotel_calander, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelCalanderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelCalanderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string, a null tag included, throws
        // RuntimeException instead of binding.
        if (!"layout/activity_hotel_calander_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelCalanderBinding(bindingComponent, view);
    }
}
