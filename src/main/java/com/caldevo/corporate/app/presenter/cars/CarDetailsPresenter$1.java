package com.caldevo.corporate.app.presenter.cars;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

/**
 * Receives car details as an Observable stream. onComplete needs no action.
 */
final class CarDetailsPresenter$1 extends DisposableObserver<CarDetailsResponse>
{

    @Override
    public final void onNext(@NonNull CarDetailsResponse carDetailsResponse)
    {
        try {
            presenter.getView().hideProgress();
            // The follow-ups start only when the cars result is present. They run independently,
            // so their results may arrive in any order among themselves.
            if (carDetailsResponse != null && carDetailsResponse.getCarsResult() != null &&
                    carDetailsResponse.getCarsResult().getCars() != null) {
                CarDetailsPresenter.loadSpecification(presenter, carDetailsResponse);
                CarDetailsPresenter.loadCancellation(presenter, carDetailsResponse);
                CarDetailsPresenter.loadPickupOptions(presenter, carDetailsResponse);
                presenter.getView().updateProgramInfo(carDetailsResponse.getCarsResult().getCars());
            } else {
                // Missing details mark the operation as failed and show the not-found error with
                // the flag set to true.
                presenter.getView().updateOperationStatus(false);
                presenter.getView().showCarError(presenter.getContext().getString(R.string.err_car_det_not_found), true);
            }
        } catch (Exception ex) {
            // An exception here only hides progress; no error is shown to the user.
            ex.printStackTrace();
            presenter.getView().hideProgress();
        }

    }

    @Override
    public final void onError(@NonNull Throwable e)
    {
        presenter.getView().updateOperationStatus(false);
        presenter.getView().hideProgress();
        // Matches the REST client's HttpException. Network, no-internet and TPCException errors
        // allow retry, and TPCException shows its own message. Any other error shows "no car
        // found" and disables retry.
        if (e instanceof HttpException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_network));
            presenter.getView().enableRetry(true);
        } else if(e instanceof UnknownHostException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_internet));
            presenter.getView().enableRetry(true);
        } else if (e instanceof TPCException) {
            presenter.getView().showError(e.getMessage());
            presenter.getView().enableRetry(true);
        } else {
            presenter.getView().showError(presenter.getContext().getString(R.string.no_car_found));
            presenter.getView().enableRetry(false);
        }
        e.printStackTrace();
    }

    @Override
    public final void onComplete()
    {
    }

    CarDetailsPresenter$1(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
