/*
 * Runs the hotel checkout result screen as three stages (payment, booking and voucher), each drawn
 * by its own update*View method from a StatusType. onCreate reads the booking request, amount and
 * payment flags from the launching intent. Once storage permission is held, it picks one path:
 * hand off to PaymentActivity for card payment, confirm the hotel after a successful web payment,
 * or book against a credit limit for a deposit. The activity registers itself as the presenter's
 * view, and its FlightFinalResultView overrides move the stages, store the voucher path and trip
 * id, and restart payment with a new order id. The same dispatch order is repeated in onCreate,
 * grantPermission and onRequestPermissionsResult, so a change to one path has to be made in all
 * three.
 */
package com.caldevo.corporate.app.ui.hotel;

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
import com.caldevo.corporate.app.presenter.hotel.HotelPaymentPresenter;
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

public class HotelPaymentActivity extends BaseActivity implements FlightFinalResultView {

    /**
     * Binding for activity_finalresult_screen. Its setShow* flags switch the message box, home
     * button, voucher section and permission retry button on and off, and every update method
     * writes through it.
     */
    private ActivityFinalresultScreenBinding binding;
    private HotelPaymentPresenter presenter;
    /**
     * Starts empty and is filled only by updateVoucherLink. showVoucher builds its File from
     * whatever value this holds at the moment it is called.
     */
    private String voucherPath = "";
    /**
     * Passed unchanged as the booking payload to both confirmHotel and callHotelBooking.
     */
    private String bookRequest;
    private String markupPrice;
    private String orderTransactionId;
    /**
     * token starts as the intent's KEY_TOKEN and is overwritten by initiatePayment with the new
     * order id. It is passed to startPayment as the order id.
     */
    private String token, email, currency;
    /**
     * Filled only when a web payment arrived with a true status. Otherwise it stays empty when it
     * reaches confirmHotel.
     */
    private String webPaymentDetails = "";
    private String paymentMode = "";
    /**
     * Both flags default to false when the extra is absent. If neither is set, the card payment
     * path runs. A set webPayment flag leads to hotel confirmation, and a set deposit flag leads
     * to the credit-limit booking.
     */
    private boolean webPayment = false, deposit = false;
    private String tokenName;
    /**
     * Sent to the presenter with each booking call. It is replaced by "CreditLimit" whenever
     * deposit is set.
     */
    private String paymentType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the update*View calls below, because every one of them
        // writes through it.
        binding = DataBindingUtil.setContentView(HotelPaymentActivity.this, R.layout.activity_finalresult_screen);
        binding.setHandler(this);
        // All optional panels start hidden, and later steps switch on only the ones they need.
        binding.setShowMessage(false);
        binding.setShowHome(false);
        binding.setShowVoucher(false);
        binding.setShowPermission(false);
        // The presenter gets its context and view before any confirmHotel or callHotelBooking call
        // further down can reach it.
        presenter = new HotelPaymentPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        // All three stages start as pending, so the stepper is in a known state before a payment
        // result overwrites the first stage.
        updatePaymentView(StatusType.PENDING);
        updateBookingView(StatusType.PENDING);
        updateVoucherView(StatusType.PENDING);
        // The stored trip id is shown straight away. updateTripId may replace it later.
        binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());
        tokenName = PreferenceService.getInstance(this).getTokenName();
        // With no extras, none of the fields is set and no step starts, so the screen keeps three
        // pending stages and no home button.
        if (getIntent() != null && getIntent().getExtras() != null) {
            bookRequest = getIntent().getStringExtra("bookRequest");
            markupPrice = getIntent().getStringExtra(Constants.KEY_MARKUP_PRICE);
            orderTransactionId = getIntent().getStringExtra("orderTransactionId");
            token = getIntent().getExtras().getString(Constants.KEY_TOKEN);
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            currency = getIntent().getExtras().getString(Constants.KEY_CURRENCY);
            webPayment = getIntent().getExtras().getBoolean("webPayment", false);
            deposit = getIntent().getExtras().getBoolean("deposit", false);
            paymentType = getIntent().getExtras().getString("paymentType", "");
            // Deposit takes priority. For example, a paymentType of "Card" with deposit true
            // becomes "CreditLimit".
            paymentType = deposit ? "CreditLimit" : paymentType;

            if (webPayment) {
                // getBoolean defaults to false, so a web payment with no status extra is treated
                // as failed.
                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    webPaymentDetails = getIntent().getExtras().getString("webPaymentDetails");
                    showMessageView(StatusType.SUCCESS, getString(R.string.payment_successful), getString(R.string.pay_success_msg));
                    updatePaymentView(StatusType.SUCCESS);
                } else {
                    // The failure text shown here is the message carried in the
                    // KEY_PAYMENT_MESSAGE extra.
                    showMessageView(StatusType.ERROR, getString(R.string.payment_error), getIntent().getExtras().getString(Constants.KEY_PAYMENT_MESSAGE));
                    updatePaymentView(StatusType.ERROR);
                    binding.setShowHome(true);
                }
            }
            // No booking step starts without storage permission. If permission is missing, only
            // the permission error is shown, and the flow resumes from grantPermission or
            // onRequestPermissionsResult.
            // A recreated screen (rotation, or the system restoring it) starts no payment or booking
            // again: the first one already ran, so only the way home is shown.
            if (savedInstanceState != null) binding.setShowHome(true);
            else if (PermissionService.getInstance().checkStoragePermission(this)) {
                // Hides the home and permission buttons before dispatching. An error branch turns
                // home back on through showMessageView or setShowHome.
                resetActionButtons();
                // Branch order matters. For example, webPayment true with a false status and
                // deposit false skips all three paths and reaches the final else, whose generic
                // payment error replaces the message set above.
                if (!webPayment && !deposit) {
                    startPayment(token, markupPrice, email);
                } else if (webPayment && getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    presenter.confirmHotel(null, webPaymentDetails, bookRequest, paymentType);
                } else if (getIntent().getExtras().getBoolean("deposit")) {
                    cashDepositBook();
                } else {
                    showMessageView(StatusType.ERROR, getString(R.string.payment_error), getString(R.string.payment_error_msg));
                    updatePaymentView(StatusType.ERROR);
                    binding.setShowHome(true);
                }
            } else {
                showPermissionError();
            }
        }
    }

    /**
     * Not calling super keeps the user on this screen. In this class, the screen is left only
     * through gotoHome or the handoff in startPayment.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void gotoHome() {
        // Passes null extras, so HomeActivity receives none of this booking's data.
        Navigator.getInstance().navigate(HotelPaymentActivity.this, HomeActivity.class, null, true, true);
    }

    /**
     * Shows a success-styled "processing" box and plays the tune without the flip animation before
     * asking the presenter to book. The booking stage itself stays pending until updateBookingView
     * is called.
     */
    public void cashDepositBook() {
        playSuccessEffect(false);
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(getString(R.string.book_process));
        binding.txtmessageSub.setText(getString(R.string.booking_processing));
        binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
        binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        paymentMode = "CreditLimit";
        // On the deposit path, paymentType is already "CreditLimit" at this point because of the
        // override in onCreate.
        presenter.callHotelBooking(bookRequest, paymentType);
    }

    /**
     * Card payment that has not run yet (the payfort path comes here with no web payment done):
     * the card is paid at the gateway in PaymentActivity, which comes back to this screen with
     * the payment's outcome, so this screen hands it the same extras and closes.
     */
    @Override
    public void startPayment(final String orderId, String amount, final String email) {
        // The payment stage is marked as in progress before the handoff. The Navigator call
        // forwards this screen's own launch extras unchanged.
        updatePaymentView(StatusType.PROCESSING);
        Navigator.getInstance().navigate(HotelPaymentActivity.this, PaymentActivity.class, getIntent().getExtras(), true, false);
    }

    @Override
    public void showVoucher() {

        try {
            // The path is whatever updateVoucherLink last stored.
            File pdfFile = new File(voucherPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri path;
            if (Build.VERSION.SDK_INT < 24) {
                path = Uri.fromFile(pdfFile);
            } else {
                path = FileProvider.getUriForFile(HotelPaymentActivity.this, getApplicationContext().getPackageName(), pdfFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(path, "application/pdf");
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // In addition to the intent flag, explicitly grants the Uri to every app that can
            // handle this view intent.
            grantPdfUriPermissions(intent, path);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.msg_pdf_install));
        } catch (Exception e) {
            showMessage(getString(R.string.err_voucher_failed));
            updateVoucherView(StatusType.ERROR);
        }

    }

    /**
     * Shows both the home button and the permission retry button. The error message box also sets
     * home again through showMessageView.
     */
    private void showPermissionError() {
        binding.setShowHome(true);
        binding.setShowPermission(true);
        showMessageView(StatusType.ERROR, getString(R.string.permisson_error), getString(R.string.permisson_error_msg));
    }

    private void resetActionButtons() {
        binding.setShowHome(false);
        binding.setShowPermission(false);
    }

    @Override
    public void grantPermission() {
        // The retry path runs the same dispatch as onCreate, except that its second branch checks
        // only the payment-status extra. That branch is taken whenever the extra is true,
        // whichever of the two flags got past the first check.
        if (PermissionService.getInstance().isStoragePermissionGranted(HotelPaymentActivity.this)) {
            resetActionButtons();
            // Hides the permission error box left from the earlier attempt before a new step
            // starts.
            binding.setShowMessage(false);
            if (!webPayment && !deposit) {
                startPayment(token, markupPrice, email);
            } else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                presenter.confirmHotel(null, webPaymentDetails, bookRequest, paymentType);
            } else if (deposit) {
                cashDepositBook();
            } else {
                showMessageView(StatusType.ERROR, getString(R.string.payment_error), getString(R.string.payment_error_msg));
                updatePaymentView(StatusType.ERROR);
                binding.setShowHome(true);
            }
        } else {
            showPermissionError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only delegates to BaseActivity. The payment outcome is read from the launch extras in
        // onCreate instead.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Only the first result is read. On a grant, it hides the home and permission buttons and the
     * permission error message, and then follows the same dispatch order as onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. An empty result array, as happens when the request is
        // interrupted, matches neither branch, so the screen stays exactly as it was.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            resetActionButtons();
            binding.setShowMessage(false);
            if (!webPayment && !deposit) {
                startPayment(token, markupPrice, email);
            } else if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                presenter.confirmHotel(null, webPaymentDetails, bookRequest, paymentType);
            } else if (getIntent().getExtras().getBoolean("deposit")) {
                cashDepositBook();
            } else {
                showMessageView(StatusType.ERROR, getString(R.string.payment_error), getString(R.string.payment_error_msg));
                updatePaymentView(StatusType.ERROR);
                binding.setShowHome(true);
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showPermissionError();
        }
    }

    private void grantPdfUriPermissions(Intent intent, Uri path) {
        // MATCH_DEFAULT_ONLY lists the activities that can take this implicit view intent. If the
        // list is empty, no grants are made, and startActivity then throws
        // ActivityNotFoundException, which showVoucher catches.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Each matching package gets both read and write access to the voucher Uri.
            grantUriPermission(packageName, path, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * The 700 ms flip animation on the message box runs only for booking success. The tune plays
     * in every case.
     */
    private void playSuccessEffect(boolean isBooking) {
        if (isBooking) {
            RmAnim.with(new FlipInXAnimator()).duration(700L).playOn(binding.boxMessage);
        }
        MediaPlayer mperson_intro_voice = MediaPlayer.create(this, R.raw.success_tune);
        // MediaPlayer.create returns null when the sound cannot be prepared, and in that case the
        // tune is silently skipped.
        if (mperson_intro_voice != null) {
            mperson_intro_voice.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // No reference to the player is kept, so each player is released from its own
                    // completion callback.
                    mp.release();
                }
            });
            mperson_intro_voice.start();
        }
    }

    @Override
    public void showMessageView(StatusType messageType, String message, String subMessage) {
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(message);
        binding.txtmessageSub.setText(subMessage);
        // Any type other than SUCCESS, including PENDING and PROCESSING, is styled as a failure
        // and brings back the home button.
        if (messageType == StatusType.SUCCESS) {
            binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        } else {
            binding.iconMain.setImageResource(R.drawable.ic_close_white);
            binding.boxMessage.setBackgroundResource(R.drawable.red_failure);
            binding.setShowHome(true);
        }
    }

    @Override
    public void updatePaymentView(StatusType paymentStatus) {
        // Each stage has four states drawn by the same pattern. PROCESSING enlarges the labels
        // from 16/14 sp to 18/15 sp and swaps the bullet for a progress view, while the other
        // states restore 16/14 sp and show the bullet.
        if (paymentStatus == StatusType.PENDING) {
            binding.lblPaymentmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblPaymentsub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_waiting));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (paymentStatus == StatusType.PROCESSING) {
            binding.lblPaymentmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 18);
            binding.lblPaymentsub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 15);
            binding.lblPaymentsub.setText(getString(R.string.payment_processing));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.firstbulletview.setVisibility(View.GONE);
            binding.firstbulletpgs.setVisibility(View.VISIBLE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (paymentStatus == StatusType.SUCCESS) {
            // Payment success plays only the tune. The flip animation is kept for booking success.
            playSuccessEffect(false);
            binding.lblPaymentmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblPaymentsub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_completed));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_success);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.success_green);
        } else {
            // The error state does not touch firstline, so the connector keeps whatever color it
            // was last given.
            binding.lblPaymentmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblPaymentsub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_error_msg));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_failure);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateBookingView(StatusType bookingStatus) {
        if (bookingStatus == StatusType.PENDING) {
            binding.lblBookmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblBooksub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblBooksub.setText(getString(R.string.booking_waiting));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (bookingStatus == StatusType.PROCESSING) {
            binding.lblBookmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 18);
            binding.lblBooksub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 15);
            binding.lblBooksub.setText(getString(R.string.booking_processing));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.secondBulletview.setVisibility(View.GONE);
            binding.secondBulletpgs.setVisibility(View.VISIBLE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (bookingStatus == StatusType.SUCCESS) {
            // Booking success is the only caller that passes true, so it is the only one that
            // triggers the flip animation as well as the tune.
            playSuccessEffect(true);
            binding.lblBookmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblBooksub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblBooksub.setText(getString(R.string.booking_completed));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_success);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.success_green);
        } else {
            // As with payment, the error state leaves secondline at its last color.
            binding.lblBookmain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblBooksub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblBooksub.setText(getString(R.string.booking_error_msg));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_failure);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateVoucherView(StatusType voucherStatus) {
        // The voucher stage is the only one that also controls the voucher button and, in its
        // final states, the home button.
        if (voucherStatus == StatusType.PENDING) {
            binding.lblVouchermain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblVouchersub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_waiting));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_pending_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_pending);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (voucherStatus == StatusType.PROCESSING) {
            binding.lblVouchermain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 18);
            binding.lblVouchersub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 15);
            binding.lblVouchersub.setText(getString(R.string.voucher_processing));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_highlight_color));
            binding.thirdBulletView.setVisibility(View.GONE);
            binding.thirdBulletpgs.setVisibility(View.VISIBLE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (voucherStatus == StatusType.SUCCESS) {
            binding.lblVouchermain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblVouchersub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_completed));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_success_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_success);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            // The voucher button is shown only on success, so showVoucher is reachable from the
            // screen only after this state.
            binding.btnVoucher.setVisibility(View.VISIBLE);
            binding.setShowHome(true);
        } else {
            binding.lblVouchermain.setTextSize((TypedValue.COMPLEX_UNIT_SP), 16);
            binding.lblVouchersub.setTextSize((TypedValue.COMPLEX_UNIT_SP), 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_error_msg));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(HotelPaymentActivity.this, R.color.payment_failure_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_failure);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
            // Both final voucher states, success and error, show the home button, which ends the
            // flow either way.
            binding.setShowHome(true);
        }
    }

    @Override
    public void updateVoucherLink(String path) {
        // Only stores the path and changes nothing on screen. showVoucher reads it later.
        voucherPath = path;
    }

    @Override
    public void updateTripId(String tripId) {
        // A null or empty id falls back to the stored one. For example, "" displays the trip id
        // saved in preferences.
        if (TextUtils.isEmpty(tripId)) {
            tripId = PreferenceService.getInstance(this).getTripID();
        }
        binding.txttripid.setText(tripId);
    }

    @Override
    public void initiatePayment(String orderId) {
        // The new order id replaces token, and the flow then moves straight into startPayment,
        // which marks the payment stage as processing and hands off to PaymentActivity.
        token = orderId;
        startPayment(orderId, markupPrice, email);
    }
}
