package com.caldevo.corporate.app.ui.view;

/**
 * A payment page that the gateway's JavaScript bridge (MobAppInterface) reports to.
 */
public interface CommonPaymentView {

    void initialisePayment();

    void onSuccess();

    void onFailure();

}
