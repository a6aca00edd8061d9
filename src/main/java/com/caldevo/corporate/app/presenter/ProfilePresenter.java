/*
 * Shows the current user's profile, preferring the copy stored in the local database and falling
 * back to a server fetch. Guest users, as marked in PreferenceService, skip both and get the guest
 * view with no progress indicator. Otherwise the stored profile is read as a Single on the io
 * scheduler. When that read fails, LauncherRepo's profile call runs and the profile is read again
 * from the database in its success callback, so the entity displayed is whatever the database
 * holds after the fetch.
 */
package com.caldevo.corporate.app.presenter;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.app.repo.LauncherRepo;
import com.caldevo.corporate.app.ui.view.ProfileView;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    /**
     * Created only on the fallback path and reused by later loads.
     */
    LauncherRepo launcherRepo;
    /**
     * The guest check comes first and returns early, so guests trigger no database read and no
     * network call.
     */
    public void loadProfile(){
        if (PreferenceService.getInstance(ApplicationController.getContext()).isGuestUser()){
            getView().loadGuest();
            return;
        }
        getView().showProgress();
        addDisposable(
                DBTpc.getInstance().getDatabase().profileDao().getSingleProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ProfileEntity>() {
                    @Override
                    public void onSuccess(@NonNull ProfileEntity profileEntity) {
                        getView().hideProgress();
                        getView().showProfile(profileEntity);
                    }
                    // Any failure of the stored read triggers the fetch; progress stays visible
                    // until the fetch's callbacks hide it.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // No stored profile: fetch it from the server, then read it back from the database
                        if(launcherRepo==null)
                            launcherRepo=new LauncherRepo();
                        addDisposable(launcherRepo.getProfileCall()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribeWith(new DisposableSingleObserver() {
                                    @Override
                                    public void onSuccess(@NonNull Object o) {
                                        AppDb db=DBTpc.getInstance().getDatabase();
                                        ProfileEntity entity=db.profileDao().getProfile();
                                        getView().showProfile(entity);
                                        getView().hideProgress();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                        getView().showError();
                                        getView().hideProgress();
                                    }
                                }));

                    }
                }));

    }
}
