/*
 * Base activity with the same BaseView behaviour as BaseActivity: lazily created progress dialogs,
 * Alerter banners, message dialogs and an update dialog. Unlike BaseActivity, it gives its dialogs
 * no full-screen style, starts no service and does not subscribe to EventBus. Instead, onCreate
 * attaches a Firestore snapshot listener to the Android document in the Settings-Vensimal
 * collection, and onDestroy removes it before notifying any presenter that was set. The listener's
 * callback is empty, so snapshots and errors have no effect on the screen.
 */
package com.caldevo.corporate.app.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.tapadoo.alerter.Alerter;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.ui.fragments.UpdateDialog;
import com.caldevo.corporate.app.ui.view.BaseView;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.ProgressDialog;
import com.caldevo.corporate.common.ProgressDialogNormal;
import com.caldevo.corporate.services.FireBaseService;
import com.tpconnects.vensimaltravelsvesion1.R;

public class NormActivity extends AppCompatActivity implements BaseView {
    private BasePresenter presenter;
    private ProgressDialog progressDialog;
    private ProgressDialogNormal smallProgress;
    private ListenerRegistration settingsRegistration;

    @Override
    public void showNormalProgress() {
        // No setStyle call is made here, so this dialog uses the fragment's default style rather
        // than Dialog_FullScreen.
        if (this.smallProgress == null) {
            this.smallProgress = new ProgressDialogNormal();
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
        // The registration is kept because a Firestore snapshot listener keeps receiving updates
        // until remove is called; onDestroy relies on this field to detach it.
        this.settingsRegistration = FireBaseService.getInstance().getDb().collection("Settings-Vensimal").document("Android").addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot documentSnapshot, FirebaseFirestoreException e) {
                // Snapshot updates are ignored.
            }
        });
    }

    @Override
    public void showProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after remove means a later pass through this code skips the removal
        // instead of repeating it.
        if (this.settingsRegistration != null) {
            this.settingsRegistration.remove();
            this.settingsRegistration = null;
        }
        // The presenter is optional and is notified only after the Firestore listener has been
        // detached.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }
}
