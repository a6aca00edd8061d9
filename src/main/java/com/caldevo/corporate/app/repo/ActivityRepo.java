/*
 * Wraps the activity booking flow in RxJava Singles: search, detail lookup, blocking a chosen
 * ticket mode, booking, and two form posts that record data before and after booking. Search,
 * block and book requests are built as request objects with a freshly generated security header,
 * serialized to JSON with Jackson and sent through the TPC API at the Java path; detail lookup
 * sends only the sequence ID. The before and after posts go as string maps to the B2C API at the
 * web path. Search also writes a price range into the shared ActivityPriceList singleton, which
 * filterActivity later reads to narrow a result list.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.request.activities.SearchActivity;
import com.caldevo.corporate.app.data.remote.request.activities.blockrequest.ActivityBlockRequest;
import com.caldevo.corporate.app.data.remote.request.activities.bookrequest.ActivityBookRequest;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.data.remote.response.activities.Details;
import com.caldevo.corporate.app.data.remote.response.activities.OperationDates;
import com.caldevo.corporate.app.data.remote.response.activities.TicketAvailabilityMode;
import com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse.ActivityBookResponse;
import com.caldevo.corporate.app.data.remote.response.activities.afterbooking.AfterBooking;
import com.caldevo.corporate.app.data.remote.response.activities.beforebooking.ActivityBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.activities.ActivityPriceList;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds no fields; apart from the objects passed in, the state its methods read and write lives in
 * the ActivityPriceList, DynData and PreferenceService singletons.
 */
public class ActivityRepo {

