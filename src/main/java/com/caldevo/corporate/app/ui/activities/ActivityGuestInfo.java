/*
 * Collects traveller names, service details, contact details and an optional hotel pickup for one
 * activity booking, then starts a pre-booking call and passes the result on to a payment screen.
 * onCreate parses an ActivityBlockResponse from the intent, fills the header views and attaches
 * adapters. The adapters write input back through the public setters, which change the first
 * activity of that response in place and set per-field flags. payNowClick reads those flags and
 * the contact fields, serializes the changed response and opens a payment-method dialog. The
 * chosen method drives the presenter, whose reply arrives in callPaymentActivity and needs
 * paymentMethod, paymentType and bookRequestJson to have been set first.
 */
package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.activities.ActivityGuestAdapter;
import com.caldevo.corporate.app.common.adapters.activities.ServiceDetailAdapter;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.data.remote.response.activities.ActivityOcupancy;
import com.caldevo.corporate.app.data.remote.response.activities.Hotel;
import com.caldevo.corporate.app.data.remote.response.activities.ServiceDetail;
import com.caldevo.corporate.app.data.remote.response.activities.TourLanguages;
import com.caldevo.corporate.app.data.remote.response.activities.beforebooking.ActivityBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.presenter.acivity.ActvityBeforeBookingPresenter;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.view.ActivityGuestView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.ActivityCollectguestInfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Implements ActivityGuestView so the presenter can call back into callPaymentActivity once the
 * pre-booking request finishes.
 */
public class ActivityGuestInfo extends BaseActivity implements ActivityGuestView{

