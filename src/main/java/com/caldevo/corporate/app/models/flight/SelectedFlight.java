package com.caldevo.corporate.app.models.flight;

import com.caldevo.corporate.app.models.FlightListModel;

/**
 * Holds the flight list model chosen for review (the older review screen reads it).
 */
public class SelectedFlight {

    private FlightListModel flightListModel;

    private static SelectedFlight instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized SelectedFlight getInstance() {
        if (instance == null) {
            instance = new SelectedFlight();
        }
        return instance;
    }

    public FlightListModel getFlightListModel() {
        return flightListModel;
    }

    public void setFlightListModel(FlightListModel flightListModel) {
        this.flightListModel = flightListModel;
    }

}
