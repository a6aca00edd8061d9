package com.caldevo.corporate.app.ui.view;

/**
 * Forgot-password screen driven by ForgotPresenter.
 */
public interface ForgotView extends BaseView {

    /**
     * The server accepted the reset request.
     */
    void resetSuccess();
}
