/*
 * Wraps an inflated guest-info layout and exposes its twenty id-tagged views as public final
 * fields, so the screen code can read and fill them directly. The static id table maps each layout
 * id to a slot in the array that mapBindings fills. The constructor copies those slots into the
 * fields and then schedules a first rebind. This layout has no bound variables, so setVariable
 * accepts none and executeBindings only clears the dirty state; all view contents come from the
 * calling code. The static inflate and bind helpers are the entry points, and bind rejects any
 * view whose tag does not mark this layout.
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

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Traveller details of a blocked activity: summary, travellers, service details, tour language,
 * pickup hotel, email, phone and remarks. Its buttons call the screen's payNowClick,
 * selectHotelFromList and viewBookingOverView through android:onClick.
 */
public class ActivityCollectguestInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar checkoutTbar;
    @NonNull
    public final android.widget.Button bookingOverviewBtn;
    @NonNull
    public final android.widget.LinearLayout activityBookingReviewLayout;
    @NonNull
    public final android.widget.ImageView bookReviewImage;
    @NonNull
    public final android.widget.TextView activityName;
    @NonNull
    public final android.widget.TextView packageName;
    @NonNull
    public final android.widget.TextView serviceDate;
    @NonNull
    public final android.widget.TextView noOfPeoplteTxt;
    @NonNull
    public final android.widget.TextView activityMarkupPrice;
    @NonNull
    public final android.support.v7.widget.RecyclerView activityGuestRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView serviceDetailsRecycler;
    @NonNull
    public final android.widget.LinearLayout tourLanguageLayout;
    @NonNull
    public final android.widget.Spinner spinnerLanguages;
    @NonNull
    public final android.widget.LinearLayout complementaryPickupLayout;
    @NonNull
    public final android.widget.TextView selectHotelFromListTxt;
    @NonNull
    public final android.widget.EditText pickupSelectedHotel;
    @NonNull
    public final android.widget.EditText activityEmailEdittext;
    @NonNull
    public final android.widget.EditText activityPhoneEdittext;
    @NonNull
    public final android.widget.EditText activityRemarkEdittext;
    @NonNull
    public final android.widget.Button payNowButton;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // There are no include tags, so the included-layouts table is null and mapBindings
        // resolves every view from this layout alone.
        sIncludes = null;
        // Each entry pairs a layout id with its slot in the bindings array. Slots run from 1 to 20
        // because slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout_tbar, 1);
        sViewsWithIds.put(R.id.booking_overview_btn, 2);
        sViewsWithIds.put(R.id.activity_booking_review_layout, 3);
        sViewsWithIds.put(R.id.book_review_image, 4);
        sViewsWithIds.put(R.id.activity_name, 5);
        sViewsWithIds.put(R.id.package_name, 6);
        sViewsWithIds.put(R.id.service_date, 7);
        sViewsWithIds.put(R.id.no_of_peoplte_txt, 8);
        sViewsWithIds.put(R.id.activity_markup_price, 9);
        sViewsWithIds.put(R.id.activity_guest_recycler, 10);
        sViewsWithIds.put(R.id.service_details_recycler, 11);
        sViewsWithIds.put(R.id.tour_language_layout, 12);
        sViewsWithIds.put(R.id.spinner_languages, 13);
        sViewsWithIds.put(R.id.complementary_pickup_layout, 14);
        sViewsWithIds.put(R.id.select_hotel_from_list_txt, 15);
        sViewsWithIds.put(R.id.pickup_selected_hotel, 16);
        sViewsWithIds.put(R.id.activity_email_edittext, 17);
        sViewsWithIds.put(R.id.activity_phone_edittext, 18);
        sViewsWithIds.put(R.id.activity_remark_edittext, 19);
        sViewsWithIds.put(R.id.pay_now_button, 20);
    }

    /**
     * The 0 passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    public ActivityCollectguestInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 21 must cover every index read below, from 0 for the root through 20
        // for the pay button.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that bind checked; setRootTag below then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.checkoutTbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.bookingOverviewBtn = (android.widget.Button) bindings[2];
        this.activityBookingReviewLayout = (android.widget.LinearLayout) bindings[3];
        this.bookReviewImage = (android.widget.ImageView) bindings[4];
        this.activityName = (android.widget.TextView) bindings[5];
        this.packageName = (android.widget.TextView) bindings[6];
        this.serviceDate = (android.widget.TextView) bindings[7];
        this.noOfPeoplteTxt = (android.widget.TextView) bindings[8];
        this.activityMarkupPrice = (android.widget.TextView) bindings[9];
        this.activityGuestRecycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.serviceDetailsRecycler = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tourLanguageLayout = (android.widget.LinearLayout) bindings[12];
        this.spinnerLanguages = (android.widget.Spinner) bindings[13];
        this.complementaryPickupLayout = (android.widget.LinearLayout) bindings[14];
        this.selectHotelFromListTxt = (android.widget.TextView) bindings[15];
        this.pickupSelectedHotel = (android.widget.EditText) bindings[16];
        this.activityEmailEdittext = (android.widget.EditText) bindings[17];
        this.activityPhoneEdittext = (android.widget.EditText) bindings[18];
        this.activityRemarkEdittext = (android.widget.EditText) bindings[19];
        this.payNowButton = (android.widget.Button) bindings[20];
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and requests a rebind, so
        // the first executeBindings still runs even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full rebind covers every bit; after
            // construction the flags hold exactly 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings next zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and false is returned; calling
        // setVariable has no effect here.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under one lock, so an invalidateAll that lands during
            // a rebind marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static ActivityCollectguestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCollectguestInfoBinding>inflate(inflater, R.layout.activity_collectguest_info, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectguestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied, then binds the new
        // view with the default component.
        return bind(inflater.inflate(R.layout.activity_collectguest_info, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectguestInfoBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectguestInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout. A mismatched tag throws
        // RuntimeException naming the tag found, and an untagged view fails the same way because
        // null never equals the string.
        if (!"layout/activity_collectguest_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectguestInfoBinding(bindingComponent, view);
    }
}
