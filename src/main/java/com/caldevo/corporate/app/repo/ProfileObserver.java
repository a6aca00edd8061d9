/*
 * Turns the profile response requested by ProfileSource into a single stored profile and completes
 * the Single with whether that worked. For a usable response, the first data entry is mapped to a
 * ProfileEntity from its user, organisation and staff profile parts. That entity replaces the
 * stored profile in one transaction, and then the Single succeeds with true. Other cases succeed
 * with false, and network errors fail the Single.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.app.data.remote.profile.Datum;
import com.caldevo.corporate.app.data.remote.profile.ProfileInfo;
import com.caldevo.corporate.common.StringUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class ProfileObserver extends DisposableObserver {
    final ProfileSource outer;
    final SingleEmitter emitter;

    ProfileObserver(ProfileSource source, SingleEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        ProfileInfo response = (ProfileInfo) o;
        // A null response, a false status, or null or empty data all succeed with false rather
        // than failing, so false means no profile was stored.
        if (response == null || !response.getStatus() || response.getData() == null || response.getData().isEmpty()) {
            emitter.onSuccess(false);
        } else {
            // Only the first entry is used. An empty data list completes with false above.
            Datum datum = response.getData().get(0);
            AppDb appDb = DBTpc.getInstance().getDatabase();
            // A missing database or a null first entry also completes with false and leaves the
            // stored profile unchanged.
            if (appDb != null && datum != null) {
                ProfileEntity profileEntity = new ProfileEntity();
                // The display name is the title-cased first name, one space, then the title-cased
                // last name; the separate first and last name fields keep the values as received.
                profileEntity.setName(StringUtils.toTitleCase(datum.getUsers().getFirstName()) + " " + StringUtils.toTitleCase(datum.getUsers().getLastName()));
                profileEntity.setFristName(datum.getUsers().getFirstName());
                profileEntity.setLastName(datum.getUsers().getLastName());
                profileEntity.setCorportateName(datum.getOrganisation().getName());
                profileEntity.setUserId(datum.getStaffProfile().getStaffId());
                profileEntity.setDesgination(datum.getStaffProfile().getDesignation());
                profileEntity.setEmail(datum.getUsers().getEmail());
                profileEntity.setPhoneNumber(datum.getUsers().getMobile());
                profileEntity.setUserName(datum.getUsers().getUsername());
                // The preference is always the fixed value Flight, whatever the response holds.
                profileEntity.setPreference("Flight");
                profileEntity.setCreatedDate(datum.getUsers().getCreated());
                profileEntity.setProfilePhoto(datum.getStaffProfile().getProfilePic());
                appDb.beginTransaction();
                try {
                    // The previous profile is deleted inside the insert transaction.
                    appDb.profileDao().deleteProfile();
                    appDb.profileDao().insertProfile(profileEntity);
                    appDb.setTransactionSuccessful();
                } finally {
                    appDb.endTransaction();
                }
                emitter.onSuccess(true);
            } else {
                emitter.onSuccess(false);
            }
        }

    }

    @Override
    public final void onError(@NonNull Throwable thr) {

        emitter.onError(thr);
    }

    @Override
    public final void onComplete() {

    }
}
