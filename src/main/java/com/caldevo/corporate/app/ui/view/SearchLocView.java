package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.AirportEntity;
import java.util.List;

/**
 * Airport picker of the car and transfer forms; a row calls onLocationSelection.
 */
public interface SearchLocView extends BaseView {

    void loadSearches(List<AirportEntity> airports);

    void onLocationSelection(AirportEntity airport);

}
