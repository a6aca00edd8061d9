package com.caldevo.corporate.app.presenter.flight;

import retrofit2.HttpException;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;
import java.util.List;

/**
 * showResult runs before hideProgress, so the progress stays visible while the view takes the
 * list.
 */
final class ReviewItineryPresenter$1 extends DisposableSingleObserver {
    final ReviewItineryPresenter presenter;

    ReviewItineryPresenter$1(ReviewItineryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(@NonNull Object flightListModels) {
        ((ItineraryView)presenter.getView()).showResult((List) flightListModels);
        presenter.getView().hideProgress();
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        presenter.getView().hideProgress();
        // Every error except a missing host shows the generic text. The HttpException checked here
        // is Retrofit's.
        if (e instanceof HttpException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
        } else if (e instanceof UnknownHostException) {
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_internet));
        } else {
            presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
        }
    }

}
