package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.app.presenter.ProfilePresenter;
import com.caldevo.corporate.app.ui.view.ProfileView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Profile screen, opened from home: the stored (or freshly fetched) profile of the logged-in
 * user through ProfilePresenter, or a guest note for guests.
 */
public class ProfileActivity extends BaseActivity implements ProfileView {

    private ProfilePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_profile);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter = new ProfilePresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);
        presenter.loadProfile();
    }

    @Override
    public void loadGuest() {
        ((TextView) findViewById(R.id.txtName)).setText(R.string.lbl_guest);
        findViewById(R.id.txtGuest).setVisibility(View.VISIBLE);
    }

    @Override
    public void showProfile(ProfileEntity profile) {
        if (profile == null) {
            showError();
            return;
        }
        setText(R.id.txtName, profile.getName());
        setText(R.id.txtDesignation, profile.getDesgination());
        setText(R.id.txtCorporate, profile.getCorportateName());
        setText(R.id.txtUserName, profile.getUserName());
        setText(R.id.txtUserId, profile.getUserId());
        setText(R.id.txtEmail, profile.getEmail());
        setText(R.id.txtPhone, profile.getPhoneNumber());
        setText(R.id.txtCreated, profile.getCreatedDate());
        if (!TextUtils.isEmpty(profile.getProfilePhoto())) {
            Glide.with(this).load(profile.getProfilePhoto()).into((ImageView) findViewById(R.id.profileImage));
        }
    }

    /**
     * Empty values hide their line.
     */
    private void setText(int id, String value) {
        TextView view = findViewById(id);
        view.setText(value);
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.err_something));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
