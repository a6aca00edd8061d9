/*
 * Holds a traveller's name split into title, given, middle and surname as one JSON object in the
 * order create request. Jackson writes only the parts that are set, because null parts are left
 * out, and when reading it maps these four keys and skips any others.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element SoapName of the NDC order create request (OrderCreateRQ) built from the cached price and
 * the travellers.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SoapName {

    /**
     * Each field and its getter and setter name the same JSON key, so a rename has to change all
     * three annotations together.
     */
    @JsonProperty("title")
    private String title;
    @JsonProperty("given")
    private String given;
    @JsonProperty("middle")
    private String middle;
    @JsonProperty("surname")
    private String surname;

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("given")
    public String getGiven() {
        return given;
    }

    @JsonProperty("given")
    public void setGiven(String given) {
        this.given = given;
    }

    @JsonProperty("middle")
    public String getMiddle() {
        return middle;
    }

    @JsonProperty("middle")
    public void setMiddle(String middle) {
        this.middle = middle;
    }

    @JsonProperty("surname")
    public String getSurname() {
        return surname;
    }

    @JsonProperty("surname")
    public void setSurname(String surname) {
        this.surname = surname;
    }

}
