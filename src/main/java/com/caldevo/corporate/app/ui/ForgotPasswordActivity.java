package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.EditText;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.presenter.ForgotPresenter;
import com.caldevo.corporate.app.ui.view.ForgotView;
import com.caldevo.corporate.common.DialogUtil;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Forgot-password screen, opened from login: asks for the account's email and sends it through
 * ForgotPresenter. On success a dialog confirms it and the screen closes.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotView {

    private ForgotPresenter presenter;
    private EditText inputEmail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_forgot_password);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        inputEmail = findViewById(R.id.inputEmail);
        presenter = new ForgotPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);
        findViewById(R.id.btnReset).setOnClickListener(v -> onReset());
    }

    /**
     * The email must be present and well formed before anything is sent.
     */
    void onReset() {
        String email = inputEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            inputEmail.setError(getString(R.string.err_mandatory_field));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputEmail.setError(getString(R.string.inv_email));
        } else {
            presenter.resetPassword(email);
        }
    }

    @Override
    public void resetSuccess() {
        DialogUtil.showOKWithAction(this, getString(R.string.msg_reset_success), o -> finish());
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
