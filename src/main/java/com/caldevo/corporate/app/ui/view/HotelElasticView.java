package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelList;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;

import java.util.List;

/**
 * Elastic hotel results: the hotels of the region, their live prices as they arrive (or sold
 * out), the filtered or name-searched lists, and the error and retry states.
 */
public interface HotelElasticView extends BaseView {

    void showProgress();

    void hideProgress();

    void showElasticHotelResult(HotelElasticResult result);

    void updateHotelPrice(HotelSearchResultsInfo hotelSearchResultsInfo);

    void showSoldOut();

    void showFilteredResult(List<HotelList> hotels);

    void showSearchResults(List<HotelList> hotels);

    void showError(String message);

    void enableRetry(boolean enable);

    void showMessage(String message);
}
