package com.caldevo.corporate.app.ui.view;

import java.util.Calendar;

/**
 * The traveller edit screen (ContactEditActivity): the handler of its form.
 */
public interface ContactEditView {

    void wrapUpData();

    void setDob(Calendar c);

    void setExpiryDate(Calendar c);

    void openDobDialog();

    void openExpiryDialog();

    void selectNationality();

    void selectFrequentFlyer();

    void selectIssuingCountry();

    void selectId();

    void selectTitle(String title);
}
