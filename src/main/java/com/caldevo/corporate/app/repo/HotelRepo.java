/*
 * Wraps each hotel-related remote call in an RxJava Single whose work starts only when it is
 * subscribed, and adds two local filters over an already loaded hotel list. The network methods
 * differ in which RestService API they call (the TPC API with the Java path, the B2C API with the
 * web path, the review API or the Node API) and in how they build the request: a caller's query
 * map, a security-header map, a JSON string, a single key, or a map of fixed method names. Each
 * one forwards the first response through SingleEmitter.onSuccess and any stream error through
 * onError. State is shared through the HotelSortList singleton: hotelsById writes the price
 * bounds, currency and star-rating map after a search, and filterHotel reads those same values. So
 * hotelsById, or some other code that fills HotelSortList, has to run before filterHotel gives
 * meaningful results. DynData supplies the base paths and API keys, and PreferenceService supplies
 * device and user identifiers.
 */
package com.caldevo.corporate.app.repo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.corporatehotelbook.CorporateHotelBook;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchById;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.request.hotel.elastic.HotelElasticRequest;
import com.caldevo.corporate.app.data.remote.response.hotel.HotelId;
import com.caldevo.corporate.app.data.remote.response.hotel.beforebooking.HotelBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.HotelBlockResponse;
import com.caldevo.corporate.app.data.remote.response.hotel.destination.DestinationService;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelLocationId;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;
import com.caldevo.corporate.app.data.remote.response.transfer.HotelNameResp;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.hotel.HotelSortList;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;


/**
 * Has no fields, so instances are interchangeable and every call builds its own request from its
 * arguments and the DynData and PreferenceService singletons.
 */
public class HotelRepo {

