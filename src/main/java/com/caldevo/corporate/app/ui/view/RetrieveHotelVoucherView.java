package com.caldevo.corporate.app.ui.view;

/**
 * Handler of the retrieve-voucher screen: retrieve by the typed trip id, or go back.
 */
public interface RetrieveHotelVoucherView {

    void retrieve();

    void onBack();
}
