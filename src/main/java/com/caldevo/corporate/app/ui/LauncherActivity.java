package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.presenter.LauncherPresenter;
import com.caldevo.corporate.app.ui.view.LauncherView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.network.fcm.PushbundleHandler;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The app's start screen. It stores the display size that HomeButtonAdapter and FlightHomeFrag
 * read, then runs LauncherPresenter's chain (remote configuration into DynData, then the airport,
 * airline and country caches) and routes to maintenance, login or home. Progress and the empty
 * state are shown inline: the loader dialog needs DynData's quotes, which are not loaded yet.
 */
public class LauncherActivity extends BaseActivity implements LauncherView {

    private LauncherPresenter presenter;
    private ProgressBar progressBar;
    private TextView emptyMsg;
    private Button btnRetry;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        progressBar = findViewById(R.id.launcherProgress);
        emptyMsg = findViewById(R.id.emptyMsg);
        btnRetry = findViewById(R.id.btnRetry);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ApplicationController.getInstance().setWidth(metrics.widthPixels);
        ApplicationController.getInstance().setHeight(metrics.heightPixels);

        presenter = new LauncherPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);
        btnRetry.setOnClickListener(v -> presenter.loadConfiguration());
        presenter.loadConfiguration();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        emptyMsg.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * A step failed: the message and a retry button that starts the chain again.
     */
    @Override
    public void showEmpty(String message) {
        progressBar.setVisibility(View.GONE);
        emptyMsg.setText(message);
        emptyMsg.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void startLogin() {
        Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
    }

    /**
     * A tap on a notification while the app was not running starts the launcher with the push
     * data as extras; PushbundleHandler acts on them (it opens the corporate screens itself, with
     * home beneath). Without push data, or when it opened nothing, home opens.
     */
    @Override
    public void startApplication() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("topics") != null) {
            new PushbundleHandler.Builder().setContext(this).fromBundle(extras).build().processPush();
        }
        if (!isFinishing()) {
            Navigator.getInstance().navigate(this, HomeActivity.class, null, true, true);
        }
    }

    @Override
    public void startMaintenanceMode() {
        Navigator.getInstance().navigate(this, MaintenanceActivity.class, null, true, true);
    }
}
