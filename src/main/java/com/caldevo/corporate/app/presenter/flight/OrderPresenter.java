/*
 * Drives order creation and payment start for a ContactInfoView. Each public method shows
 * progress, runs an OrderRepo call on the io scheduler, delivers the result on the Android main
 * thread and hands it to one of three nested observers. Those observers hide the progress and turn
 * the result into a startPayment call on the view or into an error message. totalValue and
 * currencyCode are shared state: only an accepted OrderCreateResponse writes them, and the
 * AirdocResponse branches read them, so those branches pass whatever an earlier success left, or
 * null if none did.
 */
package com.caldevo.corporate.app.presenter.flight;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.ordercreate.OrderCreateResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.repo.OrderRepo;
import com.caldevo.corporate.app.ui.view.ContactInfoView;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;
import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class OrderPresenter extends BasePresenter<ContactInfoView> {

  /**
   * Created lazily by getOrderRepo on first use; every later call reuses the same instance.
   */
  private OrderRepo orderRepo;
  /**
   * Written together with currencyCode from the order total when an OrderCreateResponse passes
   * every check. Both stay null until then and are never cleared, so a later Airdoc payment in
   * this presenter reuses the last values written.
   */
  String totalValue;
  String currencyCode;

  /**
   * Sends the contact and traveller details through OrderRepo.creatingOrder, which emits the raw
   * response text. paymentType goes both to the repo and to RawOrderResponseObserver, where it
   * decides how that text is parsed.
   */
  public void doOrderCreate(String title, String firstName, String lastName,
      String emailAddress, String countryCode, List<ContactModel> flightListModels,
      String phoneNumber, String city, String postalCode, String state, String remarks,
      String paymentType) {
    getView().showProgress();
    // Called after showProgress and before the new subscription is added; createOrder and
    // getPaymentMethods add theirs without this call.
    clearDisposable();
    addDisposable(
        getOrderRepo().creatingOrder(getContext(), title, firstName, lastName,
            emailAddress, countryCode, flightListModels, phoneNumber, city, postalCode, state,
            remarks, paymentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new RawOrderResponseObserver(this, paymentType))
    );
  }

  private OrderRepo getOrderRepo() {
    if (orderRepo == null) orderRepo = new OrderRepo();
    return orderRepo;
  }

  /**
   * Here the repo emits an already parsed object, and OrderResponseObserver picks its branch by the
   * object's runtime type.
   */
  public void createOrder(List<ContactModel> flightListModels, String airlineCode,
      String tripType, String fromLocation, String toLocation,
      String fromDate, String toDate, boolean isCorp, String paymentType, int travellerCount) {
    // Unlike doOrderCreate, clearDisposable is not called before this subscription is added.
    getView().showProgress();
    addDisposable(getOrderRepo().createOrder(flightListModels, airlineCode, tripType, fromLocation, toLocation, fromDate, toDate, isCorp, paymentType, travellerCount)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new OrderResponseObserver(this)));
  }

  /**
   * PaymentMethodsObserver hides the progress on both success and error.
   */
  public void getPaymentMethods(boolean isCorporate) {
    getView().showProgress();
    addDisposable(getOrderRepo().getMyPaymentMethods(isCorporate)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new PaymentMethodsObserver(this)));
  }

  /**
   * Handles the String emitted by creatingOrder. The stored paymentType picks the response model,
   * and the parsed fields decide between startPayment and an error message.
   */
  static final class RawOrderResponseObserver extends DisposableSingleObserver {
      final OrderPresenter presenter;
      final String paymentType;

      RawOrderResponseObserver(OrderPresenter presenter, String paymentType) {
          super();
          this.presenter = presenter;
          this.paymentType = paymentType;
      }

      @Override
      public final void onSuccess(@NonNull Object result) {
          // The cast sits outside the try block, so the catch below covers only the parsing and
          // the view calls.
          String responseData = (String) result;
          try {
              this.presenter.getView().hideProgress();
              // A null or empty body skips parsing and shows the payment-initialise error.
              if (!TextUtils.isEmpty(responseData)) {
                  // The match ignores case, so "creditcard" or "CreditCard" take this
                  // OrderCreateResponse path. Any other value, null included, falls to the
                  // AirdocResponse path.
                  if ("CREDITCARD".equalsIgnoreCase(this.paymentType)) {
                      OrderCreateResponse orderCreateResponse =
                              RequestMain.getMapper().readValue(responseData, OrderCreateResponse.class);
                      // An order is accepted only with status true, non-null data and a non-empty
                      // trip id. The trip id is saved before the payment fields are checked, so it
                      // stays stored even when the next check fails.
                      if (orderCreateResponse != null && orderCreateResponse.getStatus() &&
                              orderCreateResponse.getData() != null && !TextUtils.isEmpty(
                              orderCreateResponse.getData().getTripId())) {
                          PreferenceService.getInstance(this.presenter.getContext())
                                  .saveTripID(orderCreateResponse.getData().getTripId());
                          // Payment starts only when all four hold: a total is present, its value
                          // and code are non-empty, and query params are non-null. For example, a
                          // total with value "120.00" but an empty code fails here and shows the
                          // payment-initialise error.
                          if (orderCreateResponse.getData().getTotal() != null &&
                                  !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getValue())
                                  && !TextUtils.isEmpty(
                                  orderCreateResponse.getData().getTotal().getCode())
                                  && orderCreateResponse.getData().getQueryParams() != null) {
                              this.presenter.totalValue = orderCreateResponse.getData().getTotal().getValue();
                              this.presenter.currencyCode = orderCreateResponse.getData().getTotal().getCode();

                              // Passes the SDK token, the totals just stored, the redirect URL,
                              // the query params and the cart id, then false, an empty string and
                              // true as the last three arguments.
                              this.presenter.getView().startPayment(orderCreateResponse.getData().getSdkToken(),
                                      this.presenter.totalValue, this.presenter.currencyCode,
                                      orderCreateResponse.getData().getRedirectUrl(),
                                      orderCreateResponse.getData().getQueryParams(),
                                      orderCreateResponse.getData().getCartId(), false, "", true);
                          } else {
                              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_payment_initialise));
                          }
                      } else if (orderCreateResponse != null && orderCreateResponse.getError() != null &&
                              !TextUtils.isEmpty(orderCreateResponse.getError().getErrorMsg())) {
                          // A rejected order that carries a non-empty error message shows that
                          // text; otherwise the generic retry message below is shown.
                          this.presenter.getView().showError(orderCreateResponse.getError().getErrorMsg());
                      } else {
                          this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                      }
                  } else {
                      // Parsed with the same mapper; a parse failure lands in the catch and shows
                      // the retry message.
                      AirdocResponse airdocResponse =
                              RequestMain.getMapper().readValue(responseData, AirdocResponse.class);
                      if (airdocResponse != null && airdocResponse.getStatus() &&
                              airdocResponse.getData() != null && !TextUtils.isEmpty(
                              airdocResponse.getData().getVpcURL())) {

                          // The amount and currency come from the presenter fields, not from this
                          // response, and no trip id is saved on this branch.
                          this.presenter.getView().startPayment("", this.presenter.totalValue,
                                  this.presenter.currencyCode, "", null, null, true,
                                  airdocResponse.getData().getVpcURL(), true);
                      } else {
                          this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                          // On failure the retry error is shown and startPayment is still called,
                          // with an empty URL string and false as its last argument.
                          this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                                  "", false);
                      }
                  }
              } else {
                  this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_payment_initialise));
              }
          } catch (Exception exception) {
              // Any exception from parsing or from the view calls ends here and shows the generic
              // retry message.
              exception.printStackTrace();
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
          }
      }

      @Override
      public final void onError(@NonNull Throwable e) {
          // Progress is hidden first, whatever the error type.
          this.presenter.getView().hideProgress();
          // This is the Retrofit HttpException imported above. It and unmatched errors show the same
          // generic text.
          if (e instanceof HttpException) {
              //handle http error
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
          } else if (e instanceof UnknownHostException) {
              // Only a missing host gets its own internet message.
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_err_internet));
          } else {
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
          }
          e.printStackTrace();
      }
  }

  /**
   * Typed as Object, so a null result or an unknown class ends in the retry message. Progress is
   * hidden before any branch runs.
   */
  static final class OrderResponseObserver extends DisposableSingleObserver<Object> {
      final OrderPresenter presenter;

      OrderResponseObserver(com.caldevo.corporate.app.presenter.flight.OrderPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public final void onSuccess(Object orderResponseData) {
          this.presenter.getView().hideProgress();
          if (orderResponseData != null) {
              if (orderResponseData instanceof OrderCreateResponse) {
                  OrderCreateResponse orderCreateResponse = (OrderCreateResponse) orderResponseData;
                  // Same acceptance rule as the string path in RawOrderResponseObserver: status true and a
                  // non-empty trip id before anything is saved.
                  if (orderCreateResponse.getStatus() && orderCreateResponse.getData() != null && !TextUtils.isEmpty(orderCreateResponse.getData().getTripId())) {
                      PreferenceService.getInstance(this.presenter.getContext()).saveTripID(orderCreateResponse.getData().getTripId());
                      if (orderCreateResponse.getData().getTotal() != null && !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getValue()) && !TextUtils.isEmpty(orderCreateResponse.getData().getTotal().getCode()) && orderCreateResponse.getData().getQueryParams() != null) {
                          this.presenter.totalValue = orderCreateResponse.getData().getTotal().getValue();
                          this.presenter.currencyCode = orderCreateResponse.getData().getTotal().getCode();

                          this.presenter.getView().startPayment(orderCreateResponse.getData().getSdkToken(),
                              this.presenter.totalValue, this.presenter.currencyCode,
                              orderCreateResponse.getData().getRedirectUrl(),
                              orderCreateResponse.getData().getQueryParams(),
                              orderCreateResponse.getData().getCartId(), false, "", true);
                      } else {
                          this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_payment_initialise));
                      }
                  } else if (orderCreateResponse.getError() == null || TextUtils.isEmpty(orderCreateResponse.getError().getErrorMsg())) {
                      this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                  } else {
                      this.presenter.getView().showError(orderCreateResponse.getError().getErrorMsg());
                  }
              } else if (orderResponseData instanceof AirdocResponse) {
                  AirdocResponse airdocResponse = (AirdocResponse) orderResponseData;
                  if (airdocResponse.getStatus() && airdocResponse.getData() != null && !TextUtils.isEmpty(airdocResponse.getData().getVpcURL())) {
                      // Unlike the Airdoc branch of RawOrderResponseObserver, this branch saves
                      // the Airdoc trip id. The amount still comes from the presenter fields.
                      PreferenceService.getInstance(this.presenter.getContext()).saveTripID(airdocResponse.getData().getTripId());
                      this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                          airdocResponse.getData().getVpcURL(), true);
                  } else {
                      this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
                      // As in RawOrderResponseObserver, a failed Airdoc response still calls
                      // startPayment, with an empty URL string and false as its last argument.
                      this.presenter.getView().startPayment("", this.presenter.totalValue, this.presenter.currencyCode, "", null, null, true,
                          "", false);
                  }
              } else {
                  // A result of neither known type is shown as a booking error.
                  this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
              }
          } else {
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.msg_booking_error_retry));
          }
      }

      @Override
      public final void onError(Throwable e) {
          e.printStackTrace();
          this.presenter.getView().hideProgress();
          // A TPCException with a non-empty message goes through showMessage. Any other error,
          // including a TPCException with an empty message, shows its localized message through
          // showError if that is non-empty, and the generic text otherwise.
          if (e instanceof TPCException && !TextUtils.isEmpty(e.getMessage())) {
              this.presenter.getView().showMessage(e.getMessage());
          } else if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
              this.presenter.getView().showError(e.getLocalizedMessage());
          } else {
              this.presenter.getView().showError(this.presenter.getContext().getString(R.string.err_something));
          }
      }
  }

  /**
   * Passes the StaffPaymentMethods result to showPaymentMethods. The observer is raw-typed, so the
   * cast in onSuccess is not checked at compile time.
   */
  static final class PaymentMethodsObserver extends DisposableSingleObserver {
      final OrderPresenter presenter;

      PaymentMethodsObserver(OrderPresenter presenter) {
          super();
          this.presenter = presenter;
      }

      @Override
      public final void onSuccess(@NonNull Object result) {
          StaffPaymentMethods paymentMethods = (StaffPaymentMethods) result;
          this.presenter.getView().hideProgress();
          this.presenter.getView().showPaymentMethods(paymentMethods);
      }

      @Override
      public final void onError(@NonNull Throwable t) {
          this.presenter.getView().hideProgress();
          // Unlike the order observers, every error here goes through showMessage. A TPCException
          // shows its own message with no empty check, and any other error shows the
          // payment-methods-unavailable text.
          if (t instanceof HttpException) {
              this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_network));
          } else if (t instanceof UnknownHostException) {
              this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.msg_err_internet));
          } else if (t instanceof com.caldevo.corporate.app.models.TPCException) {
              this.presenter.getView().showMessage(t.getMessage());
          } else {
              this.presenter.getView().showMessage(this.presenter.getContext().getString(R.string.err_payment_meth_unavail));
          }
          t.printStackTrace();
      }

  }
}
