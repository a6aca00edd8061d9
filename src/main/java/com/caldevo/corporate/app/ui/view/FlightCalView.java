package com.caldevo.corporate.app.ui.view;

/**
 * Handler of the date-range calendar screen: its continue button calls continueDate.
 */
public interface FlightCalView {

    void continueDate();
}
