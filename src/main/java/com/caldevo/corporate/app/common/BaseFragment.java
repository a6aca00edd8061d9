package com.caldevo.corporate.app.common;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.tapadoo.alerter.Alerter;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.ui.fragments.UpdateDialog;
import com.caldevo.corporate.app.ui.view.BaseView;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.common.ProgressDialog;
import com.caldevo.corporate.common.ProgressDialogNormal;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Base of the fragments that act as a screen for a presenter (the home tabs and module search
 * forms). It offers the BaseView calls the presenters make; when the host activity is itself a
 * BaseView (BaseActivity, NormActivity) the call goes to it, so a fragment and its activity share
 * one loader and one alert, otherwise the fragment shows its own. The presenter it was given is
 * destroyed with the fragment.
 */
public class BaseFragment extends Fragment implements BaseView {

    private BasePresenter presenter;
    private ProgressDialog progressDialog;
    private ProgressDialogNormal smallProgress;

    /** The host activity when it implements BaseView, else null. */
    private BaseView host() {
        Activity activity = getActivity();
        return activity instanceof BaseView ? (BaseView) activity : null;
    }

    @Override
    public void showProgress() {
        if (host() != null) {
            host().showProgress();
        } else if (getActivity() != null) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog();
                progressDialog.setStyle(0, R.style.Dialog_FullScreen);
            }
            DialogUtil.showLoadingDialog(progressDialog, getActivity());
        }
    }

    @Override
    public void hideProgress() {
        if (host() != null) {
            host().hideProgress();
        } else {
            DialogUtil.hideLoadingDialog(progressDialog);
        }
    }

    @Override
    public void showNormalProgress() {
        if (host() != null) {
            host().showNormalProgress();
        } else if (getActivity() != null) {
            if (smallProgress == null) {
                smallProgress = new ProgressDialogNormal();
                smallProgress.setStyle(0, R.style.Dialog_FullScreen);
            }
            DialogUtil.showSmallLoadingDialog(smallProgress, getActivity());
        }
    }

    @Override
    public void hideNormalProgress() {
        if (host() != null) {
            host().hideNormalProgress();
        } else {
            DialogUtil.hideSmallLoadingDialog(smallProgress);
        }
    }

    @Override
    public void showMessage(String message) {
        if (host() != null) {
            host().showMessage(message);
        } else if (getActivity() != null) {
            DialogUtil.showMessage(getActivity(), message);
        }
    }

    @Override
    public void showAlert(String title, String msg, int duration) {
        if (host() != null) {
            host().showAlert(title, msg, duration);
        } else if (getActivity() != null) {
            Alerter.create(getActivity()).setTitle(title).setText(msg).setDuration(duration).enableSwipeToDismiss().setBackgroundColorRes(R.color.colorAccent).enableIconPulse(false).show();
        }
    }

    @Override
    public void showAlert(String msg, int duration) {
        if (host() != null) {
            host().showAlert(msg, duration);
        } else if (getActivity() != null) {
            Alerter.create(getActivity()).setText(msg).setDuration(duration).enableSwipeToDismiss().enableIconPulse(false).setBackgroundColorRes(R.color.colorAccent).show();
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showUpdate(AppVersion appVersion) {
        if (getActivity() instanceof AppCompatActivity) {
            Navigator.getInstance().showDialogFragment((AppCompatActivity) getActivity(), UpdateDialog.newInstance(appVersion));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
