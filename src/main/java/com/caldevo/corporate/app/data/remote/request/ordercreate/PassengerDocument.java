/*
 * Data object for a passenger's travel document, serialized by Jackson with the keys Type, ID,
 * DateOfExpiration, CountryOfIssuance and CountryOfResidence. All five values are plain Strings
 * and are not checked or parsed. The @Parcel annotation lets the PassengerDocument$$Parcelable
 * wrapper carry the object between Android components.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

/**
 * The Parcelable wrapper reads and writes these fields by their Java names as strings. Renaming a
 * field therefore breaks parceling without any compile error.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Type",
        "ID",
        "DateOfExpiration",
        "CountryOfIssuance",
        "CountryOfResidence"
})

public class PassengerDocument {

  @JsonProperty("Type")
  private String type;

  @JsonProperty("ID")
  private String iD;

  // Kept as a String, so whatever format the caller supplies is sent through unchanged.
  @JsonProperty("DateOfExpiration")
  private String dateOfExpiration;

  @JsonProperty("CountryOfIssuance")
  private String countryOfIssuance;

  @JsonProperty("CountryOfResidence")
  private String countryOfResidence;

  @JsonProperty("Type")
  public String getType() {
    return type;
  }

  @JsonProperty("Type")
  public void setType(String type) {
    this.type = type;
  }

  @JsonProperty("ID")
  public String getID() {
    return iD;
  }

  @JsonProperty("ID")
  public void setID(String iD) {
    this.iD = iD;
  }

  @JsonProperty("DateOfExpiration")
  public String getDateOfExpiration() {
    return dateOfExpiration;
  }

  @JsonProperty("DateOfExpiration")
  public void setDateOfExpiration(String dateOfExpiration) {
    this.dateOfExpiration = dateOfExpiration;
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

}
