package com.caldevo.corporate.app.ui.view;

/**
 * The airline tab of the filter: a row tap toggles that airline.
 */
public interface AirlineFilterView {

    void updateSelection(int id);
}
