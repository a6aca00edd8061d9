/*
 * Base activity implementing BaseView. It gives screens lazily created full-screen progress
 * dialogs, Alerter banners, message dialogs and an update dialog. On creation it starts
 * FirebaseListnerService, but only if the application-wide flag is still unset. Between onStart
 * and onStop it is registered on the default EventBus, so an AppChangeEvent is handled only while
 * the activity is visible. Handling one shows an OK dialog whose action clears preferences, the
 * stored profile and vouchers, then navigates to LauncherActivity. onDestroy forwards to the
 * presenter when one was set.
 */
package com.caldevo.corporate.app.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.tapadoo.alerter.Alerter;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.models.AppChangeEvent;
import com.caldevo.corporate.app.ui.LauncherActivity;
import com.caldevo.corporate.app.ui.fragments.UpdateDialog;
import com.caldevo.corporate.app.ui.view.BaseView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.ProgressDialog;
import com.caldevo.corporate.common.ProgressDialogNormal;
import com.caldevo.corporate.services.FirebaseListnerService;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements BaseView {
    private BasePresenter presenter;
    private ProgressDialog progressDialog;
    private ProgressDialogNormal smallProgress;

    @Override
    public void showNormalProgress() {
        // The dialog is built once and reused, so later show and hide calls act on the same
        // instance; calling hideNormalProgress before any show passes null to DialogUtil.
        if (this.smallProgress == null) {
            this.smallProgress = new ProgressDialogNormal();
            this.smallProgress.setStyle(0, R.style.Dialog_FullScreen);
        }
        DialogUtil.showSmallLoadingDialog(this.smallProgress, this);
    }

    @Override
    public void hideNormalProgress() {
        DialogUtil.hideSmallLoadingDialog(this.smallProgress);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The flag lives on the application singleton rather than the activity, so opening many
        // activities starts the service once per process; it is set only after startService has
        // been called.
        if (!ApplicationController.getInstance().isFBListnerStarted()) {
            startService(new Intent(this, FirebaseListnerService.class));
            ApplicationController.getInstance().setIsFBListnerStarted(true);
        }
    }

    @Override
    public void showProgress() {
        // Same lazy create-once pattern as the small dialog; hideProgress before the first
        // showProgress passes null.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog();
            this.progressDialog.setStyle(0, R.style.Dialog_FullScreen);
        }
        DialogUtil.showLoadingDialog(this.progressDialog, this);
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideLoadingDialog(this.progressDialog);
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showMessage(this, message);
    }

    @Override
    public void showAlert(String title, String msg, int duration) {
        Alerter.create(this).setTitle(title).setText(msg).setDuration(duration).enableSwipeToDismiss().setBackgroundColorRes(R.color.colorAccent).enableIconPulse(false).show();
    }

    @Override
    public void showAlert(String msg, int duration) {
        Alerter.create(this).setText(msg).setDuration(duration).enableSwipeToDismiss().enableIconPulse(false).setBackgroundColorRes(R.color.colorAccent).show();
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUpdate(AppVersion appVersion) {
        Navigator.getInstance().showDialogFragment(this, UpdateDialog.newInstance(appVersion));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppChangeEvent event) {
        // ThreadMode.MAIN delivers the event on the UI thread, which the dialog needs; the cleanup
        // below runs only when the user confirms.
        DialogUtil.showOKWithAction(this, getString(R.string.msg_forcelogout), new Callback() {
            @Override
            public void execute(Object result) {
                // Clear the stored session and return to the launcher.
                PreferenceService.getInstance(ApplicationController.getContext()).clearEverything();
                AppDb db = DBTpc.getInstance().getDatabase();
                // The database from DBTpc may be null, in which case the profile delete is skipped
                // while the other cleanup still runs.
                if (db != null) {
                    db.profileDao().deleteProfile();
                }
                FileUtils.clearVouchers();
                Navigator.getInstance().navigate(BaseActivity.this, LauncherActivity.class, null, true, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A presenter is optional; screens that never call setPresenter skip this step.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is paired with
        // the unregister in onStop rather than done in onCreate.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
