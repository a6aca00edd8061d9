/*
 * Shows the car list produced by CarPresenter.processFilter: a non-empty result replaces the
 * displayed list, while an empty one shows the no-car message with retry turned off.
 */
package com.caldevo.corporate.app.presenter.cars;

import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

final class CarFilterObserver extends DisposableObserver<List<Car>> {

    final CarPresenter presenter;

    CarFilterObserver(CarPresenter carPresenter) {

        this.presenter = carPresenter;
    }

    @Override
    public void onNext(@NonNull List<Car> list) {

        // The list is not null-checked because RxJava 2 does not allow null emissions, so onNext
        // always receives a list.
        if (!list.isEmpty()) {

            presenter.getView().showFilteredList(list);

        } else {

            presenter.getView().showError(presenter.getContext().getString(R.string.no_car_found));
            presenter.getView().enableRetry(false);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // A filter failure only shows a short message and makes no change to the list on screen.
        e.printStackTrace();
        presenter.getView().showMessage("Can't apply this filter");

    }

    @Override
    public void onComplete() {


    }
}
