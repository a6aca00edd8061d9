package com.caldevo.corporate.app.ui.view;

import android.support.v4.util.ArrayMap;

import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightPriceList;

import java.util.List;

/**
 * The review screens (ReviewTripActivity and its older version): itinerary, live price and the
 * continue, retry and fare-rules actions.
 */
public interface ItineraryView extends BaseView {

    void showResult(List<FlightPriceList> list);

    void showItinerary(List<FlightDetails> itinerary);

    void updatePriceInfo(ArrayMap<String, String> map);

    void confirmItinerary();

    void onRetry();

    void showFareRules();

    void showRequestMessage(String msg);

    void showError(String msg);
}
