/*
 * Loads hotel search results in two network calls and filters or searches an already loaded list
 * for the view. searchHotel sends the query and passes the returned id list to the view.
 * searchHotelById takes such a HotelId, builds a request from its ids, the search criteria and a
 * security header, and shows the full results. Both network calls handle failures the same way:
 * HTTP errors, unknown-host errors and TPCException show a message with retry enabled, and
 * anything else shows the no-hotel message with retry disabled. filterHotel and searchHotelName do
 * their work on the computation scheduler and deliver results on the main thread.
 */
package com.caldevo.corporate.app.presenter.hotel;

import retrofit2.HttpException;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.hotel.HotelSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchById;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchHotelById;
import com.caldevo.corporate.app.data.remote.request.hotel.TpHotels;
import com.caldevo.corporate.app.data.remote.response.hotel.HotelId;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.HotelRepo;
import com.caldevo.corporate.app.ui.view.HotelResultView;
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

public class HotelPresenter extends BasePresenter<HotelResultView> {

    private HotelRepo hotelRepo;

    /**
     * Builds the repository on first use and returns the same instance on every later call.
     */
    private HotelRepo getHotelRepo() {
        if (hotelRepo == null) {
            hotelRepo = new HotelRepo();
        }
        return hotelRepo;
    }

    /**
     * On success the shimmer and progress are not hidden; only showHotels is called, and the
     * callbacks of searchHotelById hide both.
     */
    public void searchHotel(Map<String, String> searchQuery) {
        getView().showShimmer();
        getView().showProgress();
        addDisposable(getHotelRepo().searchHotel(getContext(),searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelId>() {
                    @Override
                    public void onSuccess(@NonNull HotelId hotelId) {
                        // A null HotelId is treated as an empty search: the loading indicators are
                        // hidden, and retry is turned off because retrying would give the same
                        // result.
                        if (hotelId != null) {
                            getView().showHotels(hotelId);
                        } else {
                            getView().hideProgress();
                            getView().hideShimmer();
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        getView().hideShimmer();
                        // HttpException means the server replied with an error status, and
                        // UnknownHostException means the host name could not be resolved; both may
                        // succeed on a second try, so retry is enabled.
                        if(e instanceof HttpException){
                            getView().showError(getContext().getString(R.string.msg_err_network));
                            getView().enableRetry(true);
                        } else if(e instanceof UnknownHostException){
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                            getView().enableRetry(true);
                        } else if (e instanceof TPCException) {
                            // The TPCException message is shown as it is, not replaced with a
                            // string resource.
                            getView().showError(e.getMessage());
                            getView().enableRetry(true);

                        } else{
                            // Any other failure is reported as no hotels, with retry disabled.
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }

                        e.printStackTrace();
                    }
                }));
    }

    /**
     * hotel and its list must not be null. An empty list produces a request with an empty id list;
     * for example, ids [a, b] become TpHotels with hotel [a, b] and showRooms "false".
     */
    public void searchHotelById(HotelSearchCriteria criteria, HotelId hotel) {
        List<String> hotelIds=new ArrayList<>();
        // getHotel() is called on each pass, so the loop reads the list as it is at that moment.
        for(int i=0;i<hotel.getHotel().size();i++){
            hotelIds.add(hotel.getHotel().get(i).getHotelId());
        }
        TpHotels tpHotels=new TpHotels();
        tpHotels.setShowRooms("false");
        tpHotels.setHotel(hotelIds);

        SearchHotelById searchHotelById=new SearchHotelById();
        searchHotelById.setHotelSearchCriteria(criteria);
        searchHotelById.setTpHotels(tpHotels);

        SearchById searchById=new SearchById();
        // A new security header is generated for each request, not reused.
        searchById.setSecurityHeader(RequestMain.generateHotelSecurity());
        searchById.setSearchHotelById(searchHotelById);

        addDisposable(getHotelRepo().hotelsById(getContext(),searchById)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<HotelSearchResultsInfo>() {
                    @Override
                    public void onSuccess(@NonNull HotelSearchResultsInfo hotelResponse) {
                        // A null response hides only the progress indicator before the no-hotel
                        // message is shown; the shimmer is left as it is.
                        if (hotelResponse != null) {
                            getView().hideShimmer();
                            getView().hideProgress();
                            getView().showHotelResult(hotelResponse);
                        } else {
                            getView().hideProgress();
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideShimmer();
                        getView().hideProgress();
                        // Same error mapping as searchHotel, except that the shimmer and progress
                        // are hidden before the type checks.
                        if(e instanceof HttpException){
                            getView().showError(getContext().getString(R.string.msg_err_network));
                            getView().enableRetry(true);
                        } else if(e instanceof UnknownHostException){
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                            getView().enableRetry(true);
                        } else if (e instanceof TPCException) {
                            getView().showError(e.getMessage());
                            getView().enableRetry(true);

                        } else{
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * This subscription is added to the presenter's disposables, so clearDisposable cancels it.
     * The filtering runs on the computation scheduler.
     */
    public void filterHotel(List<Hotel> list) {
        addDisposable(getHotelRepo().filterHotel(list)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Hotel>>() {
                    // filteredObj is dereferenced without a null check, so the repository must
                    // return a list.
                    @Override
                    public void onSuccess(List<Hotel> filteredObj) {
                        // An empty filter result shows the no-hotel message, with retry disabled.
                        // Errors show a failure message and leave the list as it was.
                        if (!filteredObj.isEmpty()) {
                            getView().showFilteredResult(filteredObj);
                        } else {
                            getView().showError(getContext().getString(R.string.msg_no_hotel));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // showMessage is used here rather than showError, so the retry state set
                        // by an earlier call is not changed.
                        getView().showMessage(getContext().getString(R.string.err_something));
                    }
                }));
    }

    /**
     * Matches searchKey against the given list off the main thread. An empty match calls nothing
     * on the view, so the list already on screen stays. Errors are only printed, and the user sees
     * no message.
     */
    public void searchHotelName(List<Hotel> hotelList, String searchKey) {
        addDisposable(getHotelRepo().searchHotelName(hotelList, searchKey)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Hotel>>() {
                    @Override
                    public void onSuccess(List<Hotel> filteredObj) {
                        if (!filteredObj.isEmpty()) {
                            getView().showSearchResults(filteredObj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }
}
