/*
 * Declares the calls a presenter makes on the hotel approval hierarchy screen: loading, errors,
 * retry and the fetched approval view.
 */
package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;

/**
 * Hotel approval hierarchy screen driven by HotelHierarchyPresenter.
 */
public interface HotelHierarchyViews {

    void showLoader();

    void hideLoader();

    void showError(String message);

    void showRetry(boolean show);

    void showHotelHierarchy(HotelApprovalView hotelApprovalView);
}
