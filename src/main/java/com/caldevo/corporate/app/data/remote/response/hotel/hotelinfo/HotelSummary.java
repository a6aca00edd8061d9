/*
 * Binds a hotel's identity and location as five plain Strings, coordinates included. As in the
 * other reply classes, unknown keys are skipped on read and null fields are dropped on write.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Summary of a hotel: name, address and position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotelId",
        "name",
        "address",
        "latitude",
        "longitude"
})
public class HotelSummary {

    // hotelId is text, not a number, so ids are compared as strings.
    @JsonProperty("hotelId")
    private String hotelId;
    @JsonProperty("name")
    private String name;
    // The address is one string; the class does not split it into parts.
    @JsonProperty("address")
    private String address;
    // latitude and longitude stay text, so a map view must parse them, for example
    // Double.parseDouble("12.5") gives 12.5. It must also handle a null or non-numeric value,
    // since either makes the parse throw.
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("longitude")
    private String longitude;

    @JsonProperty("hotelId")
    public String getHotelId() {
        return hotelId;
    }

    @JsonProperty("hotelId")
    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("latitude")
    public String getLatitude() {
        return latitude;
    }

    @JsonProperty("latitude")
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public String getLongitude() {
        return longitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
