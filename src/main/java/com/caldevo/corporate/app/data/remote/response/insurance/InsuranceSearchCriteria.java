/*
 * Records the parameters an insurance search was run with, as they come back under
 * insuranceSearchCriteria. Every field is text except benefit, which is a list of text, and each
 * is bound to a camelCase JSON key of the same name. The class is marked for Parceler and also
 * travels inside the JSON form of a parcelled InsuranceSearchResponse. Unknown keys are skipped on
 * read and null fields are dropped on write.
 */
package com.caldevo.corporate.app.data.remote.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;
import org.parceler.Parcel;

/**
 * What an insurance search asks for: trip dates, places, members, plan and benefits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "startDate",
        "endDate",
        "birthDate",
        "country",
        "departCountry",
        "plan",
        "benefit",
        "adult",
        "child",
        "infant",
        "currency"
})
@Parcel
public class InsuranceSearchCriteria {

    // Trip dates are Strings with no parsing, so an end date before the start date is not rejected
    // here.
    @JsonProperty("startDate")
    private String startDate;
    @JsonProperty("endDate")
    private String endDate;
    // A single birth date, separate from the per-member dates that InsuranceOccupancy carries.
    @JsonProperty("birthDate")
    private String birthDate;
    // Country and departCountry are read independently, and neither is checked against the other.
    @JsonProperty("country")
    private String country;
    @JsonProperty("departCountry")
    private String departCountry;
    @JsonProperty("plan")
    private String plan;
    // Null when absent, while an empty JSON array gives an empty list.
    @JsonProperty("benefit")
    private List<String> benefit;
    // Member counts are text and need parsing before any arithmetic. For example, adult "2" and
    // child "1" must be turned into numbers before they can be added to give 3.
    @JsonProperty("adult")
    private String adult;
    @JsonProperty("child")
    private String child;
    @JsonProperty("infant")
    private String infant;
    @JsonProperty("currency")
    private String currency;

    @JsonProperty("startDate")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("startDate")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @JsonProperty("endDate")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("endDate")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @JsonProperty("birthDate")
    public String getBirthDate() {
        return birthDate;
    }

    @JsonProperty("birthDate")
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("departCountry")
    public String getDepartCountry() {
        return departCountry;
    }

    @JsonProperty("departCountry")
    public void setDepartCountry(String departCountry) {
        this.departCountry = departCountry;
    }

    @JsonProperty("plan")
    public String getPlan() {
        return plan;
    }

    @JsonProperty("plan")
    public void setPlan(String plan) {
        this.plan = plan;
    }

    @JsonProperty("benefit")
    public List<String> getBenefit() {
        return benefit;
    }

    @JsonProperty("benefit")
    public void setBenefit(List<String> benefit) {
        this.benefit = benefit;
    }

    @JsonProperty("adult")
    public String getAdult() {
        return adult;
    }

    @JsonProperty("adult")
    public void setAdult(String adult) {
        this.adult = adult;
    }

    @JsonProperty("child")
    public String getChild() {
        return child;
    }

    @JsonProperty("child")
    public void setChild(String child) {
        this.child = child;
    }

    @JsonProperty("infant")
    public String getInfant() {
        return infant;
    }

    @JsonProperty("infant")
    public void setInfant(String infant) {
        this.infant = infant;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
