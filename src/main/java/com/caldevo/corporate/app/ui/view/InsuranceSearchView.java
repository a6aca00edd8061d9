package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;

/**
 * Insurance search form; the layout calls the pickers, counters and SearchInsurance.
 */
public interface InsuranceSearchView extends BaseView {

    void showInsurancePlan(InsuranceSearchResponse response);

    void showError(String message);

    void dateOfInception();

    void dateOfBirth();

    void periodCoverage();

    void advanceOptions();

    void SearchInsurance();

    void searchDepartureAirport();

    void searchArrivalAirport();

    void addChildren();

    void subChildren();

    void addAdult();

    void subAdult();

    void addInfant();

    void subInfant();

    void swapPlaces();

    /** A benefit check box was tapped (the view is the CheckBox). */
    void getBenefits(android.view.View view);

}
