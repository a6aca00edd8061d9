package com.caldevo.corporate.services.network.fcm;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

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
        // neither branch below sends it.
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        PreferenceService.getInstance(this).saveFCMToken(refreshToken);

        // method used to send the Refresh Token to Server
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if permission is not granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // subscribe() is called with no callbacks, so the upload result is not observed
                // here. The request is subscribed on an io thread.
                new LauncherRepo().updatePushToken().
                        subscribeOn(Schedulers.io()).
                        observeOn(Schedulers.computation()).
                        subscribe();
            }
        } else {
            new LauncherRepo().updatePushToken().
                    subscribeOn(Schedulers.io()).
                    observeOn(Schedulers.computation()).
                    subscribe();
        }
    }
}
