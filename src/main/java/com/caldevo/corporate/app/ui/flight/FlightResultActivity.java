/*
 * Shows the outcome of a flight purchase as a three-step tracker for payment, booking and voucher
 * download, plus a result message box, and lets the user open the voucher PDF or go home. onCreate
 * builds the binding, wires a FlightFinalResultPresenter to this activity as its view, resets all
 * three steps to pending and reads the token, price, email, payment-mode flags and voucher link
 * from the intent extras. Once storage permission is held, handleBookingResult picks the step
 * states and message from those flags and the payment-status extra, and on success asks the
 * presenter to download the voucher. Without permission a permission error stays up until
 * onRequestPermissionsResult or grantPermission retries. The update*View, showMessageView and
 * updateVoucherLink methods implement FlightFinalResultView, so the presenter, which holds this
 * activity as its view, can call them.
 */
package com.caldevo.corporate.app.ui.flight;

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
import com.caldevo.corporate.app.common.FlightErrorType;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.common.anim.FlipInXAnimator;
import com.caldevo.corporate.app.common.anim.RmAnim;
import com.caldevo.corporate.app.presenter.flight.FlightFinalResultPresenter;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityFinalresultScreenBinding;
import com.caldevo.corporate.services.PermissionService;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.File;
import java.util.List;

/**
 * Activity for showing flight booking screens.
 */
public class FlightResultActivity extends BaseActivity implements FlightFinalResultView {

