package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends PaymentConfirmation. Flight carts go through Firebase; everything else goes through the
 * REST endpoint.
 */
final class StaffPaymentRepo$2 implements SingleOnSubscribe<Object> {
    final StaffPaymentRepo repo;
    final String paymentType;
    final String paymentResponse;
    final boolean isFlight;
    final String cartId;

    StaffPaymentRepo$2(StaffPaymentRepo repo, String paymentType, String paymentResponse, boolean isFlight, String cartId) {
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
        // The full target URL is built as base URL followed by path and sent along with the
        // request.
        map.put(Constants.POST_URL, DynData.getInstance().getUrlWeb() + DynData.getInstance().getPathWeb());

        if (isFlight) {
            map.put("type", "flight");
            map.put("cart_id", cartId);
            // Path is Android/appName/buildWithVer/flight/secAgent. The request goes under
            // nodeKey/paymentconfirmation/req and the answer is read from
            // nodeKey/paymentconfirmation/resp.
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
            // getNodeKey is read again for the response path, so it must not change in between, or
            // the request and response paths differ.
            databaseReference.child(SelectedOption.getInstance().getNodeKey()).child("paymentconfirmation")
                    .child("req")
                    .setValue(map, new StaffPaymentRepo$2$1(this, emitter));

            // Both the write and the read start at once. A write failure or a read result,
            // whichever comes first, ends the Single.
            FireBaseService.getInstance().readDataFromDb(databaseReference.child(SelectedOption.getInstance().getNodeKey()).child("paymentconfirmation").child("resp"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new StaffPaymentRepo$2$2(this, emitter));

        } else {
            // Non-flight requests carry no "type" or "cart_id"; only the common keys are sent.
            RestService.getB2CAPI().getPaymentStatus(DynData.getInstance().getPathWeb(), map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new StaffPaymentRepo$2$3(this, emitter));
        }
    }
}
