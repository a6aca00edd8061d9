/*
 * Builds lazy RxJava Singles that load the staff payment options and confirm a payment.
 * getMyPaymentMethods either posts a "staffPaymentOption" request to the REST API or wraps the
 * payment methods cached in DynData. getPaymentStatus posts a "PaymentConfirmation" request in one
 * of two ways: over REST, or for flights by writing the request map to a Firebase node and reading
 * the sibling "resp" node. Each SingleOnSubscribe builds its request only when the Single is
 * subscribed, and a nested observer or listener turns the outcome into a single success or error
 * on the emitter.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.Error;
import com.caldevo.corporate.app.data.remote.payment.PayData;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StaffPaymentRepo {

    /**
     * Gets the user payment methods
     *
     * @param useRemote If false, the locally stored payment methods are returned instead of making a remote call
     */
    public Single<StaffPaymentMethods> getMyPaymentMethods(boolean useRemote) {
        // Nothing runs until the returned Single is subscribed, and each subscription runs
        // PaymentMethodsSource.subscribe again.
        return Single.create(new PaymentMethodsSource(this, useRemote));
    }

    /**
     * Validate payment status (hit end point PaymentConfirmation)
     */
    public Single<Object> getPaymentStatus(final Context context, final String paymentResponse,
                                           final boolean isFlight, final String paymentType,
                                           final String cartId) {
        // The Single is typed Object because the REST path emits a PaymentStatus while the flight
        // path emits an AirdocResponse, so callers must check the type.
        return Single.create(new PaymentStatusSource(this, paymentType, paymentResponse, isFlight, cartId));
    }

    /**
     * Chooses between a remote fetch and the cached list each time it is subscribed, based on the
     * flag fixed at construction.
     */
    static final class PaymentMethodsSource implements SingleOnSubscribe<StaffPaymentMethods> {
        final StaffPaymentRepo repo;
        final boolean useRemote;

        PaymentMethodsSource(StaffPaymentRepo repo, boolean useRemote) {
            this.repo = repo;
            this.useRemote = useRemote;
        }

        @Override
        public final void subscribe(@NonNull final SingleEmitter<StaffPaymentMethods> emitter) throws Exception {

            if (useRemote) {

                Map<String, String> map = new HashMap<>();

                map.put("Method", "staffPaymentOption");
                // The device id comes from stored preferences and is sent with every remote
                // lookup.
                map.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());

                // Both the subscription and the callbacks run on the io scheduler, so the emitter
                // settles on a background thread and subscribers must switch threads for UI work.
                RestService.getB2CAPI().getMyPaymentMethods(DynData.getInstance().getPathWeb(), map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new PaymentMethodsObserver(this, emitter));
            } else {

                // Wraps the cached list in the same envelope a remote response uses, so callers
                // read both branches the same way.
                StaffPaymentMethods paymentMethods = new StaffPaymentMethods();
                PayData payData = new PayData();
                payData.setPaymentMethods(DynData.getInstance().getPaymentMethods());
                paymentMethods.setData(payData);

                emitter.onSuccess(paymentMethods);
            }
        }
    }

    /**
     * Accepts a remote response only when it exists and its status flag is true; otherwise it
     * fails with the localized "payment unavailable" message.
     */
    static final class PaymentMethodsObserver extends DisposableObserver {
        final PaymentMethodsSource parent;
        final SingleEmitter emitter;

        PaymentMethodsObserver(PaymentMethodsSource parent, SingleEmitter emitter) {
            super();
            this.parent = parent;
            this.emitter = emitter;
        }

        @Override
        public final void onNext(@NonNull Object result) {
            StaffPaymentMethods paymentMethods = (StaffPaymentMethods) result;
            // A null body and a false status fail the same way, so callers cannot tell them apart.
            if (paymentMethods != null && paymentMethods.getStatus()) {
                emitter.onSuccess(paymentMethods);
            } else {
                emitter.onError(new TPCException(ApplicationController.getContext().getString(com.tpconnects.vensimaltravelsvesion1.R.string.err__payment_unavail)));
            }
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            emitter.onError(e);
        }

        /**
         * Left empty because onNext has already settled the Single.
         */
        @Override
        public final void onComplete() {

        }
    }

    /**
     * Carries the confirmation arguments until subscription and picks the REST or Firebase path
     * from isFlight.
     */
    static final class PaymentStatusSource implements SingleOnSubscribe<Object> {
        final StaffPaymentRepo repo;
        final String paymentType;
        final String paymentResponse;
        final boolean isFlight;
        final String cartId;

        PaymentStatusSource(StaffPaymentRepo repo, String paymentType, String paymentResponse, boolean isFlight, String cartId) {
            this.repo = repo;
            this.paymentType = paymentType;
            this.paymentResponse = paymentResponse;
            this.isFlight = isFlight;
            this.cartId = cartId;
        }

        @Override
        public final void subscribe(@NonNull final SingleEmitter<Object> emitter) throws Exception {

            Map<String, String> map = new HashMap<>();
            map.put("Method", "PaymentConfirmation");
            map.put("paymentType", paymentType);
            map.put("paymentResponse", paymentResponse);
            // The full endpoint (web URL followed by web path) also travels inside the request
            // body under the POST_URL key.
            map.put(Constants.POST_URL, DynData.getInstance().getUrlWeb() + DynData.getInstance().getPathWeb());

            // Flight confirmations go through Firebase under Android / app name / build / "flight"
            // / agent / node key / "paymentconfirmation": the map is written to "req" and the
            // outcome is read from "resp".
            if (isFlight) {
                map.put("type", "flight");
                map.put("cart_id", cartId);
                DatabaseReference databaseReference = FirebaseDatabase
                        .getInstance()
                        .getReference()
                        .child("Android")
                        .child(FunctionUtil.getAppName())
                        .child(FunctionUtil.getBuildWithVer())
                        .child("flight")
                        .child(DynData
                                .getInstance()
                                .getSecAgent());
                // The write's completion listener only reports failures; success comes from the
                // "resp" read below.
                databaseReference.child(SelectedOption.getInstance().getNodeKey()).child("paymentconfirmation")
                        .child("req")
                        .setValue(map, new ConfirmationWriteListener(this, emitter));

                // The observer ignores null snapshots, so this Single settles only on a non-null
                // response value or an error from this stream or the write.
                FireBaseService.getInstance().readDataFromDb(databaseReference.child(SelectedOption.getInstance().getNodeKey()).child("paymentconfirmation").child("resp"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new FlightConfirmationObserver(this, emitter));

            } else {
                RestService.getB2CAPI().getPaymentStatus(DynData.getInstance().getPathWeb(), map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new PaymentStatusObserver(this, emitter));
            }
        }
    }

    /**
     * Emits only on write failure; a successful write emits nothing, because the result arrives on
     * the "resp" node.
     */
    static final class ConfirmationWriteListener implements DatabaseReference.CompletionListener {
        final PaymentStatusSource parent;
        final SingleEmitter emitter;

        ConfirmationWriteListener(PaymentStatusSource parent, SingleEmitter emitter) {
            this.parent = parent;
            this.emitter = emitter;
        }

        @Override
        public final void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
            if (databaseError != null) {
                emitter.onError(databaseError.toException());
                databaseError.toException().printStackTrace();
            }
        }
    }

    /**
     * Converts the raw Firebase map under "resp" into an AirdocResponse, turning a false status
     * into an error-carrying response rather than onError.
     */
    static final class FlightConfirmationObserver extends DisposableObserver {
        final PaymentStatusSource parent;
        final SingleEmitter emitter;

        FlightConfirmationObserver(PaymentStatusSource parent, SingleEmitter emitter) {
            super();
            this.parent = parent;
            this.emitter = emitter;
        }

        @Override
        public final void onNext(Object object) {
            DataSnapshot dataSnapshot = (DataSnapshot) object;
            try {
                if (dataSnapshot == null ||
                        dataSnapshot.getValue() == null)
                    return;
                dataSnapshot.getValue().toString();
                HashMap<String, Object> response = (HashMap<String, Object>)
                        dataSnapshot.getValue();
                // The map is serialized to JSON with the shared mapper and read back as
                // AirdocResponse so the mapper fills its fields.
                String value = RequestMain.getMapper().writeValueAsString(response);
                AirdocResponse result;
                if (response != null) {
                    // A missing "status" key makes this unboxing throw, and the catch below
                    // reports that through onError.
                    if ((boolean) response.get("status")) {
                        result = RequestMain.getMapper().readValue(value, AirdocResponse.class);
                    } else {
                        // When status is false, the result is built from the "error" map if one is
                        // present.
                        HashMap<String, Object> map = (HashMap<String, Object>) response.get("error");
                        result = new AirdocResponse();
                        result.setStatus(false);
                        result.setData(null);
                        if (map != null) {
                            Error error = new Error();
                            // Firebase returns whole numbers as Long, so a code stored as 402
                            // becomes the string "402".
                            error.setErrorCode(String.valueOf((Long) map.get("errorCode")));
                            error.setErrorMsg((String) map.get("errorMsg"));
                            result.setError(error);
                        } else {
                            Error error = new Error();
                            // Without an error map, a fixed code and a generic retry message are
                            // used instead.
                            error.setErrorCode("88");
                            error.setErrorMsg("Something went wrong. Please retry");
                            result.setError(error);
                        }
                    }
                } else {
                    result = new AirdocResponse();
                    result.setStatus(false);
                    result.setData(null);
                    Error error = new Error();
                    error.setErrorCode("88");
                    error.setErrorMsg("Something went wrong. Please retry");
                    result.setError(error);
                }

                emitter.onSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }

        @Override
        public final void onError(Throwable e) {
            new StringBuilder("Payment Confirmation Error").append(e.getLocalizedMessage());
            emitter.onError(e);
        }

        @Override
        public final void onComplete() {

        }
    }

    /**
     * Passes the REST result straight through as a PaymentStatus without checking its status, so
     * callers must inspect it.
     */
    static final class PaymentStatusObserver extends DisposableObserver {
        final PaymentStatusSource parent;
        final SingleEmitter emitter;

        PaymentStatusObserver(PaymentStatusSource parent, SingleEmitter emitter) {
            super();
            this.parent = parent;
            this.emitter = emitter;
        }

        @Override
        public final void onNext(@NonNull Object result) {
            PaymentStatus paymentStatus = (PaymentStatus)result;
            emitter.onSuccess(paymentStatus);
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            emitter.onError(e);
        }

        @Override
        public final void onComplete() {

        }
    }
}
