package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.repo.OrderRepo;
import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.VoucherDownloadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FlightFinalResultPresenter extends BasePresenter<FlightFinalResultView> {
    private OrderRepo orderRepo;

    public FlightFinalResultPresenter() {
    }

    /**
     * Marks the voucher as processing before the download starts. The subscriber then sets SUCCESS
     * or ERROR.
     */
    public void downloadVoucher(String vpcURL) {
        this.getView().updateVoucherView(StatusType.PROCESSING);
        this.addDisposable(VoucherDownloadService.getInstance().downloadVoucher(vpcURL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightFinalResultPresenter$2(this)));
    }

    public void issueAirDoc(Map<String, Object> params, String sessionID) {

        // Clears earlier subscriptions first, so a voucher download still running from a previous
        // issue is dropped.
        this.clearDisposable();
        this.getView().updateBookingView(StatusType.PROCESSING);

        // Saves the token name in the background. Its result is not observed and does not gate the
        // air doc request below; both run independently.
        addDisposable(PreferenceService.getInstance(getContext()).saveTokenName(getContext(), params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe());

        if (this.orderRepo == null) {
            this.orderRepo = new OrderRepo();
        }

        // The trip ID is read from preferences at call time.
        this.addDisposable(this.orderRepo.createAirDocIssue(PreferenceService.getInstance(getContext()).getTripID(), params, sessionID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FlightFinalResultPresenter$1(this)));
    }
}
