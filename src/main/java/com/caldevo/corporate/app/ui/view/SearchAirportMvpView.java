package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.data.local.AirportEntity;

import java.util.List;

/**
 * The airport and airline pickers: lists loaded from Room and the picked airport.
 */
public interface SearchAirportMvpView extends BaseView {

    void showAirports(List<AirportEntity> airports);

    void showAirLines(List<AirLineEntity> airLines);

    void onAirportSelect(AirportEntity entity);
}
