package com.caldevo.corporate.app.ui.view;

/**
 * Login screen driven by LoginPresenter: login, device registration and logout.
 */
public interface LoginView extends BaseView {

    void showError(String message);

    /**
     * Login and device registration succeeded (or logout did): open the home screen.
     */
    void showDashBoard();
}
