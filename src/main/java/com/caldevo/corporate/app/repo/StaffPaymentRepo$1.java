package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.payment.PayData;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Emits the staff payment methods, either from the server or from values already held in DynData.
 */
final class StaffPaymentRepo$1 implements SingleOnSubscribe<StaffPaymentMethods> {
    final StaffPaymentRepo repo;
    final boolean useRemote;

    StaffPaymentRepo$1(StaffPaymentRepo repo, boolean useRemote) {
        this.repo = repo;
        this.useRemote = useRemote;
    }

    @Override
    public final void subscribe(@NonNull final SingleEmitter<StaffPaymentMethods> emitter) throws Exception {

        // Only the remote branch checks status; the local result is built without setting it.
        if (useRemote) {

            Map<String, String> map = new HashMap<>();

            map.put("Method", "staffPaymentOption");
            map.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());

            // Subscribes on io and observes on io, so the remote result arrives on a background
            // thread. Callers must switch threads before touching views.
            RestService.getB2CAPI().getMyPaymentMethods(DynData.getInstance().getPathWeb(), map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new StaffPaymentRepo$1$1(this, emitter));
        } else {

            StaffPaymentMethods paymentMethods = new StaffPaymentMethods();
            PayData payData = new PayData();
            payData.setPaymentMethods(DynData.getInstance().getPaymentMethods());
            paymentMethods.setData(payData);

            // Emitted synchronously on the subscribing thread, with no network call.
            emitter.onSuccess(paymentMethods);
        }
    }
}
