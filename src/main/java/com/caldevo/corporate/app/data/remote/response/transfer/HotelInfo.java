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
        "cityCode",
        "hotelCode"
})
public class HotelInfo {

    @JsonProperty("label")
    private String label;
    @JsonProperty("cityCode")
    private String cityCode;
    @JsonProperty("hotelCode")
    private String hotelCode;

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("cityCode")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("cityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("hotelCode")
    public String getHotelCode() {
        return hotelCode;
    }

    @JsonProperty("hotelCode")
    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }

}
