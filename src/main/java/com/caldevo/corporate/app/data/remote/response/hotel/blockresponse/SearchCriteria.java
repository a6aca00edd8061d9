/*
 * Jackson data holder for the search criteria of a block answer, thirteen string fields in all.
 * Two pairs of keys differ only by naming style, checkIn/checkOut and check_in/check_out, and they
 * map to four separate fields. The snake_case pair is held in checkInDate and checkOutDate. The
 * key ca is held as childAges. Counts of rooms and guests are strings too, so no value is parsed
 * or checked on read.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.blockresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Search criteria of a block answer: city, dates as unix seconds (checkIn/checkOut) and as dates,
 * rooms and guests. The book request carries it on unchanged.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "city",
        "city_code",
        "country",
        "checkIn",
        "checkOut",
        "check_in",
        "check_out",
        "no_of_rooms",
        "adults_per_room",
        "children_per_room",
        "ca",
        "currency",
        "nationality"
})
public class SearchCriteria {

    @JsonProperty("city")
    private String city;
    @JsonProperty("city_code")
    private String cityCode;
    @JsonProperty("country")
    private String country;
    // checkIn and checkOut keep their camelCase keys. Nothing here converts them to or from
    // check_in and check_out, so changing one pair leaves the other as it was.
    @JsonProperty("checkIn")
    private String checkIn;
    @JsonProperty("checkOut")
    private String checkOut;
    // The field name differs from the key: the Java field checkInDate holds the JSON check_in, so
    // a search for the key in the code finds only the annotations.
    @JsonProperty("check_in")
    private String checkInDate;
    @JsonProperty("check_out")
    private String checkOutDate;
    // The count is held as text, for example "2", and is not checked against the room list of the
    // block answer.
    @JsonProperty("no_of_rooms")
    private String noOfRooms;
    @JsonProperty("adults_per_room")
    private String adultsPerRoom;
    // children_per_room and ca arrive as separate strings, and nothing here ties the number of
    // ages in ca to the child count.
    @JsonProperty("children_per_room")
    private String childrenPerRoom;
    // The short key ca maps to childAges; the annotation value has to remain ca for the JSON to
    // keep matching.
    @JsonProperty("ca")
    private String childAges;
    // This currency is separate from the currency field of the blockresponse Hotel; the two are
    // read independently.
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("nationality")
    private String nationality;

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("city_code")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("city_code")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    @JsonProperty("country")
    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("checkIn")
    public String getCheckIn() {
        return checkIn;
    }

    @JsonProperty("checkIn")
    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    @JsonProperty("checkOut")
    public String getCheckOut() {
        return checkOut;
    }

    @JsonProperty("checkOut")
    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    @JsonProperty("check_in")
    public String getCheckInDate() {
        return checkInDate;
    }

    @JsonProperty("check_in")
    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    @JsonProperty("check_out")
    public String getCheckOutDate() {
        return checkOutDate;
    }

    @JsonProperty("check_out")
    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    @JsonProperty("no_of_rooms")
    public String getNoOfRooms() {
        return noOfRooms;
    }

    @JsonProperty("no_of_rooms")
    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    @JsonProperty("adults_per_room")
    public String getAdultsPerRoom() {
        return adultsPerRoom;
    }

    @JsonProperty("adults_per_room")
    public void setAdultsPerRoom(String adultsPerRoom) {
        this.adultsPerRoom = adultsPerRoom;
    }

    @JsonProperty("children_per_room")
    public String getChildrenPerRoom() {
        return childrenPerRoom;
    }

    @JsonProperty("children_per_room")
    public void setChildrenPerRoom(String childrenPerRoom) {
        this.childrenPerRoom = childrenPerRoom;
    }

    @JsonProperty("ca")
    public String getChildAges() {
        return childAges;
    }

    @JsonProperty("ca")
    public void setChildAges(String childAges) {
        this.childAges = childAges;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("nationality")
    public String getNationality() {
        return nationality;
    }

    @JsonProperty("nationality")
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

}
