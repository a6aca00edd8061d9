package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;

/**
 * Flight approval detail screen driven by ApprovalPresenter.
 */
public interface ApprovalView {

    void showApprovalView(MyApprovalView myApprovalView);

    void showLoader();

    void hideLoader();

    void showError(String message);

    void showRetry(boolean show);

    void doRetry();

    /**
     * Open the requester's own part of the request.
     */
    void showUserDetails();
}
