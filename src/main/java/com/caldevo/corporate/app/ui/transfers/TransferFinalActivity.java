/*
 * Shows the last screen of a transfer purchase as three steps (payment, booking and voucher), each
 * drawn as pending, processing, success or error by its own update method. onCreate reads the
 * order data from the intent extras. It then either sends the user on to PaymentActivity or, when
 * the payment outcome came in the extras, books through the presenter. The presenter gets this
 * activity as its view, and the view methods update the steps, the message box, the trip id and
 * the voucher path that showVoucher later opens as a PDF. Storage permission gates that start;
 * without it the flow resumes only from grantPermission or onRequestPermissionsResult.
 */
package com.caldevo.corporate.app.ui.transfers;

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
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.common.anim.FlipInXAnimator;
import com.caldevo.corporate.app.common.anim.RmAnim;
import com.caldevo.corporate.app.presenter.transfer.TransferResultPresenter;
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

public class TransferFinalActivity extends BaseActivity implements FlightFinalResultView{


    /**
     * Set first in onCreate. Every view method writes through it, so none of them may run before
     * setContentView.
     */
    ActivityFinalresultScreenBinding binding;
    /**
     * Set only by createResultPresenter and used by book, so the two have to be replaced together.
     */
    TransferResultPresenter transferPresenter;;

    /**
     * voucherPath starts empty and is filled by updateVoucherLink; showVoucher opens whatever it
     * holds at that moment.
     */
    private String voucherPath="", tokenName, orderTransactionId, markupPrice, email, currency, paymentRef;

    /**
     * Both are filled from the extras in onCreate and read again by the permission callbacks, so a
     * later grant resumes the same branch.
     */
    private String webPaymentDetails = "";
    private boolean webPayment = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and returns its binding in one call. The four flags
        // start false, so only the steps show until a path below sets them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finalresult_screen);
        binding.setHandler(this);
        binding.setShowMessage(false);
        binding.setShowHome(false);
        binding.setShowVoucher(false);
        binding.setShowPermission(false);


        // The presenter is in place before any step update or booking call below.
        setPresenter(createResultPresenter());

        // All three steps start pending; the web payment branch below then overwrites the payment
        // step.
        updatePaymentView(StatusType.PENDING);
        updateBookingView(StatusType.PENDING);
        updateVoucherView(StatusType.PENDING);

