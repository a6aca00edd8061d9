package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.activities.beforebooking.ActivityBeforeBooking;

/**
 * Activity traveller details screen: the before-booking answer that leads on to payment.
 */
public interface ActivityGuestView extends BaseView {

    void callPaymentActivity(ActivityBeforeBooking activityBeforeBooking);
}
