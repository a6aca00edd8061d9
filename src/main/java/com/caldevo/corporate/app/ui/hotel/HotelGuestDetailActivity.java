package com.caldevo.corporate.app.ui.hotel;

import android.app.PendingIntent;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.HotelGuestAdapter;
import com.caldevo.corporate.app.data.remote.payment.PayData;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.request.hotel.bookrequest.BookRequest;
import com.caldevo.corporate.app.data.remote.request.hotel.bookrequest.BookRooms;
import com.caldevo.corporate.app.data.remote.request.hotel.bookrequest.Hotels;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.hotel.beforebooking.HotelBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.HotelBlockResponse;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.RoomOccupancy;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.SearchCriteria;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.hotel.AdultGuestDetails;
import com.caldevo.corporate.app.models.hotel.ChildGuestDetails;
import com.caldevo.corporate.app.presenter.StaffPaymentPresenter;
import com.caldevo.corporate.app.presenter.hotel.HotelGuestPresenter;
import com.caldevo.corporate.app.ui.hotelcorporate.HotelHierarchyActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.view.HotelGuestView;
import com.caldevo.corporate.app.ui.view.StaffPaymentView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityGuestDetailBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements HotelGuestView for the reservation, pre-booking and approval results, and
 * StaffPaymentView for the list of payment methods.
 */
public class HotelGuestDetailActivity extends BaseActivity implements HotelGuestView,StaffPaymentView {

    /**
     * Created in showGuestDetail over the same adultGuests and childGuests list objects, so it
     * works directly on the lists the checks and submitBooking read.
     */
    HotelGuestAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * bookingEmail is stored only on the payment path of the proceed button; the approval path
     * reads the email field directly. guestOccupancyJson and blockResponseJson are written by
     * submitBooking, bookRequestJson by callPayment or paymentViaCashDeposit, and totalMarkupPrice
     * is the markup summed over blocked rooms.
     */
    String bookingEmail,guestOccupancyJson,blockResponseJson,bookRequestJson,totalMarkupPrice;
    /**
     * Set only in callPayment from the pre-booking result, then passed on in the payment bundles.
     */
    String orderTransactionId = "";
    /**
     * Starts empty and is set when a payment method is picked. "payByCredit" is the marker that
     * sends submitBooking's result to the deposit screen.
     */
    String paymentType="";
    String currency = "";
    /**
     * Stays null until a method is picked in the payment dialog. It is read on the pre-booking
     * path of submitBooking and in navigateToSelectedPaymentPage for the currency, return URL and
     * web-payment flag.
     */
    PaymentMethod selectedPaymentMethod;
    ActivityGuestDetailBinding binding;
    StaffPaymentPresenter staffPaymentPresenter;
    HotelGuestPresenter guestPresenter;
    /**
     * One inner list per blocked room, in room order. Each entry is one occupancy slot of category
     * "AD"; childGuests holds the other slots the same way.
     */
    List<List<AdultGuestDetails>> adultGuests;
    List<List<ChildGuestDetails>> childGuests;
    /**
     * Results of the last proceed-button check. Each press recomputes them before any of them is
     * read.
     */
    boolean guestDetailsValid,adultEntriesValid,childEntriesValid;
    HotelBlockResponse blockResponse;
    boolean isStaff;
    /**
     * True once showGuestDetail finds at least one room marked "Blocked". Only then is the guest
     * form shown.
     */
    private boolean hasBlockedRooms;
    /**
     * The raw block request string from the launching intent. It is kept so retry can send the
     * same reservation again.
     */
    private String blockRequest;
    /**
     * The latest submitBooking run. It is disposed before a new run starts and in onDestroy, so
     * only one result reaches onNext.
     */
    Disposable bookingSubscription;

