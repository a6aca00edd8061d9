package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * Transfer search form; the layout calls the pickers, counters and onSearch, the child-age
 * rows call updateChildAge.
 */
public interface TransferHomeView extends BaseView {

    void onDatePick();

    void onTimePick();

    void onSearch();

    void testModeClick();

    void setInitialDetails();

    void setDate(Calendar calendar);

    void setTime(int hour, int minute);

    void addChildren();

    void subChildren();

    void addAdult();

    void subAdult();

    void onAirportSearch();

    void onDestinationSearch();

    void onHotelNameSearch();

    void switchBounds(boolean inbound);

    void updateChildAge(String age, int position);

}
