package com.caldevo.corporate.services.network.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.caldevo.corporate.app.repo.LauncherRepo;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * Firebase project service
 * </p>
 */
public class FirebaseIDService extends FirebaseInstanceIdService {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTokenRefresh() {
        // The token is stored before any upload is attempted, so a local copy is kept even when
        // the upload below fails.
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        PreferenceService.getInstance(this).saveFCMToken(refreshToken);

        // method used to send the Refresh Token to Server
        // subscribe() is called with no callbacks, so the upload result is not observed
        // here. The request is subscribed on an io thread.
        new LauncherRepo().updatePushToken().
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.computation()).
                subscribe();
    }
}
