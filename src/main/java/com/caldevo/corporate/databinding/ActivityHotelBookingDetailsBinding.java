/*
 * Binds the hotel booking detail layout: text views for the trip, hotel, dates, guests and amount,
 * the cancellation detail list and a message field, which the screen's own code fills and reads.
 * Its one variable is a HotelBookingDetailView handler. The cancel button gets a single callback
 * listener on a full rebind. A click goes through _internalCallbackOnClick, which calls
 * onCancelClick on whatever handler is set at that moment, so setting the handler only marks a
 * dirty bit and changes nothing on screen.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.HotelBookingDetailView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A booked hotel: trip id, hotel, city, dates, guests, amount, its cancellation policy and the
 * cancel request with its message; the cancel button calls the HotelBookingDetailView handler.
 */
public class ActivityHotelBookingDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar hotelbookingdetailsTbar;
    @NonNull
    public final TextView tripidTxt;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final TextView checkinTxt;
    @NonNull
    public final TextView checkout;
    @NonNull
    public final TextView bookingdateTxt;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final TextView adultsTxt;
    @NonNull
    public final TextView childTxt;
    @NonNull
    public final TextView roomsTxt;
    @NonNull
    public final TextView leadGuestTxt;
    @NonNull
    public final TextView roomnameTxt;
    @NonNull
    public final RecyclerView cancelDetailRecycler;
    @NonNull
    public final EditText edMessage;
    @NonNull
    private final Button cancelButton;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private HotelBookingDetailView handler;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the cancel button, which is absent from this table
        // although the constructor reads it. The ids fill slots 2 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotelbookingdetails_tbar, 2);
        sViewsWithIds.put(R.id.tripid_txt, 3);
        sViewsWithIds.put(R.id.hotel_name, 4);
        sViewsWithIds.put(R.id.city_name, 5);
        sViewsWithIds.put(R.id.checkin_txt, 6);
        sViewsWithIds.put(R.id.checkout, 7);
        sViewsWithIds.put(R.id.bookingdate_txt, 8);
        sViewsWithIds.put(R.id.amount_txt, 9);
        sViewsWithIds.put(R.id.adults_txt, 10);
        sViewsWithIds.put(R.id.child_txt, 11);
        sViewsWithIds.put(R.id.rooms_txt, 12);
        sViewsWithIds.put(R.id.lead_guest_txt, 13);
        sViewsWithIds.put(R.id.roomname_txt, 14);
        sViewsWithIds.put(R.id.cancel_detail_recycler, 15);
        sViewsWithIds.put(R.id.ed_message, 16);
    }

    public ActivityHotelBookingDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots are needed: the root, the cancel button and the 15 ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelbookingdetailsTbar = (Toolbar) bindings[2];
        this.tripidTxt = (TextView) bindings[3];
        this.hotelName = (TextView) bindings[4];
        this.cityName = (TextView) bindings[5];
        this.checkinTxt = (TextView) bindings[6];
        this.checkout = (TextView) bindings[7];
        this.bookingdateTxt = (TextView) bindings[8];
        this.amountTxt = (TextView) bindings[9];
        this.adultsTxt = (TextView) bindings[10];
        this.childTxt = (TextView) bindings[11];
        this.roomsTxt = (TextView) bindings[12];
        this.leadGuestTxt = (TextView) bindings[13];
        this.roomnameTxt = (TextView) bindings[14];
        this.cancelDetailRecycler = (RecyclerView) bindings[15];
        this.edMessage = (EditText) bindings[16];
        this.cancelButton = (Button) bindings[1];
        // As with the root, the cancel button's tag is cleared once mapBindings has placed it.
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This call comes only after mCallback1 is built, because the full-rebind pass it
        // schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind. It replaces the starting all-ones value, so only that
            // kind of pass is pending.
            mDirtyFlags = 0x2L;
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
        // Only id 25 is taken, and it goes to setHandler. Other ids return false. A value that is
        // not a HotelBookingDetailView throws ClassCastException.
        if (25 == variableId) {
            setHandler((HotelBookingDetailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable HotelBookingDetailView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. The click callback reads the handler
            // when clicked, so a new handler needs no listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HotelBookingDetailView getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock the setters use, so a bit set concurrently is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. For example, after setHandler alone the flags
        // are 0x1; 0x1 & 0x2 is zero, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 belongs to mCallback1; other ids fall through without action.
        switch (sourceId) {
            case 1: {
                // Reading the handler at click time uses the most recently set one, and a click
                // with no handler set does nothing.
                HotelBookingDetailView handler = this.handler;
                if (handler != null) {
                    handler.onCancelClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityHotelBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityHotelBookingDetailsBinding>inflate(inflater, R.layout.activity_hotel_booking_details, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and passes the root through the tag-checking bind.
        return bind(inflater.inflate(R.layout.activity_hotel_booking_details, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelBookingDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_hotel_booking_details carries this tag; any other view, or a
        // root already cleared by a binding, throws. The component, even if null, goes to the
        // constructor unchanged.
        if (!"layout/activity_hotel_booking_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotelBookingDetailsBinding(bindingComponent, view);
    }
}
