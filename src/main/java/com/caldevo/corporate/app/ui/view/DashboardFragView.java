package com.caldevo.corporate.app.ui.view;

/**
 * Statistics tab of the corporate dashboard.
 */
public interface DashboardFragView {

    /**
     * Ask the host for the statistics again.
     */
    void retry();
}
