/*
 * Drives the final status screen of an insurance purchase, which shows three stacked steps
 * (payment, booking and voucher). Each step is moved between pending, processing, success and
 * error by the update methods of FlightFinalResultView, which are open to the
 * InsuranceBookingPresenter this screen registers itself with. onCreate reads the payment details
 * and any web-payment outcome from the launching intent. Once storage permission is held, it
 * either forwards to PaymentActivity or asks the presenter to book the insurance. grantPermission
 * and onRequestPermissionsResult repeat that same choice after a permission prompt, and
 * showVoucher opens the PDF path last stored by updateVoucherLink in an outside viewer.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.common.anim.FlipInXAnimator;
import com.caldevo.corporate.app.common.anim.RmAnim;
import com.caldevo.corporate.app.presenter.insurance.InsuranceBookingPresenter;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFinalresultScreenBinding;
import com.caldevo.corporate.services.PermissionService;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.File;
import java.util.List;

/**
 * Back presses do nothing here, so the screen is left through gotoHome or the activity it starts.
 */
public class InsuranceBookingActivity extends BaseActivity implements FlightFinalResultView {

    /**
     * Bound layout whose flags (showMessage, showHome, showVoucher, showPermission) control which
     * panels are visible; these flags are set here and in the layout handler methods.
     */
    ActivityFinalresultScreenBinding binding;
    InsuranceBookingPresenter presenter;
    private String markupPrice;
    private String currency;
    /**
     * File path of the voucher PDF, set only through updateVoucherLink and read by showVoucher.
     */
    private String voucherPath = "";
    private String token;
    private String email;
    /**
     * When true, the payment was already taken on the web and the intent carries its outcome, so
     * this screen books directly instead of opening PaymentActivity.
     */
    private boolean isWebPayment = false;
    /**
     * Web gateway result details, filled only when a web payment succeeded, and passed to
     * bookInsurance as its second argument.
     */
    private String payfortDetails = "";
    private String tokenName;
    String notes = "";
    /**
     * Booking request text from the intent extras, passed unchanged to bookInsurance.
     */
    String bookRequest;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any update method runs, because each of them writes
        // straight into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finalresult_screen);
        // Registers this activity as the layout's handler, so buttons in the layout can reach
        // gotoHome, showVoucher and grantPermission.
        binding.setHandler(this);
        binding.setShowMessage(false);
        binding.setShowHome(false);
        binding.setShowVoucher(false);
        binding.setShowPermission(false);

