/*
 * Fetches the country list for a search screen and hands it to the view. loadCountryList creates
 * the repository on first use and runs its stream on the io scheduler. Each emitted list is
 * delivered on the Android main thread to CountryListSubscriber, which passes it to showCountry. A
 * failure shows a generic error message instead. The subscription is registered with
 * addDisposable, so its lifetime follows the presenter's disposable handling.
 */
package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.repo.SearchCountryRepo;
import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class CountryPresenter extends BasePresenter<SearchCountryMvpView> {
    private SearchCountryRepo searchCountryRepo;

    public CountryPresenter() {
    }

    public void loadCountryList() {
        // Created lazily, so repeated loads reuse one repository.
        if (searchCountryRepo == null) {
            searchCountryRepo = new SearchCountryRepo();
        }

        addDisposable(searchCountryRepo.getCountryList(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CountryListSubscriber(this)));
    }

    static final class CountryListSubscriber extends DisposableSubscriber {
        final CountryPresenter presenter;

        CountryListSubscriber(CountryPresenter presenter) {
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
}
