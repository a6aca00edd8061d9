package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the itinerary review screen: flight details, itinerary, price data and the
 * corporate booking request.
 */
public class ReviewItineryPresenter extends BasePresenter<ItineraryView> {

  private ReviewItineraryRepo reviewItineraryRepo;

  public void getFlightItineraryInfo(FlightListModel flightListModel, List<String> travellers) {
    getView().showProgress();
    clearDisposable();
    // A null or empty traveller list never reaches the repo. The progress shown above is hidden
    // and the generic error is shown.
    if (travellers != null && !travellers.isEmpty()) {
      addDisposable(
          getReviewItineraryRepo().getFlightDetails(flightListModel, travellers)
              .subscribeOn(Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new ReviewItineryPresenter$1(this)));
    } else {
      getView().hideProgress();
      getView().showError(getContext().getString(R.string.err_something));
    }
  }

  /**
   * No progress indicator is shown here, and ReviewItineryPresenter$2 never hides one.
   */
  public void getItineraryInformation(List<String> travellers) {
    addDisposable(getReviewItineraryRepo().generateItinerary(travellers)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ReviewItineryPresenter$2(this)));
  }

  /**
   * isLowestFare is passed through to the repo unchanged.
   */
  public void getPriceInformation(List<String> travellers, boolean isLowestFare) {
    getView().showProgress();
    addDisposable(getReviewItineraryRepo().getFlightPriceData(travellers, isLowestFare)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ReviewItineryPresenter$3(this)));
  }

  /**
   * Uses the normal progress indicator, which ReviewItineryPresenter$4 closes with
   * hideNormalProgress.
   */
  public void requestFlight(List<String> travellers) {
    getView().showNormalProgress();
    clearDisposable();
    // subscribeOn takes effect wherever it sits in the chain, so the work still runs on io while
    // results arrive on the main thread.
    addDisposable(getReviewItineraryRepo().corporateBooking(travellers)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribeWith(new ReviewItineryPresenter$4(this)));
  }

  private ReviewItineraryRepo getReviewItineraryRepo() {
    if (reviewItineraryRepo == null) reviewItineraryRepo = new ReviewItineraryRepo();
    return reviewItineraryRepo;
  }
}
