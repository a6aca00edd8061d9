/*
 * Handles the payment and booking steps of a hotel purchase over remote services. generateToken
 * fetches a card tokenization token. confirmHotelBooking posts the booking request and returns the
 * raw string response. sendConfirmation takes that booked-room JSON, checks the hotel status, and
 * reports the booking to the backend, together with payment details and identifiers read from
 * PreferenceService.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.response.hotel.afterbooking.HotelAfterBooking;
import com.caldevo.corporate.app.data.remote.response.payment.PaymentToken;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public class HotelPaymentRepo {


    /**
     * Generate the tokenization for credit card using SDK
     */
    public Single<String> generateToken(Context context) {
        // Emits the SDK token only when the response reports a true result status.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<String> emitter) throws Exception {
                RestService.getB2CAPI().getPaymentToken(DynData.getInstance().getPathWeb(),
                        "PayfortTokenization",
                        "devoceid",
                        "CREDITCARD")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<PaymentToken>() {
                            @Override
                            public void onNext(@NonNull PaymentToken paymentToken) {
                                if (paymentToken != null && paymentToken.getOutput() != null
                                        && paymentToken.getOutput().getResult() != null
                                        && paymentToken.getOutput().getResult().getStatus()) {
                                    emitter.onSuccess(paymentToken.getOutput().getBooking().getSdkToken());
                                } else {
                                    // Failures carry an empty message, and network errors below
                                    // are replaced by the same exception, so the original cause is
                                    // not passed on.
                                    emitter.onError(new TPCException(""));
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(new TPCException(""));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }


    /**
     * Passes the request body as is, with the Java path. No schedulers are applied here, so the
     * caller chooses the threads.
     */
    public Observable<String> confirmHotelBooking(final Context context, final String request) {
        return RestService.getStringTPCApi()
                .bookroom(DynData.getInstance().getPathJava(), request);
    }


    /**
     * bookedRoom must be JSON text. Invalid JSON makes the JSONObject constructor throw, and the
     * Single then fails.
     */
    public Single<HotelAfterBooking> sendConfirmation(final Context context, final String bookedRoom, final Map<String, Object> fort_id_response, final String payfortDetails, final String paymentType) {
        return Single.create(new SingleOnSubscribe<HotelAfterBooking>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<HotelAfterBooking> emitter) throws Exception {
                String fortDetails = payfortDetails, fortId = "";
                // With no details string, the response map itself becomes the details, and its
                // "fort_id" entry is written as JSON. A string id A1 becomes "A1" with quotes,
                // while a number 123 stays 123. When details are given, the trip id from
                // preferences is used as the id instead.
                if (TextUtils.isEmpty(payfortDetails)) {
                    fortDetails = new ObjectMapper().writeValueAsString(fort_id_response);
                    fortId = RequestMain.getMapper().writeValueAsString(fort_id_response.get("fort_id"));
                } else {
                    fortId = PreferenceService.getInstance(context).getTripID();
                }

                JSONObject jsonObject = new JSONObject(bookedRoom);
                String status;
                if (jsonObject.has("hotel")) {
                    JSONObject j = jsonObject.optJSONObject("hotel");
                    if (j != null) {
                        // The status check ignores case, so "booked" also passes and is sent on
                        // exactly as received.
                        if (j.has("status") && j.optString("status") != null && "Booked".equalsIgnoreCase(j.optString("status"))) {
                            status = j.optString("status");
                            // The trip id from preferences goes in again as TransactionId, and the
                            // user and device ids are read through the application context.
                            WeakHashMap<String, String> params = new WeakHashMap<>();
                            params.put("Method", "HotelBooking");
                            params.put("bookedRoom", bookedRoom);
                            params.put("bookingStatus", status);
                            params.put("searchCriteria", jsonObject.optString("searchCriteria"));
                            params.put("TransactionId", PreferenceService.getInstance(context).getTripID());
                            params.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                            params.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                            params.put("payfort_id", fortId);
                            params.put("paymentType", paymentType);
                            params.put("payfort_details", fortDetails);
                            // The update call is attached to the emitter, so disposing the
                            // returned Single cancels it, and its first response is emitted.
                            emitter.setDisposable(RestService.getB2CAPI().updateHotelBooking(DynData.getInstance().getPathWeb(), params)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribeWith(new DisposableObserver<HotelAfterBooking>() {
                                        @Override
                                        public void onNext(@NonNull HotelAfterBooking hotelAfterBooking) {
                                            emitter.onSuccess(hotelAfterBooking);
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            emitter.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    }));
                        } else {
                            // A missing hotel object and a status other than booked both end with
                            // the same "error" exception, and no update request is sent.
                            emitter.onError(new TPCException("error"));
                        }
                    } else {
                        emitter.onError(new TPCException("error"));
                    }
                } else {
                    emitter.onError(new TPCException("error"));
                }

            }
        });
    }


}
