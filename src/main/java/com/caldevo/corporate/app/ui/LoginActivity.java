package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.EditText;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.presenter.LoginPresenter;
import com.caldevo.corporate.app.ui.view.LoginView;
import com.caldevo.corporate.common.Navigator;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Login screen: user name, password and a staff switch that picks the login type ("staff" or
 * "user"). LoginPresenter logs in, registers the device and then calls showDashBoard, which opens
 * home. Sign up and forgot password are reached from here.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    private LoginPresenter presenter;
    private EditText inputUsername;
    private EditText inputPassword;
    private SwitchCompat staffSwitch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(R.string.title_login);
        inputUsername = findViewById(R.id.inputUsername);
        inputPassword = findViewById(R.id.inputPassword);
        staffSwitch = findViewById(R.id.staffSwitch);

        presenter = new LoginPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);

        findViewById(R.id.btnLogin).setOnClickListener(v -> onLogin());
        findViewById(R.id.txtForgot).setOnClickListener(v ->
                Navigator.getInstance().navigate(this, ForgotPasswordActivity.class, null, false, false));
        findViewById(R.id.txtSignup).setOnClickListener(v ->
                Navigator.getInstance().navigate(this, SignupActivity.class, null, false, false));
    }

    /**
     * Both fields are required; the login type follows the staff switch.
     */
    void onLogin() {
        String user = inputUsername.getText().toString().trim();
        String password = inputPassword.getText().toString();
        boolean valid = true;
        if (TextUtils.isEmpty(user)) {
            inputUsername.setError(getString(R.string.err_mandatory_field));
            valid = false;
        }
        if (TextUtils.isEmpty(password)) {
            inputPassword.setError(getString(R.string.err_mandatory_field));
            valid = false;
        }
        if (valid) {
            presenter.callLoginService(user, password, staffSwitch.isChecked() ? "staff" : "user");
        }
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showDashBoard() {
        Navigator.getInstance().navigate(this, HomeActivity.class, null, true, true);
    }
}
