package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.insurance.beforebooking.InsureBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.blockresponse.InsuranceBlockResponse;

/**
 * Insurance block screen: members, block, pre-booking; a member row calls onDobClick with its
 * position.
 */
public interface InsuranceBlockView extends BaseView {

    void showError(String message);

    void showBlockResponse(InsuranceBlockResponse blockResponse);

    void callPayment(InsureBeforeBooking beforeBooking, String bookRequest);

    void onDobClick(int position);

}
