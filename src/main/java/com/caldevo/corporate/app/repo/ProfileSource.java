/*
 * Requests the current user's profile when subscribed, sending a form with the method name profile
 * and the stored user device id to the dynamic web path. The call runs on an IO thread, and
 * ProfileObserver stores the result and completes the Single.
 */
package com.caldevo.corporate.app.repo;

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

final class ProfileSource
        implements SingleOnSubscribe<Boolean> {
    final LauncherRepo repo;

    ProfileSource(LauncherRepo repo) {
        this.repo = repo;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<Boolean> e) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("Method", "profile");
        // The application context is used here because this source is given no Context of its own.
        params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
        RestService.getB2CAPI()
                .getProfileInfo(DynData.getInstance().getPathWeb(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ProfileObserver(this, e));
    }
}
