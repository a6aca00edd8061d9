/*
 * Wraps the insurance booking flow in RxJava types, one network call per method, each sent only
 * when the returned Single or Observable is subscribed. The types chain the calls: a search
 * response and an index feed the block call. Two methods take a string parameter named as the
 * block response: the before-booking check and the book call. The book response feeds the
 * after-booking call. Search, block and book go to the TPC API at DynData's Java path as JSON
 * strings. The before- and after-booking calls go to the B2C API at the web path as string maps,
 * with user identifiers read from PreferenceService.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.request.insurance.InsuranceBlockRequest;
import com.caldevo.corporate.app.data.remote.request.insurance.InsuranceSearchRequest;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.afterbooking.InsuranceAfterBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.beforebooking.InsureBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.blockresponse.InsuranceBlockResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.bookresponse.InsuranceBookResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so instances share nothing but the singletons they read (DynData,
 * PreferenceService, RestService).
 */
public class InsuranceRepo {

    /**
     * Builds search criteria from the given values plus the display currency, then emits the first
     * response the search endpoint returns. All arguments are copied into the criteria as given,
     * with no checks, so nulls travel into the JSON.
     */
    public Single<InsuranceSearchResponse> callSearchInsurance(final String startDate,
                                                               final String endDate,
                                                               final String adult,
                                                               final String child,
                                                               final String birthDate,
                                                               final String destinationCode,
                                                               final String nationalitycode,
                                                               final String packagingPlan,
                                                               final List<String> benefit,
                                                               final String infant) {
        // Nothing is built or sent until subscription, and every new subscriber triggers a fresh
        // request with a freshly generated security header.
        return Single.create(new SingleOnSubscribe<InsuranceSearchResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<InsuranceSearchResponse> emitter) throws Exception {

                // A new security header is generated per subscription rather than cached, so
                // retries or resubscriptions each carry their own header.
                SecurityHeader securityHeader = RequestMain.generateHotelSecurity();

                InsuranceSearchCriteria insuranceSearchCriteria = new InsuranceSearchCriteria();
                insuranceSearchCriteria.setAdult(adult);
                insuranceSearchCriteria.setChild(child);
                insuranceSearchCriteria.setInfant(infant);
                insuranceSearchCriteria.setStartDate(startDate);
                insuranceSearchCriteria.setEndDate(endDate);
                insuranceSearchCriteria.setBirthDate(birthDate);
                insuranceSearchCriteria.setCountry(destinationCode);
                insuranceSearchCriteria.setDepartCountry(nationalitycode);
                insuranceSearchCriteria.setPlan(packagingPlan);
                insuranceSearchCriteria.setBenefit(benefit);
                // The currency comes from the app-wide DynData setting at subscription time, not
                // from a parameter, so changing the display currency between two subscriptions
                // changes the request.
                insuranceSearchCriteria.setCurrency(DynData.getInstance().getDisplayCurrencyCode());

                InsuranceSearchRequest insuranceSearchRequest = new InsuranceSearchRequest();
                insuranceSearchRequest.setSecurityHeader(securityHeader);
                insuranceSearchRequest.setInsuranceSearchCriteria(insuranceSearchCriteria);

                // Serialising to a string here means any Jackson failure is thrown out of
                // subscribe, and Single.create turns that throw into an onError for the
                // subscriber.
                ObjectMapper mapper = new ObjectMapper();
                String requestStr = mapper.writeValueAsString(insuranceSearchRequest);
                Log.d("request","insurance search request built");

                RestService.getTPCApi().searchInsurance(DynData.getInstance().getPathJava(),requestStr)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<InsuranceSearchResponse>() {
                            @Override
                            public void onNext(@NonNull InsuranceSearchResponse insuranceSearchResponse) {
                                try {
                                    // A Single accepts one success; if the endpoint emitted more
                                    // values, the later onSuccess calls would be ignored by the
                                    // emitter.
                                    emitter.onSuccess(insuranceSearchResponse);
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

                            // Completion is not forwarded, so if the endpoint stream completes
                            // without any value, the returned Single never signals success or
                            // error.
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }



    /**
     * Sends a block request for the insurance at the given position in the search response's list.
     * The criteria are reused from that same response. An index outside the list makes get throw
     * inside subscribe, which reaches the subscriber as onError.
     */
    public Single<InsuranceBlockResponse> callBlockInsurance(final InsuranceSearchResponse insuranceSearchResponse,
                                                             final  int index) {
        return Single.create(new SingleOnSubscribe<InsuranceBlockResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<InsuranceBlockResponse> emitter) throws Exception {

                SecurityHeader securityHeader = RequestMain.generateHotelSecurity();

                // This writes into the caller's search response object, so after subscription the
                // chosen insurance's description is blank for anyone else holding that response;
                // it is done before the insurance is attached and serialised below.
                insuranceSearchResponse.getInsuranceResult().getInsurances().getInsurance().
                        get(index).setDescription("");




                InsuranceBlockRequest insuranceBlockRequest = new InsuranceBlockRequest();
                insuranceBlockRequest.setSecurityHeader(securityHeader);
                // The criteria sent are the ones echoed back in the search result, not the
                // original search inputs, so block requests follow whatever the server returned.
                insuranceBlockRequest.setInsuranceSearchCriteria(insuranceSearchResponse.getInsuranceResult().
                        getInsuranceSearchCriteria());
                insuranceBlockRequest.setInsurance(insuranceSearchResponse.getInsuranceResult().
                        getInsurances().getInsurance().get(index));

                ObjectMapper mapper = new ObjectMapper();
                String requestStr = mapper.writeValueAsString(insuranceBlockRequest);
                Log.d("request","insurance block request built");

                // Same forwarding as the search call: the first emitted response becomes the
                // Single's success, and a completion without a value leaves it pending.
                RestService.getTPCApi().blockInsurance(DynData.getInstance().getPathJava(),requestStr)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<InsuranceBlockResponse>() {
                            @Override
                            public void onNext(@NonNull InsuranceBlockResponse insuranceBlockResponse) {
                                try {
                                    emitter.onSuccess(insuranceBlockResponse);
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
                        });
            }
        });
    }


    /**
     * Posts a pre-booking check as a flat string map. The block response is passed in already
     * serialised. The amount and currency values are sent as given, and the user and device
     * identifiers are looked up at subscription time.
     */
    public Single<InsureBeforeBooking> insuranceBeforeBooking(final String insuranceBlockResponse,
                                                              final String mthEmail,
                                                              final String paymentType,
                                                              final String fromCurrency,
                                                              final String amount,
                                                              final String convertTo) {
        return Single.create(new SingleOnSubscribe<InsureBeforeBooking>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<InsureBeforeBooking> emitter) throws Exception {

                Map<String, String> requestParams = new HashMap<>();
                // The Method entry names the server-side operation on the shared web path; the
                // after-booking call uses the same path with a different Method value.
                requestParams.put("Method", "InsuranceBeforeBooking");
                requestParams.put(Constants.KEY_INSURANCE_BLOCK_RESPONSE, insuranceBlockResponse);
                requestParams.put("paymentType", paymentType);
                // The user and device identifiers are read from preferences on each subscription,
                // so a login change between subscriptions changes what is sent.
                requestParams.put("userId", PreferenceService.getInstance(ApplicationController.
                        getContext()).getUserId());
                requestParams.put("userDeviceId", PreferenceService.getInstance(ApplicationController.
                        getContext()).getUserDeviceID());
                requestParams.put("bookingEmail", mthEmail);
                requestParams.put("deviceID", FunctionUtil.getDeviceId(ApplicationController.getContext()));
                requestParams.put("currency", fromCurrency);
                requestParams.put("amount", amount);
                requestParams.put("convertTo", convertTo);

                // Unlike the TPC calls, this one subscribes on the IO scheduler, and the B2C API
                // returns a Single, so success and error are forwarded one to one.
                RestService.getB2CAPI().insuranceBeforeBooking(DynData.getInstance().
                        getPathWeb(),requestParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableSingleObserver<InsureBeforeBooking>() {
                            @Override
                            public void onSuccess(@NonNull InsureBeforeBooking insureBeforeBooking) {
                                emitter.onSuccess(insureBeforeBooking);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }
                        });
            }
        });
    }


    /**
     * Sends the block response string straight through as the book request body, with no security
     * header or added fields. It re-emits every value the endpoint produces.
     */
    public Observable<InsuranceBookResponse> insuranceBook(final Context context, final String insuranceBlockResponse) {
        return Observable.create(new ObservableOnSubscribe<InsuranceBookResponse>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<InsuranceBookResponse> emitter) throws Exception {
                RestService.getTPCApi().bookInsurance(DynData.getInstance().getPathJava(),insuranceBlockResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<InsuranceBookResponse>() {
                            @Override
                            public void onNext(@NonNull InsuranceBookResponse insuranceBookResponse) {
                                emitter.onNext(insuranceBookResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            // Completion is not passed on, so the returned Observable emits values
                            // and errors but never completes; subscribers waiting on completion
                            // would wait indefinitely.
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }


    /**
     * Reports a finished booking to the B2C API. It chooses the payment details and transaction id
     * from one of two sources, then sends them with the serialised book response and the user
     * identifiers.
     */
    public Single<InsuranceAfterBooking> insuranceAfterBooking(final Context context,
                                                               final Map<String, Object> paymentDetailsMap,
                                                               final String payfortDetails,
                                                               final InsuranceBookResponse insuranceBookResponse) {
        return Single.create(new SingleOnSubscribe<InsuranceAfterBooking>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<InsuranceAfterBooking> emitter) throws Exception {

                String payfortDetailsStr = "";
                String transactionId = "";
                // TextUtils.isEmpty is true for both null and "", so in either case the payment
                // map is used. For example, a map holding fort_id "X" gives payfort_id "X" and the
                // map's JSON as payfort_details.
                if (TextUtils.isEmpty(payfortDetails)) {
                    payfortDetailsStr = paymentDetailsMap != null ? RequestMain.getMapper().writeValueAsString(paymentDetailsMap) : "";
                    // The cast assumes fort_id holds a String; a value of another type throws
                    // ClassCastException, which Single.create delivers as onError. A missing key
                    // gives null.
                    transactionId = paymentDetailsMap != null ? (String) paymentDetailsMap.get("fort_id") : "";
                } else {
                    payfortDetailsStr = payfortDetails;
                    // In this branch the payment id falls back to the stored trip id, so
                    // payfort_id and TransactionId below end up with the same value.
                    transactionId = PreferenceService.getInstance(context).getTripID();
                }


                Map<String, String> requestParams = new HashMap<>();
                requestParams.put("Method", "InsuranceBooking");
                // This uses the shared mapper from RequestMain rather than a new ObjectMapper as
                // in the search and block calls, so any configuration on that mapper applies here.
                requestParams.put("insuranceBookResponse", RequestMain.getMapper().writeValueAsString(insuranceBookResponse));
                requestParams.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                requestParams.put("userDeviceId", PreferenceService.getInstance(ApplicationController.
                        getContext()).getUserDeviceID());
                requestParams.put("payfort_id", transactionId);
                // TransactionId is always the stored trip id, whichever branch filled payfort_id
                // above.
                requestParams.put("TransactionId", PreferenceService.getInstance(ApplicationController.
                        getContext()).getTripID());
                requestParams.put("payfort_details", payfortDetailsStr);

                RestService.getB2CAPI().insuranceAfterBooking(DynData.getInstance().
                        getPathWeb(),requestParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableSingleObserver<InsuranceAfterBooking>() {
                            @Override
                            public void onSuccess(@NonNull InsuranceAfterBooking insuranceAfterBooking) {
                                emitter.onSuccess(insuranceAfterBooking);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }
                        });
            }
        });
    }

}
