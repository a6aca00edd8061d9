package com.caldevo.corporate.app.ui.view;

/**
 * The itinerary dialogs (FlightInfoFragment, FlightDetailsFragment).
 */
public interface FlightDetailsView {

    void closeDialog();

    void showError();
}
