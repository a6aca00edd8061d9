package com.caldevo.corporate.app.models;

import com.caldevo.corporate.app.models.suggestion.FlightDetails;

import java.util.List;

/**
 * The flight options of the approval request being viewed, shown by the flight details dialog
 * (FlightDetailsFragment).
 */
public class SelectedFlightInfo {

    private List<FlightDetails> flightDetails;

    private static SelectedFlightInfo instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized SelectedFlightInfo getInstance() {
        if (instance == null) {
            instance = new SelectedFlightInfo();
        }
        return instance;
    }

    public List<FlightDetails> getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(List<FlightDetails> flightDetails) {
        this.flightDetails = flightDetails;
    }

}
