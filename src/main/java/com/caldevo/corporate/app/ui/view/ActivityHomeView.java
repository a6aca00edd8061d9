package com.caldevo.corporate.app.ui.view;

/**
 * Activities search form (ActivitiesHomeSearch, ActivityModifySearch, ActivityHomeFragment): the
 * handler its layout's fields and search button call.
 */
public interface ActivityHomeView {

    void setDestinationCity();

    void setStartDate();

    void setEndDate();

    void setPeopleCount();

    void searchAction();

    void testModeClick();
}
