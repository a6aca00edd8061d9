/*
 * Handles the device registration response sent by PushTokenSource. On a response with a true
 * status, it stores any non-empty device id returned and, when the token sent was non-empty,
 * records the FCM status as true. In every onNext case the Single then succeeds with true, so a
 * rejected registration is not reported as a failure.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.deviceregistration.DeviceRegistration;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class PushTokenObserver extends DisposableObserver {
    final PushTokenSource outer;
    final String fcmToken;
    final SingleEmitter emitter;

    PushTokenObserver(PushTokenSource source, String fcm, SingleEmitter single) {
        this.outer = source;
        this.fcmToken = fcm;
        this.emitter = single;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        // Set to true only for a response with a true status, so setFCMStatus is always passed
        // true when it runs.
        boolean status = false;
        DeviceRegistration response = (DeviceRegistration) o;
        if (response != null && response.getStatus()) {
            status = true;
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getDeviceId())) {
                PreferenceService.getInstance(ApplicationController.getContext()).saveDeviceIDInfo(response.getData().getDeviceId());
            }
            if (!TextUtils.isEmpty(fcmToken)) {
                PreferenceService.getInstance(ApplicationController.getContext()).setFCMStatus(status);
            }
        }
        emitter.onSuccess(true);
    }

    @Override
    public final void onError(@NonNull Throwable thr) {
        thr.printStackTrace();
        emitter.onError(thr);
    }

    @Override
    public final void onComplete() {

    }
}
