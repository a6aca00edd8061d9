package com.caldevo.corporate.app.presenter.flight;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.repo.OrderRepo;
import com.caldevo.corporate.app.ui.view.ContactInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for order creation and payment-method lookup. totalValue and currencyCode are filled
 * only from a successful card order response and are reused later by the non-card payment path;
 * until then they are null.
 */
public class OrderPresenter extends BasePresenter<ContactInfoView> {

  private OrderRepo orderRepo;
  String totalValue;
  String currencyCode;

  /**
   * paymentType is also handed to the observer because it decides how the raw response string is
   * parsed.
   */
  public void doOrderCreate(String title, String firstName, String lastName,
      String emailAddress, String countryCode, List<ContactModel> flightListModels,
      String phoneNumber, String city, String postalCode, String state, String remarks,
      String paymentType) {
    getView().showProgress();
    clearDisposable();
    addDisposable(
        getOrderRepo().creatingOrder(getContext(), title, firstName, lastName,
            emailAddress, countryCode, flightListModels, phoneNumber, city, postalCode, state,
            remarks, paymentType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new OrderPresenter$1(this, paymentType))
    );
  }

  /**
   * The repo is created on first use and reused for every later call on this presenter.
   */
  private OrderRepo getOrderRepo() {
    if (orderRepo == null) orderRepo = new OrderRepo();
    return orderRepo;
  }

  /**
   * Here the repo emits an already parsed object, and OrderPresenter$2 picks its branch by the
   * object's runtime type.
   */
  public void createOrder(List<ContactModel> flightListModels, String airlineCode,
      String tripType, String fromLocation, String toLocation,
      String fromDate, String toDate, boolean isCorp, String paymentType, int travellerCount) {
    getView().showProgress();
    addDisposable(getOrderRepo().createOrder(flightListModels, airlineCode, tripType, fromLocation, toLocation, fromDate, toDate, isCorp, paymentType, travellerCount)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new OrderPresenter$2(this)));
  }

  /**
   * OrderPresenter$3 hides the progress on both success and error.
   */
  public void getPaymentMethods(boolean isCorporate) {
    getView().showProgress();
    addDisposable(getOrderRepo().getMyPaymentMethods(isCorporate)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new OrderPresenter$3(this)));
  }
}
