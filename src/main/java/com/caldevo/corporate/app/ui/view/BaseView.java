package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.local.AppVersion;

/**
 * What every screen offers its presenter: the two progress dialogs, messages and alerts, the
 * update prompt, and a place to keep the presenter so the screen can release it when destroyed.
 * BaseActivity, NormActivity and BaseFragment implement it; each screen's own view interface
 * extends it.
 */
public interface BaseView {

    /** The full-screen loader with quotes. */
    void showProgress();

    void hideProgress();

    /** The small loader. */
    void showNormalProgress();

    void hideNormalProgress();

    void showMessage(String message);

    void showAlert(String title, String msg, int duration);

    void showAlert(String msg, int duration);

    void setPresenter(BasePresenter presenter);

    void showUpdate(AppVersion appVersion);
}
