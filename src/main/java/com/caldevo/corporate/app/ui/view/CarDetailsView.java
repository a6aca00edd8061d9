/*
 * Declares what CarDetailsPresenter can ask of the car details screen, from loading and retries
 * through program details and payment choice to the start of payment.
 */
package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.cars.carbefore.CarBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;
import com.caldevo.corporate.app.data.remote.response.cars.details.Program;
import java.util.List;

/**
 * Car details screen, driven by CarDetailsPresenter; the program rows and the layout call its
 * handler methods (doRetry, dobookCar, showRules, hideContact, showContact, showInformations,
 * showCancelation).
 */
public interface CarDetailsView extends BaseView {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);

    void enableRetry(boolean show);

    void doRetry();

    void updateProgramInfo(Cars data);

    void setSpecification(List<String> data);

    void dobookCar();

    void showRules();

    void hideContact();

    void showContact(Program program);

    void showInformations(int position);

    void showCancelation(int position);

    /**
     * Differs from the position-based overload only by argument type, so a boolean argument
     * resolves here.
     */
    void showCancelation(boolean show);

    void showPickupOptions(boolean show);

    void showPaymentMethods(CarDetailsResponse carDetailsResponse);

    void showCarError(String errMsg, boolean finish);

    /**
     * Receives the enabled state as the presenter decides it.
     */
    void updateOperationStatus(boolean enabled);

    void startPayment(String payType, CarBeforeResponse carBeforeResponse, String markUpPrice);

}
