package com.caldevo.corporate.app.presenter.cars;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Specification result. A null or empty list leaves the view unchanged, and failures are only
 * logged, so nothing is shown to the user.
 */
final class CarDetailsPresenter$2 extends DisposableSingleObserver<List>
{

    @Override
    public final void onSuccess(@NonNull List carSpecModels)
    {
        try {
            if (carSpecModels != null && !carSpecModels.isEmpty()) {
                presenter.getView().setSpecification(carSpecModels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(@NonNull Throwable e)
    {
        e.printStackTrace();
    }

    CarDetailsPresenter$2(CarDetailsPresenter cardetailspresenter)
    {
        super();
        presenter = cardetailspresenter;
    }

    final CarDetailsPresenter presenter;
}
