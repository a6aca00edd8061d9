/*
 * Connects the hotel search form to a HotelHomeView handler and shows the travel type row only
 * when iscorporate is true. Six fixed callbacks with source ids 1 to 6 are created in the
 * constructor and attached on the full rebind to the destination, check-in, check-out, rooms,
 * travel type and search views. Each tap reaches _internalCallbackOnClick, which reads the current
 * handler at that moment. Setters mark their bit under the lock and request a rebind.
 * executeBindings sets the row's visibility when iscorporate or the full-rebind bit is set, and
 * attaches the listeners only on the full rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.HotelHomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Hotel search form: destination, check-in and check-out, rooms and guests, and the travel type
 * shown only to corporate users; every field and the search button call the HotelHomeView handler.
 */
public class ActivitySearchHotelBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText destinationEdt;
    @NonNull
    public final EditText checkinEdt;
    @NonNull
    public final EditText checkoutEdt;
    @NonNull
    public final EditText roomEdittext;
    @NonNull
    private final LinearLayout traveltypeLayout;
    @NonNull
    public final TextView traveltype;
    @NonNull
    private final Button searchButton;
    /**
     * Bits: 0x1 iscorporate, 0x2 handler, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean iscorporate;
    @Nullable
    private HotelHomeView handler;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the one view found by id and takes the last slot, 8; the root and the
        // other seven views come from their binding tags, in slots 0 to 7.
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    /**
     * Resolves the nine views in one mapBindings pass; the eight tag-found views, root included,
     * have their tags cleared, while the id-found toolbar keeps its own.
     */
    public ActivitySearchHotelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        this.destinationEdt = (EditText) bindings[1];
        this.destinationEdt.setTag(null);
        this.checkinEdt = (EditText) bindings[2];
        this.checkinEdt.setTag(null);
        this.checkoutEdt = (EditText) bindings[3];
        this.checkoutEdt.setTag(null);
        this.roomEdittext = (EditText) bindings[4];
        this.roomEdittext.setTag(null);
        this.traveltypeLayout = (LinearLayout) bindings[5];
        this.traveltypeLayout.setTag(null);
        this.traveltype = (TextView) bindings[6];
        this.traveltype.setTag(null);
        this.searchButton = (Button) bindings[7];
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Runs after the callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both tests in executeBindings include it.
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

    /**
     * Accepts two ids, one per setter; the iscorporate id unboxes the value, so it must be a
     * non-null Boolean. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setIscorporate((Boolean) variable);
        } else if (25 == variableId) {
            setHandler((HotelHomeView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings reads on the next pass to set the travel type row's
     * visibility.
     */
    public void setIscorporate(boolean iscorporate) {
        this.iscorporate = iscorporate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public boolean getIscorporate() {
        return this.iscorporate;
    }

    /**
     * Only stores the handler and marks 0x2; no listener changes, since the callbacks look up
     * this.handler when tapped.
     */
    public void setHandler(@Nullable HotelHomeView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HotelHomeView getHandler() {
        return this.handler;
    }

    /**
     * Always false: no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step, so a setter running during the
        // pass leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setIscorporate(true) alone leaves 0x1; 0x1 & 0x5 is nonzero, so the travel type
        // row becomes VISIBLE, and 0x1 & 0x4 is 0, so the listeners are not reattached. With false
        // the row is GONE, which also takes its tap target off screen.
        if ((dirtyFlags & 0x5L) != 0) {
            // iscorporate ? View.VISIBLE : View.GONE
            this.traveltypeLayout.setVisibility(iscorporate ? View.VISIBLE : View.GONE);
        }
        // Listeners go on only during a full rebind and never need replacing, because they hold no
        // handler.
        if ((dirtyFlags & 0x4L) != 0) {
            this.destinationEdt.setOnClickListener(mCallback1);
            this.checkinEdt.setOnClickListener(mCallback2);
            this.checkoutEdt.setOnClickListener(mCallback3);
            this.roomEdittext.setOnClickListener(mCallback4);
            this.traveltype.setOnClickListener(mCallback5);
            this.searchButton.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.handler into a local and skips the call when it is null, so taps
        // before setHandler do nothing; the source ids follow the order in which the constructor
        // created the callbacks.
        switch (sourceId) {
            case 1: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.setDestination();
                }
                break;
            }
            case 2: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.setCheckInDate();
                }
                break;
            }
            case 3: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.setCheckOutDate();
                }
                break;
            }
            case 4: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.setRooms();
                }
                break;
            }
            case 5: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.showTravelType();
                }
                break;
            }
            case 6: {
                HotelHomeView handler = this.handler;
                if (handler != null) {
                    handler.searchClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and binds through DataBindingUtil with the default component.
        return android.databinding.DataBindingUtil.<ActivitySearchHotelBinding>inflate(inflater, R.layout.activity_search_hotel, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_search_hotel, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHotelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHotelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root inflated from this layout carries this tag; any other view, or one with no
        // tag, throws.
        if (!"layout/activity_search_hotel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchHotelBinding(bindingComponent, view);
    }
}
