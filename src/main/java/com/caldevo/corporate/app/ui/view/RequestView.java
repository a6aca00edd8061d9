package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;

/**
 * Screen of a corporate list (my requests, my approvals, my bookings) driven by RequestPresenter.
 */
public interface RequestView {

    void showLoader();

    void hideLoader();

    void showError(String message);

    /**
     * A failed action (e.g. a delete) on a list that stays shown.
     */
    void showErrorMessage(String message);

    void showRetry(boolean show);

    void doRetry();

    void showRequestView(MyRequests myRequests);

    void showMyApprovals(MyApprovals myApprovals);

    void showMyBookings(MyBookings myBookings);

    /**
     * The request chosen for cancelling is gone: drop its row.
     */
    void updateAfterDeletion();

    /**
     * Reload if a preference flag says the list changed elsewhere.
     */
    void onRefreshData();

    /**
     * Open the approval detail of a row.
     */
    void showApprovalView(int position);
}
