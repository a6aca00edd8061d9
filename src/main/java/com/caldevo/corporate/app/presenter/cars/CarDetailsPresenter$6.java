package com.caldevo.corporate.app.presenter.cars;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.response.cars.carbefore.CarBeforeResponse;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

final class CarDetailsPresenter$6 extends DisposableSingleObserver<CarBeforeResponse>
{

    @Override
    public final void onSuccess(@NonNull CarBeforeResponse response)
    {
        presenter.getView().hideProgressDialog();
        // Requires a true status, non-null data, and a non-empty order transaction id and amount.
        // Anything else falls through to the error branch.
        if (response != null && response.getStatus() && response.getData() != null && !TextUtils.isEmpty(response.getData().getOrderTransactionId()) && !TextUtils.isEmpty(response.getData().getAmount())) {
            // The trip ID is saved before payment starts, and it stays saved even when payment
            // cannot be initialised.
            PreferenceService.getInstance(presenter.getContext()).saveTripID(response.getData().getOrderTransactionId());
            // A non-empty SDK token is checked before query params. Both branches call
            // startPayment with the same arguments.
            if (!TextUtils.isEmpty(response.getData().getSdkToken()))
                presenter.getView().startPayment(response.getData().getSdkToken(), response, response.getData().getAmount());
            else if(response.getData().getQueryParams()!=null)
                presenter.getView().startPayment(response.getData().getSdkToken(), response, response.getData().getAmount());
            else {
                presenter.getView().showMessage(presenter.getContext().getString(R.string.err_payment_initialise));
            }
        } else {
            // The server's error message is preferred when present. Otherwise the generic retry
            // message is shown.
            if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMsg()))
                presenter.getView().showMessage(response.getError().getErrorMsg());
            else presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_booking_error_retry));
        }
    }

    @Override
    public final void onError(@NonNull Throwable e)
    {
        presenter.getView().hideProgressDialog();
        // HttpException and any other non-network error share the same generic message. No retry
        // flag is changed here.
        if (e instanceof HttpException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
        } else if (e instanceof UnknownHostException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_internet));
        } else {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
        }
        e.printStackTrace();
    }

    CarDetailsPresenter$6(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
