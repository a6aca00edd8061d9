package com.caldevo.corporate.app.presenter.cars;

import io.reactivex.observers.DisposableSingleObserver;

final class CarDetailsPresenter$3 extends DisposableSingleObserver<Boolean>
{

    @Override
    public final void onSuccess(Boolean p)
    {
        // The emitted flag is inverted before it reaches the view. A null Boolean would throw on
        // unboxing. Errors are ignored.
        presenter.getView().showCancelation(!p.booleanValue());
    }

    @Override
    public final void onError(Throwable throwable)
    {
    }

    CarDetailsPresenter$3(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
