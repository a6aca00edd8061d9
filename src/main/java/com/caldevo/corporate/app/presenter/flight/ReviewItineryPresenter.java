/*
 * Loads flight details, the itinerary, price data and a corporate booking request for an
 * ItineraryView through ReviewItineraryRepo. Each public method subscribes to a repo Single on a
 * background scheduler, observes on the main thread and passes the result to a nested observer.
 * That observer casts the raw Object to the expected List, ArrayMap or RequestResponse and calls
 * the matching view method. The observers differ in which progress indicator they close and in
 * whether errors go through showError or showMessage.
 */
package com.caldevo.corporate.app.presenter.flight;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;
import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class ReviewItineryPresenter extends BasePresenter<ItineraryView> {

  private ReviewItineraryRepo reviewItineraryRepo;

  /**
   * With a null or empty traveller list no request is made: progress is shown, hidden at once, and
   * the generic error appears.
   */
  public void getFlightItineraryInfo(FlightListModel flightListModel, List<String> travellers) {
    getView().showProgress();
    clearDisposable();
    if (travellers != null && !travellers.isEmpty()) {
      // Runs on the computation scheduler, as do the itinerary and price calls; only requestFlight
      // uses io.
      addDisposable(
          getReviewItineraryRepo().getFlightDetails(flightListModel, travellers)
              .subscribeOn(Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new FlightDetailsObserver(this)));
    } else {
      getView().hideProgress();
      getView().showError(getContext().getString(R.string.err_something));
    }
  }

  /**
   * No progress indicator is shown here, and ItineraryObserver never hides one.
   */
  public void getItineraryInformation(List<String> travellers) {
    addDisposable(getReviewItineraryRepo().generateItinerary(travellers)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ItineraryObserver(this)));
  }

  public void getPriceInformation(List<String> travellers, boolean isLowestFare) {
    // PriceInfoObserver hides this progress on both success and error.
    getView().showProgress();
    addDisposable(getReviewItineraryRepo().getFlightPriceData(travellers, isLowestFare)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new PriceInfoObserver(this)));
  }

  /**
   * Uses the normal progress indicator, which BookingRequestObserver closes with
   * hideNormalProgress.
   */
  public void requestFlight(List<String> travellers) {
    getView().showNormalProgress();
    clearDisposable();
    // observeOn comes before subscribeOn here; for this Single the repo work still starts on io,
    // and the result is still delivered on the main thread.
    addDisposable(getReviewItineraryRepo().corporateBooking(travellers)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribeWith(new BookingRequestObserver(this)));
  }

  private ReviewItineraryRepo getReviewItineraryRepo() {
    if (reviewItineraryRepo == null) reviewItineraryRepo = new ReviewItineraryRepo();
    return reviewItineraryRepo;
  }

  static final class FlightDetailsObserver extends DisposableSingleObserver {
      final ReviewItineryPresenter presenter;

      FlightDetailsObserver(ReviewItineryPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      /**
       * The result is treated as a List and shown before progress is hidden.
       */
      @Override
      public final void onSuccess(@NonNull Object flightListModels) {
          ((ItineraryView)presenter.getView()).showResult((List) flightListModels);
          presenter.getView().hideProgress();
      }

      @Override
      public final void onError(@NonNull Throwable e) {
          // Progress is hidden before the error text is chosen.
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

  /**
   * Passes the result straight to showItinerary as a List; any error shows only the generic text.
   */
  static final class ItineraryObserver extends DisposableSingleObserver {
      final ReviewItineryPresenter presenter;

      ItineraryObserver(ReviewItineryPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public final void onSuccess(Object go) {
          ((ItineraryView)presenter.getView()).showItinerary((List) go);
      }

      @Override
      public final void onError(Throwable e) {
          presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
          e.printStackTrace();
      }
  }

  static final class PriceInfoObserver extends DisposableSingleObserver {
      final ReviewItineryPresenter presenter;

      PriceInfoObserver(ReviewItineryPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      /**
       * The result must be an ArrayMap; progress is hidden before updatePriceInfo runs.
       */
      @SuppressWarnings ( "unchecked" )
      @Override
      public final void onSuccess(Object priceInfoMap) {
          ArrayMap map = (ArrayMap) priceInfoMap;
          presenter.getView().hideProgress();
          ((ItineraryView)presenter.getView()).updatePriceInfo(map);
      }

      @Override
      public final void onError(Throwable e) {
          presenter.getView().hideProgress();
          e.printStackTrace();
          // Only a TPCException with a non-empty message shows its own text, through showMessage.
          // All other errors, HTTP and network ones included, get the generic error.
          if (e instanceof TPCException && !TextUtils.isEmpty(e.getMessage())) {
              presenter.getView().showMessage(e.getMessage());
          } else {
              presenter.getView().showError(presenter.getContext().getString(R.string.err_something));
          }
      }
  }

  /**
   * Closes the normal progress indicator opened in requestFlight and reports outcomes through
   * showRequestMessage or showMessage.
   */
  static final class BookingRequestObserver extends DisposableSingleObserver {
      final ReviewItineryPresenter presenter;

      BookingRequestObserver(ReviewItineryPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public final void onSuccess(@NonNull Object result) {
          RequestResponse responseBody = (RequestResponse) result;
          presenter.getView().hideNormalProgress();
          try {
              // Success needs a non-null body, status true and a non-empty request id. If
              // getData() returns null, the call throws; the catch below handles it and shows the
              // same generic message.
              if (responseBody != null && responseBody.getStatus() && !TextUtils.isEmpty(responseBody.getData().getRequestId())) {
                  presenter.getView().showRequestMessage(responseBody.getData().getRequestId());
              } else {
                  presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
              }
          } catch (Exception exception) {
              exception.printStackTrace();
              presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
          }
      }

      @Override
      public final void onError(@NonNull Throwable e) {
          presenter.getView().hideNormalProgress();
          e.printStackTrace();
          // HTTP errors, a missing host and TPCException each get their own text. A TPCException's
          // message is passed as is, without an empty check.
          if (e instanceof HttpException) {
              presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_network));
          } else if (e instanceof UnknownHostException) {
              presenter.getView().showMessage(presenter.getContext().getString(R.string.msg_err_internet));
          } else if (e instanceof TPCException) {
              presenter.getView().showMessage(e.getMessage());
          } else {
              presenter.getView().showMessage(presenter.getContext().getString(R.string.err_something));
          }
      }

  }
}
