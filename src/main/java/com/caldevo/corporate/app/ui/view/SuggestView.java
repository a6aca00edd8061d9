package com.caldevo.corporate.app.ui.view;

import java.util.List;
import com.caldevo.corporate.app.models.suggestion.FlightOffer;

/**
 * Flight suggestions screen driven by SuggestionPresenter; also the handler of its offer rows.
 */
public interface SuggestView extends BaseView {

    void enableRetry(boolean enable);

    void showWindowProgress();

    void hideWindowProgress();

    void showEmpty(String message);

    void updateSuggestionList(List<FlightOffer> offers);

    /**
     * The priced total of the offer at position, or "" when it could not be priced.
     */
    void updatePrice(String price, int position);

    /**
     * The suggestion was attached to the request.
     */
    void showSuccessMessage();

    /**
     * Row handler: suggest the offer at position.
     */
    void applySuggest(int position);

    /**
     * Row handler: the options chosen in the offer at position changed.
     */
    void onSelectFlights(int position);

    /**
     * Row handler: show the flights of one option (offer position, way key, option index).
     */
    void showDetails(int position, String originKey, int option);
}
