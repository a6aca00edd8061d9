/*
 * Runs an insurance plan search for the insurance search screen: the repository call is subscribed
 * on the IO scheduler, its single result is delivered on the Android main thread, and the observer
 * turns it into either a plan list or an error message on the view. The repository is created on
 * first use and reused for later searches, and each subscription is registered with the base
 * presenter through addDisposable.
 */
package com.caldevo.corporate.app.presenter.insurance;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.InsuranceRepo;
import com.caldevo.corporate.app.ui.view.InsuranceSearchView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class InsuranceSearchPresenter extends BasePresenter<InsuranceSearchView> {

    private InsuranceRepo insuranceRepo;

    /**
     * Creates the repository on the first call and returns that same instance on every later call.
     */
    public InsuranceRepo getModel() {

        if (insuranceRepo == null)
            insuranceRepo = new InsuranceRepo();

        return insuranceRepo;
    }


    /**
     * Every argument is passed unchanged to the repository; the method returns at once and the
     * outcome reaches the view only through the observer callbacks.
     */
    public void callSearchInsurance(String email, String destination, String departure, String arrival, String currency, String nationality,
                          String tripType, String planType, List<String> dobList, String planName) {

        DisposableSingleObserver<InsuranceSearchResponse> observer = new DisposableSingleObserver<InsuranceSearchResponse>() {
            @Override
            public void onSuccess(@NonNull InsuranceSearchResponse insuranceSearchResponse) {
                // The try block turns any exception thrown while the view renders the plans into
                // the same generic error, so a rendering failure does not propagate out of the
                // callback.
                try {
                    if (insuranceSearchResponse != null)
                            getView().showInsurancePlan(insuranceSearchResponse);
                             else
                        getView().showError("Some thing Went Wrong");
                } catch (Exception e) {
                    getView().showError("Some thing Went Wrong");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only a host lookup failure gets the localised no-internet text; a TPCException
                // and any other error get fixed English strings, and every error is still printed
                // to the stack trace.
                if(e instanceof UnknownHostException)
                    getView().showError(getContext().getString(R.string.msg_err_internet));
                 else if(e instanceof TPCException)
                    getView().showError("Some thing Went Wrong");
                else
                    getView().showError("please Try After Some Time");
                e.printStackTrace();
            }
        };

        addDisposable(getModel().callSearchInsurance(email, destination, departure, arrival, currency, nationality,
                tripType, planType, dobList, planName)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
