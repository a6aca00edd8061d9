/*
 * Edits one traveler's details and returns them to the caller. onCreate unwraps a ContactModel
 * from the "key_contact_model" extra, fills the form from it and subscribes two text streams that
 * open date pickers. Country and airline choices come back through onActivityResult, dates through
 * onDateSet, and the ID type through a list dialog. These update the form and the residenceCode,
 * issuingCode and frequentFlyerCode fields, which wrapUpData reads when the done item is tapped.
 * wrapUpData validates the form, writes everything into contactModel and finishes with it under
 * the same key. selectTitle, openDobDialog and wrapUpData read contactModel without a null check,
 * so the extra is expected to be present.
 */
package com.caldevo.corporate.app.ui.flight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.RxEditText;
import com.caldevo.corporate.app.common.adapters.TravelerType;
import com.caldevo.corporate.app.data.remote.request.ordercreate.PassengerDocument;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.ui.view.ContactEditView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentContactInfoAddBinding;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.regex.Pattern;

import org.parceler.Parcels;

public class ContactEditActivity extends BaseActivity implements  ContactEditView, DatePickerDialog.OnDateSetListener{
    /**
     * Request codes tell onActivityResult which child screen answered, so the three values must
     * stay distinct; nationality and issuing country open the same search activity and differ only
     * by code.
     */
    private final int nationalityRequestCode = 161;
    private final int issuingCountryRequestCode = 165;
    private final int frequentFlyerRequestCode = 171;
    /**
     * Loaded from R.array.idtype in onCreate and used as the item list in selectId, where the
     * dialog's index selects the entry.
     */
    String[] idTypes;
    private ContactModel contactModel;
    /**
     * Both country codes keep this default unless the model carries a non-empty code or the user
     * picks a country.
     */
    private String residenceCode = "AE";
    private String issuingCode = "AE";
    /**
     * onCreate overwrites this with the model's value even when that value is empty or null.
     */
    private String frequentFlyerCode = "";
    FragmentContactInfoAddBinding binding;
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, so every view is reached through binding,
        // and it must be set before any other step uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_contact_info_add);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        idTypes = getResources().getStringArray(R.array.idtype);
        // Exposes this activity to the layout as its handler variable.
        binding.setHandler(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here sets no result, so the caller receives Activity.RESULT_CANCELED
                // and no edited model.
                finish();
            }
        });

        if (getIntent() != null && getIntent().getExtras() != null) {
            contactModel = Parcels.unwrap(getIntent().getExtras().getParcelable("key_contact_model"));
            if (contactModel != null) {
                // Adult and child flags are exclusive; any traveler type other than ADULT or CHILD
                // gets the same flags as CHILD.
                if (contactModel.getTravelerType() == TravelerType.ADULT) {
                    binding.setAdult(true);
                    binding.setChild(false);
                } else if (contactModel.getTravelerType() == TravelerType.CHILD) {
                    binding.setChild(true);
                    binding.setAdult(false);
                } else {
                    binding.setChild(true);
                    binding.setAdult(false);
                }

                // An empty title defaults to "Mr"; for a non-adult, selectTitle treats "Mr" as the
                // master button, because only "Miss" selects the child miss button.
                if(TextUtils.isEmpty(contactModel.getTitle()))
                    selectTitle("Mr");
                else
                    selectTitle(contactModel.getTitle());

                if (!TextUtils.isEmpty(contactModel.getFirstName())) {
                    binding.txtFirstName.setText(contactModel.getFirstName());
                }
                if (!TextUtils.isEmpty(contactModel.getMiddleName())) {
                    binding.txtMiddleName.setText(contactModel.getMiddleName());
                }
                if (!TextUtils.isEmpty(contactModel.getLastName())) {
                    binding.txtLastName.setText(contactModel.getLastName());
                }
                if(!TextUtils.isEmpty(contactModel.getBirthDate())) {
                    binding.txtDob.setText(contactModel.getBirthDate());
                }
                if(!TextUtils.isEmpty(contactModel.getNationality())) {
                    binding.compatNationality.setText(contactModel.getNationality());
                }
                if(!TextUtils.isEmpty(contactModel.getFrequentFlyer())) {
                    binding.txtFrequentFlyer.setText(contactModel.getFrequentFlyer());
                } else {
                    // The "select" placeholder shown when no airline is stored is the same string
                    // wrapUpData checks to decide that no frequent flyer was chosen.
                    binding.txtFrequentFlyer.setText(getString(R.string.select));
                }
                if(!TextUtils.isEmpty(contactModel.getFrequentFlyerNum())) {
                    binding.txtFrequentFlyerNum.setText(contactModel.getFrequentFlyerNum());
                }
                // Issuing country, ID number and expiry are filled only when the model already has
                // a document; otherwise they keep the layout's defaults.
                if(contactModel.getPassengerDocument() != null) {
                    binding.compatIssueCountry.setText(contactModel.getPassengerDocument().getCountryOfIssuance());
                    binding.txtPPnumber.setText(contactModel.getPassengerDocument().getID());
                    binding.txtExpDate.setText(contactModel.getPassengerDocument().getDateOfExpiration());
                }
                // An empty ID type shows the passport string, which wrapUpData later stores as
                // both the ID type and the document type.
                if(TextUtils.isEmpty(contactModel.getIdType())) {
                    binding.compatIdType.setText(R.string.passport);
                } else {
                    binding.compatIdType.setText(contactModel.getIdType());
                }

                // Codes are copied only when non-empty, so a missing code keeps the field default.
                if (!TextUtils.isEmpty(contactModel.getResidenceCode())) {
                    residenceCode = contactModel.getResidenceCode();
                }
                if (!TextUtils.isEmpty(contactModel.getIssuingCode())) {
                    issuingCode = contactModel.getIssuingCode();
                }
                frequentFlyerCode = contactModel.getFrequentFlyerCode();
            }
        }

        // Each item emitted by the stream built from the last name field opens the birth date
        // picker; observeOn moves delivery to the main thread, which showing a dialog requires,
        // and errors and completion are ignored.
        lastNameDisposable = RxEditText.fromEditTextNext(binding.txtLastName)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        openDobDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Same wiring for the ID number field, which leads to the expiry date picker.
        passportNumDisposable = RxEditText.fromEditTextNext(binding.txtPPnumber)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        openExpiryDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Kept as fields only so onDestroy can dispose both subscriptions.
     */
    private Disposable lastNameDisposable, passportNumDisposable;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        // Only the done item triggers validation; the super call still runs and its result is
        // returned for every item.
        if (itemId == R.id.action_done) {
            wrapUpData();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void wrapUpData() {
        // valid collects the overall outcome, while focused makes sure only the first failing
        // field, in top-to-bottom order, takes focus.
        boolean valid = true;
        boolean focused = false;

        // Old errors are cleared first, so a field fixed since the last attempt does not keep its
        // message.
        binding.txtFirstName.setError(null);
        binding.txtMiddleName.setError(null);
        binding.txtLastName.setError(null);
        binding.txtDob.setError(null);
        binding.txtPPnumber.setError(null);
        binding.txtExpDate.setError(null);


        // The emptiness check trims but the pattern runs on the raw text: "   " gives the
        // mandatory error, "Ann2" the invalid error, and "Ann " passes because spaces are allowed.
        // First name is checked first, so it takes focus without consulting focused.
        if (TextUtils.isEmpty(binding.txtFirstName.getText().toString().trim())) {
            binding.txtFirstName.setError(getString(R.string.err_mandatory_field));
            binding.txtFirstName.requestFocus();
            focused = true;
            valid = false;
        } else if (!Pattern.matches("^[a-zA-Z_ ]*$",
                binding.txtFirstName.getText().toString())) {
            binding.txtFirstName.setError(getString(R.string.err_invalid_field));
            binding.txtFirstName.requestFocus();
            focused = true;
            valid = false;
        }

        // The middle name is optional; a non-empty value fails if it is all digits ("123") or
        // contains anything besides letters, underscores and spaces ("A1").
        if (!TextUtils.isEmpty(binding.txtMiddleName.getText().toString())) {
            if (TextUtils.isDigitsOnly(binding.txtMiddleName.getText().toString())) {
                binding.txtMiddleName.setError(getString(R.string.err_invalid_field));
                if(!focused) {
                    binding.txtMiddleName.requestFocus();
                    focused = true;
                }
                valid = false;
            } else if (!Pattern.matches("^[a-zA-Z_ ]*$",
                    binding.txtMiddleName.getText().toString())) {
                binding.txtMiddleName.setError(getString(R.string.err_invalid_field));
                if(!focused) {
                    binding.txtMiddleName.requestFocus();
                    focused = true;
                }
                valid = false;
            }
        }

        // Last name runs three checks in turn: empty after trimming, the same letter pattern, then
        // a trimmed length of at least two. "Li" passes, while "L " trims to "L" and gets the
        // length error.
        if (TextUtils.isEmpty(binding.txtLastName.getText().toString().trim())) {
            binding.txtLastName.setError(getString(R.string.err_mandatory_field));
            if(!focused) {
                binding.txtLastName.requestFocus();
                focused = true;
            }
            valid = false;
        } else if (!Pattern.matches("^[a-zA-Z_ ]*$",
                binding.txtLastName.getText().toString())) {
            binding.txtLastName.setError(getString(R.string.err_invalid_field));
            if(!focused) {
                binding.txtLastName.requestFocus();
                focused = true;
            }
            valid = false;
        } else if (binding.txtLastName.getText().toString().trim().length()<2) {
            binding.txtLastName.setError(getString(R.string.err_last_name_length));
            if(!focused) {
                binding.txtLastName.requestFocus();
                focused = true;
            }
            valid = false;
        }

        // Birth date is only checked for presence; its text comes from the date picker through
        // setDob.
        if (TextUtils.isEmpty(binding.txtDob.getText().toString())) {
            binding.txtDob.setError(getString(R.string.err_mandatory_field));
            if(!focused) {
                binding.txtDob.requestFocus();
                focused = true;
            }
            valid = false;
        }

        // The ID number allows only ASCII letters and digits, so "AB 123" fails on the space.
        if (TextUtils.isEmpty(binding.txtPPnumber.getText().toString())) {
            binding.txtPPnumber.setError(getString(R.string.err_mandatory_field));
            if(!focused) {
                binding.txtPPnumber.requestFocus();
                focused = true;
            }
            valid = false;
        } else if (!Pattern.matches("^[a-zA-Z0-9]*$",
                binding.txtPPnumber.getText().toString())) {
            binding.txtPPnumber.setError(getString(R.string.err_invalid_field));
            if(!focused) {
                binding.txtPPnumber.requestFocus();
                focused = true;
            }
            valid = false;
        }

        // This is the last check, so focused is not updated here because nothing reads it
        // afterwards.
        if (TextUtils.isEmpty(binding.txtExpDate.getText().toString())) {
            binding.txtExpDate.setError(getString(R.string.err_mandatory_field));
            if(!focused) {
                binding.txtExpDate.requestFocus();
            }
            valid = false;
        }

        // Nothing is written to contactModel unless every check passed; on failure the screen
        // stays open with errors shown.
        if (valid) {
            // Defaults to the Miss button when no title button is selected. Non-adult travelers
            // take their title from the selected child button.
            Button btnTitle = binding.btnTitlemiss;
            if (binding.btnTitlemr.isSelected()) {
                btnTitle = binding.btnTitlemr;
            } else if(binding.btnTitlemrs.isSelected()) {
                btnTitle = binding.btnTitlemrs;
            } else if(binding.btnTitlemiss.isSelected()) {
                btnTitle = binding.btnTitlemiss;
            } else if(binding.btnTitlemstr.isSelected()) {
                btnTitle = binding.btnTitlemstr;
            } else if(binding.btnTitlechdmiss.isSelected()) {
                btnTitle = binding.btnTitlechdmiss;
            }

            // The stored title is the selected button's displayed label, not a fixed code.
            String title = btnTitle.getText().toString();
            contactModel.setTitle(title);
            contactModel.setFirstName(binding.txtFirstName.getText().toString().trim());
            contactModel.setMiddleName(binding.txtMiddleName.getText().toString().trim());
            contactModel.setLastName(binding.txtLastName.getText().toString().trim());
            // Marks the model as filled in once it has been validated.
            contactModel.setEmpty(false);
            // The displayed country name is stored as nationality, while its code goes separately
            // into the residence code.
            contactModel.setNationality(binding.compatNationality.getText().toString().trim());
            contactModel.setBirthDate(binding.txtDob.getText().toString().trim());
            contactModel.setResidenceCode(residenceCode);
            contactModel.setIssuingCode(issuingCode);
            contactModel.setIdType(binding.compatIdType.getText().toString());
            // Frequent flyer data is written only when an airline other than the placeholder is
            // shown; otherwise the model keeps whatever frequent flyer values it already had, and
            // the number field is ignored.
            if(!TextUtils.isEmpty(binding.txtFrequentFlyer.getText().toString())
                    && !binding.txtFrequentFlyer.getText().toString()
                    .trim().equalsIgnoreCase(getString(R.string.select))) {
                contactModel.setFrequentFlyer(binding.txtFrequentFlyer.getText().toString().trim());
                contactModel.setFrequentFlyerNum(binding.txtFrequentFlyerNum.getText().toString().trim());
                contactModel.setFrequentFlyerCode(frequentFlyerCode);
            }


            // A new document is built on every save and replaces any earlier one; its type copies
            // the ID type text.
            PassengerDocument passportDocument = new PassengerDocument();
            passportDocument.setType(binding.compatIdType.getText().toString());
            passportDocument.setCountryOfIssuance(binding.compatIssueCountry.getText().toString().trim());
            passportDocument.setID(binding.txtPPnumber.getText().toString().trim());
            passportDocument.setDateOfExpiration(binding.txtExpDate.getText().toString().trim());
            contactModel.setPassengerDocument(passportDocument);

            Intent returnIntent = new Intent();
            // Returned under the same key onCreate reads, so the caller can unwrap it the same
            // way.
            returnIntent.putExtra("key_contact_model", Parcels.wrap(contactModel));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void setDob(Calendar c) {
        if (c != null) {
            // The picked date is formatted by FunctionUtil.getDateForOrder, and that text is later
            // saved as the birth date; a null calendar leaves the field unchanged.
            binding.txtDob.setText(FunctionUtil.getDateForOrder(c));
        }
    }

    @Override
    public void setExpiryDate(Calendar c) {
        if (c != null) {
            // Same formatting for the expiry field, later copied into the passenger document.
            binding.txtExpDate.setText(FunctionUtil.getDateForOrder(c));
        }
    }

    @Override
    public void openDobDialog() {
        // The calendar first supplies today as the initial selection and is then shifted in place
        // to compute the bounds.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR), // Initial
                // year
                now.get(Calendar.MONTH), // Initial month
                now.get(Calendar.DAY_OF_MONTH) // Inital day
        );
        // Adults can pick only dates at least 12 years before today.
        if (contactModel.getTravelerType() == TravelerType.ADULT) {
            now.add(Calendar.YEAR, -12);
            dpd.setMaxDate(now);
        } else if (contactModel.getTravelerType() == TravelerType.CHILD) {
            // Each shift acts on the already shifted calendar. For a child, the maximum is today
            // minus 2 years, and the minimum is then another 10 years back, today minus 12 years.
            now.add(Calendar.YEAR, -2);
            dpd.setMaxDate(now);
            now.add(Calendar.YEAR, -10);
            dpd.setMinDate(now);
        } else {
            // For any other traveler type, the maximum is today minus one month and the minimum is
            // that minus 2 years, so two years and one month back.
            now.add(Calendar.MONTH, -1);
            dpd.setMaxDate(now);
            now.add(Calendar.YEAR, -2);
            dpd.setMinDate(now);
        }
        dpd.setCancelable(true);
        dpd.vibrate(false);
        // Below Android M the picker uses the library's VERSION_2 style.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.autoDismiss(true);
        dpd.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        // This tag is what onDateSet compares to route the chosen date to the birth date field, so
        // both strings must match.
        dpd.show(getFragmentManager(), "datepick_dob");
    }

    @Override
    public void openExpiryDialog() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR), // Initial
                // year
                now.get(Calendar.MONTH), // Initial month
                now.get(Calendar.DAY_OF_MONTH) // Inital day
        );
        // The minimum is today, so an expiry date in the past cannot be picked.
        dpd.setMinDate(now);
        dpd.setCancelable(true);
        dpd.vibrate(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.autoDismiss(true);
        dpd.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        // Tag matched in onDateSet to send the date to the expiry field.
        dpd.show(getFragmentManager(), "datepick_expiry");
    }

    @Override
    public void selectNationality() {
        Bundle bundle = new Bundle();
        // The country search is opened with the EXTRA_COUNTRY_CODE flag set to true; its reply is
        // handled under nationalityRequestCode.
        bundle.putBoolean(Constants.EXTRA_COUNTRY_CODE, true);
        Navigator.getInstance().getResult(this, SearchCountryCodeActivity.class, bundle,
                nationalityRequestCode);
    }

    @Override
    public void selectFrequentFlyer() {
        // The airline search is opened with no extras; its reply carries the airline name and
        // code.
        Navigator.getInstance().getResult(this, SearchAirLineActivity.class, null,
                frequentFlyerRequestCode);
    }

    @Override
    public void selectIssuingCountry() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.EXTRA_COUNTRY_CODE, true);
        Navigator.getInstance().getResult(this, SearchCountryCodeActivity.class, bundle,
                issuingCountryRequestCode);
    }

    @Override
    public void selectId() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.identity_type));
        // The tapped index selects the idTypes entry, and only the displayed text changes; nothing
        // is stored until wrapUpData.
        builder.setItems(idTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String id = idTypes[which];
                binding.compatIdType.setText(id);
            }
        });
        builder.create().show();
    }

    /**
     * The empty body means the back button does nothing here, so the screen is left only through
     * the toolbar close icon or a successful save.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void selectTitle(String title) {
        // Adults recognise only "Mr", "Mrs" and "Miss", ignoring case; any other title leaves the
        // current selection as it is. The child branch turns on exactly one of its two buttons.
        if (contactModel.getTravelerType() == TravelerType.ADULT) {
            if (title.equalsIgnoreCase("Mr")) {
                binding.btnTitlemr.setSelected(true);
                binding.btnTitlemrs.setSelected(false);
                binding.btnTitlemiss.setSelected(false);
            } else if(title.equalsIgnoreCase("Mrs")) {
                binding.btnTitlemr.setSelected(false);
                binding.btnTitlemrs.setSelected(true);
                binding.btnTitlemiss.setSelected(false);
            } else if(title.equalsIgnoreCase("Miss")) {
                binding.btnTitlemr.setSelected(false);
                binding.btnTitlemrs.setSelected(false);
                binding.btnTitlemiss.setSelected(true);
            }
        } else {
            if (title.equalsIgnoreCase("Miss")) {
                binding.btnTitlemstr.setSelected(false);
                binding.btnTitlechdmiss.setSelected(true);
            } else {
                binding.btnTitlemstr.setSelected(true);
                binding.btnTitlechdmiss.setSelected(false);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Country results are applied only when the reply carries a non-empty dial code; the
        // display shows the country name, and the code is kept for wrapUpData.
        if (requestCode == nationalityRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_DIAL_CODE))) {
                binding.compatNationality.setText(bundle.getString(Constants.EXTRA_COUNTRY_NAME));
                residenceCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
            }
        } else if (requestCode == issuingCountryRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_DIAL_CODE))) {
                binding.compatIssueCountry.setText(bundle.getString(Constants.EXTRA_COUNTRY_NAME));
                issuingCode = bundle.getString(Constants.EXTRA_COUNTRY_CODE);
            }
        } else if (requestCode == frequentFlyerRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // An airline result is applied only when its name is non-empty; the name replaces the
            // placeholder and the code is kept for saving.
            if (!TextUtils.isEmpty(bundle.getString(Constants.EXTRA_AIRLINE_NAME))) {
                binding.txtFrequentFlyer.setText(bundle.getString(Constants.EXTRA_AIRLINE_NAME));
                frequentFlyerCode = bundle.getString(Constants.EXTRA_AIRLINE_CODE);
            }
        }
    }

    @Override
    public void onDateSet(final DatePickerDialog dpd, final int year, final int month,
                          final int day) {
        // set replaces only year, month and day and keeps the current time of day; the month goes
        // straight to Calendar, which counts months from zero.
        Calendar now = Calendar.getInstance();
        now.set(year, month, day);
        // Routing depends on the dialog tag given in show; a dialog with any other tag, or a null
        // one, is ignored.
        if (dpd != null && "datepick_dob".equals(dpd.getTag())) {
            setDob(now);
        } else if (dpd != null && "datepick_expiry".equals(dpd.getTag())) {
            setExpiryDate(now);
        }
    }

    @Override
    protected void onDestroy() {
        // Each subscription is disposed only if it exists and is still active, before the base
        // class finishes destroying the activity.
        if (lastNameDisposable != null && !lastNameDisposable.isDisposed()) {
            lastNameDisposable.dispose();
        }
        if (passportNumDisposable != null && !passportNumDisposable.isDisposed()) {
            passportNumDisposable.dispose();
        }
        super.onDestroy();
    }
}
