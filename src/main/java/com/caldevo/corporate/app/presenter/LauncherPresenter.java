/*
 * Runs the app's startup sequence and sends the user to maintenance, login or the main
 * application. loadConfiguration starts a chain in which each step begins the next only on
 * success: dynamic data, then the main configuration, then the airline list, then the country
 * codes. After the last step, the maintenance flag in DynData and then the saved login state
 * choose the screen. Any failure stops the chain and shows an error through showEmpty.
 * updatePushTocken is separate and routes by login state alone.
 */
package com.caldevo.corporate.app.presenter;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.repo.LauncherRepo;
import com.caldevo.corporate.app.ui.view.LauncherView;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class LauncherPresenter extends BasePresenter<LauncherView> {

    /**
     * Created on first use through getLauncherRepo and shared by every step of the chain.
     */
    private LauncherRepo launcherRepo;

    /**
     * Unlike the startup chain, this skips the maintenance check and shows no progress; a false
     * result shows an error instead of routing.
     */
    public void updatePushTocken() {
        addDisposable(getLauncherRepo().updatePushToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(@NonNull Boolean isSuccess) {
                if (isSuccess) {
                    if (!PreferenceService.getInstance(getContext()).isLoggedIn()) {
                        getView().startLogin();
                    } else {
                        getView().startApplication();
                    }
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // HTTP failures get the same generic message as unknown errors; only an unknown
                // host is reported as a missing-internet case.
                if (e instanceof HttpException) {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                } else if (e instanceof UnknownHostException) {
                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
                e.printStackTrace();
            }
        }));
    }

    /**
     * Second step of the chain, reached from loadConfiguration. showProgress is called again here,
     * so progress also appears when this method is started directly.
     */
    public void loadMainConfiguration() {
        getView().showProgress();
        // This uses an Observable, so onNext can fire more than once; each true emission starts
        // loadAirLineList and, with it, the rest of the chain.
        addDisposable(getLauncherRepo().loadConfiguration(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean isSuccess) {
                if (isSuccess) {
                    // Configuration loaded, continue with the airline list
                    loadAirLineList();
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                if (e instanceof HttpException) {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                } else if (e instanceof UnknownHostException) {
                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Entry point of the startup chain: the value from loadDynamicData is ignored, and any success
     * moves on to loadMainConfiguration.
     */
    public void loadConfiguration() {
        getView().showProgress();
        addDisposable(getLauncherRepo().loadDynamicData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadMainConfiguration();


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (e instanceof HttpException) {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                } else if (e instanceof UnknownHostException) {
                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }
        }));
    }

    /**
     * Package-private final getter that creates the repository on its first call and returns the
     * same instance afterwards.
     */
    final LauncherRepo getLauncherRepo() {
        if (launcherRepo == null)
            launcherRepo = new LauncherRepo();
        return launcherRepo;
    }

    /**
     * Last step of the chain. After the country codes load, the maintenance flag is checked before
     * the login state, so maintenance mode takes effect even for a logged-in user.
     */
    private void loadCountryCode() {
        addDisposable(getLauncherRepo().getCountryCode(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean isSuccess) {
                if (isSuccess) {
                    if (DynData.getInstance().isAppMaintananceMode()) {
                        getView().startMaintenanceMode();
                    } else {
                        if (!PreferenceService.getInstance(getContext()).isLoggedIn()) {
                            getView().startLogin();
                        } else {
                            getView().startApplication();
                        }
                    }
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors in this step are not printed, unlike in the first two steps of the chain.
                if (e instanceof HttpException) {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                } else if (e instanceof UnknownHostException) {
                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Third step: a true emission moves on to loadCountryCode, while false shows the generic error
     * and ends the chain.
     */
    private void loadAirLineList() {
        addDisposable(getLauncherRepo().getAirLineList(getContext()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean isSuccess) {
                if (isSuccess) {
                    // Airline list loaded, continue with the country codes
                    loadCountryCode();
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (e instanceof HttpException) {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                } else if (e instanceof UnknownHostException) {
                    getView().showEmpty(getContext().getString(R.string.msg_err_internet));
                } else {
                    getView().showEmpty(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }
}