    /**
     * Sets up the screen and the two presenters, then starts the room reservation at once. The
     * proceed button stays hidden until showGuestDetail shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_detail);
        binding.proceedButton.setVisibility(View.GONE);
        hasBlockedRooms = false;
        // Read once here. Every later staff branch (button label, proceed checks, payment routing)
        // uses this cached value.
        isStaff = "staff".equalsIgnoreCase(PreferenceService.getInstance(this).getUserType());
        setSupportActionBar(binding.guestviewTbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        layoutManager = new LinearLayoutManager(this);
        binding.guestdetailsRecyclerview.setLayoutManager(layoutManager);
        // The activity must be started with a "blockRequest" extra; if getExtras() returns null,
        // this line throws NullPointerException.
        blockRequest = getIntent().getExtras().getString("blockRequest");
        // Created before reserveRooms so that showGuestDetail can append to them when the result
        // arrives.
        adultGuests = new ArrayList<>();
        childGuests = new ArrayList<>();
        binding.setHandler(this);
        staffPaymentPresenter = new StaffPaymentPresenter();
        staffPaymentPresenter.setView(this);
        staffPaymentPresenter.setContext(this);
        guestPresenter = new HotelGuestPresenter();
        guestPresenter.setView(this);
        guestPresenter.setContext(this);
        // Both presenters receive the view and context first; the reservation call comes last
        // because its result is delivered back to this view.
        guestPresenter.reserveRooms(blockRequest);

        // Checks in a fixed order (email, then adult names, then child names) and stops at the
        // first failure with a field error or a message. Any exception is only logged.
        binding.proceedButton.setOnClickListener(v -> {
                try{
                    // Both name checks run on every press, before the branch, so the flags always
                    // reflect the current entries.
                    adultEntriesValid = isAdultEntry();
                    childEntriesValid = ischildEntry();
                    guestDetailsValid = true;
                        // The same three-part condition picks the "Send for Approval" label in
                        // showGuestDetail and the approval route in submitBooking's onNext. Keep
                        // all three in step, or the button text and the actual route will differ.
                        if (isStaff&& PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelPreference() && "Official".equalsIgnoreCase(PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelTravelType())){
                            if (TextUtils.isEmpty(binding.adultemailEdittext.getText().toString())||
                                    !Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE).
                                            matcher(binding.adultemailEdittext.getText().toString()).matches()) {
                                binding.adultemailEdittext.setError("Enter a valid email");
                                guestDetailsValid = false;
                                return;
                            }
                            if (!adultEntriesValid){
                                    showMessage("Enter all Adult Guest Details");
                                    return;
                            }
                            if (!childEntriesValid){
                                    showMessage("Enter all Child Guest Details");
                                    return;
                            }
                            if (guestDetailsValid){
                                // The approval path needs no payment method, so it goes straight
                                // to submitBooking; onNext then calls sendForApproval, which reads
                                // the email from the field.
                                submitBooking();
                            }
                        }else{
                            // Stored before the email check, so an invalid address is still kept,
                            // but the flow stops below until a valid one is entered.
                            bookingEmail = binding.adultemailEdittext.getText().toString();
                            if (TextUtils.isEmpty(binding.adultemailEdittext.getText().toString())||
                                    !Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE).
                                            matcher(binding.adultemailEdittext.getText().toString()).matches()) {
                                binding.adultemailEdittext.setError("Enter a valid email");
                                guestDetailsValid = false;
                                return;
                            }
                            if (!adultEntriesValid){
                                    showMessage("Enter all Adult Guest Details");
                                    return;
                            }
                            if (!childEntriesValid){
                                    showMessage("Enter all Child Guest Details");
                                    return;
                            }
                            if (adultEntriesValid && childEntriesValid && guestDetailsValid){
                                // Fetches the payment methods; the flow continues in
                                // showPaymentMethod once the presenter returns them.
                                staffPaymentPresenter.callPaymentMethods(isStaff);
                            }
                        }

                }catch (Exception e){
                    e.printStackTrace();
                }
        });

        // Shows the booking review panel and hides its own button, so the panel can be opened once
        // and stays open.
        binding.bookingOverviewBtn.setOnClickListener(v -> {
            binding.bookingReviewLayout.setVisibility(View.VISIBLE);
            binding.bookingOverviewBtn.setVisibility(View.GONE);
        });

    }

    /**
     * Turns the reservation result into the guest form. Each room marked "Blocked" gets one
     * placeholder entry per occupancy slot and adds its markup to the total. If no room is
     * blocked, a sold-out message is shown; a null result, missing hotel or empty room list gets a
     * dialog that closes the activity. Any exception, such as a markup that is not numeric, hides
     * the proceed button and shows the generic error.
     */
    @Override
    public void showGuestDetail(HotelBlockResponse blockResponse)  {
        try{
            // Shown before the checks; the catch block hides it again if building the form fails.
            binding.proceedButton.setVisibility(View.VISIBLE);
            if (blockResponse != null && blockResponse.getHotel() != null && !blockResponse.getHotel().getRoom().isEmpty()) {
                double markupPrice = 0.0d;
                hasBlockedRooms = false;
                // The lists are appended to, not rebuilt, so the entries line up with blocked
                // rooms in the order they appear in the room list.
                for (int i = 0; i < blockResponse.getHotel().getRoom().size(); i++) {
                    // hasBlockedRooms is set when any room in the list is blocked; only a list
                    // with no blocked room shows the sold-out message.
                    if (blockResponse.getHotel().getRoom().get(i).getIsBlocked().equals("Blocked")) {
                        hasBlockedRooms = true;
                        // The markup is parsed from its string form; a value that is not numeric
                        // throws NumberFormatException, which ends in the catch block below. For
                        // example, "120.5" and "80" for two blocked rooms give 200.5.
                        markupPrice += Double.valueOf(blockResponse.getHotel().getRoom().get(i).getMarkupPrice());
                        List<AdultGuestDetails> adultGuestDetails = new ArrayList<>();
                        List<ChildGuestDetails> childGuestDetails = new ArrayList<>();
                        for (int j = 0; j < blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().size(); j++) {
                            // "AD" slots become adult entries; every other category becomes a
                            // child entry that keeps the slot's age. For example, slots [AD, AD,
                            // CH age 5] give two adult placeholders and one child entry with age
                            // "5".
                            if (blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(j).getCategory().equals("AD")) {
                                // "0" marks an entry as not yet filled; isAdultEntry and
                                // ischildEntry treat a "0" name as missing.
                                adultGuestDetails.add(new AdultGuestDetails("0","0","0","0","0"));
                            } else {
                                childGuestDetails.add(new ChildGuestDetails("0", "0",String.valueOf(blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(j).getAge())));
                            }
                        }
                        // Added even when empty, so childGuests and adultGuests have the same
                        // length and one index per blocked room, which submitBooking depends on.
                        childGuests.add(childGuestDetails);
                        adultGuests.add(adultGuestDetails);
                    }
                }
                if (hasBlockedRooms && blockResponse.getHotel().getRoom().size()>0) {
                    binding.setIsEmpty(false);
                    // String.valueOf on a double always has a decimal part: 200.5 gives "200.5"
                    // and 200 gives "200.0".
                    this.totalMarkupPrice = String.valueOf(markupPrice);
                    this.currency = blockResponse.getHotel().getCurrency();
                    // Kept only when a room is blocked; submitBooking, callPayment,
                    // paymentViaCashDeposit and sendForApproval all read this field.
                    this.blockResponse = blockResponse;
                    binding.guestlayout.setVisibility(View.VISIBLE);
                    binding.bookingemailLayout.setVisibility(View.VISIBLE);
                    if (isStaff&& PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelPreference() && "Official".equalsIgnoreCase(PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelTravelType())){
                        binding.proceedButton.setText("Send for Approval");
                    }
                    binding.bookingOverviewBtn.setVisibility(View.VISIBLE);
                    binding.hotelnameReviewtxt.setText(this.blockResponse.getHotel().getHotelName());
                    binding.hoteladressReviewtxt.setText(this.blockResponse.getSearchCriteria().getCity());
                    // The search criteria hold the dates as Unix-second strings, formatted by
                    // returnDateFromUnixStamp.
                    binding.checkinReviewtxt.setText("Checkin:"+returnDateFromUnixStamp(this.blockResponse.getSearchCriteria().getCheckIn()));
                    binding.checkoutReviewtxt.setText("Checkout:"+returnDateFromUnixStamp(this.blockResponse.getSearchCriteria().getCheckOut()));
                    binding.noroomsReviewtxt.setText("Rooms:"+this.blockResponse.getSearchCriteria().getNoOfRooms());
                    // The room type shown is taken from the first room in the list, whether or not
                    // that room is blocked.
                    binding.roomtypeReviewtxt.setText("RoomType:"+ this.blockResponse.getHotel().getRoom().get(0).getRoomDescription());
                    // The review price comes from the stored preference, not from the markup total
                    // computed above.
                    binding.hotelpriceReviewtxt.setText(PreferenceService.getInstance(this).getHotelMarkUpPrice());
                    // The counts are the total entries across all blocked rooms, which equals the
                    // number of occupancy slots in those rooms.
                    binding.countsReviewtxt.setText("Adults:"+String.valueOf(getAdultCount())+",Children:"+String.valueOf(getChildCount()));
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.hotel_default_placeholder_icon);
                    requestOptions.error(R.drawable.hotel_default_placeholder_icon);
                    requestOptions.centerInside();
                    // The same placeholder image is used while loading and on failure, and it is
                    // scaled to fit inside the thumbnail.
                    Glide.with(this).setDefaultRequestOptions(requestOptions).load(PreferenceService.getInstance(this).getHotelImageUrl()).into(binding.thumbnailImageview);
                    binding.proceedButton.setVisibility(View.VISIBLE);
                    adapter = new HotelGuestAdapter(this, adultGuests, childGuests);
                    binding.guestdetailsRecyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.setIsEmpty(true);
                    binding.setIsLoading(false);
                    binding.emptyMsg.setText("This Room Already Sold Out");
                }
            }else{
                DialogUtil.showOKWithAction(this, "No Rooms Available For Booking", new Callback() {
                    @Override
                    public void execute(Object data) {
                        finish();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            binding.proceedButton.setVisibility(View.GONE);
            binding.setIsEmpty(true);
            binding.setIsLoading(false);
            binding.emptyMsg.setText(getString(R.string.err_something));
        }
    }

    /**
     * Treats the toolbar's home arrow as the back button and leaves all other menu items to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Switches the layout to its empty state with the generic error text; it also stops the
     * loading indicator.
     */
    @Override
    public void showError() {
        binding.setIsEmpty(true);
        binding.setIsLoading(false);
        binding.emptyMsg.setText(getString(R.string.err_something));
    }


    /**
     * Returns false if any adult in any room has an empty first or last name, or one still set to
     * the "0" placeholder; with no adults it returns true. For example, rooms [[Ann Lee], [0 0]]
     * give false because of the second room.
     */
    public boolean isAdultEntry(){
         boolean isvalidEntry = true;
        if (!adultGuests.isEmpty()&&adultGuests!=null){
            for(int i = 0; i< adultGuests.size(); i++){
                List<AdultGuestDetails> staff = adultGuests.get(i);
                for(int j=0;j<staff.size();j++){
                    // The loop does not stop at the first bad entry; it scans everything and
                    // returns the combined result.
                    if (staff.get(j).getFirstName().equals("0")||staff.get(j).getLastName().equals("0")||
                            staff.get(j).getFirstName().isEmpty()||staff.get(j).getLastName().isEmpty()){
                        isvalidEntry = false;
                    }
                }
            }
        }
        return isvalidEntry;
    }

    /**
     * Same rule as isAdultEntry, applied to child entries. Rooms with no children add nothing, so
     * a booking without children passes.
     */
    public boolean ischildEntry(){
        boolean isvalidEntry = true;
        if (!childGuests.isEmpty()&&childGuests!=null){
            for(int i = 0; i<childGuests.size() ; i++){
                List<ChildGuestDetails> staff = childGuests.get(i);
                for(int j=0;j<staff.size();j++){
                    if (staff.get(j).getFirstName().equals("0")||staff.get(j).getLastName().equals("0")||
                            staff.get(j).getFirstName().isEmpty()||staff.get(j).getLastName().isEmpty()){
                        isvalidEntry = false;
                    }
                }
            }
        }
        return isvalidEntry;
    }

    /**
     * Copies the entered guests into the block response's occupancy slots, then serializes the
     * filled slots and the whole response into a SparseArray (key 1 for the occupancies, key 2 for
     * the response). The work runs on the computation scheduler and the result is handled on the
     * main thread. The filled response is kept in the blockResponse field, so later book requests
     * built from it carry the names. Any earlier run still in flight is disposed first, so only
     * the latest press can navigate.
     */
    final void submitBooking() throws  Exception{
        if (bookingSubscription!=null&&!bookingSubscription.isDisposed()){
            bookingSubscription.dispose();
        }
        // Observable.create passes any exception thrown inside subscribe to onError as well, not
        // only the JsonProcessingException caught below.
        bookingSubscription = Observable.create(new ObservableOnSubscribe<SparseArray<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<SparseArray<String>> e) throws Exception {
                try {
                    // Each entered guest fills the first free occupancy slot of the matching category in its room
                    List<List<RoomOccupancy>> bookingList = new ArrayList<>();
                    // adultGuests and childGuests hold one list per blocked room, in room order.
                    // showGuestDetail adds a list only for rooms marked Blocked, so rooms that are
                    // not blocked are skipped and guestIndex counts blocked rooms only.
                    int guestIndex = 0;
                    for (int i = 0; i < blockResponse.getHotel().getRoom().size(); i++) {
                        if (!blockResponse.getHotel().getRoom().get(i).getIsBlocked().equals("Blocked")) {
                            continue;
                        }
                        // guestIndex must advance only for blocked rooms, matching how
                        // showGuestDetail built the lists; advancing it for every room would pair
                        // guests with the wrong room or run past the end of the lists.
                        List<AdultGuestDetails> adultGuestDetails = adultGuests.get(guestIndex);
                        List<ChildGuestDetails> childGuestDetails = childGuests.get(guestIndex);
                        guestIndex++;
                        // Clearing the flags first lets a second press refill the slots with the
                        // current names instead of finding every slot already taken.
                        for (RoomOccupancy occupancy : blockResponse.getHotel().getRoom().get(i).getRoomOccupancy()) {
                            occupancy.setGuestEntry(false);
                        }
                        List<RoomOccupancy> roomOccupancies = new ArrayList<>();
                        // Each adult takes the first unfilled "AD" slot. For slots [AD, CH, AD]
                        // with adults A and B and child C: A fills slot 0, B skips it and fills
                        // slot 2, and C (below) fills slot 1, so the room's list reads [A, B, C].
                        for (int j = 0; j < adultGuestDetails.size(); j++) {
                            AdultGuestDetails adultGuest = adultGuestDetails.get(j);
                            for (int k = 0; k < blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().size(); k++) {
                                if (blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).getCategory().equals("AD")) {
                                    // isGuestEntry is cleared for the room before filling, so
                                    // each run of submitBooking fills the slots with the
                                    // current names.
                                    if (!blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).isGuestEntry()) {
                                        blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setFirstName(adultGuest.getFirstName());
                                        blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setLastName(adultGuest.getLastName());
                                        blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setAge(adultGuest.getAge());
                                        blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setSalutation(adultGuest.getSalution());
                                        blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setGuestEntry(true);
                                        roomOccupancies.add(blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k));
                                        break;
                                    } else {
                                        continue;
                                    }
                                }
                            }

                        }
                        // Children are placed after all adults, with the same first-free-slot rule
                        // over "CH" slots. Their salutation is always set to "child".
                        if (!childGuests.isEmpty() && childGuests != null) {
                            for (int j = 0; j < childGuestDetails.size(); j++) {
                                ChildGuestDetails childGuest = childGuestDetails.get(j);
                                for (int k = 0; k < blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().size(); k++) {
                                    if (blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).getCategory().equals("CH")) {
                                        if (!blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).isGuestEntry()) {
                                            blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setFirstName(childGuest.getFirstName());
                                            blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setLastName(childGuest.getLastName());
                                            blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setAge(childGuest.getAge());
                                            blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setSalutation("child");
                                            blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k).setGuestEntry(true);
                                            roomOccupancies.add(blockResponse.getHotel().getRoom().get(i).getRoomOccupancy().get(k));
                                            break;
                                        } else {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // One list per blocked room, in room order; unblocked rooms add nothing to
                        // the payload.
                        bookingList.add(roomOccupancies);
                    }
                    ObjectMapper objectMapper = new ObjectMapper();
                    guestOccupancyJson = objectMapper.writeValueAsString(bookingList);
                    blockResponseJson = objectMapper.writeValueAsString(blockResponse);
                    SparseArray<String> stringSparseArray = new SparseArray<>();
                    stringSparseArray.put(1, guestOccupancyJson);
                    stringSparseArray.put(2, blockResponseJson);
                    // Also stored in fields, but the observer reads the values from the emitted
                    // array.
                    e.onNext(stringSparseArray);
                    e.onComplete();
                }catch (JsonProcessingException ex){
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribeWith(new DisposableObserver<SparseArray<String>>() {
            @Override
            public void onNext(@NonNull SparseArray<String> stringSparseArray) {
                // The approval route needs no payment method. The credit route goes to the deposit
                // screen without a pre-booking call. Every other route needs selectedPaymentMethod
                // set by the payment dialog.
                if (isStaff&& PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelPreference() && "Official".equalsIgnoreCase(PreferenceService.getInstance(HotelGuestDetailActivity.this).getHotelTravelType())){
                    sendForApproval();
                }else if (paymentType.equalsIgnoreCase("payByCredit")){
                    paymentViaCashDeposit();
                }else {
                    guestPresenter.hotelBeforeBooking(stringSparseArray.get(1), stringSparseArray.get(2), bookingEmail, paymentType, selectedPaymentMethod.getCurrency());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Clears the loading state and shows the generic message; the form stays as it is,
                // so the user can press proceed again.
                hideProgress();
                showMessage(getString(R.string.err_something));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Handles the pre-booking result. It needs both data and booking to be present, stores the
     * order transaction id, builds the book request from the filled blockResponse (rooms with
     * guest names, search criteria, agent reference, booking email), serializes it with the shared
     * mapper and moves on to the payment screen. A missing part or any failure shows the same
     * "Cant create Booking" message.
     */
    @Override
    public void callPayment(HotelBeforeBooking hotelBeforeBooking) {
        try {
            if (hotelBeforeBooking.getData() != null && hotelBeforeBooking.getData().getBooking() != null) {
                orderTransactionId = String.valueOf(hotelBeforeBooking.getData().getBooking().getOrderTransactionId());
                BookRequest bookRequest = new BookRequest();
                bookRequest.setSecurityHeader(RequestMain.generateHotelSecurity());
                SearchCriteria searchCriteria = blockResponse.getSearchCriteria();
                Hotels hotels = new Hotels();
                hotels.setAgentReference(DynData.getInstance().getAgentReference());
                hotels.setHotelId(blockResponse.getHotel().getHotelId());
                hotels.setHotelName(blockResponse.getHotel().getHotelName());
                hotels.setBookingEmail(bookingEmail);
                hotels.setSupplierCode(blockResponse.getHotel().getSupplierCode());
                hotels.setSupplierHotelId(blockResponse.getHotel().getSupplierHotelId());
                // The rooms passed on are the blockResponse objects that submitBooking filled,
                // including rooms that are not blocked.
                hotels.setRoom(blockResponse.getHotel().getRoom());
                BookRooms bookRooms = new BookRooms();
                bookRooms.setHotels(hotels);
                bookRooms.setHotelSearchCriteria(searchCriteria);
                bookRequest.setBookRooms(bookRooms);
                bookRequestJson = RequestMain.getMapper().writeValueAsString(bookRequest);
                navigateToSelectedPaymentPage(hotelBeforeBooking);
            }else{
                showMessage("Cant create Booking");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Cant create Booking");
        }
    }

    /**
     * Shows the approval request id. A true choice opens the hierarchy screen's approval view for
     * this request as a new task with its parent stack, fired through a PendingIntent; false goes
     * back to the hotel home screen. The callback data is cast to Boolean, so a null value would
     * throw on unboxing.
     */
    @Override
    public void showCorporateBookConfirm(String requestId) {
        DialogUtil.showRequestSuccess(this, requestId, new Callback() {
            @Override
            public void execute(Object data) {
                if ((Boolean)data){
                    Intent resultIntent = new Intent(getApplicationContext(), HotelHierarchyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("view","Approval View");
                    bundle.putString("request_id", requestId );
                    bundle.putString("product","hotel");
                    resultIntent.putExtras(bundle);
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(HotelGuestDetailActivity.this);
                    stackBuilder.addNextIntentWithParentStack(resultIntent);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent
                    // and replaces its extras with this request's bundle.
                    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
                    if (resultPendingIntent!=null){
                        try {
                            resultPendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Navigator.getInstance().navigate(HotelGuestDetailActivity.this,HotelHomeActivity.class,null,true,true);
                }
            }
        });
    }

    /**
     * The stamp is unix seconds (as the search sends them); Date(long) takes milliseconds.
     * The day is formatted in the device's default time zone, so the same stamp can show different
     * days in different zones. A null or non-numeric input throws NumberFormatException.
     */
    public String returnDateFromUnixStamp(String unixStamp){
        long unixSeconds = Long.parseLong(unixStamp);
        // The seconds are multiplied by 1000 as a long, so large stamps cannot overflow int
        // arithmetic.
        Date date = new Date(unixSeconds * 1000L);
        // Locale.US keeps the digits and separators the same whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    /**
     * Sums the entries over every room list, for example [[a, a], [a]] gives 3. Empty room lists
     * add nothing.
     */
    public int getAdultCount(){
        int count = 0;
        if (adultGuests!=null && adultGuests!=null && !adultGuests.isEmpty()) {
            for (int i = 0; i < adultGuests.size(); i++) {
                if (!adultGuests.get(i).isEmpty()) {
                    count = count + adultGuests.get(i).size();
                }
            }
        }
        return count;
    }

    /**
     * Same sum for children; rooms without children hold empty lists and add zero.
     */
    public int getChildCount(){
        int count = 0;
        if (childGuests!=null && childGuests!=null && !childGuests.isEmpty()) {
            for (int i = 0; i < childGuests.size(); i++) {
                if (!childGuests.get(i).isEmpty()) {
                    count = count + childGuests.get(i).size();
                }
            }
        }
        return count;
    }

    /**
     * Disposing here stops a late submitBooking result from navigating or showing dialogs after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (bookingSubscription!=null&&!bookingSubscription.isDisposed()){
            bookingSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initialisePayment() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Unlike showError(), this shows the given text; navigateToSelectedPaymentPage uses it when
     * the query params are missing.
     */
    @Override
    public void showError(String msg) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(msg);
    }

    /**
     * Lists the returned methods in a dialog; a CreditLimit entry is labelled with its balance and
     * currency. The chosen position indexes both the label list and the method list, which match
     * one to one because each method adds exactly one label in order. For staff, a label or type
     * containing "CreditLimit" becomes "payByCredit" and goes to the deposit screen, "CREDITCARD"
     * reopens the dialog with the method list stored in DynData, and anything else goes through
     * the pre-booking path; non-staff choices always go to submitBooking.
     */
    @Override
    public void showPaymentMethod(StaffPaymentMethods staffPaymentMethods) {
        try {
            List<String> paymentMethodNames = new ArrayList<>();
            if (staffPaymentMethods.getData().getPaymentMethods() != null && !staffPaymentMethods.getData().getPaymentMethods().isEmpty()) {
                for (int i = 0; i < staffPaymentMethods.getData().getPaymentMethods().size(); i++) {
                    if (staffPaymentMethods.getData().getPaymentMethods().get(i).getName().equalsIgnoreCase("CreditLimit")) {
                        // For example, name "CreditLimit", balance 500 and currency "XYZ" give the
                        // label "CreditLimit 500 XYZ".
                        paymentMethodNames.add(staffPaymentMethods.getData().getPaymentMethods().get(i).getName() + " " + staffPaymentMethods.getData().getPaymentMethods().get(i).getBalance() + " " + staffPaymentMethods.getData().getPaymentMethods().get(i).getCurrency());
                    } else {
                        paymentMethodNames.add(staffPaymentMethods.getData().getPaymentMethods().get(i).getName());
                    }
                }
                DialogUtil.showPaymentMethodDialog(HotelGuestDetailActivity.this, paymentMethodNames, new Callback() {
                    @Override
                    public void execute(Object data) {
                        int pos = (int) data;
                        try {
                            // The display label is the fallback; a non-empty paymentType on the
                            // method replaces it on the next step.
                            paymentType = paymentMethodNames.get(pos);
                            selectedPaymentMethod = staffPaymentMethods.getData().getPaymentMethods().get(pos);
                            // The response URL is stored in shared DynData before any routing,
                            // including the CREDITCARD re-display.
                            DynData.getInstance().setPayResponseUri(selectedPaymentMethod.getPaymentRespUrl());
                            if (!TextUtils.isEmpty(staffPaymentMethods.getData().getPaymentMethods().get(pos).getPaymentType())) {
                                paymentType = staffPaymentMethods.getData().getPaymentMethods().get(pos).getPaymentType();
                            }
                            if (isStaff) {
                                if (paymentType.contains("CreditLimit")) {
                                    paymentType = "payByCredit";
                                    submitBooking();
                                } else if ("CREDITCARD".equalsIgnoreCase(paymentType)) {
                                    // Builds a new list from DynData and calls this method again,
                                    // which replaces the dialog choices; the new choice then goes
                                    // through the same routing.
                                    StaffPaymentMethods paymentMethods = new StaffPaymentMethods();
                                    PayData payData = new PayData();
                                    payData.setPaymentMethods(DynData.getInstance().getPaymentMethods());
                                    paymentMethods.setData(payData);
                                    showPaymentMethod(paymentMethods);
                                } else {
                                    submitBooking();
                                }
                            } else {
                                submitBooking();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                showMessage("Payment methods un availabale");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the presenter's message for a failed payment-method request; the two-argument version
     * below does nothing.
     */
    @Override
    public void showPaymentMethodError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showPaymentMethodError(String msg, int code) {

    }

    @Override
    public void showPaymentStatus(PaymentStatus paymentStatus) {

    }

    @Override
    public void showPaymentStatus(AirdocResponse airdocResponse) {

    }

    /**
     * Builds the same book request as callPayment, but reads the hotel id from the first room, and
     * opens the hotel payment screen with the deposit flag set. It skips the pre-booking call, so
     * orderTransactionId carries only what an earlier callPayment stored, if anything.
     */
    public void paymentViaCashDeposit(){
        BookRequest bookRequest = new BookRequest();
        bookRequest.setSecurityHeader(RequestMain.generateHotelSecurity());
        SearchCriteria searchCriteria = blockResponse.getSearchCriteria();
        Hotels hotels = new Hotels();
        hotels.setAgentReference(DynData.getInstance().getAgentReference());
        hotels.setHotelId(blockResponse.getHotel().getRoom().get(0).getHotelId());
        hotels.setHotelName(blockResponse.getHotel().getHotelName());
        hotels.setBookingEmail(bookingEmail);
        hotels.setSupplierCode(blockResponse.getHotel().getSupplierCode());
        hotels.setSupplierHotelId(blockResponse.getHotel().getSupplierHotelId());
        hotels.setRoom(blockResponse.getHotel().getRoom());
        BookRooms bookRooms = new BookRooms();
        bookRooms.setHotels(hotels);
        bookRooms.setHotelSearchCriteria(searchCriteria);
        bookRequest.setBookRooms(bookRooms);
        try {
            // A serialization failure is only logged, and the bundle is then built with whatever
            // bookRequestJson already held.
            bookRequestJson = RequestMain.getMapper().writeValueAsString(bookRequest);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderTransactionId", orderTransactionId);
        bundle.putString("bookRequest", bookRequestJson);
        bundle.putString(Constants.KEY_MARKUP_PRICE, totalMarkupPrice);
        bundle.putString(Constants.KEY_EMAIL, bookingEmail);
        bundle.putBoolean("deposit", true);
        Navigator.getInstance().navigate(HotelGuestDetailActivity.this, HotelPaymentActivity.class, bundle, false, false);
    }

    /**
     * Writes the email field into the hotel's booking email, then sends the whole filled block
     * response for approval; the result comes back through showCorporateBookConfirm. Nothing is
     * sent if the presenter is null or serialization fails.
     */
    public void sendForApproval(){
        if (guestPresenter!=null){
            blockResponse.getHotel().setBookingEmail(binding.adultemailEdittext.getText().toString());
            try {
                String blockResponseInString = RequestMain.getMapper().writeValueAsString(blockResponse);
                guestPresenter.corporateBook(blockResponseInString);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Packs the booking data for the payment screens. A web-payment method opens the generic
     * payment screen; a "payfort" type opens the hotel payment screen with the currency replaced
     * by DynData's payfort currency. Any other type only shows a message.
     */
    public void  navigateToSelectedPaymentPage(HotelBeforeBooking hotelBeforeBooking){
        Bundle bundle = new Bundle();
        bundle.putString("orderTransactionId", orderTransactionId);
        bundle.putString("bookRequest", bookRequestJson);
        bundle.putString(Constants.KEY_MARKUP_PRICE, totalMarkupPrice);
        bundle.putString(Constants.KEY_EMAIL, bookingEmail);
        bundle.putString("paymentType", paymentType);
        bundle.putString(Constants.KEY_INVOKING_MODULE, Constants.MODULE_HOTEL);
        bundle.putString("redirecturl", hotelBeforeBooking.getData().getRedirectUrl());
        bundle.putString("returnurl", selectedPaymentMethod.getPaymentRespUrl());
        bundle.putString(Constants.KEY_CURRENCY, selectedPaymentMethod.getCurrency());
        // Missing query params show an error and stop the navigation below.
        if (hotelBeforeBooking.getData().getQueryParams()!=null) {
            bundle.putSerializable("query_params", hotelBeforeBooking.getData().getQueryParams());
        }else{
            showError(getString(R.string.err_payment_initialise));
            return;
        }

        if (selectedPaymentMethod.isWebPayment()) {
            Navigator.getInstance().navigate(HotelGuestDetailActivity.this, PaymentActivity.class, bundle, false, false);
        }
        else if (paymentType.equalsIgnoreCase("payfort")) {
            // Uses the same key as the earlier currency entry, so the payfort currency replaces
            // the method's currency in the bundle.
            bundle.putString(Constants.KEY_CURRENCY, DynData.getInstance().getPayfortCurrency());
            Navigator.getInstance().navigate(HotelGuestDetailActivity.this, HotelPaymentActivity.class, bundle, false, false);
        }else{
            showMessage("Payment Gateway Will be Activated Soon,Try after Some Time");
        }
    }

    /**
     * Sends the original block request again. The resulting showGuestDetail appends to adultGuests
     * and childGuests rather than starting from empty lists.
     */
    @Override
    public void retry() {
        guestPresenter.reserveRooms(blockRequest);
    }

    /**
     * Clears the empty state so the loading indicator is not hidden behind an earlier error
     * message.
     */
    @Override
    public void showProgress() {
        binding.setIsLoading(true);
        binding.setIsEmpty(false);    }

    @Override
    public void hideProgress() {
        binding.setIsLoading(false);
    }

    /**
     * Uses the base activity's normal progress indicator instead of the layout's loading state
     * used by showProgress.
     */
    @Override
    public void showMainProgress() {
        super.showNormalProgress();
    }

    @Override
    public void hideMainProgress() {
        super.hideNormalProgress();
    }
}