        // The stored trip id fills the header until updateTripId supplies one.
        binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());
        tokenName = PreferenceService.getInstance(this).getTokenName();

        // With no intent extras nothing below runs: no payment or booking starts, the three steps
        // stay pending and no home button shows.
        if (getIntent() != null && getIntent().getExtras() != null){

            orderTransactionId= getIntent().getStringExtra("orderTransactionId");
            markupPrice = getIntent().getExtras().getString(Constants.KEY_MARKUP_PRICE);
            email = getIntent().getExtras().getString(Constants.KEY_EMAIL);
            currency = getIntent().getExtras().getString(Constants.KEY_CURRENCY);;
            // A missing flag counts as a card payment, which sends the user to PaymentActivity.
            webPayment = isWebPayment(getIntent().getExtras());
            // paymentRef is just the order transaction id, kept so that the permission callbacks
            // can pass it again.
            paymentRef = orderTransactionId;

            if (webPayment){

                // KEY_PAYMENT_STATUS carries the outcome of a payment made elsewhere. It is read
                // again before booking, so both checks agree.
                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)){
                    webPaymentDetails = getIntent().getExtras().getString("webPaymentDetails");
                    showMessageView(StatusType.SUCCESS, getString(R.string.payment_successful), getString(R.string.pay_success_msg));
                    updatePaymentView(StatusType.SUCCESS);
                }else {
                    // The failure text here comes from KEY_PAYMENT_MESSAGE in the extras. When
                    // permission is held, the error branch further down replaces it with the
                    // payment_error_msg string.
                    showMessageView(StatusType.ERROR, getString(R.string.payment_error),
                            getIntent().getExtras().getString(Constants.KEY_PAYMENT_MESSAGE));
                    updatePaymentView(StatusType.ERROR);
                    binding.setShowHome(true);
                }

            }

            // Booking only goes ahead once storage permission is held. Without it, the permission
            // view and the home button are shown, and the flow waits for grantPermission or
            // onRequestPermissionsResult.
            // A recreated screen (rotation, or the system restoring it) starts no payment or booking
            // again: the first one already ran, so only the way home is shown.
            if (savedInstanceState != null) binding.setShowHome(true);
            else if (PermissionService.getInstance().checkStoragePermission(this)){
                // This also clears showHome, so a home button set by a web payment failure above
                // stays hidden until the error branch below sets it again.
                hidePermissionView();
                if (!webPayment){
                    // This is the card payment path. startPayment ignores these arguments and
                    // forwards the whole extras bundle instead.
                    startPayment(paymentRef, markupPrice, email);
                }else {

                    if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)){
                        // Booking goes ahead only when the status flag is true, using the details
                        // saved from the extras above.
                        book(webPaymentDetails);
                    }else {
                        showMessageView(StatusType.ERROR, getString(R.string.payment_error),  getString(R.string.payment_error_msg));
                        updatePaymentView(StatusType.ERROR);
                        binding.setShowHome(true);
                    }
                }
            }else {
                // Shows the permission view and home button with an error; no payment or booking
                // starts.
                showPermissionError();
            }
        }


    }

    /**
     * Makes the presenter that books and fetches the voucher. CarFinalActivity overrides this,
     * book and isWebPayment to run the same screen for cars.
     */
    protected BasePresenter<FlightFinalResultView> createResultPresenter() {
        // Context and view are set before the presenter is returned to setPresenter in onCreate.
        transferPresenter = new TransferResultPresenter();

        transferPresenter.setContext(this);
        transferPresenter.setView(this);
        return transferPresenter;
    }

    /**
     * Books after a paid web payment. The first argument is null for web payments. Only the
     * details string from the payment page is forwarded.
     */
    protected void book(String webPaymentDetails) {
        transferPresenter.bookTransfer(null, webPaymentDetails);
    }

    /**
     * Whether the payment outcome arrives in the extras (the "webPayment" flag).
     */
    protected boolean isWebPayment(Bundle extras) {
        // With no "webPayment" key the default false applies, and onCreate takes the card path.
        return extras.getBoolean("webPayment", false);
    }

    /**
     * Because back is ignored, the user leaves through gotoHome, whose button appears only once
     * showHome is set.
     */
    @Override
    public void onBackPressed() {
        //Super does not get called to disable back button
    }

    @Override
    public void startPayment(String paymentReference, String markupAmount, String email) {
        // The card gateway (PaymentActivity) takes the payment and comes back here with its outcome.
        Navigator.getInstance().navigate(this, PaymentActivity.class, getIntent().getExtras(), true, false);
    }

    @Override
    public void initiatePayment(String url) {

    }

    @Override
    public void gotoHome(){

        // No extras are passed, so HomeActivity starts without any order data.
        Bundle extras =  null;
        Navigator.getInstance().navigate(TransferFinalActivity.this,
                HomeActivity.class,
                extras,
                true,
                true);
    }


    @Override
    public void showVoucher(){

        try {
            // voucherPath comes from updateVoucherLink, and the file is opened as it stands, with
            // no check that it exists.
            File pdfFile = new File(voucherPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), pdfFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(pdfFile);
            }

            // With the PDF MIME type, only viewers registered for application/pdf match the
            // intent.
            intent.setDataAndType(uri, "application/pdf");
            // addFlags keeps the read grant added for API 24 and up. The explicit grants made by
            // grantVoucherUriPermissions are also in place before the viewer starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // This must follow setDataAndType, because queryIntentActivities matches on data and
            // type; calling it earlier would find other viewers or none.
            grantVoucherUriPermissions(intent, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the PDF intent, so the user is asked to install a viewer and the
            // voucher step keeps its state. This catch has to come before the general one, since
            // Java rejects a subclass catch placed after its superclass.
            showMessage(getString(R.string.msg_pdf_install));

        } catch (Exception exception) {
            // Any other failure, such as FileProvider rejecting a path outside its configured
            // roots, marks the voucher step as an error.
            showMessage(getString(R.string.err_voucher_failed));
            updateVoucherView(StatusType.ERROR);
        }

    }

    private void showPermissionError(){

        // Shows the permission view and the home button together, so the user can retry or leave,
        // with the error text in the message box.
        binding.setShowHome(true);
        binding.setShowPermission(true);
        showMessageView(StatusType.ERROR, getString(R.string.permisson_error), getString(R.string.permisson_error_msg));
    }

    private void hidePermissionView(){

        // This clears showHome as well, so callers that still need the home button must set it
        // again afterwards.
        binding.setShowHome(false);
        binding.setShowPermission(false);
    }

    @Override
    public void grantPermission(){

        // If permission is held, the flow resumes where onCreate would have: card payment, or
        // booking when the web payment succeeded. A failed web payment does nothing here, and
        // unlike onRequestPermissionsResult, the permission view is not hidden.
        if (PermissionService.getInstance().isStoragePermissionGranted(this)){

            if (!webPayment){
                startPayment(paymentRef, markupPrice, email);
            }else {

                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)){
                    book(webPaymentDetails);
                }
            }
        }else {
            showPermissionError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, and the request code is not checked. An empty array, as
        // from a cancelled request, changes nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (!webPayment){
                startPayment(paymentRef, markupPrice, email);
            }else {

                if (getIntent().getExtras().getBoolean(Constants.KEY_PAYMENT_STATUS)){
                    book(webPaymentDetails);
                }
            }
            // This runs after the step has started, and it also hides the home button.
            hidePermissionView();

        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showPermissionError();
        }
    }

    private void grantVoucherUriPermissions(Intent intent, Uri uri) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can pick for this implicit intent.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Each matching package gets read and write access to the content URI, so whichever
            // viewer the user picks can open it.
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    private void playSuccessEffect(boolean animate){

        // animate is true for booking success and false for payment success, so only booking
        // success flips the message box.
        if (animate){
            RmAnim.with(new FlipInXAnimator())
                    .duration(700)
                    .playOn(binding.boxMessage);
        }

        // MediaPlayer.create returns null when the sound cannot be prepared; the tune is then
        // skipped without error.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.success_tune);
        if (mp!=null){
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // No field keeps the player, so releasing it on completion is the only place
                    // its native resources are freed.
                    player.release();
                }
            });
            mp.start();
        }
    }

    @Override
    public void showMessageView(StatusType statusType, String title, String message) {
        binding.setShowMessage(true);
        binding.txtmessageMain.setText(title);
        binding.txtmessageSub.setText(message);
        // Only SUCCESS gets the done icon and success background. Every other status, not just
        // ERROR, gets the failure look and shows the home button.
        if(statusType==StatusType.SUCCESS){
            binding.iconMain.setImageResource(R.drawable.ic_done_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.back_success);
        }else{
            binding.iconMain.setImageResource(R.drawable.ic_close_white_24dp);
            binding.boxMessage.setBackgroundResource(R.drawable.red_failure);
            binding.setShowHome(true);
        }
    }

    @Override
    public void updatePaymentView(StatusType status) {

        // Each branch sets text size, colours, bullet and connecting line together. Processing
        // enlarges the text to 18 and 15 sp (against 16 and 14) and swaps the bullet for its
        // progress view.
        if (status == StatusType.PENDING){

            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            binding.lblPaymentsub.setText(getString(R.string.payment_waiting));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));

            binding.firstbulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.firstbulletview.setVisibility(View.VISIBLE);
            binding.firstbulletpgs.setVisibility(View.GONE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);

        }else if(status == StatusType.PROCESSING){

            binding.lblPaymentmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblPaymentsub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            binding.lblPaymentsub.setText(getString(R.string.payment_processing));
            binding.lblPaymentsub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblPaymentmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));

            binding.firstbulletview.setVisibility(View.GONE);
            binding.firstbulletpgs.setVisibility(View.VISIBLE);
            binding.firstline.setBackgroundResource(R.color.payment_pending_color);
        }else if(status == StatusType.SUCCESS){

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
        }else {
            // The last branch covers ERROR and any other status. It leaves firstline's background
            // as the previous state set it.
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
    public void updateBookingView(StatusType status) {

        // The states follow the same pattern as updatePaymentView, applied to the second bullet
        // and line.
        if (status == StatusType.PENDING){

            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblBooksub.setText(getString(R.string.booking_waiting));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));

            binding.secondBulletview.setBackgroundResource(R.drawable.circle_res_pending);
            binding.secondBulletview.setVisibility(View.VISIBLE);
            binding.secondBulletpgs.setVisibility(View.GONE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);

        }else if(status == StatusType.PROCESSING){

            binding.lblBookmain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblBooksub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblBooksub.setText(getString(R.string.booking_processing));
            binding.lblBooksub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblBookmain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));

            binding.secondBulletview.setVisibility(View.GONE);
            binding.secondBulletpgs.setVisibility(View.VISIBLE);
            binding.secondline.setBackgroundResource(R.color.payment_pending_color);
        }else if(status == StatusType.SUCCESS){

            // Booking success animates the message box as well as playing the tune.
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
        }else {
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

    @Override
    public void updateVoucherView(StatusType status) {

        // Unlike the other two steps, this one has no connecting line, and the voucher button
        // shows only in the success state.
        if (status == StatusType.PENDING){

            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_waiting));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_pending_color));

            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_pending);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);

        }else if(status == StatusType.PROCESSING){

            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.lblVouchersub.setText(getString(R.string.voucher_processing));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_highlight_color));

            binding.thirdBulletView.setVisibility(View.GONE);
            binding.thirdBulletpgs.setVisibility(View.VISIBLE);
            binding.btnVoucher.setVisibility(View.GONE);
        }else if(status == StatusType.SUCCESS){

            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_completed));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_success_color));

            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_success);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.VISIBLE);
            // Success ends the flow, so the home button is shown next to the voucher button.
            binding.setShowHome(true);

        }else {
            binding.lblVouchermain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.lblVouchersub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.lblVouchersub.setText(getString(R.string.voucher_error_msg));
            binding.lblVouchersub.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));
            binding.lblVouchermain.setTextColor(ContextCompat.getColor(this, R.color.payment_failure_color));

            binding.thirdBulletView.setBackgroundResource(R.drawable.circle_res_failure);
            binding.thirdBulletView.setVisibility(View.VISIBLE);
            binding.thirdBulletpgs.setVisibility(View.GONE);
            binding.btnVoucher.setVisibility(View.GONE);
            // An error also ends the flow, with the home button and without the voucher button.
            binding.setShowHome(true);
        }
    }

    @Override
    public void updateVoucherLink(String link) {

        // Stored only for showVoucher, which reads it when the user asks to open the voucher.
        this.voucherPath = link;

    }

    @Override
    public void updateTripId(String tripId) {

        // TextUtils.isEmpty is true for null as well as for an empty string, so both fall back to
        // the stored trip id.
        if (TextUtils.isEmpty(tripId))
            binding.txttripid.setText(PreferenceService.getInstance(this).getTripID());
        else
            binding.txttripid.setText(tripId);
    }
}
