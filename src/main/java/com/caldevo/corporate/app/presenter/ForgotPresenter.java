/*
 * Requests a password reset for an email address through a DashBoardRepo created on first use. It
 * shows progress while the call runs, then reports either success to the view or an error message.
 * The stream is observed with a DisposableObserver, so onNext handles each response and onComplete
 * does nothing.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.login.ForgotResponse;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.ForgotView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class ForgotPresenter extends BasePresenter<ForgotView> {
    private DashBoardRepo dashBoardRepo;

    /**
     * Progress is shown before the repo is created and is hidden in both onNext and onError.
     */
    public void resetPassword(String email) {
        getView().showProgress();
        if (dashBoardRepo == null)
            dashBoardRepo = new DashBoardRepo();

        addDisposable(dashBoardRepo.resetPassword(email).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ForgotResponse>() {

                    @Override
                    public void onNext(@NonNull ForgotResponse forgotResponse) {
                        getView().hideProgress();
                        // Success needs a non-null response with status true; otherwise the server
                        // error text is shown when it is non-empty, and the generic err_something
                        // string when it is not.
                        if (forgotResponse != null && forgotResponse.getStatus()) {
                            getView().resetSuccess();
                        } else {
                            if (forgotResponse != null && forgotResponse.getError() != null && !TextUtils.isEmpty(forgotResponse.getError().getErrorMsg())) {
                                getView().showMessage(forgotResponse.getError().getErrorMsg());
                            } else {
                                getView().showMessage(getContext().getString(R.string.err_something));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // Only UnknownHostException gets its own text (msg_err_internet); every
                        // other failure, HTTP errors included, shows err_something.
                        if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

}
