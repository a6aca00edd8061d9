/*
 * Binds the guest details screen from three variables: a HotelGuestView handler, isEmpty and
 * isLoading. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings reads and clears the bits and updates only what they cover: isLoading shows or
 * hides the loading bar, isEmpty shows or hides the empty layout, and the retry button gets its
 * listener only on a full rebind. The retry listener is a single OnClickListener made in the
 * constructor; it calls back into _internalCallbackOnClick, which reads the handler at click time,
 * so changing the handler needs no listener update.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.HotelGuestView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Guest details screen: the booking overview (hotel, dates, rooms, price), the booking email, one
 * guest form per blocked room and the proceed button; the loading bar follows isLoading, and the
 * empty message with its retry button (calling the HotelGuestView handler) follows isEmpty.
 */
public class ActivityGuestDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar guestviewTbar;
    @NonNull
    private final ProgressBar loadingBar;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    private final Button retryButton;
    @NonNull
    public final Button bookingOverviewBtn;
    @NonNull
    public final LinearLayout bookingReviewLayout;
    @NonNull
    public final ImageView thumbnailImageview;
    @NonNull
    public final TextView hotelnameReviewtxt;
    @NonNull
    public final TextView hoteladressReviewtxt;
    @NonNull
    public final TextView checkinReviewtxt;
    @NonNull
    public final TextView checkoutReviewtxt;
    @NonNull
    public final TextView noroomsReviewtxt;
    @NonNull
    public final TextView roomtypeReviewtxt;
    @NonNull
    public final TextView hotelpriceReviewtxt;
    @NonNull
    public final TextView countsReviewtxt;
    @NonNull
    public final LinearLayout bookingemailLayout;
    @NonNull
    public final EditText adultemailEdittext;
    @NonNull
    public final LinearLayout guestlayout;
    @NonNull
    public final RecyclerView guestdetailsRecyclerview;
    @NonNull
    public final Button proceedButton;
    /**
     * Bits: 0x1 handler, 0x2 isEmpty, 0x4 isLoading, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private HotelGuestView handler;
    private boolean isEmpty;
    private boolean isLoading;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Only views with no bound values are looked up by id, in slots 4 to 21. Slots 1 to 3
        // (loading bar, empty layout, retry button) are not in this table, but the constructor
        // still reads them from bindings. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestview_tbar, 4);
        sViewsWithIds.put(R.id.empty_msg, 5);
        sViewsWithIds.put(R.id.booking_overview_btn, 6);
        sViewsWithIds.put(R.id.booking_review_layout, 7);
        sViewsWithIds.put(R.id.thumbnail_imageview, 8);
        sViewsWithIds.put(R.id.hotelname_reviewtxt, 9);
        sViewsWithIds.put(R.id.hoteladress_reviewtxt, 10);
        sViewsWithIds.put(R.id.checkin_reviewtxt, 11);
        sViewsWithIds.put(R.id.checkout_reviewtxt, 12);
        sViewsWithIds.put(R.id.norooms_reviewtxt, 13);
        sViewsWithIds.put(R.id.roomtype_reviewtxt, 14);
        sViewsWithIds.put(R.id.hotelprice_reviewtxt, 15);
        sViewsWithIds.put(R.id.counts_reviewtxt, 16);
        sViewsWithIds.put(R.id.bookingemail_layout, 17);
        sViewsWithIds.put(R.id.adultemail_edittext, 18);
        sViewsWithIds.put(R.id.guestlayout, 19);
        sViewsWithIds.put(R.id.guestdetails_recyclerview, 20);
        sViewsWithIds.put(R.id.proceed_button, 21);
    }

    public ActivityGuestDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-two slots are needed: the root, the three bound views and the 18 ids in slots 4
        // to 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.guestviewTbar = (Toolbar) bindings[4];
        this.loadingBar = (ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.emptyMsg = (TextView) bindings[5];
        this.retryButton = (Button) bindings[3];
        this.retryButton.setTag(null);
        this.bookingOverviewBtn = (Button) bindings[6];
        this.bookingReviewLayout = (LinearLayout) bindings[7];
        this.thumbnailImageview = (ImageView) bindings[8];
        this.hotelnameReviewtxt = (TextView) bindings[9];
        this.hoteladressReviewtxt = (TextView) bindings[10];
        this.checkinReviewtxt = (TextView) bindings[11];
        this.checkoutReviewtxt = (TextView) bindings[12];
        this.noroomsReviewtxt = (TextView) bindings[13];
        this.roomtypeReviewtxt = (TextView) bindings[14];
        this.hotelpriceReviewtxt = (TextView) bindings[15];
        this.countsReviewtxt = (TextView) bindings[16];
        this.bookingemailLayout = (LinearLayout) bindings[17];
        this.adultemailEdittext = (EditText) bindings[18];
        this.guestlayout = (LinearLayout) bindings[19];
        this.guestdetailsRecyclerview = (RecyclerView) bindings[20];
        this.proceedButton = (Button) bindings[21];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This call must come after mCallback1 is created, because the full-rebind pass it
        // schedules attaches that listener to the retry button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x8. All three branches of executeBindings include
            // that bit in their masks, so the first pass applies everything.
            mDirtyFlags = 0x8L;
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
        // Ids 25, 29 and 31 go to the handler, isEmpty and isLoading; any other id returns false.
        // For 29 and 31 the value is unboxed from Boolean, so null throws NullPointerException.
        if (25 == variableId) {
            setHandler((HotelGuestView) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable HotelGuestView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 is not tested by any branch in executeBindings. The retry callback looks up
            // the handler when it is clicked instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HotelGuestView getHandler() {
        return this.handler;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            // Bit 0x2 falls only within mask 0xa, so the next pass updates only the empty layout's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 0x4 falls within mask 0xc. For example, setIsLoading(true) leaves the flags at
            // 0x4: 0x4 & 0xc is nonzero, so the loading bar becomes VISIBLE, while 0x4 & 0xa is
            // zero, so the empty layout is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setter running on another
        // thread from losing its bit; that bit is seen on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xc is isLoading (0x4) or full rebind (0x8). GONE also frees the bar's space in the
        // layout.
        if ((dirtyFlags & 0xcL) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        // Mask 0xa is isEmpty (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        // The listener object never changes, so it is attached only on a full rebind. Handler
        // changes (bit 0x1) never reach this branch.
        if ((dirtyFlags & 0x8L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor; any other id is ignored.
        switch (sourceId) {
            case 1: {
                // The handler is read when the click happens, so the latest setHandler value is
                // used without a rebind. A click while the handler is null does nothing.
                HotelGuestView handler = this.handler;
                if (handler != null) {
                    handler.retry();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityGuestDetailBinding>inflate(inflater, R.layout.activity_guest_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument bind with the default component, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_guest_detail, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuestDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuestDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes. Another view, or a root whose tag was cleared by an
        // earlier binding, throws RuntimeException. The bindingComponent, even if null, is passed
        // to the constructor unchanged.
        if (!"layout/activity_guest_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuestDetailBinding(bindingComponent, view);
    }
}
