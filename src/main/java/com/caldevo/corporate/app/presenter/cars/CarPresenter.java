/*
 * Drives the car search screen: searchCars fetches results from CarSearchRepo, while processFilter
 * and processSort rework a list the caller already holds. Each pipeline runs on the io scheduler,
 * delivers on the Android main thread and is registered through addDisposable. Results land in
 * CarSearchObserver, CarFilterObserver or CarSortObserver, which call back into this presenter's
 * view and context.
 */
package com.caldevo.corporate.app.presenter.cars;

import android.content.Context;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import com.caldevo.corporate.app.repo.CarSearchRepo;
import com.caldevo.corporate.app.ui.view.CarSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CarPresenter extends BasePresenter<CarSearchView> {

    private CarSearchRepo repo;

    @Override
    public void setView(final CarSearchView view) {
        super.setView(view);
    }

    @Override
    public void setContext(final Context context) {
        super.setContext(context);

    }

    public void searchCars() {

        // CarSearchObserver hides this progress indicator in both onNext and onError.
        getView().showProgress();

        addDisposable(getRepo().doCarSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarSearchObserver(this)));
    }

    public void processFilter(final List<Car> allData) {

        addDisposable(getRepo().filterCar(allData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarFilterObserver(this)));
    }

    public void processSort(final List<Car> allData) {

        addDisposable(getRepo().sortCar(allData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarSortObserver(this)));
    }

    /**
     * The repository is created lazily on first use and is then reused by all three pipelines.
     */
    private CarSearchRepo getRepo() {
        if (repo == null) {
            repo = new CarSearchRepo();
        }
        return repo;
    }
}
