package com.caldevo.corporate.app.models;

/**
 * Keeps the raw airshopping response of the current search, sent along with a corporate booking
 * request.
 */
public class ApprovalDetails {

    private String airshoppingResp;

    private static ApprovalDetails instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized ApprovalDetails getInstance() {
        if (instance == null) {
            instance = new ApprovalDetails();
        }
        return instance;
    }

    public String getAirshoppingResp() {
        return airshoppingResp;
    }

    public void setAirshoppingResp(String airshoppingResp) {
        this.airshoppingResp = airshoppingResp;
    }

}
