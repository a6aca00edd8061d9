/*
 * Registers the device and its push token with the backend when subscribed, but only if the
 * preference service says the FCM token can be updated; otherwise the Single succeeds with true at
 * once. The request form combines the stored user id, device id, user device id, push token and
 * display name with fixed device type, version and locale values. PushTokenObserver handles the
 * response.
 */
package com.caldevo.corporate.app.repo;

import android.os.Build;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

final class PushTokenSource
        implements SingleOnSubscribe<Boolean> {
    final LauncherRepo repo;

    PushTokenSource(LauncherRepo repo) {
        this.repo = repo;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<Boolean> e) throws Exception {
        if (PreferenceService.getInstance(ApplicationController.getContext()).canUpdateFCM()) {
            // The token is read once and given to both the form and the observer, so the observer
            // tests the same value that was sent.
            final String fcmToken = PreferenceService.getInstance(ApplicationController.getContext()).getFCMToken();
            Map<String, String> params = new HashMap<>();
            params.put("Method", "DeviceRegistration");
            params.put("user_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
            params.put("device_udid", PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
            params.put("device_type", "ANDROID");
            params.put("app_version", "7");
            // The OS version is sent as the platform's numeric SDK level turned into a string.
            params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            params.put("app_local", "en");
            params.put("channel_type", "en");
            params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
            params.put("authorization_push_token", fcmToken);
            params.put("device_name", PreferenceService.getInstance(ApplicationController.getContext()).getDisplayName());
            RestService.getB2CAPI()
                    .deviceRegstrationCall(DynData.getInstance().getPathWeb(), params)
                    .observeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new PushTokenObserver(this, fcmToken, e));
        } else {
            e.onSuccess(true);
        }
    }
}
