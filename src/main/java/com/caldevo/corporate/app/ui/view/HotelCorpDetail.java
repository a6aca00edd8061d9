package com.caldevo.corporate.app.ui.view;

/**
 * Hotel approval detail screen driven by HotelCorpDetailPresenter.
 */
public interface HotelCorpDetail extends BaseView {

    void setApprovalId(String approvalId);

    void setRequestId(String requestId);

    void showConversation(String message);

    void showMessageError();

    /**
     * Redraw from SelectedHotelApprovalView.
     */
    void updateViews();
}
