package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.repo.SearchCountryRepo;
import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the country list. It only requests the list; the subscriber decides what the view
 * shows.
 */
public class CountryPresenter extends BasePresenter<SearchCountryMvpView> {
    private SearchCountryRepo searchCountryRepo;

    public CountryPresenter() {
    }

    /**
     * Creates the repository on the first call and reuses it for later loads.
     */
    public void loadCountryList() {
        if (searchCountryRepo == null) {
            searchCountryRepo = new SearchCountryRepo();
        }

        // The fetch runs on the io scheduler and results arrive on the main thread, so the
        // subscriber can update the view directly.
        addDisposable(searchCountryRepo.getCountryList(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CountryPresenter$1(this)));
    }
}
