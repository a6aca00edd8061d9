package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * Sign-up form driven by SignupPresenter; the handler methods are bound from activity_signup.
 */
public interface SignupView extends BaseView {

    void onRegistrationSuccess();

    /**
     * Validates the form and sends it.
     */
    void onRegister();

    void clearErrors();

    void setDob(Calendar dob);

    void setExpiryDate(Calendar date);

    void openDobDialog();

    void openExpiryDialog();

    void selectIssuingCountry();

    void goBack();

    void setPhoneCode();

    void setSecPhoneCode();
}
