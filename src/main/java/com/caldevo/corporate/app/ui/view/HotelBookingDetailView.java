package com.caldevo.corporate.app.ui.view;

/**
 * Booked hotel screen driven by HotelCancelPresenter.
 */
public interface HotelBookingDetailView extends BaseView {

    void showSuccessMessage(String message);

    /**
     * Send the cancellation with the typed message.
     */
    void onCancelClick();
}
