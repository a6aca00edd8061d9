package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.models.flight.ContactModel;

import java.util.HashMap;

/**
 * The travellers and payment screen (ContactInfoActivity): edits a traveller, shows the payment
 * methods and starts the payment once the order exists.
 */
public interface ContactInfoView extends BaseView {

    void addEditTravelerInfo(ContactModel model);

    void startPayment(String sdkToken, String total, String currency, String redirectUrl, HashMap<String, String> queryParams, String cartId, boolean isVpc, String vpcUrl, boolean isBooked);

    void showPaymentMethods(StaffPaymentMethods methods);

    void showError(String message);
}
