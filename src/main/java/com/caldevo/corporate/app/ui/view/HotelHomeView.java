package com.caldevo.corporate.app.ui.view;

/**
 * Handler of the hotel search form (HotelHomeActivity and HotelModifyActivity): the layout's
 * fields and buttons call these.
 */
public interface HotelHomeView {

    void setDestination();

    void setCheckInDate();

    void setCheckOutDate();

    void setRooms();

    void searchClick();

    void showTravelType();

    void closeWindow();
}
