package com.caldevo.corporate.app.ui.view;

/**
 * Receives a child age picked in the room picker's age grid (ChildAgeBinding's handler).
 */
public interface HotelChildAge {

    void setHotelChildAge(int age, int roomNum, int childId);
}
