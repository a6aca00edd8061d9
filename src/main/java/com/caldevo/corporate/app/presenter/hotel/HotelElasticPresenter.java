/*
 * Drives the hotel listing screen. An elastic search by name and parameters fills the list,
 * searchHotelById fetches current prices for a slice of that list, and filterHotel,
 * searchHotelName and updateFilterDetails work on lists the view already holds. Every call shares
 * one HotelElasticRepo that is created on first use. Network calls run on the io scheduler and the
 * list calls on the computation scheduler, and each observer runs on the Android main thread and
 * is passed to addDisposable. Failures map to messages by exception type, and only some of them
 * enable retry.
 */
package com.caldevo.corporate.app.presenter.hotel;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.hotel.HotelSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchById;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchHotelById;
import com.caldevo.corporate.app.data.remote.request.hotel.TpHotels;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelList;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.HotelElasticRepo;
import com.caldevo.corporate.app.ui.view.HotelElasticView;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotelElasticPresenter extends BasePresenter<HotelElasticView> {

    private HotelElasticRepo repo;

    /**
     * Creates the repository lazily, so every call on this presenter reuses the same instance.
     */
    private HotelElasticRepo getRepo(){
        if (repo == null)
            repo = new HotelElasticRepo();

        return repo;
    }

    /**
     * Progress is shown before subscribing, and both callbacks hide it first, so it is cleared on
     * every outcome.
     */
    public void hotelElasticSearch(String hotelName, Map<String, String> map) {
        getView().showProgress();
        addDisposable(getRepo().hotelElasticSearch( getContext(), hotelName, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelElasticResult>() {
                    @Override
                    public void onSuccess(@NonNull HotelElasticResult response) {
                        getView().hideProgress();
                        // A successful call with a false status or no data is treated like an
                        // empty search: the no-hotel message is shown and retry is turned off.
                        if (response != null && response.getStatus() && response.getData() != null && !response.getData().isEmpty()){
                            getView().showElasticHotelResult(response);
                        } else {
                            getView().hideProgress();
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // HTTP, host-lookup and TPCException failures enable retry. Any other
                        // error shows the no-hotel message with retry disabled, the same as an
                        // empty result.
                        if (e instanceof HttpException){
                            getView().showError(getContext().getString(R.string.msg_err_network));
                            getView().enableRetry(true);
                        } else if (e instanceof UnknownHostException){
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                            getView().enableRetry(true);
                        } else if (e instanceof TPCException){
                            getView().showError(e.getMessage());
                            getView().enableRetry(true);
                        } else {
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Collects hotel ids from position start up to but not including max. For start 20 and max 30,
     * that is ten ids from indices 20 to 29, so max must not exceed hotelList.size().
     */
    public void searchHotelById(HotelSearchCriteria criteria, List<HotelList> hotelList, int start, int max){
        List<String> hotelIds = new ArrayList<>();
        for (int i = start; i < max; i++)
            hotelIds.add(String.valueOf(hotelList.get(i).getHotelId()));

        // ShowRooms is set to the string "false" and only the collected hotel ids are sent. They
        // are wrapped with the given criteria and a freshly generated hotel security header.
        TpHotels tpHotels = new TpHotels();
        tpHotels.setShowRooms("false");
        tpHotels.setHotel(hotelIds);

        SearchHotelById searchHotelById = new SearchHotelById();
        searchHotelById.setHotelSearchCriteria(criteria);
        searchHotelById.setTpHotels(tpHotels);

        SearchById searchById = new SearchById();
        searchById.setSecurityHeader(RequestMain.generateHotelSecurity());
        searchById.setSearchHotelById(searchHotelById);

        addDisposable(getRepo().hotelsById(getContext(), searchById)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<HotelSearchResultsInfo>() {
                            @Override
                            public void onSuccess(@NonNull HotelSearchResultsInfo response) {
                                // A response without hotels means the prices could not be
                                // refreshed, so the view shows the price-update failure and marks
                                // the slice as sold out.
                                if (response != null && response.getHotel() != null && !response.getHotel().isEmpty()){
                                    getView().updateHotelPrice(response);
                                } else {
                                    getView().showMessage(getContext().getString(R.string.price_updation_failed));
                                    getView().showSoldOut();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Known failure types only show a message. Any other error also
                                // marks the hotels sold out, the same as an empty response.
                                if (e instanceof HttpException){
                                    getView().showMessage(getContext().getString(R.string.msg_err_network));
                                } else if (e instanceof UnknownHostException){
                                    getView().showMessage(getContext().getString(R.string.msg_err_internet));
                                } else if (e instanceof TPCException){
                                    getView().showMessage(e.getMessage());
                                } else {
                                    getView().showSoldOut();
                                    getView().showMessage(getContext().getString(R.string.price_updation_failed));
                                }
                                e.printStackTrace();
                            }
                        }));
    }


    /**
     * Filtering is scheduled on the computation scheduler, and the repository receives only the
     * list, with no context. An empty filtered list shows the no-hotel message with retry disabled
     * instead of replacing the results.
     */
    public void filterHotel(List<HotelList> hotelLists){
        addDisposable(getRepo().filterHotel(hotelLists)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<HotelList>>() {
                    @Override
                    public void onSuccess(List<HotelList> response) {
                        if (!response.isEmpty()){
                            getView().showFilteredResult(response);
                        } else {
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Filter errors show a failure message and leave the list as it was.
                        e.printStackTrace();
                        getView().showMessage(getContext().getString(R.string.err_something));
                    }
                }));
    }

    /**
     * For a name search, a non-empty match list is passed to showSearchResults. An empty one
     * leaves the view unchanged, and errors are only logged.
     */
    public void searchHotelName(List<HotelList> hotelLists, String query){
        addDisposable(getRepo().searchHotelName(hotelLists, query)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<HotelList>>() {
                    @Override
                    public void onSuccess(List<HotelList> response) {
                        if (!response.isEmpty())
                            getView().showSearchResults(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Unlike the other calls, this one runs synchronously on the calling thread and reports
     * nothing back to the view.
     */
    public void updateFilterDetails(List<HotelList> hotelList){
        getRepo().updateFilterDetails(hotelList);
    }
}
