package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * The modify-search screen (SearchModifyActivity): dates, passengers, class, airline, removing
 * the return leg, and running the changed search.
 */
public interface ModifyFlightView {

    void departureDate();

    void departureDate(int index);

    void returnDate();

    void setDepartureDate(Calendar cal);

    void setReturnDate(Calendar cal);

    void addAdult();

    void subAdult();

    void addChildren();

    void subChildren();

    void addInfant();

    void subInfant();

    void showPreferredClass();

    void searchFlight();

    void searchAirline();

    void onBack();

    void removeReturn();
}
