/*
 * Binds one booked-flight row of the recycler_manage_booking layout. The constructor captures the
 * row's views, and four bound values feed the row: handler, data, refundStatus and cancelStatus.
 * Each setter stores its value, ORs its bit into dirtyFlags and requests a rebind. executeBindings
 * later reads and zeroes the flags under the lock and does only the affected work, which is
 * showing or hiding the cancel and refund buttons. The three button listeners are attached on the
 * full rebind that the constructor triggers, and each click goes through _internalCallbackOnClick
 * to the handler with the current data.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Row of a booked flight: logo, PNR, status, price, date, its ways, and voucher, cancel and refund buttons.
 */
public class RecyclerManageBookingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills, so the id-only
     * views such as airlineLogo land in slots 4 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView airlineLogo;
    @NonNull
    public final TextView trippnrTxt;
    @NonNull
    public final TextView bkingstatus;
    @NonNull
    public final TextView totalBookingPrice;
    @NonNull
    public final TextView txtdate;
    @NonNull
    public final TextView txttime;
    @NonNull
    public final LinearLayout tripdetailsview;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button btnVoucher;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnRefund;
    /**
     * Bits: 0x1 handler, 0x2 data, 0x4 refundStatus, 0x8 cancelStatus, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private BookingView handler;
    @Nullable
    private Flight data;
    @Nullable
    private Boolean refundStatus;
    @Nullable
    private Boolean cancelStatus;
    /**
     * There is one listener per button, each built with the source id 1, 2 or 3 that
     * _internalCallbackOnClick switches on; they are created once and reused across rebinds.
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
        sViewsWithIds.put(R.id.airlineLogo, 4);
        sViewsWithIds.put(R.id.trippnrTxt, 5);
        sViewsWithIds.put(R.id.bkingstatus, 6);
        sViewsWithIds.put(R.id.totalBookingPrice, 7);
        sViewsWithIds.put(R.id.txtdate, 8);
        sViewsWithIds.put(R.id.txttime, 9);
        sViewsWithIds.put(R.id.tripdetailsview, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }

    public RecyclerManageBookingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 12 covers the root at 0, the three buttons at 1 to 3 and the eight
        // id-mapped views at 4 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the three buttons are not listed in sViewsWithIds; once mapBindings has
        // placed them, their tags are cleared.
        this.rootLayout.setTag(null);
        this.airlineLogo = (ImageView) bindings[4];
        this.trippnrTxt = (TextView) bindings[5];
        this.bkingstatus = (TextView) bindings[6];
        this.totalBookingPrice = (TextView) bindings[7];
        this.txtdate = (TextView) bindings[8];
        this.txttime = (TextView) bindings[9];
        this.tripdetailsview = (LinearLayout) bindings[10];
        this.buttons = (LinearLayout) bindings[11];
        this.btnVoucher = (Button) bindings[3];
        this.btnVoucher.setTag(null);
        this.btnCancel = (Button) bindings[1];
        this.btnCancel.setTag(null);
        this.btnRefund = (Button) bindings[2];
        this.btnRefund.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets only the full-rebind bit and schedules executeBindings, so the first pass attaches
        // the listeners and sets both button visibilities from the still-null status values, which
        // leaves both buttons visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x10 already passes every mask that
            // executeBindings tests (0x18, 0x14 and 0x10).
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been applied, including the initial -1 before
            // the constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id matches the one its setter passes to notifyPropertyChanged. An object
        // of the wrong type makes the cast throw ClassCastException, and an unknown id returns
        // false.
        if (25 == variableId) {
            setHandler((BookingView) variable);
        } else if (11 == variableId) {
            setData((Flight) variable);
        } else if (44 == variableId) {
            setRefundStatus((Boolean) variable);
        } else if (5 == variableId) {
            setCancelStatus((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable BookingView handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings tests no mask that contains 0x1 or 0x2, because a click reads
            // handler and data only when it happens. A new handler or flight therefore takes
            // effect on the next tap without any view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public BookingView getHandler() {
        return this.handler;
    }

    public void setData(@Nullable Flight data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Flight getData() {
        return this.data;
    }

    public void setRefundStatus(@Nullable Boolean refundStatus) {
        this.refundStatus = refundStatus;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public Boolean getRefundStatus() {
        return this.refundStatus;
    }

    public void setCancelStatus(@Nullable Boolean cancelStatus) {
        // Null acts like false here, since executeBindings hides the cancel button only for
        // Boolean.TRUE.
        this.cancelStatus = cancelStatus;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
            // The flags are copied and zeroed in one synchronized block. A setter running at the
            // same time either lands before the copy and is applied in this pass, or lands after
            // the zeroing and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cancelStatus hides btnCancel
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, setCancelStatus(true) leaves the flags at 0x8, and 0x8 & 0x18 is
            // nonzero, so btnCancel becomes GONE; passing false or null makes it VISIBLE again.
            this.btnCancel.setVisibility(Boolean.TRUE.equals(cancelStatus) ? View.GONE : View.VISIBLE);
        }
        // refundStatus hides btnRefund
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnRefund.setVisibility(Boolean.TRUE.equals(refundStatus) ? View.GONE : View.VISIBLE);
        }
        // The listeners are attached only on a full rebind, so later calls to setHandler or
        // setData never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnVoucher.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCancel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRefund.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for voucher,
        // 2 for cancel and 3 for refund.
        switch (sourceId) {
            case 1: {
                BookingView handler = this.handler;
                Flight data = this.data;
                // With no handler set the click is dropped. data is passed on as it is and is null
                // if setData was never called.
                if (handler != null) {
                    handler.onFlightVoucher(data);
                }
                break;
            }
            case 2: {
                BookingView handler = this.handler;
                Flight data = this.data;
                if (handler != null) {
                    handler.onFlightCancel(data);
                }
                break;
            }
            case 3: {
                BookingView handler = this.handler;
                Flight data = this.data;
                if (handler != null) {
                    handler.onFlightRefund(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static RecyclerManageBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerManageBookingBinding>inflate(inflater, R.layout.recycler_manage_booking, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerManageBookingBinding bind(@NonNull View view) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // null included, throws with the tag that was found.
        if (!"layout/recycler_manage_booking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerManageBookingBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }
}