        // The presenter gets this activity as both context and view before setPresenter hands it
        // to BaseActivity, so any callback it makes lands in the update methods below.
        presenter = new InsuranceBookingPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);

        // Every step starts as pending, so the screen shows a full set of grey bullets even when
        // no extras arrive and no flow starts.
        updatePaymentView(StatusType.PENDING);
        updateBookingView(StatusType.PENDING);
        updateVoucherView(StatusType.PENDING);
        // Shows the stored trip id at once; updateTripId may replace it later.
        binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());
        tokenName = PreferenceService.getInstance(this).getTokenName();
        // Without extras nothing more happens, so the screen stays on three pending steps with no
        // way home shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            token = getIntent().getExtras().getString(Constants.KEY_TOKEN);
            markupPrice = getIntent().getExtras().getString(Constants.KEY_MARKUP_PRICE);
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            currency = getIntent().getExtras().getString(Constants.KEY_CURRENCY);
            bookRequest = getIntent().getExtras().getString("bookRequest");
            isWebPayment = getIntent().getExtras().getBoolean("webPayment", false);
            // A web payment's outcome is known before permission is checked, so the payment step
            // and message reflect it even if the flow then stops at the permission view.
            if (isWebPayment) {
                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    payfortDetails = getIntent().getExtras().getString("webPaymentDetails");
                    showMessageView(StatusType.SUCCESS, this.getString(R.string.payment_successful), this.getString(R.string.pay_success_msg));
                    updatePaymentView(StatusType.SUCCESS);
                } else {
                    showMessageView(StatusType.ERROR, this.getString(R.string.payment_error), getIntent().getExtras().getString(Constants.KEY_PAYMENT_MESSAGE));
                    updatePaymentView(StatusType.ERROR);
                    // A failed web payment offers the way home straight away, because no booking
                    // will follow.
                    binding.setShowHome(true);
                }
            }

            // Neither payment nor booking starts until storage permission is held. Otherwise the
            // permission view is shown, and grantPermission or onRequestPermissionsResult resumes
            // the flow.
            // A recreated screen (rotation, or the system restoring it) starts no payment or booking
            // again: the first one already ran, so only the way home is shown.
            if (savedInstanceState != null) binding.setShowHome(true);
            else if (PermissionService.getInstance().checkStoragePermission(this)) {
                // hidePermissionView also clears showHome, which is why the error branch below
                // sets it again.
                hidePermissionView();
                if (!isWebPayment) {
                    startPayment(token, markupPrice, email);
                } else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    // The card argument is null here because the web payment details travel in
                    // payfortDetails instead.
                    presenter.bookInsurance(null, payfortDetails, bookRequest);
                } else {
                    // A failed web payment ends here with the payment step marked as failed; no
                    // booking call is made.
                    showMessageView(StatusType.ERROR, this.getString(R.string.payment_error), this.getString(R.string.payment_error_msg));
                    updatePaymentView(StatusType.ERROR);
                    binding.setShowHome(true);
                }
            } else {
                showPermissionError();
            }
        }
    }


    @Override
    public void gotoHome() {
        // Null extras are passed, so the home screen gets no data from this screen.
        Navigator.getInstance().navigate(this, HomeActivity.class, null, true, true);
    }

    @Override
    public void onBackPressed() {
        // BLOCK BACK BUTTON
    }

    @Override
    public void showVoucher() {
        try {
            // voucherPath is whatever updateVoucherLink last stored; a failure to resolve it falls
            // into the generic catch below.
            File file = new File(voucherPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriPath;

            // Below API 24 a plain file URI is handed out; from 24 on, sharing file URIs with
            // other apps is refused, so a content URI is used.
            if (Build.VERSION.SDK_INT < 24)
                uriPath = Uri.fromFile(file);
            else {
                // The package name is used as the FileProvider authority, so the manifest's
                // provider must declare that same authority or this call throws and the generic
                // catch marks the voucher as failed.
                uriPath = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uriPath, "application/pdf");
            // addFlags keeps the read grant added for API 24 and up. The explicit grants below are
            // also in place before the viewer starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Grants run after setDataAndType because the query inside them matches viewers by the
            // intent's data and PDF type.
            grantVoucherUriPermissions(intent, uriPath);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            showMessage(getString(R.string.msg_pdf_install));
        } catch (Exception ex) {
            showMessage(getString(R.string.err_voucher_failed));
            updateVoucherView(StatusType.ERROR);
        }
    }

    /**
     * Showing the home button here lets the user leave while permission is missing, since the back
     * button is blocked.
     */
    private void showPermissionError() {
        binding.setShowHome(true);
        binding.setShowPermission(true);
        showMessageView(StatusType.ERROR, getString(R.string.permisson_error), getString(R.string.permisson_error_msg));
    }

    /**
     * Clears showHome as well, so callers that end in an error must show it again.
     */
    private void hidePermissionView() {
        binding.setShowHome(false);
        binding.setShowPermission(false);
    }

    /**
     * Handler for the permission view's button. It re-checks the permission and then repeats
     * onCreate's choice, also clearing the error message left by showPermissionError.
     */
    @Override
    public void grantPermission() {
        if (PermissionService.getInstance().isStoragePermissionGranted(this)) {
            hidePermissionView();
            binding.setShowMessage(false);
            if (!isWebPayment) {
                startPayment(token, markupPrice, email);
            } else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                presenter.bookInsurance(null, payfortDetails, bookRequest);
            } else {
                showMessageView(StatusType.ERROR, this.getString(R.string.payment_error), this.getString(R.string.payment_error_msg));
                updatePaymentView(StatusType.ERROR);
                binding.setShowHome(true);
            }
        } else {
            showPermissionError();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void initiatePayment(String token) {

    }

    /**
     * The three arguments are not read; the same values reach PaymentActivity through the
     * forwarded intent extras, because onCreate took them from those extras.
     */
    @Override
    public void startPayment(String token, String markupPrice, String email) {
        // The card gateway (PaymentActivity) takes the payment and comes back here with its outcome.
        Navigator.getInstance().navigate(this, PaymentActivity.class, getIntent().getExtras(), true, false);
    }

    /**
     * The request code is not checked and only the first result is read, so any permission reply
     * restarts the flow on that one result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request may be cancelled, leaving no results
        if (grantResults.length == 0) {
            return;
        }
        // When granted, it runs the same choice as onCreate and grantPermission: card payment,
        // booking after a web payment, or the payment error.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hidePermissionView();
            binding.setShowMessage(false);
            if (!isWebPayment) {
                startPayment(token, markupPrice, email);
            } else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                presenter.bookInsurance(null, payfortDetails, bookRequest);
            } else {
                showMessageView(StatusType.ERROR, this.getString(R.string.payment_error), this.getString(R.string.payment_error_msg));
                updatePaymentView(StatusType.ERROR);
                binding.setShowHome(true);
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showPermissionError();
        }
    }

    /**
     * Grants read and write access on the voucher URI to every app that could handle the view
     * intent, so whichever viewer the user picks can open the content URI.
     */
    private void grantVoucherUriPermissions(Intent intent, Uri uri) {
        // MATCH_DEFAULT_ONLY limits the list to activities in the default category, which are the
        // ones an implicit startActivity can launch.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * hasIcon chooses whether the message box also flips in over 700 ms: booking success passes
     * true and payment success passes false, while the tune plays in both cases.
     */
    private void playSuccessEffect(boolean hasIcon) {
        if (hasIcon) {
            RmAnim.with(new FlipInXAnimator()).duration(700).playOn(binding.boxMessage);
        }
        // create returns null when the sound cannot be prepared, and then the effect is skipped
        // silently.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.success_tune);
        if (mp != null) {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // Releasing on completion frees the player's native resources, since no
                    // reference to it is kept.
                    player.release();
                }
            });
            mp.start();
        }
    }

    /**
     * Any type other than SUCCESS, including PENDING and PROCESSING, gets the failure icon and
     * colours and shows the home button. SUCCESS leaves showHome as it was.
     */
    @Override
    public void showMessageView(StatusType type, String title, String message) {
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(title);
        binding.txtmessageSub.setText(message);
        if (type == StatusType.SUCCESS) {
            binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        } else {
            binding.iconMain.setImageResource(R.drawable.ic_close_white);
            binding.boxMessage.setBackgroundResource(R.drawable.red_failure);
            binding.setShowHome(true);
        }
    }

    /**
     * Sets the payment row for one state. Only PROCESSING enlarges the labels, to 18 and 15 sp
     * against 16 and 14 sp, and swaps the bullet for firstbulletpgs, while every other state shows
     * the bullet and hides firstbulletpgs.
     */
    @Override
    public void updatePaymentView(StatusType type) {
        if (type == StatusType.PENDING) {
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_waiting));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (type == StatusType.PROCESSING) {
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblPaymentsub.setText(getString(R.string.payment_processing));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.firstbulletview.setVisibility(View.GONE);
            binding.firstbulletpgs.setVisibility(View.VISIBLE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (type == StatusType.SUCCESS) {
            // Payment success plays the tune without the flip animation.
            playSuccessEffect(false);
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_completed));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_success);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.success_green);
        } else {
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_error_msg));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_failure);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateBookingView(StatusType type) {
        // Mirrors updatePaymentView for the second row: the same sizes and colours, with
        // secondBulletpgs shown only while PROCESSING.
        if (type == StatusType.PENDING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_waiting));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (type == StatusType.PROCESSING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblBooksub.setText(getString(R.string.booking_processing));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.secondBulletview.setVisibility(View.GONE);
            binding.secondBulletpgs.setVisibility(View.VISIBLE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (type == StatusType.SUCCESS) {
            // Booking success is the only caller that also flips the message box.
            playSuccessEffect(true);
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_completed));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_success);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.success_green);
        } else {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_error_msg));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_failure);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
        }
    }

    /**
     * Third row. It has no connecting line, and no sound is played on success. The voucher button
     * appears only on SUCCESS, and both SUCCESS and the error state show the way home.
     */
    @Override
    public void updateVoucherView(StatusType type) {
        if (type == StatusType.PENDING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_waiting));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_pending);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (type == StatusType.PROCESSING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblVouchersub.setText(getString(R.string.voucher_processing));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.thirdBulletView.setVisibility(View.GONE);
            binding.thirdBulletpgs.setVisibility(View.VISIBLE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (type == StatusType.SUCCESS) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_completed));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_success);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            // Until this runs, no button leads to showVoucher, so the path from updateVoucherLink
            // is used only after the voucher step succeeds.
            binding.btnVoucher.setVisibility(View.VISIBLE);
            binding.setShowHome(true);
        } else {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_error_msg));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_failure);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
            binding.setShowHome(true);
        }
    }

    /**
     * Only stores the path; nothing is opened until showVoucher runs, which uses the last value
     * stored.
     */
    @Override
    public void updateVoucherLink(String link) {
        voucherPath = link;
    }

    /**
     * A null or empty trip id falls back to the stored one: "" shows the preference value, while
     * "T1" shows "T1".
     */
    @Override
    public void updateTripId(String tripId) {
        binding.txttripid.setText(TextUtils.isEmpty(tripId) ? PreferenceService.getInstance(this).getTripID() : tripId);
    }

}
