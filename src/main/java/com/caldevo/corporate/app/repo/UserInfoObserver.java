/*
 * Handles the device registration response sent by UserInfoSource. It works like PushTokenObserver
 * but also marks the user status in the preferences when the response status is true. The device
 * id and the FCM status are saved under the same conditions, any response makes the Single succeed
 * with true, and a network error fails it.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.deviceregistration.DeviceRegistration;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class UserInfoObserver extends DisposableObserver {
    final UserInfoSource outer;
    final String fcmToken;
    final SingleEmitter emitter;

    UserInfoObserver(UserInfoSource source, String fcm, SingleEmitter single) {
        this.outer = source;
        this.fcmToken = fcm;
        this.emitter = single;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        boolean status = false;
        DeviceRegistration response = (DeviceRegistration) o;
        if (response != null && response.getStatus()) {
            status = true;
            // The user status is set before the device id, so it is recorded even when the
            // response carries no data.
            PreferenceService.getInstance(ApplicationController.getContext()).setUserStatus();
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
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
        emitter.onError(e);
    }

    @Override
    public final void onComplete() {
    }
}
