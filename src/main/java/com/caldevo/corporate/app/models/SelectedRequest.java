package com.caldevo.corporate.app.models;

import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;

/**
 * Holds the flight approval request open on screen, so the detail, chat and action screens started
 * from it read the same answer instead of passing it in intents. Screens set it to null before a
 * new load.
 */
public class SelectedRequest {

    private static SelectedRequest instance;

    private MyApprovalView myApprovalView;

    private SelectedRequest() {
    }

    public static synchronized SelectedRequest getInstance() {
        if (instance == null) {
            instance = new SelectedRequest();
        }
        return instance;
    }

    public MyApprovalView getMyApprovalView() {
        return myApprovalView;
    }

    public void setMyApprovalView(MyApprovalView myApprovalView) {
        this.myApprovalView = myApprovalView;
    }
}