    /**
     * Resolves with the raw search response, whether or not it holds activities; a non-empty
     * result first resets the shared price range, so code that reads ActivityPriceList on success
     * sees the new bounds.
     */
    public Single<ActivitySearchResponse> searchForActivity(Context instance, ActivitySearchCriteria criteria) {
        return Single.create(new SingleOnSubscribe<ActivitySearchResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ActivitySearchResponse> singleEmitter) throws Exception {
                // The request is built inside subscribe, so every subscription generates a new
                // security header and sends a new search.
                SecurityHeader securityHeader = RequestMain.generateHotelSecurity();
                SearchActivity searchActivity = new SearchActivity();
                searchActivity.setActivitySearchCriteria(criteria);
                searchActivity.setSecurityHeader(securityHeader);

                ObjectMapper objectMapper = new ObjectMapper();
                // Jackson may throw JsonProcessingException here; Single.create catches exceptions
                // thrown from subscribe and delivers them as onError.
                String activityRequest = objectMapper.writeValueAsString(searchActivity);
                Log.d("request", "activity search request built");
                RestService.getTPCApi().searchActivity(DynData.getInstance().getPathJava(), activityRequest)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver() {
                            @Override
                            protected void onStart() {
                                // Registering the observer as the emitter's disposable means
                                // disposing the returned Single also disposes the network
                                // subscription.
                                singleEmitter.setDisposable(this);
                            }
                            @Override
                            public void onNext(@NonNull Object o) {
                                // Items arrive untyped through the raw observer and are cast to
                                // the search response type.
                                ActivitySearchResponse response = (ActivitySearchResponse) o;
                                try {
                                    // Each link is checked, so a missing or empty activity list
                                    // skips the range update but still reaches onSuccess.
                                    if (response != null && response.getActivityResult() != null &&
                                            response.getActivityResult().getActivities() != null &&
                                            response.getActivityResult().getActivities().getActivity() != null &&
                                            !response.getActivityResult().getActivities().getActivity().isEmpty()) {
                                        // Derive the default price filter range from the result prices
                                        double maxAge = 0;
                                        double minAge = 0;
                                        // A flag is needed because 0 is a valid rate and cannot
                                        // serve as an unset marker.
                                        boolean seeded = false;

                                        for (Activity activity : response.getActivityResult().getActivities().getActivity()) {
                                            double rate = (double) 0;

                                            if (activity.getMarkupPrice() != null)
                                                rate = activity.getMarkupPrice();


                                            // The first rate seeds both bounds, so a 0-priced
                                            // activity stays in the range. For rates 0, 50, 30
                                            // the range ends as min 0, max 51.
                                            if (!seeded) {
                                                minAge = rate;
                                                maxAge = rate;
                                                seeded = true;
                                            }

                                            if (rate < minAge) {
                                                minAge = rate;
                                            }

                                            // The +1 applies only when a later rate raises the
                                            // maximum, so rates 50, 30 end as min 30, max 50,
                                            // while rates 30, 50 end as min 30, max 51.
                                            if (rate > maxAge) {
                                                maxAge = rate + 1;
                                            }
                                        }
                                        // Both the defaults and the current values are
                                        // overwritten, so a new non-empty search replaces any
                                        // narrower MinVal or MaxVal set since the previous search;
                                        // filterActivity compares against the current values.
                                        ActivityPriceList.getInstance().setDefaultMin(minAge);
                                        ActivityPriceList.getInstance().setDefaultMax(maxAge);
                                        ActivityPriceList.getInstance().setMinVal(minAge);
                                        ActivityPriceList.getInstance().setMaxVal(maxAge);
                                        // The currency recorded is the display currency at search
                                        // time.
                                        ActivityPriceList.getInstance().setCurrency(DynData.getInstance().getDisplayCurrencyCode());
                                    }
                                    singleEmitter.onSuccess(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    singleEmitter.onError(e);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                singleEmitter.onError(e);
                            }

                            // The Single is settled only by onNext or onError, so completion needs
                            // no action.
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Looks up one activity by its sequence ID, which goes to the API as is with no security
     * header or JSON body, and resolves with the response unchanged. Disposing the Single disposes
     * the call, as in the search.
     */
    public Single<ActivityDetailResponse> getActivityDetails(Context context, String seqId) {
        return Single.create(new SingleOnSubscribe<ActivityDetailResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ActivityDetailResponse> singleEmitter) throws Exception {
                RestService.getTPCApi().getActivityDetails(DynData.getInstance().getPathJava(), seqId)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver() {
                            @Override
                            protected void onStart() {
                                singleEmitter.setDisposable(this);
                            }
                            @Override
                            public void onNext(@NonNull Object o) {
                                ActivityDetailResponse response = (ActivityDetailResponse) o;
                                try {
                                    singleEmitter.onSuccess(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    singleEmitter.onError(e);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                singleEmitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Blocks one ticket mode of the first activity in activityDetails for serviceDate.
     * ticketAvailability is an index into that activity's mode list and must be in range, and the
     * activity needs non-null details; otherwise the exception thrown in subscribe fails the
     * Single. activityDetails is changed in place: after one subscription its mode list holds only
     * the chosen mode and its description is already encoded, so a second subscription on the same
     * object sees that state.
     */
    public Single<ActivityBlockResponse> getBlockResponse(
            Context context,
            ActivityDetailResponse activityDetails,
            int ticketAvailability,
            String serviceDate) {
        return Single.create(new SingleOnSubscribe<ActivityBlockResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ActivityBlockResponse> singleEmitter) throws Exception {
                // Dashes are stripped, so a date given as YYYY-MM-DD is sent as YYYYMMDD; a null
                // date leaves the service and operation dates null.
                String convertedDate = null;

                if (serviceDate != null) {
                    convertedDate = serviceDate.replaceAll("-", "");
                }

                // The chosen mode gets a single operation date, the same converted value as its
                // service date.
                OperationDates operationDates = new OperationDates();
                operationDates.setOperationDate(convertedDate);

                List<OperationDates> operationDatesList = new
                        ArrayList<>();
                operationDatesList.add(operationDates);

                Activity activity = activityDetails.getActivityResult().getActivity().get(0);

                // Both dates are set before the list is trimmed, so the one mode kept below still
                // carries them.
                activity.getTicketAvailabilityModes()
                        .getTicketAvailabilityMode()
                        .get(ticketAvailability).setServiceDate(convertedDate);

                activity.getTicketAvailabilityModes()
                        .getTicketAvailabilityMode()
                        .get(ticketAvailability).setOperationDates(operationDatesList);

                Details details = activity.getDetails();
                // The description is percent-encoded with Uri.encode before serialization;
                // sendConfirmation later applies Uri.decode to the booked activity's description.
                details.setDetailDescription(Uri.encode(details.getDetailDescription()));
                activity.setDetails(details);

                // Keep only the selected ticket mode in the request
                TicketAvailabilityMode ticketAvailabilityMode =
                        activity.getTicketAvailabilityModes().getTicketAvailabilityMode()
                                .get(ticketAvailability);

                // Replacing the list with a one-element list drops every other mode from the
                // serialized request; for three modes and index 2, only the third is sent.
                List<TicketAvailabilityMode> ticketAvailabilityModes = new ArrayList<>();
                ticketAvailabilityModes.add(ticketAvailabilityMode);

                activity.getTicketAvailabilityModes().setTicketAvailabilityMode(
                        ticketAvailabilityModes);

                ActivityBlockRequest request = new ActivityBlockRequest();
                request.setSecurityHeader(RequestMain.generateHotelSecurity());
                // The block request reuses the search criteria carried in the detail response,
                // with a new security header.
                request.setActivitySearchCriteria(activityDetails.getActivitySearchCriteria());
                request.setActivity(activity);

                ObjectMapper mapper = new ObjectMapper();
                String blockRequest = mapper.writeValueAsString(request);
                Log.d("blockRequest", "block request built");

                // As in the search, the observer's item is cast to the block response and disposal
                // is tied to the Single.
                RestService.getTPCApi().getActivityBlockResponse(DynData.getInstance().getPathJava(), blockRequest)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver() {
                            @Override
                            protected void onStart() {
                                singleEmitter.setDisposable(this);
                            }
                            @Override
                            public void onNext(@NonNull Object o) {
                                ActivityBlockResponse response = (ActivityBlockResponse) o;
                                try {
                                    singleEmitter.onSuccess(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    singleEmitter.onError(e);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                singleEmitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Parsing and serialization happen when this method is called, not on subscription. Only
     * IOException and JsonProcessingException are caught. A parse failure is logged and returned
     * as a failed Single, so no request is sent. A serialization failure leaves the
     * body empty.
     */
    public Single<ActivityBookResponse> confirmActivityBooking(Context context,
                                                               String selectedActivityBlockResponse) {
        // selectedActivityBlockResponse must be the JSON of a block response; its search criteria
        // and first activity are copied into the booking request under a new security header.
        ObjectMapper mapper = new ObjectMapper();
        String blockOrder = "";
        ActivityBookRequest request = new ActivityBookRequest();
        try {
            // JsonProcessingException extends IOException, so malformed JSON ends in the catch
            // below; a block response without a result or activity throws from this method itself.
            ActivityBlockResponse blockResponse = mapper.readValue(selectedActivityBlockResponse, ActivityBlockResponse.class);

            SecurityHeader securityHeader = RequestMain.generateHotelSecurity();
            ActivitySearchCriteria activitySearchCriteria = blockResponse.getActivitySearchCriteria();
            Activity activity = blockResponse.getActivityResult().getActivity().get(0);

            request.setSecurityHeader(securityHeader);
            request.setActivitySearchCriteria(activitySearchCriteria);
            request.setActivity(activity);

        } catch (IOException e) {
            e.printStackTrace();
            return Single.error(e);
        }


        try {
            blockOrder = mapper.writeValueAsString(request);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // The body is fixed now, so every subscription sends the same request with the same
        // security header.
        return Single.create(new BookActivityOnSubscribe(this, blockOrder));
    }


    /**
     * Posts the booked activity, its booking status and the payfortBookDetails string as a form to
     * the B2C API at the web path, and resolves with the server's reply. activityBookResponse is
     * changed in place when its description is decoded. The trip ID from preferences fills both
     * TransactionId and payfort_id.
     */
    public Single<AfterBooking> sendConfirmation(Context context, ActivityBookResponse activityBookResponse, String payfortBookDetails) {
        return Single.create(new SingleOnSubscribe<AfterBooking>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<AfterBooking> singleEmitter) throws Exception {

                String convertedString = payfortBookDetails;
                String tripId = PreferenceService.getInstance(context).getTripID();

                // The guard covers only the description rewrite; the booking status read below
                // still needs a first activity in the list, or the exception fails the Single.
                if (activityBookResponse != null
                        && activityBookResponse.getActivityResult() != null
                        && activityBookResponse.getActivityResult().getActivity() != null
                        && activityBookResponse.getActivityResult().getActivity().get(0) != null
                        && activityBookResponse.getActivityResult().getActivity().get(0).getDetails() != null
                        && !TextUtils.isEmpty(activityBookResponse.getActivityResult().getActivity().get(0).getDetails().getDetailDescription())) {
                    // Decodes percent-escapes with Uri.decode, then passes the text through
                    // StringUtils.clearLines; the result replaces the description, so
                    // bookedActivity below carries the decoded text.
                    String decodeDesc = StringUtils.clearLines(Uri.decode(activityBookResponse.getActivityResult().getActivity().get(0).getDetails().getDetailDescription()));
                    activityBookResponse.getActivityResult().getActivity().get(0).getDetails().setDetailDescription(decodeDesc);
                }

                ObjectMapper emailMapper = new ObjectMapper();
                // The whole booked response is sent as one JSON string under bookedActivity.
                String bookedActivity = emailMapper.writeValueAsString(activityBookResponse);
                WeakHashMap<String, String> activityAfterParams = new WeakHashMap<>();
                activityAfterParams.put("Method", "ActivityBooking");
                activityAfterParams.put("bookedActivity", bookedActivity);
                activityAfterParams.put("bookingStatus", activityBookResponse.getActivityResult().getActivity().get(0).getIsBooked());
                activityAfterParams.put("TransactionId", PreferenceService.getInstance(context).getTripID());
                // User and device IDs are read through the application context, the trip ID
                // through the passed context.
                activityAfterParams.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                activityAfterParams.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                activityAfterParams.put("payfort_id", tripId);
                activityAfterParams.put("payfort_details", convertedString);

                // subscribeOn starts the call on the io scheduler, and the typed observer needs no
                // cast.
                RestService.getB2CAPI().activityAfterBooking(DynData.getInstance().getPathWeb(), activityAfterParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<AfterBooking>() {
                            @Override
                            public void onNext(@NonNull AfterBooking afterBooking) {
                                singleEmitter.onSuccess(afterBooking);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                singleEmitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
    }


    /**
     * Adds fixed fields to the caller's map and posts it to the B2C API at the web path, resolving
     * with the server's reply. The map is changed in place and must be mutable; values the caller
     * put under these keys are overwritten. convertTo takes currencyType, while currency takes the
     * display currency.
     */
    public Single<ActivityBeforeBooking> storeBeforeBookingDetails(Context context,
                                                                   Map<String, String> activityBeforeParams, String currencyType) {
        return Single.create(new SingleOnSubscribe<ActivityBeforeBooking>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ActivityBeforeBooking> singleEmitter) throws Exception {

                // The puts run on each subscription, so subscribing twice writes the same keys
                // again with fresh reads of the preferences.
                activityBeforeParams.put("Method", "ActivityBeforeBooking");
                activityBeforeParams.put("userId", PreferenceService.getInstance(context).getUserId());
                activityBeforeParams.put("deviceID", FunctionUtil.getDeviceId(context));
                activityBeforeParams.put("userDeviceId", PreferenceService.getInstance(context).getUserDeviceID());
                activityBeforeParams.put("convertTo", currencyType);
                activityBeforeParams.put("currency", DynData.getInstance().getDisplayCurrencyCode());


                RestService.getB2CAPI().activityBeforeBooking(DynData.getInstance().getPathWeb(), activityBeforeParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<ActivityBeforeBooking>() {
                            @Override
                            protected void onStart() {
                                // Tied to the Single as in the search, so disposing it disposes
                                // the post.
                                singleEmitter.setDisposable(this);
                            }
                            @Override
                            public void onNext(@NonNull ActivityBeforeBooking activityBeforeBooking) {
                                singleEmitter.onSuccess(activityBeforeBooking);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                singleEmitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
    }

    /**
     * Keeps the activities whose markup price lies within the current ActivityPriceList bounds,
     * both ends inclusive, and emits them in their original order on the subscribing thread. The
     * response must carry a non-null activity list; unlike the search, nothing here checks for
     * null. With bounds 10 and 40, prices 5, 10, 40 and 45 keep only the activities priced 10 and
     * 40.
     */
    public Single<List<Activity>> filterActivity(ActivitySearchResponse response) {
        return Single.create(new SingleOnSubscribe<List<Activity>>() {
            @Override
            public void subscribe(SingleEmitter<List<Activity>> singleEmitter) throws Exception {

                // Bounds are read once per subscription, so later changes to the singleton need a
                // new subscription.
                ActivityPriceList activityPriceList = ActivityPriceList.getInstance();
                ActivitySearchResponse filteredResponse = new ActivitySearchResponse();
                filteredResponse.setActivityResult(response.getActivityResult());

                List<Activity> tempList = new ArrayList<>();

                for (Activity activity : response.getActivityResult().getActivities().getActivity()) {
                    // As in the search, a missing markup price counts as 0. The price is narrowed
                    // to float before the comparison.
                    float price = activity.getMarkupPrice() == null ? 0f : (float) activity.getMarkupPrice().doubleValue();
                    // After a search over rates 0, 50, 30 the bounds are 0 and 51, so all three
                    // pass.
                    if (price >= activityPriceList.getMinVal() && price <= activityPriceList.getMaxVal()) {
                        tempList.add(activity);
                    }
                }

                singleEmitter.onSuccess(tempList);
            }
        });
    }

}
