/*
 * Drives the login screen: a login request goes through DashBoardRepo, and a successful login with
 * a user id chains straight into device registration, whose success opens the dashboard. Network
 * calls run on the io scheduler and their callbacks run on the Android main thread, where the
 * LoginView is updated. Each of the three public methods first shows the normal progress
 * indicator, and the callbacks that end a flow hide it again; on the login-to-registration path
 * the indicator stays up across both calls. Subscriptions are passed to addDisposable, except the
 * staff profile fetch.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.deviceregistration.DeviceRegistration;
import com.caldevo.corporate.app.data.remote.login.HomeLogin;
import com.caldevo.corporate.app.data.remote.logout.Logout;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.repo.LauncherRepo;
import com.caldevo.corporate.app.ui.view.LoginView;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Created on first use by getDashBoardRepo and then shared by login, registration and logout,
     * so read it through that getter.
     */
    private DashBoardRepo dashBoardRepo;
    /**
     * Only created in the staff branch of a successful login, then reused by later staff logins.
     */
    LauncherRepo launcherRepo;

    /**
     * password is only handed to the repo; type decides whether a profile fetch starts alongside
     * device registration.
     */
    public void callLoginService(final String userId, String password, final String type) {
        getView().showNormalProgress();
        addDisposable(getDashBoardRepo().sendLoginParams(getContext(), userId, password,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<HomeLogin>() {
            @Override
            public void onSuccess(@NonNull HomeLogin homeLogin) {
                // A null response or a false status counts as bad credentials, while a true status
                // with an empty user id counts as a failed login.
                if (homeLogin != null && homeLogin.getStatus()) {
                    if (homeLogin.getData().getUserId()!=null && !TextUtils.isEmpty(homeLogin.getData().getUserId())){
                        // For type "staff" in any letter case the profile is fetched in the
                        // background; its result is dropped and only failures are printed, so
                        // registration neither waits for it nor depends on it.
                        if("staff".equalsIgnoreCase(type)){

                            if(launcherRepo==null)
                            launcherRepo=new LauncherRepo();
                            launcherRepo.getProfileCall()
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object profile) {
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable error) {
                                            error.printStackTrace();
                                        }
                                    });
                        }
                        // Progress is not hidden here because deviceidRegistartion shows it again
                        // and its callbacks hide it. Since this branch needs a non-empty user id,
                        // registration started from login never takes the guest path.
                        deviceidRegistartion(homeLogin.getData().getUserId(),homeLogin.getData().getManager()) ;
                    }
                    else {
                        getView().hideNormalProgress();
                        getView().showError("Login Failed");
                    }
                } else {
                    getView().hideNormalProgress();
                    getView().showError("Invalid login credential");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideNormalProgress();
                // Only UnknownHostException gets the internet message; every other failure, HTTP
                // errors included, gets the generic one.
                if (e instanceof UnknownHostException) {
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showError(getContext().getString(R.string.err_something));
                }
                e.printStackTrace();

            }
        }));
    }


    /**
     * An empty coverId marks the session as a guest once registration succeeds; a non-empty one is
     * registered as that user.
     */
    public void deviceidRegistartion(String coverId,boolean isManager) {
        getView().showNormalProgress();
        addDisposable(getDashBoardRepo().deviceRegistrationCall(getContext(),coverId,isManager).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<DeviceRegistration>() {
            @Override
            public void onSuccess(@NonNull DeviceRegistration registerResponse) {
                getView().hideNormalProgress();
                if (registerResponse != null && registerResponse.getStatus()) {
                    // Example: with an empty coverId and a successful response the guest flag is
                    // saved before showDashBoard, while with a user id it goes straight to the
                    // dashboard.
                    if (TextUtils.isEmpty(coverId))
                        PreferenceService.getInstance(ApplicationController.getContext()).saveGuestUser();
                    getView().showDashBoard();
                } else {
                    getView().showError(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideNormalProgress();
                if (e instanceof UnknownHostException)
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                else
                    getView().showError(getContext().getString(R.string.err_something));
                e.printStackTrace();

            }
        }));
    }


    /**
     * A successful logout also ends on showDashBoard; a null response or a false status keeps the
     * current screen and shows an error.
     */
    public void callLogoutService() {
        getView().showNormalProgress();
       addDisposable( getDashBoardRepo().callLogOutService(getContext()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Logout>() {
                    @Override
                    public void onSuccess(@NonNull Logout logout) {
                        getView().hideNormalProgress();
                        if (logout!=null&&logout.getStatus()){
                            getView().showDashBoard();

                        }else {
                            getView().showError("cant Logout now ,try after some time");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideNormalProgress();
                        if (e instanceof UnknownHostException) {
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showError("Some thing Went Wrong");
                        } else {
                            getView().showError("please Try After Some Time");
                        }
                        e.printStackTrace();

                    }
                }));
    }


    /**
     * The first call creates the repo and later calls return that same instance.
     */
    private DashBoardRepo getDashBoardRepo() {
        if (dashBoardRepo == null) {
            dashBoardRepo = new DashBoardRepo();
        }
        return dashBoardRepo;
    }


}
