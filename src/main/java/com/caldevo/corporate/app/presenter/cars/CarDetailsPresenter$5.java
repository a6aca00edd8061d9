package com.caldevo.corporate.app.presenter.cars;

import retrofit2.HttpException;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.cars.SelectedCar;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

/**
 * Handles the block-car reply. The progress dialog is hidden on every path.
 */
final class CarDetailsPresenter$5 extends DisposableObserver<CarDetailsResponse>
{

    @Override
    public final void onNext(@NonNull CarDetailsResponse carDetailsResponse)
    {
        try {
            presenter.getView().hideProgressDialog();
            // A car counts as blocked only when is_blocked equals "Blocked", ignoring case. Any
            // other value, or a missing result, shows the booking-failed message.
            if (carDetailsResponse != null && carDetailsResponse.getCarsResult() != null && carDetailsResponse.getCarsResult().getCars() != null && "Blocked".equalsIgnoreCase(carDetailsResponse.getCarsResult().getCars().getIs_blocked())) {
                // The blocked car is stored in the SelectedCar singleton before the view is told
                // to show payment methods.
                SelectedCar.getInstance().setBlockedCar(carDetailsResponse.getCarsResult().getCars());
                presenter.getView().showPaymentMethods(carDetailsResponse);
                // Operation status is set to true only after a successful block.
                presenter.getView().updateOperationStatus(true);
            } else {
                presenter.getView().showMessage(presenter.getContext().getString(R.string.car_booking_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getView().showMessage(presenter.getContext().getString(R.string.car_booking_failed));
        }

    }

    @Override
    public final void onError(@NonNull Throwable e)
    {
        presenter.getView().hideProgressDialog();
        // Network, no-internet and TPCException errors offer retry, and TPCException shows its own
        // message. Any other error shows booking-failed and disables retry.
        if (e instanceof HttpException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_network));
            presenter.getView().enableRetry(true);
        } else if (e instanceof UnknownHostException) {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_internet));
            presenter.getView().enableRetry(true);
        } else if (e instanceof TPCException) {
            presenter.getView().showMessage(e.getMessage());
            presenter.getView().enableRetry(true);
        } else {
            presenter.getView().showMessage(presenter.getContext().getString(R.string.car_booking_failed));
            presenter.getView().enableRetry(false);
        } e.printStackTrace();
    }

    @Override
    public final void onComplete()
    {
    }

    CarDetailsPresenter$5(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
