/*
 * Binds one row of the recycler_hotel_manage_book layout to a Hotel, a BookingView handler and a
 * cancel flag. Callers set the three variables through the setters or setVariable. Each setter
 * marks its own dirty bit and schedules executeBindings, which applies only the cancel flag to the
 * views by showing or hiding btnCancel. On the first full rebind the row, btnVoucher and btnCancel
 * each get a click listener. Every click reads the current handler and data at that moment and
 * hands the hotel to the handler. Text views such as hotelName are exposed for the caller to fill.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Row of a booked hotel: name, city, dates, price, status, and its detail (cancel) and voucher buttons.
 */
public class RecyclerHotelManageBookBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final TextView tripidTxt;
    @NonNull
    public final TextView checkinTxt;
    @NonNull
    public final TextView checkout;
    @NonNull
    public final TextView bookingdateTxt;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final TextView statusTxt;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button btnVoucher;
    @NonNull
    public final Button btnCancel;
    /**
     * Bits: 0x1 handler, 0x2 data, 0x4 cancelStatus, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Receives the click events; while it is null, clicks do nothing.
     */
    @Nullable
    private BookingView handler;
    /**
     * Passed to the handler on each click as it stands, null included.
     */
    @Nullable
    private Hotel data;
    /**
     * Boxed, so null is allowed; executeBindings treats null the same as false.
     */
    @Nullable
    private Boolean cancelStatus;
    /**
     * Fires with source id 1 and is attached to the root layout; mCallback2 (id 2) goes to
     * btnVoucher and mCallback3 (id 3) to btnCancel.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to btnCancel and btnVoucher, which carry bound expressions, so the
        // id-only views start at slot 3.
        sViewsWithIds.put(R.id.hotelName, 3);
        sViewsWithIds.put(R.id.cityName, 4);
        sViewsWithIds.put(R.id.tripidTxt, 5);
        sViewsWithIds.put(R.id.checkinTxt, 6);
        sViewsWithIds.put(R.id.checkout, 7);
        sViewsWithIds.put(R.id.bookingdateTxt, 8);
        sViewsWithIds.put(R.id.amountTxt, 9);
        sViewsWithIds.put(R.id.statusTxt, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }

    public RecyclerHotelManageBookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0, the two buttons at 1 and 2, and the nine id-mapped views at
        // 3 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotelName = (TextView) bindings[3];
        this.cityName = (TextView) bindings[4];
        this.tripidTxt = (TextView) bindings[5];
        this.checkinTxt = (TextView) bindings[6];
        this.checkout = (TextView) bindings[7];
        this.bookingdateTxt = (TextView) bindings[8];
        this.amountTxt = (TextView) bindings[9];
        this.statusTxt = (TextView) bindings[10];
        this.buttons = (LinearLayout) bindings[11];
        this.btnVoucher = (Button) bindings[2];
        // Clears the tag on a bound view once it is held in a field.
        this.btnVoucher.setTag(null);
        this.btnCancel = (Button) bindings[1];
        this.btnCancel.setTag(null);
        setRootTag(root);
        // The source ids given here must match the cases in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the three callbacks are created, so the scheduled full rebind has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full rebind; assigning it drops the variable bits, because a full
            // pass covers them all.
            dirtyFlags = 0x8L;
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
        // 25, 11 and 5 are the ids of handler, data and cancelStatus; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (25 == variableId) {
            setHandler((BookingView) variable);
        } else if (11 == variableId) {
            setData((Hotel) variable);
        } else if (5 == variableId) {
            setCancelStatus((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable BookingView handler) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // value.
        this.handler = handler;
        synchronized (this) {
            // Marks only the handler bit; executeBindings has no work for it, since clicks read
            // the field directly.
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 25 changed.
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than running it now, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Nullable
    public BookingView getHandler() {
        return this.handler;
    }

    public void setData(@Nullable Hotel data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Hotel getData() {
        return this.data;
    }

    public void setCancelStatus(@Nullable Boolean cancelStatus) {
        this.cancelStatus = cancelStatus;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Boolean getCancelStatus() {
        return this.cancelStatus;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cancelStatus shows btnCancel
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setCancelStatus(null) sets 0x4, 0x4 & 0xc is non-zero, and
            // Boolean.TRUE.equals(null) is false, so btnCancel becomes GONE; only an explicit true
            // shows it.
            this.btnCancel.setVisibility(Boolean.TRUE.equals(cancelStatus) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind, so setting handler or data later never
            // attaches them again.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnVoucher.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCancel.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BookingView handler = this.handler;
                Hotel data = this.data;
                // With no handler the click is dropped.
                if (handler != null) {
                    handler.onHotelDetail(data);
                }
                break;
            }
            case 2: {
                BookingView handler = this.handler;
                Hotel data = this.data;
                if (handler != null) {
                    handler.onHotelVoucher(data);
                }
                break;
            }
            case 3: {
                BookingView handler = this.handler;
                Hotel data = this.data;
                if (handler != null) {
                    handler.onHotelDetail(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static RecyclerHotelManageBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerHotelManageBookBinding>inflate(inflater, R.layout.recycler_hotel_manage_book, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerHotelManageBookBinding bind(@NonNull View view) {
        // This bind takes no component and always uses the default one; a view from another
        // layout, or with a null tag, throws.
        if (!"layout/recycler_hotel_manage_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerHotelManageBookBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
