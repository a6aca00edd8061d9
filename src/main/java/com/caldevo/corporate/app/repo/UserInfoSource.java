/*
 * Updates the user's display name and re-registers the device when subscribed. It saves the new
 * name to the preferences, then sends the same device registration form as PushTokenSource with
 * the new name as the device name, and UserInfoObserver handles the response. Unlike
 * PushTokenSource, it does not check whether the FCM token can be updated, so every subscription
 * sends the request.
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

final class UserInfoSource implements SingleOnSubscribe<Boolean> {
    final LauncherRepo repo;
    final String displayName;

    UserInfoSource(LauncherRepo repo, String displayName) {
        this.repo = repo;
        this.displayName = displayName;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<Boolean> e) throws Exception {
        // The name is stored before the request, so it stays saved even if the registration fails.
        PreferenceService.getInstance(ApplicationController.getContext()).setDisplayName(displayName);
        final String fcmToken = PreferenceService.getInstance(ApplicationController.getContext()).getFCMToken();
        Map<String, String> params = new HashMap<>();
        params.put("Method", "DeviceRegistration");
        params.put("user_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
        params.put("device_udid", PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
        params.put("device_type", "ANDROID");
        params.put("app_version", "7");
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("app_local", "en");
        params.put("channel_type", "en");
        params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
        params.put("authorization_push_token", fcmToken);
        // The name comes from the constructor argument rather than from a preference read, which
        // gives the same value that was just saved.
        params.put("device_name", displayName);
        RestService.getB2CAPI().deviceRegstrationCall(DynData.getInstance().getPathWeb(), params)
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new UserInfoObserver(this, fcmToken, e));
    }
}
