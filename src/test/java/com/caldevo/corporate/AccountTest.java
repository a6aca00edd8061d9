/*
 * Drives the account screens end to end under Robolectric. Each test reaches the login screen
 * through launch(), taps through to sign-up, forgot-password or profile, fills EditTexts and
 * clicks. It then waits for a dialog or a started activity. Assertions check both what the UI
 * shows and the form fields the server recorded, read back with server().lastWeb. The server is
 * started once when the class loads, and resetApp runs before each test.
 */
package com.caldevo.corporate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.ForgotPasswordActivity;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.ProfileActivity;
import com.caldevo.corporate.app.ui.view.SignupView;
import com.caldevo.corporate.common.Constants;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;
import java.util.Map;

import static com.caldevo.corporate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * S4, S5 and S7 started from the login and home screens: sign up, forgot password, profile; then
 * their error paths (taken user name, empty field, unknown email).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Sign-up is referred to by class name, not class literal, and is opened through the
     * name-taking overloads of waitForStarted and open.
     */
    static final String SIGNUP = "com.caldevo.corporate.app.ui.SignupActivity";
    /**
     * The staff test matches this name twice, once for the issuing country and once for the second
     * dial code.
     */
    static final String COUNTRY_PICKER = "com.caldevo.corporate.app.ui.flight.SearchCountryCodeActivity";

    static {
        // Runs once when the class loads, before any setUp or test.
        TestSupport.server();
    }

    @Before
    public void setUp() {
        resetApp();
    }

    /** S4: sign up from the login screen; the new account can then log in. */
    @Test
    public void s4_signupFromLoginThenLogin() {
        LoginActivity login = openLogin();
        Activity signup = openSignup(login);
        fillSignup(signup, "Nora", "nora@vensimal.example", "nora");
        signup.findViewById(R.id.btnRegister).performClick();
        waitForDialog(signup.getString(R.string.msg_success_signup));
        // No staff fields were set, so the recorded user type must be the plain value.
        assertEquals("user", server().lastWeb("SignUp").form.get("user_type"));

        // Logs in with the user name and the password that fillSignup sets; the staff test passes
        // true here instead of false.
        submitLogin(login, "nora", "Nora@123", false);
        waitForStarted(login, HomeActivity.class);
    }

    /** S4: a staff sign-up with the issuing country picked and the dates set; the staff can log in. */
    @Test
    public void s4_staffSignupWithCountryAndDates() {
        LoginActivity login = openLogin();
        Activity signup = openSignup(login);
        signup.findViewById(R.id.staffSwitch).performClick();
        idleFor(100);
        // The staff fields are only filled after this check confirms the switch revealed their
        // layout.
        assertEquals(View.VISIBLE, signup.findViewById(R.id.staffLayout).getVisibility());
        // The user name is left empty; the staff account later logs in with the employee id, which
        // the server records as its username.
        fillSignup(signup, "Omar", "omar@vensimal.example", "");
        fill(signup, R.id.inputEmpid, "EMP3001");
        fill(signup, R.id.inpuDesignation, "Analyst");
        fill(signup, R.id.txtPPnumber, "P1234567");
        // The birth date is a fixed past day, while the expiry is five years from today, so it
        // stays in the future on any run date.
        Calendar dob = Calendar.getInstance();
        dob.set(1990, Calendar.MAY, 4);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 5);
        ((SignupView) signup).setDob(dob);
        ((SignupView) signup).setExpiryDate(expiry);

        // the issuing country comes back from the country picker
        signup.findViewById(R.id.inputCountry).performClick();
        Intent picker = waitForStarted(signup, COUNTRY_PICKER);
        Intent picked = new Intent();
        picked.putExtra(Constants.EXTRA_DIAL_CODE, "+971");
        picked.putExtra(Constants.EXTRA_COUNTRY_NAME, "United Arab Emirates");
        picked.putExtra(Constants.EXTRA_COUNTRY_CODE, "AE");
        // Delivers the picker's reply to the sign-up screen as its activity result, carrying the
        // dial code, country name and country code.
        Shadows.shadowOf(signup).receiveResult(picker, Activity.RESULT_OK, picked);
        // The field shows the country name, while the form sent later carries the two-letter code,
        // as checked below.
        assertEquals("United Arab Emirates", text(signup, R.id.inputCountry));
        // an additional number with its own dial code
        signup.findViewById(R.id.txtPhoneCodeSec).performClick();
        // This reply has only a dial code; it fills the additional number's code, kept apart from
        // the main phone's.
        Shadows.shadowOf(signup).receiveResult(waitForStarted(signup, COUNTRY_PICKER), Activity.RESULT_OK, new Intent().putExtra(Constants.EXTRA_DIAL_CODE, "+44"));
        fill(signup, R.id.txtExtraNumber, "7700900123");

        signup.findViewById(R.id.btnRegister).performClick();
        waitForDialog(signup.getString(R.string.msg_success_signup));
        // The form of the most recent SignUp call, as a map of field to value.
        Map<String, String> sent = server().lastWeb("SignUp").form;
        assertEquals("staff", sent.get("user_type"));
        assertEquals("EMP3001", sent.get("username"));
        assertEquals("AE", sent.get("passport_country"));
        assertEquals("+44", sent.get("phone_code_additional"));
        // Only the presence of a birth date is checked, not its text format.
        assertFalse(sent.get("dob").isEmpty());

        // The staff account logs in by employee id, not by the empty user name.
        submitLogin(login, "EMP3001", "Nora@123", true);
        waitForStarted(login, HomeActivity.class);
    }

    /** S5: forgot password from the login screen for a known email. */
    @Test
    public void s5_forgotPasswordFromLogin() {
        ForgotPasswordActivity forgot = openForgot(openLogin());
        fill(forgot, R.id.inputEmail, "alice@vensimal.example");
        forgot.findViewById(R.id.btnReset).performClick();
        waitForDialog(forgot.getString(R.string.msg_reset_success));
    }

    /** S7: the profile screen, opened from home's drawer, shows the logged-in user's profile. */
    @Test
    public void s7_profileScreenShowsUser() {
        HomeActivity home = loginStaffToHome();
        ProfileActivity profile = open(ProfileActivity.class, new Intent(home, ProfileActivity.class));
        // The name is waited for first; once it shows, the email and designation are read without
        // further waiting.
        waitFor(() -> "Lina Farouk".equals(text(profile, R.id.txtName)));
        assertEquals("lina@vensimal.example", text(profile, R.id.txtEmail));
        assertEquals("Travel Manager", text(profile, R.id.txtDesignation));
    }

    /** Signing up with a taken user name shows the server's message. */
    @Test
    public void signupWithTakenUsernameShowsServerError() {
        Activity signup = openSignup(openLogin());
        // A user name the server already holds, paired with a fresh email, so only the user name
        // clashes.
        fillSignup(signup, "Al", "other@vensimal.example", "alice");
        signup.findViewById(R.id.btnRegister).performClick();
        // The expected text is the server's own message, not an app string resource.
        waitForDialog("Username already exists");
    }

    /** An empty sign-up field is flagged and nothing is sent. */
    @Test
    public void signupWithEmptyFieldIsRejected() {
        Activity signup = openSignup(openLogin());
        // Only the first name is empty and every other field is valid, so the flagged error can
        // come only from that field.
        fillSignup(signup, "", "nora@vensimal.example", "nora");
        signup.findViewById(R.id.btnRegister).performClick();
        assertNotNull(((EditText) signup.findViewById(R.id.inputFirstName)).getError());
        // A null here means no SignUp call reached the server at all.
        assertNull(server().lastWeb("SignUp"));
    }

    /** Resetting the password of an unknown email shows the server's message. */
    @Test
    public void forgotPasswordForUnknownEmailShowsServerError() {
        ForgotPasswordActivity forgot = openForgot(openLogin());
        fill(forgot, R.id.inputEmail, "nobody@vensimal.example");
        forgot.findViewById(R.id.btnReset).performClick();
        waitForDialog("This email address is not registered");
    }

    private static LoginActivity openLogin() {
        // The login screen is opened from the intent that the launched first screen starts.
        return open(LoginActivity.class, waitForStarted(launch(), LoginActivity.class));
    }

    private static Activity openSignup(LoginActivity login) {
        login.findViewById(R.id.txtSignup).performClick();
        return open(SIGNUP, waitForStarted(login, SIGNUP));
    }

    private static ForgotPasswordActivity openForgot(LoginActivity login) {
        login.findViewById(R.id.txtForgot).performClick();
        return open(ForgotPasswordActivity.class, waitForStarted(login, ForgotPasswordActivity.class));
    }

    /**
     * Every field except the three varying ones gets a fixed valid value; password and
     * confirmation match, and the tests log in with the same password.
     */
    private static void fillSignup(Activity signup, String firstName, String email, String username) {
        fill(signup, R.id.inputFirstName, firstName);
        fill(signup, R.id.inputLastName, "Saleh");
        fill(signup, R.id.inputEmail, email);
        fill(signup, R.id.inputPhone, "501000099");
        fill(signup, R.id.inputPassword, "Nora@123");
        fill(signup, R.id.inputConfirmPassword, "Nora@123");
        fill(signup, R.id.inputUsername, username);
    }

    /**
     * setText bypasses key events but still fires the field's TextWatchers.
     */
    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
