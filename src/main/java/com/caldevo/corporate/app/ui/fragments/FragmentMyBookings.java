/*
 * Lists bookings of the type passed to newInstance in a RecyclerView and lets a row open its
 * voucher as a PDF. On first creation onCreateView builds a RequestPresenter, gives it this
 * fragment as view and the host activity as context, and asks it for bookings; showMyBookings,
 * showError and the loader methods then drive the data-binding flags. The fragment retains its
 * instance, so after a configuration change the same presenter, type and last bookings are reused
 * and redrawn instead of fetched again. Voucher downloads run through VoucherDownloadService, are
 * tracked in a CompositeDisposable cleared in onDestroy, and end in showVoucher or a message on
 * the host activity.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.MyBookingAdapter;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.app.presenter.RequestPresenter;
import com.caldevo.corporate.app.ui.HomeActivity;
import com.caldevo.corporate.app.ui.view.Voucherview;
import com.caldevo.corporate.databinding.FragmentMyBookingsBinding;
import com.caldevo.corporate.services.VoucherDownloadService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * The approval, request, deletion and refresh callbacks of Voucherview have empty bodies here, so
 * those presenter results change nothing on this screen.
 */
public class FragmentMyBookings extends Fragment implements Voucherview{

    FragmentMyBookingsBinding binding;
    LinearLayoutManager layoutManager;
    MyBookingAdapter adapter;

    RequestPresenter presenter;
    private HomeActivity homeActivity;

    /**
     * Last non-null bookings received; the retained instance keeps them across configuration
     * changes so onCreateView can redraw without a new request.
     */
    MyBookings bookings;
    String type;
    /**
     * Holds voucher downloads still running; onDestroy clears it, and on a retained fragment that
     * happens only when the fragment is finally removed, not on rotation.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public FragmentMyBookings() {
    }

    /**
     * Stores the booking type under the "type" argument, which onCreateView reads once with an
     * empty-string default.
     */
    public static FragmentMyBookings newInstance(String type) {
        FragmentMyBookings fragment = new FragmentMyBookings();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bookings, container, false);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.setIsEmpty(false);
        // The host must be a HomeActivity or this cast throws; progress and messages go through
        // it. It is reassigned on every view creation so it points at the current activity after
        // rotation.
        homeActivity = (HomeActivity) getContext();

        // getRetainInstance is false only the first time this instance builds its view, because
        // setRetainInstance(true) is set just below; later calls take the else branch.
        if(!getRetainInstance()) {
            if (getArguments() != null) {
                type = getArguments().getString("type", "");
            }
            presenter = new RequestPresenter();
            presenter.setView(this);
            presenter.setContext(getActivity());
            presenter.getMyBookingService(type);
        }
        else
        {
            // The presenter gets the new activity as context and the stored bookings are redrawn;
            // if none have arrived yet, showMyBookings falls through to the empty state with
            // retry.
            if (presenter != null) {
                presenter.setContext(getActivity());
            }
            showMyBookings(bookings);
        }
        setRetainInstance(true);

        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void showError(String msg) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(msg);
    }

    @Override
    public void showMyBookings(MyBookings bookings) {
        // The latest non-null bookings are kept and redrawn, so a caller that passes null still
        // gets the previous list.
        if(bookings!=null){
            this.bookings=bookings;
        }

        if(this.bookings!=null) {
            if((this.bookings!=null)&&(this.bookings.getData() != null)&&(this.bookings.getData().getMybooking() != null) && (!this.bookings.getData().getMybooking().isEmpty()))
            {
                // A new adapter is built on each call with the current type and this fragment as
                // callback, so a redraw after rotation binds to the new view.
                adapter = new MyBookingAdapter(getContext(), this.bookings, type,this);
                binding.mybookingRecycler.setLayoutManager(layoutManager);
                binding.mybookingRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
        }

        // Reached for null bookings or a null or empty booking list: loading stops, the empty
        // message shows and the retry control is turned on.
        showError("No Data Found");
        showRetry(true);
    }

    @Override
    public void showLoader() {
        binding.setIsEmpty(false);
        binding.setIsLoading(true);
    }

    @Override
    public void hideLoader() {
        binding.setIsLoading(false);
    }

    @Override
    public void doRetry() {
        // Repeats the first request with the same type; the presenter already holds this fragment
        // as its view.
        presenter.getMyBookingService(type);
    }

    @Override
    public void showRetry(boolean show) {
        binding.setShowretry(show);
    }

    @Override
    public void updateAfterDeletion() {

    }

    @Override
    public void showEmpty(String emptyMsg) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showMyApprovals(MyApprovals myApprovals) {

    }

    @Override
    public void showApprovalView(int position) {

    }

    @Override
    public void showRequestView(MyRequests myRequests) {

    }

    @Override
    public void showVoucher(String path) {
        // Get File
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            // Below API 24 a file URI is passed directly; from 24 on a FileProvider content URI is
            // used with the package name as authority, so a provider with that authority must be
            // declared.
            if (Build.VERSION.SDK_INT < 24) {
                fileUri = Uri.fromFile(file);
            } else {
                fileUri = FileProvider.getUriForFile(getContext(),
                        getContext().getPackageName(),
                        file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(fileUri, "application/pdf");
            // NO_HISTORY keeps the PDF viewer out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Besides the flag on the intent, each app that can handle the intent gets an explicit
            // grant for the URI.
            grantVoucherUriPermissions(intent, fileUri);
            startActivity(intent);
        }
        catch(ActivityNotFoundException e){
            // No app can open PDFs, so the user is asked to install one; any other failure, such
            // as FileProvider rejecting a path outside its configured roots, shows the generic
            // voucher error.
            showMessage(getString(R.string.msg_pdf_install));
        }
        catch (Exception e) {
            showMessage(getString(R.string.err_voucher_failed));
        }
    }

    /**
     * Queries default-category activities for the view intent and grants each one's package read
     * and write access to the voucher URI.
     */
    private void grantVoucherUriPermissions(Intent intent, Uri voucherUri) {
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> resList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resList) {
            String packageName = info.activityInfo.packageName;
            getContext().grantUriPermission(packageName, voucherUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    @Override
    public void showProgress() {
        homeActivity.showProgress();
    }

    @Override
    public void hideProgress() {
        homeActivity.hideProgress();
    }

    @Override
    public void downloadVoucher(final String bookingId) {
        showProgress();
        // The download runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can touch views and the host activity.
        Disposable disposable = VoucherDownloadService.getInstance().downloadVoucher(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        hideProgress();
                        // A true status means the response message carries the path of the voucher
                        // file, which is opened directly; a null response or false status shows
                        // the failure text.
                        if (response != null && response.getStatus()) {
                            showVoucher(response.getMessage());
                        } else {
                            showMessage("Voucher generation failed, Please contact administrator");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also hide the progress and show the same failure text as a false
                        // status.
                        e.printStackTrace();
                        hideProgress();
                        showMessage("Voucher generation failed, Please contact administrator");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Added so onDestroy can dispose a download that is still running.
        disposables.add(disposable);
    }

    @Override
    public void showMessage(String message) {
        homeActivity.showMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            disposables.clear();
        }
    }
}
