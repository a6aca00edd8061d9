/*
 * Jackson bean for one hotel entry with a label and two codes. The snake_case JSON keys city_code
 * and hotel_code map to camelCase fields. Unknown keys are ignored, and null fields are left out
 * when writing.
 */
package com.caldevo.corporate.app.data.remote.response.transfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One hotel found by name: its label, city code and hotel code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "label",
        "city_code",
        "hotel_code"
})
public class HotelInfo {

    @JsonProperty("label")
    private String label;
    // Bound to the key city_code, so renaming the Java field leaves the JSON key unchanged.
    @JsonProperty("city_code")
    private String cityCode;
    // Bound to hotel_code. A mistyped key here would be silently ignored, because ignoreUnknown
    // suppresses the error.
    @JsonProperty("hotel_code")
    private String hotelCode;

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("city_code")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("city_code")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("hotel_code")
    public String getHotelCode() {
        return hotelCode;
    }

    @JsonProperty("hotel_code")
    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

}
