/*
 * Loads the airport and airline lists for a SearchAirportMvpView from SearchAirportRepo, passing
 * the context to each repo call. Each stream is subscribed on io and observed on the main thread.
 * A nested subscriber hands each emitted list to the view.
 */
package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.repo.SearchAirportRepo;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.caldevo.corporate.common.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchAirportMvpView> {

  private SearchAirportRepo searchAirportRepo;

  public void loadAirports() {
    addDisposable(getSearchAirportRepo().getAirport(getContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new AirportsSubscriber(this)));
  }

  public void loadAirLines() {
    addDisposable(getSearchAirportRepo().getAirlineList(getContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new AirlinesSubscriber(this)));
  }

  private SearchAirportRepo getSearchAirportRepo() {
    if (searchAirportRepo == null) searchAirportRepo = new SearchAirportRepo();
    return searchAirportRepo;
  }

  /**
   * Each onNext passes the emitted List to showAirports. An exception thrown by the view is
   * printed and swallowed, so it does not reach onError.
   */
  static final class AirportsSubscriber extends DisposableSubscriber {
      final SearchPresenter presenter;

      AirportsSubscriber(SearchPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public void onNext(Object airportListModels) {
          List airports = (List) airportListModels;
          try {
              ((SearchAirportMvpView) presenter.getView()).showAirports(airports);
          } catch (Exception e) {
              e.printStackTrace();
          }
      }

      @Override
      public void onError(Throwable e) {
          e.printStackTrace();
      }

      @Override
      public void onComplete() {

      }
  }

  static final class AirlinesSubscriber extends DisposableSubscriber {
      final SearchPresenter presenter;

      AirlinesSubscriber(SearchPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public void onNext(Object airLineEntities) {
          List<AirLineEntity> airlines = (List<AirLineEntity>) airLineEntities;
          // Before display, a placeholder entry is built whose name and code are both
          // Constants.DEF_PREF_AIRLINE and whose status and flags are empty. It is inserted at
          // index 0 of the emitted list itself, so the first airline the view receives is that
          // placeholder. Each emission gets a new placeholder of its own.
          AirLineEntity airlineEntity = new AirLineEntity();
          airlineEntity.setAirportStatus("");
          airlineEntity.setAirportName(Constants.DEF_PREF_AIRLINE);
          airlineEntity.setAirportCode(Constants.DEF_PREF_AIRLINE);
          airlineEntity.setAirportflags("");
          airlines.add(0, airlineEntity);
          ((SearchAirportMvpView) presenter.getView()).showAirLines(airlines);
      }

      @Override
      public void onError(Throwable t) {

      }

      @Override
      public void onComplete() {

      }
  }
}
