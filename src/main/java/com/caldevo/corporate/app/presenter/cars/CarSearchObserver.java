/*
 * Turns the car search result from CarPresenter.searchCars into view states, hiding the progress
 * indicator first in both paths. A response with any missing level or an empty car list shows the
 * no-car message without retry, while a full list goes to showCarList. Errors are sorted by type
 * so that network and server problems offer retry and any other error does not.
 */
package com.caldevo.corporate.app.presenter.cars;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.response.cars.search.CarSearchResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

final class CarSearchObserver extends DisposableObserver<CarSearchResponse> {

    final CarPresenter presenter;

    CarSearchObserver(CarPresenter carPresenter) {

        this.presenter = carPresenter;
    }

    @Override
    public void onNext(@NonNull CarSearchResponse response) {

        // Catching here keeps an exception thrown while updating the view from ending the stream.
        // Only a NullPointerException adds the no-car message.
        try {

            presenter.getView().hideProgress();

            if (response == null ||
                    response.getCarsResult() == null ||
                    response.getCarsResult().getCars() == null ||
                    response.getCarsResult().getCars().getCar() == null ||
                    response.getCarsResult().getCars().getCar().isEmpty()) {

                presenter.getView().showError(presenter.getContext().getString(R.string.no_car_found));
                presenter.getView().enableRetry(false);

            } else {

                presenter.getView().showCarList(response.getCarsResult().getCars().getCar());

            }

        } catch (Exception ex) {

            if(ex instanceof NullPointerException)
                presenter.getView().showError(presenter.getContext().getString(R.string.no_car_found));

            ex.printStackTrace();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

        presenter.getView().hideProgress();

        // For example, an HttpException shows the network message and enables retry, while a
        // TPCException has its own message shown as is.
        if (e instanceof HttpException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_network));
            presenter.getView().enableRetry(true);
        } else if (e instanceof UnknownHostException) {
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
    public void onComplete() {


    }
}
