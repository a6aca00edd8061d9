/*
 * Sends a sign-up form to SignupRepo and turns the outcome into SignupView calls. register shows
 * progress and subscribes to the repo's stream, with the work on the IO scheduler and delivery on
 * the main thread. Both onNext and onError hide the progress before reporting success or a
 * message. getRepo creates the repo lazily and keeps it for later calls.
 */
package com.caldevo.corporate.app.presenter;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.login.SignupResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.SignupRepo;
import com.caldevo.corporate.app.ui.view.SignupView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.Map;

public class SignupPresenter extends BasePresenter<SignupView> {

    private SignupRepo signupRepo;

    /**
     * The map is handed to the repo unchanged.
     */
    public void register(Map<String, String> map) {
        getView().showProgress();
        DisposableObserver<SignupResponse> disposableObserver = new DisposableObserver<SignupResponse>() {
            @Override
            public void onNext(@NonNull SignupResponse response) {
                getView().hideProgress();
                // A true status means success. Otherwise a non-empty server error message is
                // shown, and an empty message, a missing error object or a null response all fall
                // back to the generic err_something text; for example, status false with an empty
                // message shows err_something.
                if (response != null && response.getStatus())
                    getView().onRegistrationSuccess();
                else if (response != null && response.getError() != null)
                    if (!TextUtils.isEmpty(response.getError().getErrorMsg()))
                        getView().showMessage(response.getError().getErrorMsg());
                    else
                        getView().showMessage(getContext().getString(R.string.err_something));
                else {
                    getView().showMessage(getContext().getString(R.string.err_something));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().hideProgress();
                // HTTP and unknown-host failures get fixed network texts, TPCException shows its
                // own message, and anything else gets the generic text.
                if (e instanceof HttpException) {
                    getView().showMessage(getContext().getString(R.string.msg_err_network));
                } else if (e instanceof UnknownHostException) {
                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                } else if (e instanceof TPCException) {
                    getView().showMessage(e.getMessage());
                } else {
                    getView().showMessage(getContext().getString(R.string.err_something));
                }
                e.printStackTrace();
            }

            // Left empty; each emitted response is handled in onNext.
            @Override
            public void onComplete() {

            }
        };

        // Because the observer is a DisposableObserver, doSignup returns an Observable rather than
        // a Single. subscribeOn still applies upstream even though it follows observeOn.
        addDisposable(getRepo().doSignup(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(disposableObserver));
    }

    /**
     * Lazily creates one SignupRepo per presenter and returns the same instance afterwards.
     */
    public SignupRepo getRepo() {
        if (signupRepo == null) {
            signupRepo = new SignupRepo();
        }
        return signupRepo;
    }
}
