/*
 * Calls between the transfer details screen and its presenter: the vehicle list, loading and error
 * states, payment methods from the block step, then the start of payment.
 */
package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.transfer.TransBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferVehicle;
import java.util.List;

/**
 * Transfer details screen, driven by TransferDetailsPresenter; each vehicle row calls
 * showInclusions, showCancelPolicy or selectVehicle with its position.
 */
public interface TransferDetailsView extends BaseView {

    void showProgressDialog();

    void hideProgressDialog();

    void showError(String message);

    void enableRetry(boolean show);

    /**
     * Handler of the retry control that enableRetry shows or hides.
     */
    void doRetry();

    void setTransferVehicles(List<TransferVehicle> vehicles);

    void showCarError(String errMsg, boolean finish);

    void updateOperationStatus(boolean enabled);

    void showPaymentMethods(TransferBlockResponse blockResponse);

    void startPayment(String sdkToken, TransBeforeResponse beforeResponse, String amount);

    /**
     * position is the index of the tapped row in the list given to setTransferVehicles.
     */
    void showInclusions(int position);

    void showCancelPolicy(int position);

    void selectVehicle(int position);

    void doBookTransfer();

    void hideContact();

}