    LinearLayoutManager guestLayoutManager,serviceLayoutManager;
    ActivityCollectguestInfoBinding binding;
    ActivityGuestAdapter guestAdapter;
    ServiceDetailAdapter serviceDetailAdapter;
    ActivityBlockResponse activityBlockResponse;
    PaymentMethod paymentMethod;
    String paymentType,paymentCurrency;
    ActvityBeforeBookingPresenter beforeBookingPresenter;
    String bookRequestJson;
    String bookingEmail,bookingPhone,bookingRemark;
    /**
     * Boxed flags that are all assigned in onCreate before any read; payNowClick needs all five
     * true before it builds the request.
     */
    private Boolean serviceDetailsValid,travellersValid,emailValid,phoneValid,pickupHotelValid;
    /**
     * Request code passed by selectHotelFromList and matched again in onActivityResult.
     */
    int hotelRequestCode=110;
    /**
     * Full list of tour languages offered. It is kept apart because the spinner listener replaces
     * the service detail's list with only the chosen entry, and spinner positions must still index
     * the original list.
     */
    private List<TourLanguages> tourLanguageOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_collectguest_info);
        // The presenter gets its context and view here, before any click can reach
        // callBeforeBooking.
        beforeBookingPresenter=new ActvityBeforeBookingPresenter();
        beforeBookingPresenter.setContext(this);
        beforeBookingPresenter.setView(this);
        setSupportActionBar(binding.checkoutTbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Email, phone and travellers start invalid because they need user input; service details
        // and pickup start valid because those sections may not apply to this activity.
        emailValid =false;
        phoneValid=false;
        travellersValid=false;
        serviceDetailsValid=true;
        pickupHotelValid=true;
        guestLayoutManager = new LinearLayoutManager(this);
        serviceLayoutManager = new LinearLayoutManager(this);
        // Expects a non-null extras bundle holding the JSON form of an ActivityBlockResponse under
        // "activityBlockString".
        final String activityBlockString=getIntent().getExtras().getString("activityBlockString");
        phoneValid=false;
        try {
            // If parsing throws IOException, the catch below only prints it and the rest of the
            // view setup in this block is skipped.
            activityBlockResponse=new ObjectMapper().readValue(activityBlockString,ActivityBlockResponse.class);
            // Default flag; payNowClick validates service details only when the flag equals
            // "traveler_service_flag" or "common_service_flag", so with "None" neither check runs.
            activityBlockResponse.getActivityResult().getActivity().get(0).setServiceFlag("None");
            binding.activityName.setText(activityBlockResponse.getActivityResult().getActivity().get(0).getActivityName());
            binding.packageName.setText(activityBlockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(0).getName());
            try {
                // service date arrives as yyyyMMdd; insert dashes to get yyyy-MM-dd
                StringBuilder serviceDate = new StringBuilder(activityBlockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(0).getServiceDate());
                // After the first insert the string is one character longer, so index 7 falls
                // between month and day rather than at the original index 6.
                serviceDate.insert(4, '-');
                serviceDate.insert(7, '-');
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Parsing and formatting again checks that the string is a date. A ParseException
                // only leaves the service date label unset.
                String serviceDateStr = "Service date:" + spf.format(spf.parse(serviceDate.toString()));
                binding.serviceDate.setText(serviceDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholder_activity);
            requestOptions.error(R.drawable.placeholder_activity);
            requestOptions.centerInside();
            Glide.with(this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(activityBlockResponse.getActivityResult().getActivity().get(0).getImageURL())
                    .into(binding.bookReviewImage);
            // The traveller count is the size of the occupancy list, one entry per traveller.
            String travellersCount="No of traveler:"+String.valueOf(activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().size());
            binding.noOfPeoplteTxt.setText(travellersCount);
            // Shows the markup price after the display currency code held in DynData.
            String markup_price = DynData.getInstance().getDisplayCurrencyCode() + " " + activityBlockResponse.getActivityResult().getActivity().get(0).getMarkupPrice();
            binding.activityMarkupPrice.setText(markup_price);
            // The guest list is built only when there are occupants. payNowClick calls
            // guestAdapter only from inside its per-traveller loop.
            if(activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy()!=null && !activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().isEmpty()) {
                guestAdapter = new ActivityGuestAdapter(this, activityBlockResponse);
                binding.activityGuestRecycler.setLayoutManager(guestLayoutManager);
                binding.activityGuestRecycler.setAdapter(guestAdapter);
                guestAdapter.notifyDataSetChanged();
            }
            // The shared service-detail list is shown only when the first occupant has no service
            // details of its own (or there are no occupants) and the activity has service details.
            // The flag is then switched so payNowClick validates this shared list.
            if((activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().isEmpty() || activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(0).getServiceDetail()==null || activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(0).getServiceDetail().isEmpty()) && activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails()!=null && !activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().isEmpty()){
                serviceDetailAdapter = new ServiceDetailAdapter(this,activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails(),"common_service_flag",1);
                setServiceFlag("common_service_flag");
                binding.serviceDetailsRecycler.setLayoutManager(serviceLayoutManager);
                binding.serviceDetailsRecycler.setAdapter(serviceDetailAdapter);
                serviceDetailAdapter.notifyDataSetChanged();
                // Tour languages are taken from the first shared service detail only; the spinner
                // shows their language names in list order.
                if(activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(0).getTourLanguages()!=null && !activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(0).getTourLanguages().isEmpty()) {
                    binding.tourLanguageLayout.setVisibility(View.VISIBLE);
                    List<TourLanguages> languagesList = activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(0).getTourLanguages();
                    tourLanguageOptions = languagesList;
                    List<String> languageStrings = new ArrayList<>();
                    for (int j = 0; j < languagesList.size(); j++) {
                        languageStrings.add(languagesList.get(j).getLanguage());
                    }
                    ArrayAdapter<String> data = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languageStrings);
                    data.setDropDownViewResource(android.R.layout.simple_spinner_item);
                    binding.spinnerLanguages.setAdapter(data);
                }
            }
            // Pickup is turned on by a case-insensitive "true". With a hotel list, the field is
            // made non-focusable so the hotel must come from selectHotelFromList; without one it
            // stays editable. Either way pickup starts invalid until payNowClick finds text in the
            // field.
            if(activityBlockResponse.getActivityResult().getActivity().get(0).getHotelPickUp()!=null && activityBlockResponse.getActivityResult().getActivity().get(0).getHotelPickUp().equalsIgnoreCase("true")){
                binding.complementaryPickupLayout.setVisibility(View.VISIBLE);
                if(activityBlockResponse.getActivityResult().getActivity().get(0).getHotel()!=null && !activityBlockResponse.getActivityResult().getActivity().get(0).getHotel().isEmpty()){
                    binding.selectHotelFromListTxt.setVisibility(View.VISIBLE);
                    binding.pickupSelectedHotel.setFocusable(false);
                    pickupHotelValid=false;
                }else{
                    binding.selectHotelFromListTxt.setVisibility(View.GONE);
                    pickupHotelValid=false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each selection writes a one-item list holding the chosen TourLanguages into the first
        // shared service detail, so the serialized request carries only that language.
        binding.spinnerLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                List<TourLanguages> languagesList = new ArrayList<>();
                languagesList.add(tourLanguageOptions.get(pos));
                activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(0).setTourLanguages(languagesList);
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Adapter callbacks use the adapter position as the index into the occupancy list of the first
     * activity.
     */
    public void setSalutation(String salutation,int travellerPosition){
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).setSalutation(salutation);
    }

    /**
     * Setting the flag to true marks the field as entered; payNowClick treats a null or false flag
     * as missing.
     */
    public void setFirstNameTraveler(String firstName,int travellerPosition){
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).setFirstName(firstName);
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).setFirstNameFlag(true);
    }

    public void setLastNameTraveler(String lastName,int travellerPosition){
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).setLastName(lastName);
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).setLastNameFlag(true);
    }

    /**
     * Writes one per-traveller service detail value, indexed first by traveller and then by detail
     * position, and marks it as entered.
     */
    public void setServiceDetailTraveler(String remark,int travellerPosition,int serviceDetailPosition){
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).getServiceDetail().get(serviceDetailPosition).setValue(remark);
        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellerPosition).getServiceDetail().get(serviceDetailPosition).setServiceValueFlag(true);
    }

    /**
     * Same as the per-traveller setter, but for the activity-level list shown when the common flag
     * is active.
     */
    public void setCommonServiceDetails(String remark,int position){
        activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(position).setValue(remark);
        activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(position).setServiceValueFlag(true);
    }

    /**
     * The flag chooses which service-detail list payNowClick validates.
     */
    public void setServiceFlag(String serviceFlag){
        activityBlockResponse.getActivityResult().getActivity().get(0).setServiceFlag(serviceFlag);
    }

    /**
     * Both flags are reset to true on each press, and every failed check below can only set them
     * to false, so a fixed field clears its earlier failure.
     */
    public void payNowClick(View view) {
        List<ActivityOcupancy> activityOcupancyList=activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy();
        travellersValid = true;
        serviceDetailsValid = true;
        for(int travellersCount=0;travellersCount<activityOcupancyList.size();travellersCount++) {
            // A null flag means the field was never touched. It is stored as false and the row is
            // redrawn, so it rebinds with the failed state. An explicit false gets the same
            // treatment.
            if (activityOcupancyList.get(travellersCount).getFirstNameFlag()==null) {
                activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).setFirstNameFlag(false);
                guestAdapter.notifyItemChanged(travellersCount);
                travellersValid = false;
            } else if(!activityOcupancyList.get(travellersCount).getFirstNameFlag()){
                activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).setFirstNameFlag(false);
                guestAdapter.notifyItemChanged(travellersCount);
                travellersValid = false;
            }

            if (activityOcupancyList.get(travellersCount).getLastNameFlag()==null) {
                activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).setLastNameFlag(false);
                guestAdapter.notifyItemChanged(travellersCount);
                travellersValid = false;
            } else if(!activityOcupancyList.get(travellersCount).getLastNameFlag()){
                activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).setLastNameFlag(false);
                guestAdapter.notifyItemChanged(travellersCount);
                travellersValid = false;
            }

            // In per-traveller mode each traveller's service details are checked. Valid values are
            // copied into the activity-level list at the same index.
            if (activityBlockResponse.getActivityResult().getActivity().get(0).getServiceFlag().equals("traveler_service_flag")) {
                for(int serviceCount=0;serviceCount<activityOcupancyList.get(travellersCount).getServiceDetail().size();serviceCount++) {
                    if (activityOcupancyList.get(travellersCount).getServiceDetail().get(serviceCount).getServiceValueFlag()==null) {
                        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).getServiceDetail().get(serviceCount).setServiceValueFlag(false);
                        guestAdapter.notifyItemChanged(travellersCount);
                        serviceDetailsValid=false;
                    }else if (!activityOcupancyList.get(travellersCount).getServiceDetail().get(serviceCount).getServiceValueFlag()){
                        activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).getServiceDetail().get(serviceCount).setServiceValueFlag(false);
                        guestAdapter.notifyItemChanged(travellersCount);
                        serviceDetailsValid=false;
                    }else {
                        // merge each traveller's value into the common service detail, comma separated
                        String value=activityBlockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(travellersCount).getServiceDetail().get(serviceCount).getValue();
                        // With one traveller the value replaces the shared one. With more, it is
                        // appended after a comma: travellers entering "A" then "B" at the same
                        // index leave "A,B", assuming the shared value started empty.
                        if(activityOcupancyList.size()!=1 && !TextUtils.isEmpty(activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(serviceCount).getValue())){
                            value=activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(serviceCount).getValue().concat(",").concat(value);
                        }
                        activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(serviceCount).setValue(value);
                    }
                }
            }

        }

        // In common mode only the shared list decides serviceDetailsValid, so it is reset to true
        // before the check.
        if(activityBlockResponse.getActivityResult().getActivity().get(0).getServiceFlag().equals("common_service_flag")){
            List<ServiceDetail> serviceDetailList=activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails();
            serviceDetailsValid=true;
            for(int i=0;i<serviceDetailList.size();i++){
                if(serviceDetailList.get(i).getServiceValueFlag()==null){
                    activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(i).setServiceValueFlag(false);
                    serviceDetailAdapter.notifyItemChanged(i);
                    serviceDetailsValid=false;
                }else if(!serviceDetailList.get(i).getServiceValueFlag()){
                    activityBlockResponse.getActivityResult().getActivity().get(0).getServiceDetails().get(i).setServiceValueFlag(false);
                    serviceDetailAdapter.notifyItemChanged(i);
                    serviceDetailsValid=false;
                }
            }
        }

        // These values are copied here because getPaymentMethods and callPaymentActivity send them
        // after this method returns.
        bookingEmail=binding.activityEmailEdittext.getText().toString();
        bookingPhone=binding.activityPhoneEdittext.getText().toString();
        bookingRemark=binding.activityRemarkEdittext.getText().toString();

        // An empty email and a malformed email get different error texts; isEmailValid runs only
        // on non-empty input.
        if (TextUtils.isEmpty(binding.activityEmailEdittext.getText().toString())){
            emailValid=false;
            binding.activityEmailEdittext.setError("Enter Email");
        }else if(!isEmailValid(binding.activityEmailEdittext.getText().toString())){
            emailValid=false;
            binding.activityEmailEdittext.setError("Enter Valid Email");
        }else{
            emailValid=true;
        }
        if (TextUtils.isEmpty(binding.activityPhoneEdittext.getText().toString())){
            phoneValid=false;
            binding.activityPhoneEdittext.setError(getString(R.string.phoneErrorMessage));
        }else{
            phoneValid=true;
        }

        // Pickup is checked only when it is enabled. Otherwise pickupHotelValid keeps the true set
        // in onCreate.
        if(activityBlockResponse.getActivityResult().getActivity().get(0).getHotelPickUp()!=null && activityBlockResponse.getActivityResult().getActivity().get(0).getHotelPickUp().equalsIgnoreCase("true")){
            if(TextUtils.isEmpty(binding.pickupSelectedHotel.getText().toString())){
                pickupHotelValid=false;
                binding.pickupSelectedHotel.setError("hotel name");
            }else{
                pickupHotelValid=true;
            }
        }

            // Any false flag stops here; the failing fields have already received errors or
            // redrawn rows above.
            if(travellersValid && serviceDetailsValid && phoneValid && pickupHotelValid && emailValid) {
                activityBlockResponse.getActivityResult().getActivity().get(0).getBookingDetail().setBookingEmail(bookingEmail);
                activityBlockResponse.getActivityResult().getActivity().get(0).getBookingDetail().setAgentReference(DynData.getInstance().getAgentReference());
                // The booking detail is marked as a draft, and its total is the markup price
                // turned into a string.
                activityBlockResponse.getActivityResult().getActivity().get(0).getBookingDetail().setBookingStatus("drafts");
                activityBlockResponse.getActivityResult().getActivity().get(0).getBookingDetail().setTotalAmount(String.valueOf(activityBlockResponse.getActivityResult().getActivity().get(0).getMarkupPrice()));
                Log.e("success","Validation Success");
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    if (activityBlockResponse != null && activityBlockResponse.getActivityResult() != null
                            && activityBlockResponse.getActivityResult().getActivity() != null
                            && activityBlockResponse.getActivityResult().getActivity().get(0) != null
                            && activityBlockResponse.getActivityResult().getActivity().get(0).getDetails() != null
                            && !TextUtils.isEmpty(activityBlockResponse.getActivityResult().getActivity().get(0).getDetails().getDetailDescription())){
                        // A non-empty description is URL-decoded and passed through
                        // StringUtils.clearLines before serialization. The null chain guards each
                        // step down to the description.
                        activityBlockResponse.getActivityResult().getActivity().get(0).getDetails().setDetailDescription(StringUtils.clearLines(Uri.decode(activityBlockResponse.getActivityResult().getActivity().get(0).getDetails().getDetailDescription())));
                    }
                    // This JSON is taken before the payment dialog opens, so later changes to the
                    // response are not part of the request.
                    bookRequestJson = mapper.writeValueAsString(activityBlockResponse);
                    getPaymentMethods();
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
            }
    }

    public static boolean isEmailValid(String target) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(target).matches();

    }

    /**
     * Sends the hotel list as JSON under "hotels" and opens the hotel picker for a result tagged
     * with hotelRequestCode.
     */
    public void selectHotelFromList(View view){
        List<Hotel> hotelList=activityBlockResponse.getActivityResult().getActivity().get(0).getHotel();
        Bundle args=new Bundle();
        try {
            args.putString("hotels",new ObjectMapper().writeValueAsString(hotelList));
            Navigator.getInstance().getResult(this,ActivitySelectedHotelList.class,args,hotelRequestCode);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with a non-empty "hotel_name" is used. The name fills the pickup
        // field, which is what payNowClick checks, and the returned "id" is stored as the selected
        // hotel in the request.
        if (requestCode == hotelRequestCode) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(data.getStringExtra("hotel_name"))) {
                    binding.pickupSelectedHotel.setText(data.getStringExtra("hotel_name"));
                    activityBlockResponse.getActivityResult().getActivity().get(0).setSelectedHotel(data.getStringExtra("id"));
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar home arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void callPaymentActivity(ActivityBeforeBooking activityBooking) {
        Bundle args = new Bundle();
        args.putString("orderTransactionId", activityBooking.getData().getBooking().getOrderTransactionId());
        args.putString("bookRequest", bookRequestJson);
        args.putString(Constants.KEY_MARKUP_PRICE, activityBooking.getData().getAmount());
        args.putString(Constants.KEY_EMAIL, bookingEmail);
        args.putString("paymentType", paymentType);
        args.putString(Constants.KEY_INVOKING_MODULE, Constants.MODULE_ACTIVITY);
        args.putString("redirecturl", activityBooking.getData().getRedirectUrl());
        args.putString("returnurl",paymentMethod.getPaymentRespUrl());
        args.putString(Constants.KEY_CURRENCY,paymentMethod.getCurrency());
        // Query parameters are added only when the response has them, as a Serializable extra.
        if(activityBooking.getData().getQueryParams()!=null){
            args.putSerializable("query_params", activityBooking.getData().getQueryParams());
        }
        // Web payment is checked first. Otherwise a paymentType of "payfort" (any case) opens
        // ActivityPayment, and any other type only shows a message.
        if(paymentMethod.isWebPayment()){
            Navigator.getInstance().navigate(this, PaymentActivity.class, args, false,false);
        }else if(paymentType.equalsIgnoreCase("payfort")) {
            args.putString(Constants.KEY_CURRENCY,paymentMethod.getCurrency());
            Navigator.getInstance().navigate(this, ActivityPayment.class, args, false, false);
        }else{
            showMessage("Payment Gateway Will be Activated Soon,Try after Some Time");
        }
    }

    /**
     * Shows the booking review section and hides the button that revealed it.
     */
    public void viewBookingOverView(View view){
        binding.activityBookingReviewLayout.setVisibility(View.VISIBLE);
        binding.bookingOverviewBtn.setVisibility(View.GONE);
    }
    /**
     * The names are collected in the same order as the methods, so the dialog's selected index
     * points to the same entry in both lists.
     */
    public void getPaymentMethods() {
        final List<PaymentMethod> paymentMethodList = DynData.getInstance().getPaymentMethods();
        final List<String> paymentMethodNames = new ArrayList<>();
        if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
            for (PaymentMethod paymentMethod : DynData.getInstance().getPaymentMethods()) {
                paymentMethodNames.add(paymentMethod.getName());
            }
            DialogUtil.showPaymentMethodDialog(this, paymentMethodNames, new Callback() {
                @Override
                public void execute(Object data) {
                    // The dialog callback passes back the selected position as an Integer.
                    Integer selection = (Integer) data;
                    try {
                        // paymentType first holds the display name and is then replaced by the
                        // method's own payment type. The presenter is called only when that type
                        // is non-empty; otherwise the selection has no further effect.
                        paymentType = paymentMethodNames.get(selection);
                        paymentMethod=paymentMethodList.get(selection);
                        // The response URL of the chosen method is stored globally in DynData.
                        DynData.getInstance().setPayResponseUri(paymentMethod.getPaymentRespUrl());
                        if (!TextUtils.isEmpty(paymentMethod.getPaymentType())) {
                            paymentType = paymentMethod.getPaymentType();
                            paymentCurrency = paymentMethod.getCurrency();
                            // Request fields for the pre-booking call; "BlockResponse" carries the
                            // JSON built in payNowClick.
                            WeakHashMap<String, String> params = new WeakHashMap<>();
                            params.put("bookingEmail", bookingEmail);
                            params.put("phoneNumber", bookingPhone);
                            params.put("remarks", bookingRemark);
                            params.put("BlockResponse", bookRequestJson);
                            params.put("paymentType", paymentType);
                            beforeBookingPresenter.callBeforeBooking(params, paymentType, paymentCurrency);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } else {
            // Shown when DynData holds no payment methods, so the dialog is not opened.
            showMessage("Payment methods un availabale");
        }
    }


}
