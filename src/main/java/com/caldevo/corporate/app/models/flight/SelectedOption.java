package com.caldevo.corporate.app.models.flight;

import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;

/**
 * The offer the user picked on the results screen, plus the Realtime Database node key of the
 * current search session; shared by the repos of the flight flow.
 */
public class SelectedOption {

    private String nodeKey;
    private FlOfferMain flightListModel;

    private static SelectedOption instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized SelectedOption getInstance() {
        if (instance == null) {
            instance = new SelectedOption();
        }
        return instance;
    }

    public String getNodeKey() {
        return nodeKey;
    }

    public void setNodeKey(String nodeKey) {
        this.nodeKey = nodeKey;
    }

    public FlOfferMain getFlightListModel() {
        return flightListModel;
    }

    public void setFlightListModel(FlOfferMain flightListModel) {
        this.flightListModel = flightListModel;
    }

}
