/*
 * Shows the three steps of an activity booking (payment, booking, voucher) as a progress list and
 * decides which step to start when the screen opens. onCreate reads the booking extras, paints
 * every step as pending and then, if storage permission is held, either forwards to
 * PaymentActivity for a card payment or asks ActivityPaymentPresenter to confirm a booking already
 * paid on the web. The presenter gets this activity as its view; the overridden view methods (the
 * update*View methods, showMessageView, updateVoucherLink, updateTripId) repaint the data binding.
 * grantPermission and onRequestPermissionsResult repeat the same start decision, so a permission
 * granted later resumes the flow. showVoucher opens the PDF whose path updateVoucherLink last
 * stored.
 */
package com.caldevo.corporate.app.ui.activities;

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
import com.caldevo.corporate.app.presenter.acivity.ActivityPaymentPresenter;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.payment.PaymentActivity;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFinalresultScreenBinding;
import com.caldevo.corporate.services.PermissionService;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.File;
import java.util.List;

public class ActivityPayment extends BaseActivity implements FlightFinalResultView {


    /**
     * Read from the intent extras and only passed on to startPayment.
     */
    private String token,email;


    private ActivityFinalresultScreenBinding binding;
    /**
     * Local path of the voucher PDF; it stays empty until updateVoucherLink stores one, and
     * showVoucher builds its File from it.
     */
    private String voucherLink = "";
    private String currency;
    private String transactionId;
    private String bookRequest;
    private String markupPrice;
    /**
     * True when the payment was already made on the web before this screen opened; it picks
     * booking confirmation instead of startPayment. It is false when the extra is absent.
     */
    private boolean webPayment = false;
    private ActivityPaymentPresenter presenter;
    /**
     * Filled only when a web payment succeeded; it is handed to confirmActivityBooking together
     * with bookRequest.
     */
    private String webPaymentDetails = "";
    private String tokenName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every binding flag starts false, so the message box, home button, voucher button and
        // permission prompt stay hidden until a later step turns one on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finalresult_screen);
        binding.setHandler(this);
        binding.setShowMessage(false);
        binding.setShowHome(false);
        binding.setShowVoucher(false);
        binding.setShowPermission(false);

