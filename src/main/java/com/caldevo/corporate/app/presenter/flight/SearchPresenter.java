package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.repo.SearchAirportRepo;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads airport and airline lists for the search screens. Both streams are consumed by a
 * DisposableSubscriber, so onNext can fire more than once.
 */
public class SearchPresenter extends BasePresenter<SearchAirportMvpView> {

  private SearchAirportRepo searchAirportRepo;

  /**
   * The context is passed to the repo.
   */
  public void loadAirports() {
    addDisposable(getSearchAirportRepo().getAirport(getContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SearchPresenter$1(this)));
  }

  public void loadAirLines() {
    addDisposable(getSearchAirportRepo().getAirlineList(getContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SearchPresenter$2(this)));
  }

  private SearchAirportRepo getSearchAirportRepo() {
    if (searchAirportRepo == null) searchAirportRepo = new SearchAirportRepo();
    return searchAirportRepo;
  }
}
