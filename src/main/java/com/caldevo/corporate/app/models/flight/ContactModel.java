/*
 * Describes one traveller as a bean that Jackson maps to and from JSON and that Parceler wraps
 * into Android Parcels, so the same object can be both sent and handed between components. Every
 * accessor only reads or writes its field, so any rule on names, dates or documents must be
 * enforced by callers. The fields combine the person's data, nested request types for the
 * document, contact and passenger code, and three plain values, position, empty and complete, that
 * no method here computes.
 */
package com.caldevo.corporate.app.models.flight;

import com.caldevo.corporate.app.common.adapters.TravelerType;
import com.caldevo.corporate.app.data.remote.request.flight.PTC;
import com.caldevo.corporate.app.data.remote.request.ordercreate.PassengerDocument;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapContact;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * One traveller of a booking: name, birth date, nationality, passport and frequent flyer data,
 * passenger type and contact; edited on ContactEditActivity and sent with the order.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactModel {

    /**
     * Each field and its two accessors carry the same explicit JSON name; renaming one without the
     * others would give Jackson two property names for one value. Under NON_NULL, null strings are
     * left out of the written JSON rather than sent as null, and unknown keys in incoming JSON are
     * skipped instead of failing the read.
     */
    @JsonProperty("lastName")
    private String lastName;
    @JsonProperty("issuingCode")
    private String issuingCode;
    @JsonProperty("idType")
    private String idType;
    /**
     * This nested object is left out of the JSON when null, and it stays null after reading JSON
     * that lacks it.
     */
    @JsonProperty("passengerDocument")
    private PassengerDocument passengerDocument;
    @JsonProperty("title")
    private String title;
    @JsonProperty("frequentFlyerNum")
    private String frequentFlyerNum;
    /**
     * The birth date is kept as text; no date format is parsed or checked here.
     */
    @JsonProperty("birthDate")
    private String birthDate;
    /**
     * The primitive flags and the int position can never be null, so NON_NULL never drops them:
     * they are always written, as false or 0 when unset.
     */
    @JsonProperty("empty")
    private boolean empty;
    @JsonProperty("firstName")
    private String firstName;
    @JsonProperty("frequentFlyer")
    private String frequentFlyer;
    /**
     * The passenger type is held twice, as travelerType here and as ptc below, and neither setter
     * updates the other.
     */
    @JsonProperty("travelerType")
    private TravelerType travelerType;
    @JsonProperty("nationality")
    private String nationality;
    @JsonProperty("paxKey")
    private String paxKey;
    @JsonProperty("contact")
    private SoapContact contact;
    /**
     * The middle name, like the other strings, may be null, so readers should not assume an empty
     * string.
     */
    @JsonProperty("middleName")
    private String middleName;
    @JsonProperty("residenceCode")
    private String residenceCode;
    @JsonProperty("frequentFlyerCode")
    private String frequentFlyerCode;
    /**
     * There is no range check, and 0 is both the default and an ordinary value, so this field
     * alone cannot tell an unset position from the first one.
     */
    @JsonProperty("position")
    private int position;
    @JsonProperty("complete")
    private boolean complete;
    @JsonProperty("ptc")
    private PTC ptc;

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("issuingCode")
    public String getIssuingCode() {
        return issuingCode;
    }

    @JsonProperty("issuingCode")
    public void setIssuingCode(String issuingCode) {
        this.issuingCode = issuingCode;
    }

    @JsonProperty("idType")
    public String getIdType() {
        return idType;
    }

    @JsonProperty("idType")
    public void setIdType(String idType) {
        this.idType = idType;
    }

    @JsonProperty("passengerDocument")
    public PassengerDocument getPassengerDocument() {
        return passengerDocument;
    }

    @JsonProperty("passengerDocument")
    public void setPassengerDocument(PassengerDocument passengerDocument) {
        this.passengerDocument = passengerDocument;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("frequentFlyerNum")
    public String getFrequentFlyerNum() {
        return frequentFlyerNum;
    }

    @JsonProperty("frequentFlyerNum")
    public void setFrequentFlyerNum(String frequentFlyerNum) {
        this.frequentFlyerNum = frequentFlyerNum;
    }

    @JsonProperty("birthDate")
    public String getBirthDate() {
        return birthDate;
    }

    @JsonProperty("birthDate")
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The explicit name keeps the JSON key "empty" for the isEmpty/setEmpty pair, matching the key
     * on the field.
     */
    @JsonProperty("empty")
    public boolean isEmpty() {
        return empty;
    }

    @JsonProperty("empty")
    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("firstName")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("frequentFlyer")
    public String getFrequentFlyer() {
        return frequentFlyer;
    }

    @JsonProperty("frequentFlyer")
    public void setFrequentFlyer(String frequentFlyer) {
        this.frequentFlyer = frequentFlyer;
    }

    @JsonProperty("travelerType")
    public TravelerType getTravelerType() {
        return travelerType;
    }

    @JsonProperty("travelerType")
    public void setTravelerType(TravelerType travelerType) {
        this.travelerType = travelerType;
    }

    @JsonProperty("nationality")
    public String getNationality() {
        return nationality;
    }

    @JsonProperty("nationality")
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    @JsonProperty("paxKey")
    public String getPaxKey() {
        return paxKey;
    }

    @JsonProperty("paxKey")
    public void setPaxKey(String paxKey) {
        this.paxKey = paxKey;
    }

    @JsonProperty("contact")
    public SoapContact getContact() {
        return contact;
    }

    /**
     * The whole contact object is replaced and stored by reference, so later changes to the passed
     * object show up here.
     */
    @JsonProperty("contact")
    public void setContact(SoapContact contact) {
        this.contact = contact;
    }

    @JsonProperty("middleName")
    public String getMiddleName() {
        return middleName;
    }

    @JsonProperty("middleName")
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @JsonProperty("residenceCode")
    public String getResidenceCode() {
        return residenceCode;
    }

    @JsonProperty("residenceCode")
    public void setResidenceCode(String residenceCode) {
        this.residenceCode = residenceCode;
    }

    @JsonProperty("frequentFlyerCode")
    public String getFrequentFlyerCode() {
        return frequentFlyerCode;
    }

    @JsonProperty("frequentFlyerCode")
    public void setFrequentFlyerCode(String frequentFlyerCode) {
        this.frequentFlyerCode = frequentFlyerCode;
    }

    @JsonProperty("position")
    public int getPosition() {
        return position;
    }

    @JsonProperty("position")
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * This flag changes only through setComplete; this class never derives it from the other
     * fields.
     */
    @JsonProperty("complete")
    public boolean isComplete() {
        return complete;
    }

    @JsonProperty("complete")
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @JsonProperty("ptc")
    public PTC getPtc() {
        return ptc;
    }

    @JsonProperty("ptc")
    public void setPtc(PTC ptc) {
        this.ptc = ptc;
    }

}
