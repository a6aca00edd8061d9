package com.caldevo.corporate.app.models;

import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;

/**
 * Holds the hotel approval request open on screen, so the detail, chat and action screens started
 * from it read the same answer instead of passing it in intents. Screens set it to null before a
 * new load.
 */
public class SelectedHotelApprovalView {

    private static SelectedHotelApprovalView instance;

    private HotelApprovalView hotelApprovalView;

    private SelectedHotelApprovalView() {
    }

    public static synchronized SelectedHotelApprovalView getInstance() {
        if (instance == null) {
            instance = new SelectedHotelApprovalView();
        }
        return instance;
    }

    public HotelApprovalView getHotelApprovalView() {
        return hotelApprovalView;
    }

    public void setHotelApprovalView(HotelApprovalView hotelApprovalView) {
        this.hotelApprovalView = hotelApprovalView;
    }
}
