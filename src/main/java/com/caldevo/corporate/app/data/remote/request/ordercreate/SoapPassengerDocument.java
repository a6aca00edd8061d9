/*
 * Describes one identity document of a passenger and is held by SoapPassengerIDInfo. All five
 * fields are plain strings written in the order ID, CountryOfIssuance, CountryOfResidence, Type,
 * DateOfExpiration, and any field left null is omitted. Nothing here parses dates or checks
 * country codes, so the values must arrive already formatted.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ID",
        "CountryOfIssuance",
        "CountryOfResidence",
        "Type",
        "DateOfExpiration"
})
public class SoapPassengerDocument {

    @JsonProperty("ID")
    private String iD;
    @JsonProperty("CountryOfIssuance")
    private String countryOfIssuance;
    @JsonProperty("CountryOfResidence")
    private String countryOfResidence;
    @JsonProperty("Type")
    private String type;
    @JsonProperty("DateOfExpiration")
    private String dateOfExpiration;

    @JsonProperty("ID")
    public String getID() {
        return iD;
    }

    @JsonProperty("ID")
    public void setID(String iD) {
        this.iD = iD;
    }

    @JsonProperty("CountryOfIssuance")
    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    @JsonProperty("CountryOfIssuance")
    public void setCountryOfIssuance(String countryOfIssuance) {
        this.countryOfIssuance = countryOfIssuance;
    }

    @JsonProperty("CountryOfResidence")
    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    @JsonProperty("CountryOfResidence")
    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("DateOfExpiration")
    public String getDateOfExpiration() {
        return dateOfExpiration;
    }

    @JsonProperty("DateOfExpiration")
    public void setDateOfExpiration(String dateOfExpiration) {
        this.dateOfExpiration = dateOfExpiration;
    }

}
