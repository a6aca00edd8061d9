package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * Car search form (places, dates, times, return to the same place); the layout calls the on...
 * handlers.
 */
public interface CarModifyView extends BaseView {

    void setInitialDetails();

    void onSearch();

    void switchReturnLoc(boolean isChecked);

    void onPickupDate();

    void onDropoffDate();

    void onPickupTime();

    void onDropoffTime();

    void setPickupDate(Calendar calendar);

    void setDropoffDate(Calendar calendar);

    void setTimePickup(int hourOfDay, int minute);

    void setTimeDropOff(int hourOfDay, int minute);

    void onPickupLocClick();

    void onDropoffLocClick();

    void onBack();

}
