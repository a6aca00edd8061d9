/*
 * Keeps the state of one transfer booking in a single shared object: the search criteria, the
 * chosen result, its fetched details, the blocked transfer, and the passenger's name, contact and
 * flight fields. Every field is null until a setter fills it and keeps its value until
 * overwritten. A second booking therefore sees the first one's values unless they are set again.
 * Only getInstance is synchronized; the accessors themselves take no lock.
 */
package com.caldevo.corporate.app.models.transfers;

import com.caldevo.corporate.app.data.remote.request.transfer.search.TransferSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;

/**
 * The transfer being booked: the criteria it was found with, the chosen search result, its
 * details, the blocked transfer and the passenger and flight data.
 */
public class SelectedTransfer {

    private static SelectedTransfer instance;

    private TransferSearchCriteria transferSearchCriteria;
    /**
     * This is the search-response Transfer imported above. The two details fields below spell out
     * the details Transfer in full because that import already takes the simple name Transfer.
     */
    private Transfer selectedTrasnfer;
    /**
     * Shares its type with blockedTransfer, but the two are separate fields, so setting one leaves
     * the other as it was.
     */
    private com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer selectedTransDetails;
    private com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer blockedTransfer;
    /**
     * Passenger and flight fields are plain strings with no format checks here; time is text, not
     * a parsed clock value.
     */
    private String salutation;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String airportCode;
    private String flightNum;
    private String time;

    /** The one shared instance (the screens of the flow hand state over through it). */
    public static synchronized SelectedTransfer getInstance() {
        // Checked under the class lock, so two threads calling at once still get one object.
        if (instance == null) {
            instance = new SelectedTransfer();
        }
        return instance;
    }

    public TransferSearchCriteria getTransferSearchCriteria() {
        return transferSearchCriteria;
    }

    public void setTransferSearchCriteria(TransferSearchCriteria transferSearchCriteria) {
        this.transferSearchCriteria = transferSearchCriteria;
    }

    public Transfer getSelectedTrasnfer() {
        return selectedTrasnfer;
    }

    public void setSelectedTrasnfer(Transfer selectedTrasnfer) {
        this.selectedTrasnfer = selectedTrasnfer;
    }

    public com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer getSelectedTransDetails() {
        return selectedTransDetails;
    }

    public void setSelectedTransDetails(com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer selectedTransDetails) {
        this.selectedTransDetails = selectedTransDetails;
    }

    public com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer getBlockedTransfer() {
        return blockedTransfer;
    }

    public void setBlockedTransfer(com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer blockedTransfer) {
        this.blockedTransfer = blockedTransfer;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
