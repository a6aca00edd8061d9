/*
 * Binds a JSON object keyed by the digits 1 to 5 to five String fields, because a Java name cannot
 * start with a digit. The underscore fields and the get1/set1 style accessors carry the digit keys
 * through JsonProperty. Each count stays the text the server sent.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * How many TripAdvisor reviews gave each rating; the JSON names are the ratings "1" to "5".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "1",
        "2",
        "3",
        "4",
        "5"
})
public class ReviewRatingCount {

    // For example {"1":"3","5":"120"} fills _1 with "3" and _5 with "120" and leaves the other
    // three null, and writing the object back emits only keys 1 and 5.
    @JsonProperty("1")
    private String _1;
    @JsonProperty("2")
    private String _2;
    @JsonProperty("3")
    private String _3;
    @JsonProperty("4")
    private String _4;
    @JsonProperty("5")
    private String _5;

    @JsonProperty("1")
    public String get1() {
        return _1;
    }

    @JsonProperty("1")
    public void set1(String value) {
        this._1 = value;
    }

    @JsonProperty("2")
    public String get2() {
        return _2;
    }

    @JsonProperty("2")
    public void set2(String value) {
        this._2 = value;
    }

    @JsonProperty("3")
    public String get3() {
        return _3;
    }

    @JsonProperty("3")
    public void set3(String value) {
        this._3 = value;
    }

    @JsonProperty("4")
    public String get4() {
        return _4;
    }

    @JsonProperty("4")
    public void set4(String value) {
        this._4 = value;
    }

    @JsonProperty("5")
    public String get5() {
        return _5;
    }

    @JsonProperty("5")
    public void set5(String value) {
        this._5 = value;
    }
}
