package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.hotel.HotelId;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;

import java.util.List;

/**
 * Hotel results by destination: the ids found, then the priced hotels, then the filtered or
 * name-searched lists, and the error and retry states.
 */
public interface HotelResultView extends BaseView {

    void showShimmer();

    void hideShimmer();

    void showProgress();

    void hideProgress();

    void showHotels(HotelId hotelId);

    void showHotelResult(HotelSearchResultsInfo hotelSearchResultsInfo);

    void showFilteredResult(List<Hotel> hotels);

    void showSearchResults(List<Hotel> hotels);

    void showError(String message);

    void enableRetry(boolean enable);
}
