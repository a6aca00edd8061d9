package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Forwards each emitted country list to the view. Any error becomes the generic err_something
 * message, so the cause is never shown.
 */
final class CountryPresenter$1 extends DisposableSubscriber {
    final CountryPresenter presenter;

    CountryPresenter$1(CountryPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onNext(Object o) {
        List list = (List) o;
        ((SearchCountryMvpView)this.presenter.getView()).showCountry(list);
    }

    public final void onError(Throwable t) {
        this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_something));
    }

    public final void onComplete() {

    }
}
