/*
 * Shows the sorted list produced by CarPresenter.processSort, with the same handling as
 * CarFilterObserver: a non-empty list replaces the displayed one, and an empty list shows the
 * no-car message with retry off.
 */
package com.caldevo.corporate.app.presenter.cars;

import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

final class CarSortObserver extends DisposableObserver<List<Car>> {
    final CarPresenter presenter;

    CarSortObserver(CarPresenter carPresenter) {
        this.presenter = carPresenter;
    }

    @Override
    public void onNext(@NonNull List<Car> list) {
        if (!list.isEmpty()) {
            this.presenter.getView().showFilteredList(list);
        } else {
            this.presenter.getView().showError(this.presenter.getContext().getString(R.string.no_car_found));
            this.presenter.getView().enableRetry(false);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        // A sort failure reuses the filter failure message and leaves the displayed list
        // unchanged.
        this.presenter.getView().showMessage("Can't apply this filter");
    }

    @Override
    public void onComplete() {
    }
}
