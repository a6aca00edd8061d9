package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DataSnapshot;
import com.caldevo.corporate.app.data.remote.Error;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * Maps the flight confirmation snapshot from the "resp" node to an AirdocResponse.
 */
final class StaffPaymentRepo$2$2 extends DisposableObserver {
    final StaffPaymentRepo$2 parent;
    final SingleEmitter emitter;

    StaffPaymentRepo$2$2(StaffPaymentRepo$2 parent, SingleEmitter emitter) {
        super();
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public final void onNext(Object object) {
        DataSnapshot dataSnapshot = (DataSnapshot) object;
        try {
            // A null snapshot or value emits nothing and leaves the Single pending.
            if (dataSnapshot == null ||
                    dataSnapshot.getValue() == null)
                return;
            dataSnapshot.getValue().toString();
            HashMap<String, Object> response = (HashMap<String, Object>)
                    dataSnapshot.getValue();
            // Round-trips the map through JSON so the mapper can bind it to AirdocResponse.
            String value = RequestMain.getMapper().writeValueAsString(response);
            AirdocResponse result;
            if (response != null) {
                // A missing or non-boolean "status" throws here; the catch turns that into
                // onError.
                if ((boolean) response.get("status")) {
                    result = RequestMain.getMapper().readValue(value, AirdocResponse.class);
                } else {
                    HashMap<String, Object> map = (HashMap<String, Object>) response.get("error");
                    result = new AirdocResponse();
                    result.setStatus(false);
                    result.setData(null);
                    if (map != null) {
                        Error error = new Error();
                        // Whole numbers read from Firebase come back as Long. A missing code
                        // becomes the text "null".
                        error.setErrorCode(String.valueOf((Long) map.get("errorCode")));
                        error.setErrorMsg((String) map.get("errorMsg"));
                        result.setError(error);
                    } else {
                        Error error = new Error();
                        // Fallback code "88" is used when the server sends status false with no
                        // error object.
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
