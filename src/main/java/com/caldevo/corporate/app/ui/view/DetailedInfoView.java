package com.caldevo.corporate.app.ui.view;

import java.util.List;

/**
 * Flight approval detail screen driven by DetailedViewPresenter.
 */
public interface DetailedInfoView extends BaseView {

    void setApprovalId(String approvalId);

    void setRequestId(String requestId);

    void showConversation(String message);

    void showMessageError();

    /**
     * Redraw from SelectedRequest.
     */
    void updateViews();

    void updateFlightInfo(List flights);

    void showFlightListEmpty();

    /**
     * A suggested flight was tapped: approve it, or remove it when already chosen.
     */
    void flightOption(String suggestionId, boolean selected);
}
