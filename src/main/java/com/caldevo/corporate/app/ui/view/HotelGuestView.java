package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.hotel.beforebooking.HotelBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.HotelBlockResponse;

/**
 * Guest details screen: the blocked rooms to fill, the before-booking answer that leads to
 * payment, the corporate approval request made, and the retry handler of its layout.
 */
public interface HotelGuestView extends BaseView {

    void showGuestDetail(HotelBlockResponse blockResponse);

    void showError(String message);

    void showError();

    void callPayment(HotelBeforeBooking hotelBeforeBooking);

    void showCorporateBookConfirm(String requestId);

    void retry();

    void showMainProgress();

    void hideMainProgress();

    void showProgress();

    void hideProgress();

    void showMessage(String message);
}
