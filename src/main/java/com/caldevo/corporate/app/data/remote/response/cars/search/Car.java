/*
 * Maps one offer of a search reply and also serializes back to JSON, so it works in both
 * directions. On reading, Jackson ignores unknown keys; on writing, it drops null fields. A field
 * that is unset, or missing from the reply, is therefore absent from the output rather than sent
 * as null. It reuses the details Programs type for its programs. Numeric fields are boxed Integers
 * and prices are strings.
 */
package com.caldevo.corporate.app.data.remote.response.cars.search;

import com.caldevo.corporate.app.data.remote.response.cars.details.Programs;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One car offer of a search. The whole object goes back as "Cars" in the details request, so
 * the server sees the offer it priced.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productId",
        "carName",
        "carType",
        "carCompanyName",
        "carImage",
        "carcompanylogo",
        "markupPrice",
        "currency",
        "maxPax",
        "luggageSmall",
        "doors",
        "transmission",
        "pickUpstationAdd",
        "programs"
})
public class Car {

    @JsonProperty("productId")
    private String productId;
    @JsonProperty("carName")
    private String carName;
    @JsonProperty("carType")
    private String carType;
    @JsonProperty("carCompanyName")
    private String carCompanyName;
    // carImage and carcompanylogo hold whatever string the server sends; nothing here checks that
    // it is a usable address.
    @JsonProperty("carImage")
    private String carImage;
    // The key is all lower case, carcompanylogo, unlike the camel-case keys around it. Jackson
    // matches names case-sensitively by default, so it must stay spelled this way.
    @JsonProperty("carcompanylogo")
    private String carcompanylogo;
    // The key is markupPrice with a lower-case u, while Program uses markUpPrice; the two cannot
    // be mapped with one spelling.
    @JsonProperty("markupPrice")
    private String markupPrice;
    // Currency of markupPrice at offer level; each Program carries its own currency too.
    @JsonProperty("currency")
    private String currency;
    // maxPax, luggageSmall and doors are boxed: null when absent, and auto-unboxing them to int
    // then throws NullPointerException. Unlike Cars, this class has no luggageLarge.
    @JsonProperty("maxPax")
    private Integer maxPax;
    @JsonProperty("luggageSmall")
    private Integer luggageSmall;
    @JsonProperty("doors")
    private Integer doors;
    @JsonProperty("transmission")
    private String transmission;
    // The key is spelled pickUpstationAdd, with the same casing as in Cars.
    @JsonProperty("pickUpstationAdd")
    private String pickUpstationAdd;
    // Same Programs type that Cars uses; because of NON_NULL it is omitted from the output when
    // null.
    @JsonProperty("programs")
    private Programs programs;

    // The @JsonProperty on each accessor repeats the field's key, so renaming a Java method leaves
    // the JSON name unchanged. Keep both annotations equal when changing a key.
    @JsonProperty("productId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("productId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("carName")
    public String getCarName() {
        return carName;
    }

    @JsonProperty("carName")
    public void setCarName(String carName) {
        this.carName = carName;
    }

    @JsonProperty("carType")
    public String getCarType() {
        return carType;
    }

    @JsonProperty("carType")
    public void setCarType(String carType) {
        this.carType = carType;
    }

    @JsonProperty("carCompanyName")
    public String getCarCompanyName() {
        return carCompanyName;
    }

    @JsonProperty("carCompanyName")
    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    @JsonProperty("carImage")
    public String getCarImage() {
        return carImage;
    }

    @JsonProperty("carImage")
    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    @JsonProperty("carcompanylogo")
    public String getCarcompanylogo() {
        return carcompanylogo;
    }

    @JsonProperty("carcompanylogo")
    public void setCarcompanylogo(String carcompanylogo) {
        this.carcompanylogo = carcompanylogo;
    }

    @JsonProperty("markupPrice")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("maxPax")
    public Integer getMaxPax() {
        return maxPax;
    }

    @JsonProperty("maxPax")
    public void setMaxPax(Integer maxPax) {
        this.maxPax = maxPax;
    }

    @JsonProperty("luggageSmall")
    public Integer getLuggageSmall() {
        return luggageSmall;
    }

    @JsonProperty("luggageSmall")
    public void setLuggageSmall(Integer luggageSmall) {
        this.luggageSmall = luggageSmall;
    }

    @JsonProperty("doors")
    public Integer getDoors() {
        return doors;
    }

    @JsonProperty("doors")
    public void setDoors(Integer doors) {
        this.doors = doors;
    }

    @JsonProperty("transmission")
    public String getTransmission() {
        return transmission;
    }

    @JsonProperty("transmission")
    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    @JsonProperty("pickUpstationAdd")
    public String getPickUpstationAdd() {
        return pickUpstationAdd;
    }

    @JsonProperty("pickUpstationAdd")
    public void setPickUpstationAdd(String pickUpstationAdd) {
        this.pickUpstationAdd = pickUpstationAdd;
    }

    @JsonProperty("programs")
    public Programs getPrograms() {
        return programs;
    }

    @JsonProperty("programs")
    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

}