    /**
     * Created in onCreate and also handed to the base class through setPresenter.
     */
    private FlightFinalResultPresenter presenter;
    /**
     * Generated data binding for the layout; its showMessage, showHome, showVoucher and
     * showPermission flags toggle whole sections of the screen.
     */
    private ActivityFinalresultScreenBinding binding;
    /**
     * token, markupPrice and email are only forwarded to startPayment. voucherLink starts as "",
     * is replaced in onCreate by the extra (null when the extra is missing) and later by
     * updateVoucherLink. showVoucher treats whatever value it holds last as a local file path.
     */
    private String token, markupPrice, email,voucherLink = "";
    /**
     * Both default to false, matching getBoolean's default when the extras lack the key;
     * luluPayment is checked before webPayment in handleBookingResult.
     */
    private boolean webPayment = false, luluPayment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns its binding; every later binding call depends on this
        // running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finalresult_screen);
        binding.setHandler(this);
        // All section flags start false, so only the pending tracker shows until a result is
        // known.
        binding.setShowMessage(false);
        binding.setShowHome(false);
        binding.setShowVoucher(false);
        binding.setShowPermission(false);
        // The presenter needs its context and view set before any call such as downloadVoucher.
        presenter = new FlightFinalResultPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        // Resets each step to pending; the voucher reset also hides the voucher button.
        updatePaymentView(StatusType.PENDING);
        updateBookingView(StatusType.PENDING);
        updateVoucherView(StatusType.PENDING);
        // Shows the stored trip id first; applyTripId may later replace it with a transaction id
        // from the extras.
        binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());
        // Without extras the fields keep their defaults and neither the permission check nor any
        // result handling runs.
        if (getIntent() != null && getIntent().getExtras() != null) {
            token = getIntent().getExtras().getString(Constants.KEY_TOKEN);
            markupPrice = getIntent().getExtras().getString(Constants.KEY_MARKUP_PRICE);
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            // These three keys are plain strings rather than Constants entries, so the sender must
            // use exactly the same spelling.
            webPayment = getIntent().getExtras().getBoolean("webPayment");
             luluPayment = getIntent().getExtras().getBoolean("isLuluPayment");
            voucherLink = getIntent().getExtras().getString("voucherLink");
            // Result handling, including the voucher download, waits until storage permission is
            // held.
            if (PermissionService.getInstance().isStoragePermissionGranted(this)) {
                hidePermissionUi();
                handleBookingResult();
            } else {
                // Leaves the tracker pending and shows the permission UI; the rest resumes from
                // onRequestPermissionsResult or grantPermission.
                showPermissionError();
            }
        }
    }


    /**
     * Move the page to home screen.
     */
    @Override
    public void gotoHome() {
        Navigator.getInstance().navigate(this, HomeActivity.class, null, true, true);
    }

    /**
     * It is used to manage the payment and booking screen.
     */
    private void handleBookingResult() {
        // Reads extras without a null check, so it relies on the caller having non-null extras, as
        // onCreate checks. The lulu flag wins over webPayment. Example: lulu true and status true
        // gives payment and booking success plus a download; lulu false and webPayment false goes
        // to startPayment.
        if(luluPayment && getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
            updatePaymentView(StatusType.SUCCESS);
            updateBookingView(StatusType.SUCCESS);
            showMessageView(StatusType.SUCCESS, getString(R.string.msg_booking_success), getString(R.string.msg_booking_sub));
            // Only payment and booking are set here; the voucher step keeps whatever state it had
            // before the download starts.
            presenter.downloadVoucher(voucherLink);
        } else  if (luluPayment && !getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)){
            updatePaymentView(StatusType.SUCCESS);
            updateBookingView(StatusType.ERROR);
            showMessageView(StatusType.ERROR, getString(R.string.msg_booking_err), getString(R.string.msg_booking_error));
            // showMessageView already reveals home for ERROR; this sets it again explicitly.
            binding.setShowHome(true);
        }else
        if (!webPayment) {
            // Forwards the token, price and email taken from the extras.
            startPayment(token, markupPrice, email);
        } else {
            if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                updatePaymentView(StatusType.SUCCESS);
                updateBookingView(StatusType.SUCCESS);
                showMessageView(StatusType.SUCCESS, getString(R.string.msg_booking_success), getString(R.string.msg_booking_sub));
                presenter.downloadVoucher(voucherLink);
                // Shows the transaction id from the extras, falling back to the stored trip id
                // when it is missing or empty.
                applyTripId(getIntent().getExtras().getString("orderTransactionId"));
            } else {
                if (!getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    // getInt returns 0 when the key is missing; toEnum maps the code to the failed
                    // step. Example: BOOKING marks payment success and booking error, with the
                    // extra message or the default booking text.
                    int errorcode = getIntent().getExtras().getInt("key_error_type");
                    String errorMessage = getIntent().getExtras().getString(Constants.KEY_PAYMENT_MESSAGE);
                    FlightErrorType errorType = FlightErrorType.toEnum(errorcode);
                    if (errorType == FlightErrorType.PAYMENT) {
                        updatePaymentView(StatusType.ERROR);
                        // TextUtils.isEmpty is true for both null and "", so a missing message
                        // falls back to the default string.
                        showMessageView(StatusType.ERROR, getString(R.string.payment_error), TextUtils.isEmpty(errorMessage) ? getString(R.string.payment_error_msg) : errorMessage);
                    } else if (errorType == FlightErrorType.BOOKING) {
                        updatePaymentView(StatusType.SUCCESS);
                        updateBookingView(StatusType.ERROR);
                        showMessageView(StatusType.ERROR, getString(R.string.msg_booking_err), TextUtils.isEmpty(errorMessage) ? getString(R.string.msg_booking_error) : errorMessage);
                    } else if (errorType == FlightErrorType.VOUCHER) {
                        updatePaymentView(StatusType.SUCCESS);
                        updateBookingView(StatusType.SUCCESS);
                        // A voucher failure implies both earlier steps completed, so they are
                        // shown as success.
                        updateVoucherView(StatusType.ERROR);
                        showMessageView(StatusType.ERROR, getString(R.string.msg_booking_err), TextUtils.isEmpty(errorMessage) ? getString(R.string.msg_voucher_error) : errorMessage);
                    }
                    // Runs for every error type; when the type matches none of the three branches,
                    // only the trip id and home button change and the message box stays hidden.
                    applyTripId(getIntent().getExtras().getString("orderTransactionId"));
                    binding.setShowHome(true);
                } else {
                    showMessageView(StatusType.ERROR, getString(R.string.payment_error), getString(R.string.payment_error_msg));
                    updatePaymentView(StatusType.ERROR);
                    applyTripId(getIntent().getExtras().getString("orderTransactionId"));
                }
            }
        }
    }

    /**
     * Show booking voucher.
     */
    @Override
    public void showVoucher() {
        try {
            // voucherLink is used as a local file path; a null value makes the File constructor
            // throw NullPointerException, which lands in the generic catch below.
            File file = new File(voucherLink);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.fromFile(file);
            } else {
                uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), file);
                // Lets the receiving viewer read the content URI that this intent carries.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/pdf");
            // Keeps the viewer out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Runs after setDataAndType, so the query in grantVoucherUriPermissions matches PDF
            // handlers.
            grantVoucherUriPermissions(intent, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.msg_pdf_install));
        } catch (Exception e) {
            showMessage(getString(R.string.err_voucher_failed));
            updateVoucherView(StatusType.ERROR);
        }
    }

    /**
     *Show permission error in case of not granted the write external storage permission.
     */
    private void showPermissionError() {
        // Home stays reachable while the permission UI and an error-style message are shown.
        binding.setShowHome(true);
        binding.setShowPermission(true);
        showMessageView(StatusType.ERROR, getString(R.string.permisson_error), getString(R.string.permisson_error_msg));
    }

    /**
     *Hide the permission UI if the permission is granted.
     */
    private void hidePermissionUi() {
        // Also hides home; later result handling decides whether home shows again.
        binding.setShowHome(false);
        binding.setShowPermission(false);
    }

    /**
     * Request for write external storage.
     */
    @Override
    public void grantPermission() {
        // Re-checks the permission without requesting it. Unlike handleBookingResult it ignores
        // luluPayment, and on a web payment it only starts the download when the status extra is
        // true, without touching the steps, the message or the permission UI.
        if (PermissionService.getInstance().isStoragePermissionGranted(this)) {
            if (!webPayment) {
                startPayment(token, markupPrice, email);
            } else {
                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)) {
                    presenter.downloadVoucher(voucherLink);
                }
            }
        } else {
            showPermissionError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request codes are handled here; results only reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Calls the base class first; only the first entry of grantResults is read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, matches neither branch and
        // changes nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hidePermissionUi();
            // After a grant, the result handling that onCreate skipped runs in full, whatever the
            // payment's outcome.
            handleBookingResult();
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial shows the permission error again, leaving the tracker as it was.
            showPermissionError();
        }
    }

    /**
     * Grants every app that can open the voucher access to its uri.
     */

    private void grantVoucherUriPermissions(Intent intent, Uri uri) {
        // MATCH_DEFAULT_ONLY limits the list to activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can pick for this intent. Each matching package gets read and write access
        // to the URI, on top of the read flag on the intent.
        List <ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }


    /**
     * Show the feedback for payment or booking success.
     * The animation and music can be controlled using the flag
     *
     * @param animate flag for checking or control the animation
     */
    private void playSuccessFeedback(boolean animate) {
        // Payment success passes false and booking success passes true, so only the booking step
        // flips the message box, over 700 ms.
        if (animate)
            RmAnim.with(new FlipInXAnimator()).duration(700).playOn(binding.boxMessage);
        // MediaPlayer.create returns null when the sound cannot be prepared; then no sound plays
        // and no error is shown.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.success_tune);
        if (mp != null) {
            // The player is not kept in a field, so this listener is the only place it is released
            // once playback ends.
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
     * Show the transaction id, or the stored trip id when it is empty.
     *
     * @param transactionId
     */
    private void applyTripId(String transactionId) {
        // Example: a null or "" id shows the stored trip id; "TX42" replaces it on screen.
        binding.txttripid.setText(TextUtils.isEmpty(transactionId) ? PreferenceService.getInstance(this).getTripID() : transactionId);
    }

    /**
     * Show the result message box with a success or failure style.
     *
     * @param statusType
     * @param titleMsg
     * @param content
     */

    @Override
    public void showMessageView(StatusType statusType, String titleMsg, String content) {
        // Makes the message box visible before filling its title and body.
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(titleMsg);
        binding.txtmessageSub.setText(content);
        // Only SUCCESS gets the done icon and success background; any other status, PENDING and
        // PROCESSING included, gets the failure style.
        if (statusType == StatusType.SUCCESS) {
            binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        } else {
            binding.iconMain.setImageResource(R.drawable.ic_close_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.red_failure);
            // Every non-success message also reveals the home button.
            binding.setShowHome(true);

        }
    }

    /**
     * Show the payment status.
     * The payment status shows four cases,
     * 1) Pending status before payment completion.
     * 2) Processing status in between payment.
     * 3) Success. Once the payment was successful.
     * 4) Failure. If the payment fails.
     *
     * @param statusType
     */
    @Override
    public void updatePaymentView(StatusType statusType) {
        // The final else covers ERROR and any status other than the three checked first.
        if (statusType == StatusType.PENDING) {
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_waiting));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);

        } else if (statusType == StatusType.PROCESSING) {
            // The active step uses 18/15 sp text instead of 16/14 and swaps its bullet for the
            // progress view.
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblPaymentsub.setText(getString(R.string.payment_processing));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.firstbulletview.setVisibility(View.GONE);
            binding.firstbulletpgs.setVisibility(View.VISIBLE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        } else if (statusType == StatusType.SUCCESS) {
            // Plays the tune without animation; the flip animation is left to the booking step.
            playSuccessFeedback(false);
            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblPaymentsub.setText(getString(R.string.payment_completed));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_success);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            // The connector turns green only on success; the error branch leaves it as it was.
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

    /**
     * Show the Booking status.
     * The booking status shows four cases,
     * 1) Pending status before booking request.
     * 2) Processing status while the request is in progress.
     * 3) Success. Once the request was successful.
     * 4) Failure. If the request was not successful.
     *
     * @param statusType
     */

    @Override
    public void updateBookingView(StatusType statusType) {
        // Same four-state layout as the payment step, applied to the second bullet, progress view
        // and connector.
        if (statusType == StatusType.PENDING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_waiting));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);

        } else if (statusType == StatusType.PROCESSING) {
            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblBooksub.setText(getString(R.string.booking_processing));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.secondBulletview.setVisibility(View.GONE);
            binding.secondBulletpgs.setVisibility(View.VISIBLE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        } else if (statusType == StatusType.SUCCESS) {
            // Plays the tune with the flip animation on the message box.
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
            // Like the payment step, the error branch leaves the second connector line unchanged.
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
     * Show the voucher download status.
     * The voucher download status shows four cases,
     * 1) Pending status before download request.
     * 2) Processing status while the download is in progress.
     * 3) Success. Once the download was successful.
     * 4) Failure. If the download was not successful.
     *
     * @param statusType
     */
    @Override
    public void updateVoucherView(StatusType statusType) {
        // The voucher step has no connector; instead the voucher button is visible only in the
        // success state.
        if (statusType == StatusType.PENDING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_waiting));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_pending);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);

        } else if (statusType == StatusType.PROCESSING) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblVouchersub.setText(getString(R.string.voucher_processing));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.thirdBulletView.setVisibility(View.GONE);
            binding.thirdBulletpgs.setVisibility(View.VISIBLE);
            binding.btnVoucher.setVisibility(View.GONE);
        } else if (statusType == StatusType.SUCCESS) {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_completed));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_success);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            // The voucher button appears only here, once the download has succeeded.
            binding.btnVoucher.setVisibility(View.VISIBLE);
            // Both the success and error branches reveal home; pending and processing leave it as
            // it was.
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
     * Back navigation is disabled on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initiatePayment(String totalPrice) {
        //not used here
    }

    @Override
    public void startPayment(String token, String markupPrice, String email) {
        //not used here
    }

    /**
     * Stores the new link that showVoucher later opens as a file path; grantPermission also passes
     * this field to downloadVoucher.
     */
    @Override
    public void updateVoucherLink(String link) {
        voucherLink = link;
    }

    @Override
    public void updateTripId(String transactionId) {
        //not used here
    }
}
