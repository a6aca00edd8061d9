package com.caldevo.corporate.app.ui.view;

/**
 * Cancel or refund request screen driven by CancelBookingPresenter.
 */
public interface FeedBackView extends BaseView {

    /**
     * The request was sent: empty the form.
     */
    void clearData();
}
