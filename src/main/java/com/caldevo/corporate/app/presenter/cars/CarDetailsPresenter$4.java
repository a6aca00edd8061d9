package com.caldevo.corporate.app.presenter.cars;

import io.reactivex.observers.DisposableSingleObserver;

final class CarDetailsPresenter$4 extends DisposableSingleObserver<Boolean>
{

    @Override
    public final void onSuccess(Boolean p)
    {
        // The flag is passed through unchanged. Errors are ignored, leaving the pickup options as
        // they were.
        presenter.getView().showPickupOptions(p);
    }

    @Override
    public final void onError(Throwable throwable)
    {
    }

    CarDetailsPresenter$4(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
