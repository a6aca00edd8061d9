package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * The flight search form (FlightHomeFrag, FlightHomeActivity): the handler its layouts and the
 * multi-city rows call for places, dates, passengers, class, trip type and search.
 */
public interface FlightHomeView {

    void closeWindow();

    void searchSource();

    void searchSource(int position);

    void searchDestination();

    void searchDestination(int position);

    void searchAirline();

    void departureDate();

    void departureDate(int position);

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

    void showTravelType();

    void searchFlight();

    void showResult();

    void onRoundTrip();

    void onOneWay();

    void onMultiCities();

    void swapPlaces();

    void addMultiCity(int position);

    void removeMultiCity(int position);
}
