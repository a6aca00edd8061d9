package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;

import java.util.List;

/**
 * The flight results screen (FlightSearchActivity): search results, offers, filter results and the
 * airline price strip, plus the actions of an offer card.
 */
public interface FlighListView extends BaseView {

    void showResult(List<FlightListModel> list);

    void showOffers(List<FlOfferMain> offers);

    void showFilterResult(List<FlOfferMain> offers);

    void showPriceResult(List<FlightPriceModel> prices);

    void showFareDetails();

    void bookFlight(FlOfferMain offer);

    void showMoreOption(FlOfferMain offer);

    void showFlightInfo(FlOfferMain offer);

    void loadFareDetails(FlOfferMain offer);

    /** Called when an airline of the price strip is tapped. */
    void onAirlineSelected(FlightPriceModel model);

    void enableRetry(boolean enable);

    void showMainProgress();

    void hideMainProgress();

    void showError(String message);

    void showErrorMain(String message);

    void showRequestMessage(String requestId);
}
