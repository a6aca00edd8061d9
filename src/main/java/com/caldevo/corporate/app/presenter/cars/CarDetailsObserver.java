/*
 * Checks the car details fetched after CarResultPresenter.bookCar and decides whether the booking
 * really went through. It carries the original booking parameters and encrypted code. When the car
 * is marked booked, it passes them on to processAfterBooking, which continues the chain; any other
 * outcome puts the view in its error state.
 */
package com.caldevo.corporate.app.presenter.cars;

import com.caldevo.corporate.app.common.StatusType;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

final class CarDetailsObserver extends DisposableObserver<CarDetailsResponse> {

    final CarResultPresenter presenter;
    final Map bookingParams;
    final String bookingCode;

    public CarDetailsObserver(CarResultPresenter carResultPresenter,
                              Map bookingParams, String bookingCode) {
        this.presenter = carResultPresenter;
        this.bookingParams = bookingParams;
        this.bookingCode = bookingCode;
    }

    @Override
    public void onNext(@NonNull CarDetailsResponse carDetailsResponse) {

        // The is_booked comparison ignores case, so "BOOKED" or "booked" also pass. A null
        // is_booked value fails rather than throwing, because equalsIgnoreCase is called on the
        // literal.
        if (carDetailsResponse != null && carDetailsResponse.getCarsResult() != null &&
                carDetailsResponse.getCarsResult().getCars() != null &&
                "Booked".equalsIgnoreCase(carDetailsResponse.getCarsResult().getCars().getIs_booked())) {

            presenter.processAfterBooking(bookingParams, bookingCode, carDetailsResponse);

        } else {
            presenter.getView().updateBookingView(StatusType.ERROR);

            presenter.getView().showMessageView(StatusType.ERROR,
                    presenter.getContext().getString(R.string.msg_booking_err),
                    presenter.getContext().getString(R.string.msg_booking_error));

        }

    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Network or parsing failures show the same error message as a response whose car is not
        // booked.
        presenter.getView().updateBookingView(StatusType.ERROR);
        presenter.getView().showMessageView(StatusType.ERROR,
                presenter.getContext().getString(R.string.msg_booking_err),
                presenter.getContext().getString(R.string.msg_booking_error));

        e.printStackTrace();

    }

    @Override
    public void onComplete() {


    }
}
