package com.caldevo.corporate.app.ui.view;

/**
 * A RequestView whose rows open a downloaded voucher.
 */
public interface Voucherview extends RequestView {

    void showEmpty(String message);

    /**
     * Open the voucher file at path.
     */
    void showVoucher(String path);

    void showProgress();

    void hideProgress();

    /**
     * Download the voucher at url, then show it.
     */
    void downloadVoucher(String url);

    void showMessage(String message);
}
