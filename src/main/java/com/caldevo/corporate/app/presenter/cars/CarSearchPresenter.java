/*
 * Loads the airport list for the location search screen from SearchAirportRepo, which is created
 * on the first call and reused after that. The list is delivered on the main thread to
 * AirportListSubscriber, which passes it to the view.
 */
package com.caldevo.corporate.app.presenter.cars;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.repo.SearchAirportRepo;
import com.caldevo.corporate.app.ui.view.SearchLocView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CarSearchPresenter extends BasePresenter<SearchLocView> {

    private SearchAirportRepo airportRepo;


    public void loadAirports(){

        if(airportRepo==null)
            airportRepo = new SearchAirportRepo();

        addDisposable(airportRepo.getAirport(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AirportListSubscriber(this)));
    }
}
