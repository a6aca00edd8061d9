package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.HistoryEntity;

import java.util.List;

/**
 * Search history list driven by SearchHistoryPresenter; the row layouts call searchAgain and the
 * screen's clear button calls clearHistory. It is a fragment, so it declares the few progress and
 * alert calls the presenter makes instead of the whole BaseView.
 */
public interface HistoryView {

    void showNormalProgress();

    void hideNormalProgress();

    void showAlert(String message, int duration);

    void clearHistory();

    void loadFlightHistory(List<HistoryEntity> history);

    void loadHotelHistory(List<HistoryEntity> history);

    void showEmptyFlight();

    void showEmptyHotel();

    /**
     * Runs the stored search again.
     */
    void searchAgain(HistoryEntity history);
}
