package com.caldevo.corporate.app.ui.view;

/**
 * Start screen driven by LauncherPresenter: shows progress while the configuration and caches
 * load, an empty state with a message when a step fails, then routes to maintenance, login or
 * the app.
 */
public interface LauncherView extends BaseView {

    /**
     * A step of the start chain failed; message says why.
     */
    void showEmpty(String message);

    void startLogin();

    void startApplication();

    void startMaintenanceMode();
}
