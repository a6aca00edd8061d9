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
        // The upload result is not used here; a failed upload is only printed. The request is
        // subscribed on an io thread.
        new LauncherRepo().updatePushToken().
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.computation()).
                subscribe((sent, error) -> {
                    if (error != null) error.printStackTrace();
                });
    }
}
