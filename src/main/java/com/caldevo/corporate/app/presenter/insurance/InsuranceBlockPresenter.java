/*
 * Drives two insurance steps for an InsuranceBlockView: blocking a chosen insurance offer, then
 * preparing payment for it. callBlockInsurance passes the search response and a position to an
 * InsuranceRepo and shows the block response. insuranceBeforeBookingCall builds an
 * InsuranceBookRequest from that block response, serialises it to JSON with Jackson, and sends it
 * to the repository with the contact details. The JSON is kept in the requestJson field and is
 * passed to the view with the pre-booking result so that payment can use it. Both requests run on
 * the io scheduler, report on the main thread and are tracked with addDisposable.
 */
package com.caldevo.corporate.app.presenter.insurance;

import android.text.TextUtils;

import retrofit2.HttpException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.request.insurance.InsuranceBookRequest;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.beforebooking.InsureBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.blockresponse.InsuranceBlockResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.InsuranceRepo;
import com.caldevo.corporate.app.ui.view.InsuranceBlockView;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class InsuranceBlockPresenter extends BasePresenter<InsuranceBlockView> {


    /**
     * Created on first use by getModel and shared by both requests.
     */
    private InsuranceRepo insuranceRepo;
    /**
     * Holds the most recently serialised booking request. It is written before the pre-booking
     * call and read inside that call's success callback, so a later call overwrites the value an
     * earlier callback will pass on.
     */
    String requestJson = "";

    /**
     * Public accessor that creates the repository on its first call, so the presenter makes only
     * one repository.
     */
    public InsuranceRepo getModel() {
        if (insuranceRepo == null) {
            insuranceRepo = new InsuranceRepo();
        }
        return insuranceRepo;
    }

    /**
     * pos is passed to the repository together with the search response. This method does not call
     * showProgress, but it hides progress on every failure path.
     */
    public void callBlockInsurance(InsuranceSearchResponse insuranceSearchResponse, int pos){

        addDisposable(getModel().callBlockInsurance(insuranceSearchResponse, pos).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InsuranceBlockResponse>() {
                    @Override
                    public void onSuccess(@NonNull InsuranceBlockResponse insuranceBlockResponse) {



                        // The try block also catches any exception thrown by the view's
                        // showBlockResponse and turns it into the same generic error as a null
                        // response.
                        try {
                            if (insuranceBlockResponse != null){

                                    getView().showBlockResponse(insuranceBlockResponse);
                                }else{
                                getView().hideProgress();
                                getView().showError("Some thing Went Wrong");
                            }}
                            catch (Exception e){
                                getView().hideProgress();
                                getView().showError("Some thing Went Wrong");
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        getView().hideProgress();
                        // There is no HttpException branch here. HTTP failures fall to the final
                        // else and show the try-later text. A TPCException shows a fixed text, not
                        // its own message.
                        if (e instanceof UnknownHostException) {
                            getView().showError(getContext().getString(R.string.msg_err_internet));
                        } else if (e instanceof TPCException) {
                            getView().showError("Some thing Went Wrong");
                        } else {
                            getView().showError("please Try After Some Time");
                        }
                        e.printStackTrace();

                    }
                }));
    }

    /**
     * Shows progress and then builds the booking request. contactName is used as the booking
     * email. The departure and arrival codes are written onto the booking detail, and
     * logFlightName is passed straight to the repository.
     */
    public void insuranceBeforeBookingCall(InsuranceBlockResponse blockResponse, String contactName, String contactNumber, InsuranceSearchCriteria searchCriteria, String departurecode, String arivlcode, String logFlightName){
        getView().showProgress();
        ObjectMapper objectMapper;
        InsuranceBookRequest insuranceBookRequest = new InsuranceBookRequest();
        // The security header comes from RequestMain's hotel security generator, which is also
        // used for this insurance request.
        SecurityHeader securityHeader = RequestMain.generateHotelSecurity();
        insuranceBookRequest.setSecurityHeader(securityHeader);
        insuranceBookRequest.setInsuranceSearchCriteria(searchCriteria);
        // blockResponse must carry an insurance result whose insurance has a booking detail, or
        // the setter chain below throws a NullPointerException before any request is sent.
        insuranceBookRequest.setInsurance(blockResponse.getInsuranceResult().getInsurance());
        insuranceBookRequest.getInsurance().getBookingDetail().setAgentReference(DynData.getInstance().getAgentReference());
        insuranceBookRequest.getInsurance().getBookingDetail().setBookingEmail(contactName);
        // The booking detail gets the agent reference, used both as reference and as comment, a
        // "draft" status, and the insurance's own currency code.
        insuranceBookRequest.getInsurance().getBookingDetail().setBookingStatus("draft");
        insuranceBookRequest.getInsurance().getBookingDetail().setBookingComments(DynData.getInstance().getAgentReference());
        insuranceBookRequest.getInsurance().getBookingDetail().setBookingCurrency(blockResponse.getInsuranceResult().getInsurance().getCurrencyCode());
        insuranceBookRequest.getInsurance().getBookingDetail().setDepartureairportcode(departurecode);
        insuranceBookRequest.getInsurance().getBookingDetail().setArrivalairportcode(arivlcode);

        objectMapper = new ObjectMapper();


        try {

            // Serialises with a default ObjectMapper, so the JSON fields follow the request
            // classes' getters and any Jackson annotations on them.
            requestJson = objectMapper.writeValueAsString(insuranceBookRequest);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }


        // Sends the JSON with the contact name and number, the display currency code from DynData,
        // and the insurance markup price converted with toString.
        addDisposable(getModel().insuranceBeforeBooking(requestJson, contactName, contactNumber,
                DynData.getInstance().getDisplayCurrencyCode(),
                blockResponse.getInsuranceResult().getInsurance().getMarkupPrice().toString(),logFlightName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InsureBeforeBooking>() {
                    @Override
                    public void onSuccess(@NonNull InsureBeforeBooking insureBeforeBooking) {

                        getView().hideProgress();
                        // Payment starts only when status is true and the data has an order
                        // transaction id. After that, either query params or a non-empty SDK token
                        // is enough. Example: status true, transaction id set, query params null
                        // and SDK token empty gives the payment-initialise error.
                        if (insureBeforeBooking != null && insureBeforeBooking.getStatus()) {
                            if (insureBeforeBooking.getData() != null
                                    && insureBeforeBooking.getData().getOrderTransactionId() != null) {
                                if (insureBeforeBooking.getData().getQueryParams() != null) {
                                    getView().callPayment(insureBeforeBooking, requestJson);
                                } else {
                                    if (!TextUtils.isEmpty(insureBeforeBooking.getData().getSdkToken())) {
                                        getView().callPayment(insureBeforeBooking, requestJson);
                                    } else {
                                        getView().showMessage(getContext().getString(R.string.err_payment_initialise));
                                    }
                                }
                            } else {
                                getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                            }
                        } else {
                            // When status is false or the response is null, the server's error
                            // message is shown if it exists and is non-empty. Otherwise the
                            // generic retry message is shown.
                            if (insureBeforeBooking != null && insureBeforeBooking.getError() != null
                                    && !TextUtils.isEmpty(insureBeforeBooking.getError().getErrorMsg())) {
                                getView().showMessage(insureBeforeBooking.getError().getErrorMsg());
                            } else {
                                getView().showMessage(getContext().getString(R.string.msg_booking_error_retry));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        getView().hideProgress();
                        // HTTP errors and unmatched failures both show err_something. Only an
                        // unresolved host gets its own text.
                        if (e instanceof HttpException) {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        } else if (e instanceof UnknownHostException) {
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        } else {
                            getView().showMessage(getContext().getString(R.string.err_something));
                        }
                        e.printStackTrace();

                    }
                }));


    }


}
