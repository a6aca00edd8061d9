package com.caldevo.corporate.app.ui.view;

/**
 * The flight filter screen with airline and price tabs.
 */
public interface FilterFlightView {

    void onApply();

    void switchAirlineView();

    void switchPriceView();

    void onBack();
}