        // The presenter gets its context and view before anything below can call it.
        presenter = new ActivityPaymentPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);

        // All three steps start as pending; only the branches below or the view callbacks move
        // them on.
        updatePaymentView(StatusType.PENDING);
        updateBookingView(StatusType.PENDING);
        updateVoucherView(StatusType.PENDING);
        // The trip id saved by an earlier screen is shown first; the transaction id is saved only
        // further down, so it appears only when updateTripId falls back to the stored value.
        binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());

        tokenName = PreferenceService.getInstance(this).getTokenName();

        // Without extras nothing is started and the home button stays hidden, since showHome is
        // still false.
        if (getIntent() == null || getIntent().getExtras() == null) return;
        bookRequest = getIntent().getStringExtra("bookRequest");
        markupPrice = getIntent().getStringExtra(Constants.KEY_MARKUP_PRICE);
        transactionId = getIntent().getStringExtra("orderTransactionId");
        PreferenceService.getInstance(this).saveTripID(transactionId);
        token = getIntent().getExtras().getString(Constants.KEY_TOKEN);
        email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
        currency = getIntent().getExtras().getString(Constants.KEY_CURRENCY);
        // A missing webPayment extra reads as false, which selects the card payment path.
        webPayment = getIntent().getExtras().getBoolean("webPayment", false);


        // The else belongs to the inner if, so a card payment skips this block entirely. For
        // example, webPayment true with a false status shows the error and the home button, while
        // webPayment true with a true status stores the details and marks payment done.
        if (webPayment) if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
            webPaymentDetails = getIntent().getExtras().getString("webPaymentDetails");
            showMessageView(StatusType.SUCCESS, getString(R.string.payment_successful), getString(R.string.pay_success_msg));
            updatePaymentView(StatusType.SUCCESS);
        } else {
            // The sub message comes from the payment-message extra sent with the failed web
            // payment.
            showMessageView(StatusType.ERROR, getString(R.string.payment_error), getIntent().getExtras().getString(Constants.KEY_PAYMENT_MESSAGE));
            updatePaymentView(StatusType.ERROR);
            binding.setShowHome(true);

        }


        // The storage permission gates every next step; without it, only the permission error is
        // shown and nothing is started.
        // A recreated screen (rotation, or the system restoring it) starts no payment or booking
        // again: the first one already ran, so only the way home is shown.
        if (savedInstanceState != null) binding.setShowHome(true);
        else if (PermissionService.getInstance().checkStoragePermission(this)) {
            // This also hides the home button that a failed web payment showed above; the failure
            // branch below shows it again.
            hidePermissionView();
            // A card payment leaves this screen through startPayment.
            if (!webPayment)
                startPayment(token, markupPrice,email);
            else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS))
                presenter.confirmActivityBooking(webPaymentDetails, bookRequest);
            else {
                // A failed web payment reaches here a second time, and the generic error text
                // replaces the extra's message shown earlier.
                showMessageView(StatusType.ERROR, getString(R.string.payment_error), getString(R.string.payment_error_msg));
                updatePaymentView(StatusType.ERROR);
                binding.setShowHome(true);

            }
        } else showPermissionError();
    }


    @Override
    public void initiatePayment(String paymentData) {
    }

    @Override
    public void gotoHome() {
        // The back key does nothing here, so leaving the screen goes through this method or
        // through startPayment's navigation.
        Navigator.getInstance().navigate(this, HomeActivity.class, null, true, true);
    }

    /**
     * Overriding without calling super makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void showVoucher() {
        try {
            File pdfFile = new File(voucherLink);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri path;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) path = Uri.fromFile(pdfFile);
            else {
                // The authority must match the app's declared FileProvider, else getUriForFile
                // throws IllegalArgumentException. The generic catch below turns that into the
                // voucher error.
                path = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), pdfFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(path, "application/pdf");
            // addFlags keeps the read grant added above. The per-package grants below are also in
            // place before the viewer starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Grants run on the finished intent (data, type and flags set), so every resolved
            // viewer package holds them before startActivity.
            grantVoucherPermissions(intent, path);
            startActivity(intent);

        } catch (final ActivityNotFoundException e) {
            showMessage(getString(R.string.msg_pdf_install));
        } catch (final Exception e) {
            showMessage(getString(R.string.err_voucher_failed));
            updateVoucherView(StatusType.ERROR);
        }
    }

    /**
     * Shows the home button with the permission prompt so the user can either grant the permission
     * or leave; showMessageView paints the red error box.
     */
    private void showPermissionError() {
        binding.setShowHome(true);
        binding.setShowPermission(true);
        showMessageView(StatusType.ERROR, getString(R.string.permisson_error), getString(R.string.permisson_error_msg));
    }

    /**
     * Hides the home button too, so it reappears only when a later step or error shows it.
     */
    private void hidePermissionView() {
        binding.setShowHome(false);
        binding.setShowPermission(false);
    }

    /**
     * This rechecks with isStoragePermissionGranted, not with the checkStoragePermission call
     * onCreate used. For a web payment whose status is false, nothing is started.
     */
    @Override
    public void grantPermission() {
        if (PermissionService.getInstance().isStoragePermissionGranted(this)) {
            if (!webPayment)
                startPayment(token, markupPrice, email);
            else {
                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS))
                    presenter.confirmActivityBooking(webPaymentDetails, bookRequest);
            }
        } else showPermissionError();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the first result is read. An empty array, as from a cancelled request, changes nothing
     * on screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!webPayment)
                startPayment(token, markupPrice, email);
            else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS))
                presenter.confirmActivityBooking(webPaymentDetails, bookRequest);
            // Runs after the step is started, so the permission prompt and home button are hidden
            // again.
            hidePermissionView();
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) showPermissionError();
    }


    /**
     * MATCH_DEFAULT_ONLY lists the activities that could take this implicit intent. Each one's
     * package gets read and write access to the voucher URI, so whichever viewer the user picks
     * can open it.
     */
    private void grantVoucherPermissions(Intent intent, Uri uri) {
        String packageName;
        List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
            packageName = resolvedIntentInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * The flip animation on the message box runs only for a booking success, and the success tune
     * plays for both payment and booking. MediaPlayer.create returns null when the sound cannot be
     * prepared, so playback is skipped then. Each player releases itself in its completion
     * listener once the tune ends.
     */
    private void playSuccessFeedback(boolean isBooking) {
        if (isBooking)
            RmAnim.with(new FlipInXAnimator())
                    .duration(700)
                    .playOn(binding.boxMessage);
        MediaPlayer mp = MediaPlayer.create(this, R.raw.success_tune);
        if (mp != null) {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();
        }
    }

    /**
     * Card payment that has not run yet (the payfort path comes here with no web payment done):
     * the card is paid at the gateway in PaymentActivity, which comes back to this screen with
     * the payment's outcome, so this screen hands it the same extras and closes.
     */
    @Override
    public void startPayment(String token, String markupPrice, String email) {
        // The payment step is marked as processing before this screen hands all of its intent
        // extras to PaymentActivity.
        updatePaymentView(StatusType.PROCESSING);
        Navigator.getInstance().navigate(this, PaymentActivity.class, getIntent().getExtras(), true, false);
    }

    /**
     * Any status other than SUCCESS gets the red failure look and the home button, so leaving is
     * always offered after an error.
     */
    @Override
    public void showMessageView(StatusType status, String mainMesage, String subMessage) {
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(mainMesage);
        binding.txtmessageSub.setText(subMessage);
        if (status == StatusType.SUCCESS) {
            binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        } else {
            binding.iconMain.setImageResource(R.drawable.ic_close_white);
            binding.boxMessage.setBackgroundResource(R.drawable.red_failure);
            binding.setShowHome(true);

        }
    }

    /**
     * Paints the first step in one of four looks. PENDING shows a pending bullet, PROCESSING swaps
     * the bullet for a progress view, and SUCCESS plays the success tune and greens the connector
     * line. Any other status is drawn as a failure.
     */
    @Override
    public void updatePaymentView(StatusType status) {
        if (status == StatusType.PENDING) {
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_waiting));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (status == StatusType.PROCESSING) {
            // Labels grow to 18/15 sp to mark the active step; every other branch sets them back
            // to 16/14 sp.
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblPaymentsub.setText(getString(R.string.payment_processing));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.firstbulletview.setVisibility(View.GONE);
            binding.firstbulletpgs.setVisibility(View.VISIBLE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (status == StatusType.SUCCESS) {
            // False means the tune plays without the message-box animation.
            playSuccessFeedback(false);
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
            // The failure branch does not set firstline, so the connector keeps whatever colour
            // the previous state gave it.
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

    /**
     * Paints the second step the same way updatePaymentView paints the first, with the same four
     * branches and sizes.
     */
    @Override
    public void updateBookingView(StatusType status) {
        if (status == StatusType.PENDING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_waiting));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (status == StatusType.PROCESSING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblBooksub.setText(getString(R.string.booking_processing));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.secondBulletview.setVisibility(View.GONE);
            binding.secondBulletpgs.setVisibility(View.VISIBLE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (status == StatusType.SUCCESS) {
            // A booking success also flips the message box in besides playing the tune.
            playSuccessFeedback(true);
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
     * Paints the last step; the voucher button is visible only on SUCCESS. Both SUCCESS and
     * failure show the home button, because nothing follows this step.
     */
    @Override
    public void updateVoucherView(StatusType status) {
        if (status == StatusType.PENDING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_waiting));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_pending);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (status == StatusType.PROCESSING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblVouchersub.setText(getString(R.string.voucher_processing));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.thirdBulletView.setVisibility(View.GONE);
            binding.thirdBulletpgs.setVisibility(View.VISIBLE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (status == StatusType.SUCCESS) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_completed));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_success);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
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

    @Override
    public void updateVoucherLink(String voucherlink) {
        // Stores the path only; nothing opens until showVoucher runs.
        voucherLink = voucherlink;
    }

    @Override
    public void updateTripId(String code) {
        // TextUtils.isEmpty covers both null and "". For either, the saved trip id is shown, which
        // onCreate set to this intent's transaction id.
        String id = TextUtils.isEmpty(code) ? PreferenceService.getInstance(this).getTripID() : code;
        binding.txttripid.setText(id);
    }
}
