package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;

/**
 * Corporate dashboard host driven by DashBoardPresenter.
 */
public interface DashBoardView {

    void showDashBoard(CorpDashBoard dashBoard);

    void showError(String message);
}