    /**
     * Sends a destination search with the caller's query map plus agent, API-key and secret
     * headers, then records that same map as search history before emitting the HotelId.
     */
    public Single<HotelId> searchHotel(Context mContext, Map<String, String> map) {
        // Nothing is sent when this method returns; Single.create runs the body once per
        // subscriber, so subscribing twice sends two requests and saves two history entries.
        return Single
                .create(new SingleOnSubscribe<HotelId>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelId> emitter) throws Exception {
                        // Runs before the header values are read; its return value is not kept
                        // here, and the header map below is filled from DynData getters.
                        RequestMain.generateHotelSecurity();
                        // Uses the same three Constants keys as getHotelRoom and getHotelPhoto, so
                        // the server receives the same header names from all three calls.
                        Map<String, String> secMap = new HashMap<>();
                        secMap.put(Constants.AGENT_NAME, DynData.getInstance().getSecAgent());
                        secMap.put(Constants.API_KEY, DynData.getInstance().getSecAPIKey());
                        secMap.put(Constants.SECRET_KEYS, DynData.getInstance().getSecSECKey());
                        // setDisposable links the inner observer to the Single, so disposing the
                        // Single also disposes the network subscription. The observeOn calls move
                        // callbacks onto an io thread, and with no subscribeOn the inner stream is
                        // subscribed on whichever thread subscribes to the returned Single.
                        emitter.setDisposable(RestService.getTPCApi().searchHotelByDestination(DynData.getInstance().getPathJava(), secMap, map)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelId>() {
                                    @Override
                                    public void onNext(@NonNull HotelId searchResultsInfo) {
                                        // History is written before onSuccess. If saveHotelSearch
                                        // throws, the catch reports that exception as the Single's
                                        // error and the HotelId that did arrive is dropped.
                                        try {
                                            /* saving hotel search history */
                                            new HistoryRepo().saveHotelSearch(map);

                                            // A SingleEmitter accepts only its first terminal
                                            // signal, so a later onNext from the inner stream has
                                            // no effect on subscribers.
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    // Transport and response-parsing failures arrive here and are
                                    // passed to the Single after the stack trace is printed; no
                                    // history entry is saved on this path.
                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    // Only onNext and onError reach the emitter, so an inner
                                    // stream that completes with no item leaves the Single without
                                    // a success or an error.
                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });
    }

    /**
     * Calls the Java web service for hotels by id and initialises the price and star rating filters
     * from the returned hotels.
     */

    public Single<HotelSearchResultsInfo> hotelsById(Context mContext, SearchById searchById) {
        // After the response arrives it scans the markup prices and resets the HotelSortList price
        // bounds, currency and rating map, so filterHotel afterwards works against this result
        // set.
        return Single
                .create(new SingleOnSubscribe<HotelSearchResultsInfo>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelSearchResultsInfo> emitter) throws Exception {
                        // The SearchById object is serialized to a JSON string here; if Jackson
                        // throws, Single.create turns the thrown exception into the Single's error
                        // and no request is sent.
                        ObjectMapper objectMapper = new ObjectMapper();
                        String jsonreqdata = objectMapper.writeValueAsString(searchById);
                        // The whole request travels as the one JSON string, with no
                        // security-header map, unlike searchHotel and getHotelRoom.
                        emitter.setDisposable(RestService.getTPCApi().hotelById(com.caldevo.corporate.app.models.DynData.getInstance().getPathJava(), jsonreqdata)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelSearchResultsInfo>() {
                                    @Override
                                    public void onNext(@NonNull HotelSearchResultsInfo searchResultsInfo) {
                                        // The try also covers the price parsing, so one unparsable
                                        // markup price makes the Single fail. Because every
                                        // HotelSortList write comes after the loop, such a failure
                                        // leaves the earlier filter state untouched.
                                        try {
                                            // Both bounds start at zero. The first hotel seeds
                                            // both bounds from its own price.
                                            float minVal = 0f;
                                            float maxVal = 0f;
                                            // Tracks whether any hotel has been read yet, so the
                                            // first price becomes both bounds even when it is
                                            // negative or zero.
                                            boolean seeded = false;
                                            // With a null body or an empty hotel list,
                                            // HotelSortList is not touched and keeps the bounds
                                            // from an earlier search, but the result is still
                                            // emitted.
                                            if (searchResultsInfo != null) {
                                                if (searchResultsInfo.getHotel() != null && searchResultsInfo.getHotel().size() > 0) {
                                                    for (Hotel h : searchResultsInfo.getHotel()) {
                                                        // A hotel without a markup price counts as 0 and can
                                                        // pull the lower bound down to 0.
                                                        float price = 0;
                                                        if(h.getMarkupPrice()!=null){
                                                            // Float.parseFloat accepts text such as "99.50"
                                                            // (giving 99.5) and ignores surrounding whitespace,
                                                            // but throws NumberFormatException on "99,50" or an
                                                            // empty string.
                                                            price = Float.parseFloat(h.getMarkupPrice());
                                                        }
                                                        // Only the first hotel in the list seeds the
                                                        // bounds. For prices 0, 120 and 80, the result
                                                        // is 0..120.
                                                        if(!seeded){
                                                            minVal = price;
                                                            maxVal = price;
                                                            seeded = true;
                                                        }
                                                        // On the first hotel these comparisons change
                                                        // nothing because both bounds were just set to its
                                                        // price; from the second hotel on they widen the
                                                        // range.
                                                        if (price < minVal) {
                                                            minVal = price;
                                                        }
                                                        if (price > maxVal) {
                                                            maxVal = price;
                                                        }
                                                    }

                                                    /* initialising min max values for price filtering */
                                                    HotelSortList.getInstance().setDefaultMin(minVal);
                                                    // The default pair and the current pair get the same
                                                    // values, so any range stored earlier through
                                                    // setMinVal and setMaxVal is replaced by the full
                                                    // range of this result, e.g. 0..120.
                                                    HotelSortList.getInstance().setDefaultMax(maxVal);
                                                    HotelSortList.getInstance().setMinVal(minVal);
                                                    HotelSortList.getInstance().setMaxVal(maxVal);
                                                    // The currency is read from DynData when the
                                                    // response arrives, not when the request was made.
                                                    HotelSortList.getInstance().setCurrency(DynData.getInstance().getDisplayCurrencyCode());

                                                    /* initialising star rating list for star rating filtering */
                                                    HashMap<String, Boolean> rating = new HashMap<>();
                                                    rating.put("0", true);
                                                    rating.put("1", true);
                                                    rating.put("2", true);
                                                    rating.put("3", true);
                                                    rating.put("4", true);
                                                    rating.put("5", true);
                                                    // Passes a new map, so any rating switched off in
                                                    // the previous map is enabled again for this result
                                                    // set.
                                                    HotelSortList.getInstance().setRatingList(rating);
                                                }
                                            }
                                            // Runs after the HotelSortList updates, so a
                                            // subscriber that reads HotelSortList in its success
                                            // callback already sees the bounds of this result.
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    // On a failed request the filter state from the previous
                                    // search stays in place.
                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });
    }

    /**
     * Fetches the rooms of a hotel with the caller's query map and security headers, and passes
     * the HotelRooms response on unchanged.
     */
    public Single<HotelRooms> getHotelRoom(Context mContext, Map<String, String> map) {
        return Single
                .create(new SingleOnSubscribe<HotelRooms>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelRooms> emitter) throws Exception {
                        // Here the header values come from the SecurityHeader that
                        // generateHotelSecurity returns, and a new one is generated for each
                        // subscription.
                        SecurityHeader headers = RequestMain.generateHotelSecurity();
                        Map<String, String> secMap = new HashMap<>();
                        secMap.put(Constants.AGENT_NAME, headers.getAgent());
                        secMap.put(Constants.API_KEY, headers.getApiKey());
                        secMap.put(Constants.SECRET_KEYS, headers.getSecretKey());
                        // Same Java path and caller-built query map as searchHotel, but with no
                        // history write, so a room lookup leaves no trace locally.
                        emitter.setDisposable(RestService.getTPCApi().searchHotelRooms(DynData.getInstance().getPathJava(), secMap, map)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelRooms>() {
                                    @Override
                                    public void onNext(@NonNull HotelRooms searchResultsInfo) {
                                        // The response is not inspected; any checks on the room
                                        // list are left to the subscriber.
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });
    }

    /**
     * Calls the getDescription endpoint with security headers and the caller's query map and emits
     * the HotelInfo it returns.
     */
    public Single<HotelInfo> getHotelPhoto(Context mContext, Map<String, String> map) {
        return Single
                .create(new SingleOnSubscribe<HotelInfo>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelInfo> emitter) throws Exception {
                        // A new SecurityHeader is generated on each subscription, as in
                        // getHotelRoom.
                        SecurityHeader headers = RequestMain.generateHotelSecurity();
                        Map<String, String> secMap = new HashMap<>();
                        secMap.put(Constants.AGENT_NAME, headers.getAgent());
                        secMap.put(Constants.API_KEY, headers.getApiKey());
                        secMap.put(Constants.SECRET_KEYS, headers.getSecretKey());
                        // Callbacks run on an io thread, so a subscriber that updates views has to
                        // switch threads itself.
                        emitter.setDisposable(RestService.getTPCApi().getDescription(DynData.getInstance().getPathJava(), secMap, map)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelInfo>() {
                                    @Override
                                    public void onNext(@NonNull HotelInfo searchResultsInfo) {
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });
    }

    /**
     * Sends the caller's string as is, with no security headers and no encoding step, and emits
     * the parsed cancellation policy.
     */
    public Single<CancelPolicyResult> getCancelPolicy(Context mContext, String value) {
        return Single.create(new SingleOnSubscribe<CancelPolicyResult>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(@NonNull SingleEmitter<CancelPolicyResult> emitter) throws Exception {
                // The disposable from subscribeWith is handed to the emitter, so cancelling the
                // Single stops waiting for the policy response.
                emitter.setDisposable(RestService
                        .getTPCApi()
                        .getHotelCancelPolicy(DynData.getInstance().getPathJava(), value)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<CancelPolicyResult>() {
                            @Override
                            public void onNext(@NonNull CancelPolicyResult searchResultsInfo) {
                                try {
                                    emitter.onSuccess(searchResultsInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);

                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
            }
        });
    }

    /**
     * Asks the server to hold rooms identified by blockKey; the key is passed through unchanged on
     * the Java path.
     */
    public Single<HotelBlockResponse> blockRooms(Context mContext, String blockKey) {
        return Single
                .create(new SingleOnSubscribe<HotelBlockResponse>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelBlockResponse> emitter) throws Exception {

                        // Each subscription sends a new block request, so a resubscription, for
                        // example by a retry operator, repeats the request.
                        emitter.setDisposable(RestService.getTPCApi()
                                .blockHotelRooms(DynData.getInstance().getPathJava(), blockKey)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelBlockResponse>() {
                                    @Override
                                    public void onNext(@NonNull HotelBlockResponse searchResultsInfo) {
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);

                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });


    }

    /**
     * The request map is built when this method is called, not when the Single is subscribed, so
     * device id, user id and currency are read once and every subscription posts that same map.
     */
    public Single<HotelBeforeBooking> beforeBooking(Context mContext, String passengersData, String blockedRoom, String customerEmail, String paymentType, String convertedTo) {

        // Carries the server method name together with the passenger, room and contact data; any
        // null argument is stored as a null value.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("Method", "HotelBeforeBooking");
        map.put("passengersData", passengersData);
        map.put("blockedRoom", blockedRoom);
        map.put("customerEmail", customerEmail);
        // These identifiers are read through the application context from ApplicationController,
        // not through the mContext parameter.
        map.put("deviceID", PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
        map.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
        map.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
        // The display currency goes with the request, and convertTo is the caller's target
        // currency, so the server receives both codes.
        map.put("currency", DynData.getInstance().getDisplayCurrencyCode());
        map.put("convertTo", convertedTo);
        // The match ignores case, so any casing of this literal is sent as "CREDITCARD"; every
        // other value, null included, is sent as given, because equalsIgnoreCase(null) returns
        // false.
        if ("payfort".equalsIgnoreCase(paymentType)) {
            map.put("paymentType", "CREDITCARD");
        } else {
            map.put("paymentType", paymentType);
        }

        return Single
                .create(new SingleOnSubscribe<HotelBeforeBooking>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelBeforeBooking> emitter) throws Exception {

                        // Uses the B2C API with the web path instead of the Java path used by the
                        // search calls.
                        emitter.setDisposable(RestService.getB2CAPI()
                                .hotelBeforeBooking(DynData.getInstance().getPathWeb(), map)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelBeforeBooking>() {
                                    @Override
                                    public void onNext(@NonNull HotelBeforeBooking searchResultsInfo) {


                                        // Unlike most handlers here there is no try around
                                        // onSuccess, so the response goes straight to the
                                        // subscriber.
                                        emitter.onSuccess(searchResultsInfo);


                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });


    }

    /**
     * Sends the fixed name "DefaultCountryCode" with the caller's code to the B2C API and emits
     * the DestinationService response.
     */
    public Single<DestinationService> getHotelDestination(Context mContext, String code) {

        return Single
                .create(new SingleOnSubscribe<DestinationService>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<DestinationService> emitter) throws Exception {

                        // The constant is passed as its own argument, ahead of the code, so only
                        // the code varies between calls.
                        emitter.setDisposable(RestService.getB2CAPI()
                                .getDestination(DynData.getInstance().getPathWeb(), "DefaultCountryCode", code)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<DestinationService>() {
                                    @Override
                                    public void onNext(@NonNull DestinationService searchResultsInfo) {
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));

                    }
                });
    }

    /**
     * Looks up a review-service location id for one hotel by joining the two codes into one path
     * value and adding the API key and a hotel category.
     */
    public Single<HotelLocationId> getTadvisorLocationId(Context mContext, String code, String hotelCode) {

        return Single
                .create(new SingleOnSubscribe<HotelLocationId>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelLocationId> emitter) throws Exception {
                        // Built inside subscribe, so the API key is read from DynData on each
                        // subscription.
                        Map<String, String> locRequest = new HashMap<>();
                        locRequest.put("key", com.caldevo.corporate.app.models.DynData.getInstance().getTripAdvisorApiKey());
                        locRequest.put("category", "hotels");
                        // Codes "AB" and "42" give "AB,42"; a null code is joined as the text
                        // "null", e.g. "null,42".
                        String value = code + "," + hotelCode;
                        // The review API takes the joined value and the query map as separate
                        // arguments.
                        emitter.setDisposable(RestService.getTripAdvisorApi()
                                .getTripAdvisorLocationId(value, locRequest)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelLocationId>() {
                                    @Override
                                    public void onNext(@NonNull HotelLocationId searchResultsInfo) {
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));

                    }
                });
    }

    /**
     * Fetches reviews for one location id, using the review API key from DynData, which is a
     * separate getter from the key used for the location lookup.
     */
    public Single<HotelReview> getTripAdvisorHotelReview(Context mContext, String locationId) {

        return Single
                .create(new SingleOnSubscribe<HotelReview>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelReview> emitter) throws Exception {
                        // The id is passed as given; the subscriber receives the parsed
                        // HotelReview or the request error.
                        emitter.setDisposable(RestService.getTripAdvisorApi()
                                .getTripAdvisorReview(locationId, DynData.getInstance().getTripAdvisorReviewApiKey())
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelReview>() {
                                    @Override
                                    public void onNext(@NonNull HotelReview searchResultsInfo) {
                                        try {
                                            emitter.onSuccess(searchResultsInfo);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));
                    }
                });
    }

    /**
     * Posts a corporate hotel booking to the B2C API with the caller's booking data and the user
     * device id, and emits the server's reply.
     */
    public Single<CorporateHotelBook> corporateHotelBooking(Context mContext, String bookingData) {

        return Single
                .create(new SingleOnSubscribe<CorporateHotelBook>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<CorporateHotelBook> emitter) throws Exception {

                        // Built inside subscribe, so the device id is read at subscription time,
                        // unlike beforeBooking, which reads its identifiers when the method is
                        // called.
                        Map<String, String> map = new HashMap<>();
                        map.put("Method", "corporatebook");
                        map.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                        map.put("data", bookingData);
                        map.put("type", "hotel");

                        // Only this chain sets subscribeOn(io), so the request is subscribed on an
                        // io thread whichever thread subscribes to the returned Single.
                        emitter.setDisposable(RestService.getB2CAPI()
                                .CorporateHotelBook(DynData.getInstance().getPathWeb(), map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<CorporateHotelBook>() {
                                    @Override
                                    public void onNext(@NonNull CorporateHotelBook corporateHotelBook) {
                                        emitter.onSuccess(corporateHotelBook);
                                    }

                                    // Errors are forwarded without printing a stack trace, unlike
                                    // the other handlers here.
                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));

                    }
                });
    }

    /**
     * Keeps the hotels whose price lies inside the HotelSortList bounds and whose star rating is
     * enabled in its rating map, in input order.
     */
    public Single<List<Hotel>> filterHotel(List<Hotel> hotelList) {
        return Single.create(new SingleOnSubscribe<List<Hotel>>() {
            @Override
            public void subscribe(SingleEmitter<List<Hotel>> emitter) throws Exception {
                // The singleton is read when the Single is subscribed, so bounds changed after
                // this method is called but before subscription still apply.
                HotelSortList sortList = HotelSortList.getInstance();
                // The result is a new list; hotelList itself is not changed.
                List<Hotel> tempList = new ArrayList<>();

                //filter for temporary list -with given price range and star rating
                for (Hotel h : hotelList) {
                    // A hotel with no markup price counts as price 0, as in hotelsById. A
                    // non-numeric value throws, and the Single fails instead of skipping that hotel.
                    float price = 0;
                    if (h.getMarkupPrice() != null) {
                        price = Float.parseFloat(h.getMarkupPrice());
                    }
                    // Both bounds are inclusive: with 50..100, prices 50 and 100 stay and 100.5 is
                    // dropped. Hotels with a null star rating are dropped before the map lookup.
                    // The cast value is unboxed, so a rating missing from the map yields null and
                    // a NullPointerException, which fails the Single.
                    if ((price >= sortList.getMinVal() && price <= sortList.getMaxVal()) &&
                            h.getStarRating() != null && (Boolean) sortList.getRatingList().get(h.getStarRating())) {
                        tempList.add(h);
                    }
                }

                // Emits an empty list, not an error, when no hotel matches or hotelList is empty.
                emitter.onSuccess(tempList);

            }
        });
    }

    /**
     * Filters an already loaded list by a case-insensitive substring of the hotel name and
     * collects the matches with toList, keeping their order; no request is made.
     */
    public Single<List<Hotel>> searchHotelName(List<Hotel> hotelList, String str) {
        return Observable.fromIterable(hotelList)
                .filter(new Predicate<Hotel>() {
                    @Override
                    public boolean test(Hotel hotel) throws Exception {
                        // A null or empty query rejects every hotel, so the result is an empty
                        // list rather than the full list.
                        if (!TextUtils.isEmpty(str)) {
                            String hotelName = hotel.getHotelName();
                            // Both sides are lower-cased with the default locale, so "sea" matches
                            // "Blue Seaside"; hotels with a null or empty name never match.
                            if (!TextUtils.isEmpty(hotelName) && hotelName.toLowerCase().contains(str.toLowerCase())) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .toList();
    }

    /**
     * Remote overload of the name search: asks the B2C API for hotel names that match the term
     * within one city code.
     */
    public Single<HotelNameResp> searchHotelName(String term, String cityCode) {
        return Single
                .create(new SingleOnSubscribe<HotelNameResp>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelNameResp> emitter) throws Exception {

                        // The map carries the server method name and both parameters as given; a
                        // null term or city code is stored as a null value.
                        Map<String, String> map = new HashMap<>();
                        map.put("Method", "DefaultHotelName");
                        map.put("term", term);
                        map.put("city_code", cityCode);

                        // Runs on the web path with the B2C API, like beforeBooking and
                        // getHotelDestination.
                        emitter.setDisposable(RestService.getB2CAPI()
                                .hotelNameSearch(DynData.getInstance().getPathWeb(), map)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelNameResp>() {
                                    @Override
                                    public void onNext(@NonNull HotelNameResp hotelNameResp) {
                                        try {
                                            emitter.onSuccess(hotelNameResp);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                });
    }


    /**
     * Calls the Node web service for an elastic hotel search with a fixed region and currency.
     */

    public Single<HotelElasticResult> hotelElasticSearch(Context mContext, String countryCode) {
        // Builds the elastic request inside subscribe and emits the first result of the Node API
        // call.
        return Single
                .create(new SingleOnSubscribe<HotelElasticResult>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@NonNull final SingleEmitter<HotelElasticResult> emitter) throws Exception {

                        // A new request object is built on each subscription; only the region id
                        // and currency are set here, and other fields keep whatever defaults
                        // HotelElasticRequest gives them.
                        HotelElasticRequest hotelElasticRequest = new HotelElasticRequest();
                        hotelElasticRequest.setRegionId("3000");
                        hotelElasticRequest.setCurrency("AED");
                        // The Node API call takes only the request object, with no path argument
                        // from DynData.
                        emitter.setDisposable(RestService.getNodeApi()
                                .searchHotelElastic(hotelElasticRequest)
                                .observeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeWith(new DisposableObserver<HotelElasticResult>() {
                                    @Override
                                    public void onNext(@NonNull HotelElasticResult hotelElasticResult) {
                                        try {
                                            emitter.onSuccess(hotelElasticResult);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }

                                    @Override
                                    public void onComplete() {     }
                                }));
                    }
                });
    }

}
