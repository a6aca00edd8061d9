/*
 * Runs the sign-up screen: onCreate inflates the data-bound layout, exposes this activity to it as
 * the handler and wires a SignupPresenter to this context and view. onRegister checks every form
 * field, marks each failing one with an error, and only when all checks pass builds a flat string
 * map that it passes to presenter.register. The staff switch both shows the staff section and
 * chooses which fields are checked and where the username comes from. Date pickers report back
 * through onDateSet, told apart by fragment tag. Country and dial-code pickers report back through
 * onActivityResult, told apart by request code; the chosen issuing country code is kept in a field
 * read later by onRegister.
 */
package com.caldevo.corporate.app.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Patterns;

import com.caldevo.corporate.app.common.NormActivity;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.presenter.SignupPresenter;
import com.caldevo.corporate.app.ui.flight.SearchCountryCodeActivity;
import com.caldevo.corporate.app.ui.view.SignupView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivitySignupBinding;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SignupActivity extends NormActivity implements SignupView, OnDateSetListener {

    /**
     * Generated binding for activity_signup; every validation, error display and parameter read
     * goes through its views.
     */
    ActivitySignupBinding binding;
    private SignupPresenter presenter;
    /**
     * Request codes are only compared against each other in onActivityResult, so the three must
     * stay distinct or one picker's result would fill another picker's field.
     */
    private final int countryRequestCode = 165;
    private final int phoneCodeRequestCode = 178;
    private final int secPhoneCodeRequestCode = 187;
    /**
     * Replaced only by an issuing-country result that carries a non-empty dial code; whatever it
     * holds is sent as passport_country on every sign-up, staff or not.
     */
    private String issuingCountryCode = "AE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // Makes this activity reachable from the layout's binding expressions under the name
        // handler.
        binding.setHandler(this);
        // The presenter gets its context and view here, before any user action can reach
        // onRegister and call register.
        presenter = new SignupPresenter();
        setPresenter(presenter);
        presenter.setContext(this);
        presenter.setView(this);

        // The staff section starts hidden; the switch listener below is what shows it.
        binding.setLululayout(false);

        // By the time the click listener runs, isChecked already holds the new state, so the
        // section follows the switch.
        binding.staffSwitch.setOnClickListener(v -> binding.setLululayout(binding.staffSwitch.isChecked()));
        // Corporate is true only for a non-empty app type other than b2c in any letter case: "B2C"
        // or an empty string give false, any other value gives true.
        binding.setCorporate(!TextUtils.isEmpty(DynData.getInstance().getAppType()) && !"b2c".equalsIgnoreCase(DynData.getInstance().getAppType()));

    }


    @Override
    public void onRegistrationSuccess() {

        // The screen closes only after the user confirms the success dialog.
        DialogUtil.showOKWithAction(this, getString(R.string.msg_success_signup), o -> finish());
    }

    @Override
    public void onRegister() {

        // Errors left from an earlier attempt are cleared first, so only the current attempt's
        // failures show.
        clearErrors();
        // Acts as an all-valid flag: every failing check sets it false, nothing sets it back to
        // true, and the request is sent only if it stays true.
        boolean focused = true;
        // The empty first branch is the pass case. "Ann" passes, "" gets the mandatory error,
        // "123" gets the invalid error, and "Ann1" passes because it is not digits only.
        if (!TextUtils.isEmpty(binding.inputFirstName.getText().toString()) &&
                !TextUtils.isDigitsOnly(binding.inputFirstName.getText().toString())) {
        } else if (TextUtils.isEmpty(binding.inputFirstName.getText().toString())) {
            binding.inputFirstName.setError(getString(R.string.err_mandatory_field));
            focused = false;

        } else if (TextUtils.isDigitsOnly(binding.inputFirstName.getText().toString())) {
            binding.inputFirstName.setError(getString(R.string.err_invalid_field));
            focused = false;
        }

        if (!TextUtils.isEmpty(binding.inputLastName.getText().toString()) &&
                !TextUtils.isDigitsOnly(binding.inputLastName.getText().toString())) {
        } else if (TextUtils.isEmpty(binding.inputLastName.getText().toString())) {
            binding.inputLastName.setError(getString(R.string.err_mandatory_field));
            focused = false;

        } else if (TextUtils.isDigitsOnly(binding.inputLastName.getText().toString())) {
            binding.inputLastName.setError(getString(R.string.err_invalid_field));
            focused = false;

        }

        // The email must be non-empty and match the platform's EMAIL_ADDRESS pattern; an empty
        // value gets the mandatory error, any other non-matching value gets inv_email.
        if (!TextUtils.isEmpty(binding.inputEmail.getText().toString()) &&
                Patterns.EMAIL_ADDRESS.matcher(binding.inputEmail.getText().toString()).matches()) {
        } else if (TextUtils.isEmpty(binding.inputEmail.getText().toString())) {
            binding.inputEmail.setError(getString(R.string.err_mandatory_field));
            focused = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.inputEmail.getText().toString()).matches()) {
            binding.inputEmail.setError(getString(R.string.inv_email));
            focused = false;
        }

        // The phone must be digits only, so a value with a plus sign, space or dash gets the
        // invalid error; the dial code is taken separately from txtPhoneCode.
        if (!TextUtils.isEmpty(binding.inputPhone.getText().toString()) &&
                TextUtils.isDigitsOnly(binding.inputPhone.getText().toString())) {
        } else if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
            binding.inputPhone.setError(getString(R.string.err_mandatory_field));
            focused = false;

        } else if (!TextUtils.isDigitsOnly(binding.inputPhone.getText().toString())) {
            binding.inputPhone.setError(getString(R.string.err_invalid_field));
            focused = false;

        }

        // set when the password itself failed validation; the confirmation is then not compared
        boolean passworddiff = false;

        // Emptiness is tested on the raw text but length on the trimmed text. Three spaces pass
        // the empty test, trim to length 0 and get the length error.
        if (!TextUtils.isEmpty(binding.inputPassword.getText().toString()) &&
                binding.inputPassword.getText().toString().trim().length() >= getResources().getInteger(R.integer.password_min_length)) {
        } else if (TextUtils.isEmpty(binding.inputPassword.getText().toString())) {
            binding.inputPassword.setError(getString(R.string.err_mandatory_field));
            focused = false;

            // Set in both failure branches so the confirmation step below does not also report a
            // mismatch.
            passworddiff = true;
        } else if (binding.inputPassword.getText().toString().trim().length() < getResources().getInteger(R.integer.password_min_length)) {
            binding.inputPassword.setError(getString(R.string.err_pwd_length));
            focused = false;

            passworddiff = true;
        }


        // An empty confirmation is always flagged. Otherwise it is compared only when the password
        // passed, and it must equal the untrimmed password exactly.
        if (TextUtils.isEmpty(binding.inputConfirmPassword.getText().toString())) {

            binding.inputConfirmPassword.setError(getString(R.string.err_mandatory_field));
            focused = false;

        } else if (!passworddiff) {
            if (!binding.inputConfirmPassword.getText().toString().equals(binding.inputPassword.getText().toString())) {


                // A mismatch shows a message instead of a field error, yet it still blocks the
                // request.
                showMessage("Password should be same");
                focused = false;

            }

        }


        // Staff: country name, designation, passport number, passport expiry date, DOB
        if (binding.staffSwitch.isChecked()) {

            // The employee id is only checked for emptiness; on the staff path it becomes the
            // username that is sent.
            if (TextUtils.isEmpty(binding.inputEmpid.getText().toString())) {
                binding.inputEmpid.setError(getString(R.string.err_mandatory_field));
                focused = false;
            }


            if (TextUtils.isEmpty(binding.inpuDesignation.getText().toString())) {
                binding.inpuDesignation.
                        setError(getString(R.string.err_mandatory_field));
                focused = false;

            } else if (TextUtils.isDigitsOnly(binding.inpuDesignation.getText().toString())) {

                binding.inpuDesignation.
                        setError(getString(R.string.err_invalid_field));
                focused = false;
            }

            // The date fields are filled by the pickers through setDob and setExpiryDate, so only
            // emptiness is checked here.
            if (TextUtils.isEmpty(binding.txtdob.getText().toString())) {

                binding.txtdob.
                        setError(getString(R.string.err_mandatory_field));
                focused = false;
            }




            if (TextUtils.isEmpty(binding.txtPPnumber.getText().toString())) {

                binding.txtPPnumber.
                        setError(getString(R.string.err_mandatory_field));
                focused = false;
            } else if (!Pattern.matches("^[a-zA-Z0-9]*$", binding.txtPPnumber.getText().toString())) {

                binding.txtPPnumber.
                        setError(getString(R.string.err_invalid_field));
                focused = false;
            }



            if (TextUtils.isEmpty(binding.txtExpDate.getText().toString())) {

                binding.txtExpDate.
                        setError(getString(R.string.err_mandatory_field));
                focused = false;
            }

            // Filled from the issuing-country picker. The digits-only check mainly catches text
            // typed by hand, if the layout allows typing.
            if (TextUtils.isEmpty(binding.inputCountry.getText().toString())) {
                binding.inputCountry.
                        setError(getString(R.string.err_mandatory_field));
                focused = false;
            } else if (TextUtils.isDigitsOnly(binding.inputCountry.getText().toString())) {

                binding.inputCountry.
                        setError(getString(R.string.err_invalid_field));
                focused = false;
            }

            // The additional number is optional: only a non-empty value that is not digits only is
            // flagged.
            if (!TextUtils.isEmpty(binding.txtExtraNumber.getText().toString())
                    &&  !TextUtils.isDigitsOnly(binding.txtExtraNumber.getText().toString())) {

                binding.txtExtraNumber.
                        setError(getString(R.string.err_invalid_field));
                focused = false;
            }


        } else {

            // Only non-staff users need a username; staff use the employee id instead.
            if (TextUtils.isEmpty(binding.inputUsername.getText().toString())) {
                binding.inputUsername.
                        setError(getString(R.string.err_mandatory_field));

                focused = false;
            } else if (TextUtils.isDigitsOnly(binding.inputUsername.getText().toString())) {

                binding.inputUsername.
                        setError(getString(R.string.err_invalid_field));
                focused = false;
            }

        }


        if (focused) {

            // Every value is sent as a string. Staff-only fields are sent even on the user path,
            // holding whatever text those views contain, possibly empty.
            Map<String, String> params = new HashMap<>();
            params.put("Method", "SignUp");
            params.put("organisation_id", DynData.getInstance().getOrganisationid());
            // Username comes from the employee id when the switch is on, otherwise from the
            // username field, trimmed either way.
            params.put("username", binding.staffSwitch.isChecked() ? binding.inputEmpid.getText().toString().trim() :
                    binding.inputUsername.getText().toString().trim());
            params.put("email", binding.inputEmail.getText().toString().trim());
            params.put("mobile", binding.inputPhone.getText().toString().trim());
            params.put("password", binding.inputPassword.getText().toString().trim());
            params.put("first_name", binding.inputFirstName.getText().toString().trim());
            params.put("last_name", binding.inputLastName.getText().toString().trim());
            params.put("designation", binding.inpuDesignation.getText().toString().trim());
            params.put("passport_number", binding.txtPPnumber.getText().toString().trim());
            params.put("dob", binding.txtdob.getText().toString().trim());
            params.put("expiry_date", binding.txtExpDate.getText().toString().trim());
            // The picked country code is sent, not the country name shown in inputCountry.
            params.put("passport_country", issuingCountryCode);
            params.put("phone_code", binding.txtPhoneCode.getText().toString().trim());
            params.put("mobile_additional", binding.txtExtraNumber.getText().toString().trim());
            params.put("phone_code_additional", binding.txtPhoneCodeSec.getText().toString().trim());

            // user_type follows the same switch that chose the validation branch and the username
            // source.
            params.put("user_type", binding.staffSwitch.isChecked() ? "staff" : "user");

            presenter.register(params);

        }


    }


    @Override
    public void clearErrors() {
        // Clears only the fields onRegister can mark; the two dial-code views never get errors, so
        // they are not cleared.
        binding.inputFirstName.setError(null);
        binding.inputLastName.setError(null);
        binding.inputEmail.setError(null);
        binding.inputPhone.setError(null);
        binding.inputPassword.setError(null);
        binding.inputConfirmPassword.setError(null);
        binding.inputUsername.setError(null);
        binding.inputEmpid.setError(null);
        binding.txtPPnumber.setError(null);

        binding.inpuDesignation.setError(null);
        binding.txtdob.setError(null);
        binding.txtExpDate.setError(null);
        binding.inputCountry.setError(null);
        binding.txtExtraNumber.setError(null);
    }

    @Override
    public void setDob(Calendar dob) {
        // A null date leaves the current text unchanged.
        if (dob != null)
            binding.txtdob.setText(FunctionUtil.getDateForOrder(dob));
    }

    @Override
    public void setExpiryDate(Calendar date) {
        if (date != null)
            binding.txtExpDate.setText(FunctionUtil.getDateForOrder(date));
    }

    @Override
    public void openDobDialog() {

        // The dialog's starting year, month and day are read from today before the calendar is
        // moved back twelve years for the limit.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        calendar.add(Calendar.YEAR, -12);
        // If today is day D of year Y, day D of year Y minus 12 is the latest date of birth that
        // can be picked.
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        // Below Android M the library's VERSION_2 look is used.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            datePickerDialog.setVersion(Version.VERSION_2);
        datePickerDialog.autoDismiss(true);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this,R.color.colorPrimary));
        datePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.colorPrimary));
        datePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.colorPrimary));
        // The tag is what onDateSet uses to route the picked date to the date-of-birth field.
        datePickerDialog.show(getFragmentManager(), "datepick_dob");
    }

    @Override
    public void openExpiryDialog() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // The expiry date cannot be earlier than the current moment, so past dates are not
        // offered.
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.setCancelable(true);
        datePickerDialog.vibrate(false);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            datePickerDialog.setVersion(Version.VERSION_2);
        datePickerDialog.autoDismiss(true);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this,R.color.colorPrimary));
        datePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.colorPrimary));
        datePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.colorPrimary));
        datePickerDialog.show(getFragmentManager(), "datepick_expiry");
    }

    @Override
    public void selectIssuingCountry() {

        Bundle bundle = new Bundle();
        // Asks the shared country search screen for country-code data; the phone-code pickers pass
        // no bundle.
        bundle.putBoolean(Constants.EXTRA_COUNTRY_CODE, true);
        Navigator.getInstance().getResult(this, SearchCountryCodeActivity.class, bundle, countryRequestCode);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picked year, month and day replace today's date, and the time of day stays as now.
        // The month stays zero-based because the dialog was opened with Calendar.MONTH values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        // A missing dialog or an unknown tag drops the picked date silently.
        if (view != null && "datepick_dob".equals(view.getTag())) {
            setDob(calendar);
        } else if (view != null && "datepick_expiry".equals(view.getTag())) {
            setExpiryDate(calendar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK. For the issuing country a non-empty dial code is
        // still required, although the name and country code are what get stored.
        if (requestCode == countryRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_DIAL_CODE))) {
                binding.inputCountry.setText(bundle.getString(Constants.EXTRA_COUNTRY_NAME));
                issuingCountryCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
            }
        } else if (requestCode == phoneCodeRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_DIAL_CODE))) {
                binding.txtPhoneCode.setText(bundle.getString(Constants.EXTRA_DIAL_CODE));
            }
        }else if (requestCode == secPhoneCodeRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_DIAL_CODE))) {
                binding.txtPhoneCodeSec.setText(bundle.getString(Constants.EXTRA_DIAL_CODE));
            }
        }
    }

    @Override
    public void goBack() {
        // Closes the screen without sending anything.
        finish();
    }

    @Override
    public void setPhoneCode() {

        // Opens the same country search screen without extras; its dial code comes back through
        // onActivityResult.
        Navigator.getInstance().getResult(this, SearchCountryCodeActivity.class, null, phoneCodeRequestCode);
    }

    @Override
    public void setSecPhoneCode() {
        // Opens the same search screen with its own request code, so the result goes to the
        // additional number's dial-code view.
        Navigator.getInstance().getResult(this, SearchCountryCodeActivity.class, null, secPhoneCodeRequestCode);
    }
}
