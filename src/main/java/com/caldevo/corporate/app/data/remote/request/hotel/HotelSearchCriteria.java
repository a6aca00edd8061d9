/*
 * Carries the search criteria as a Jackson bean: each field has a getter and setter under the same
 * JSON key, NON_NULL drops every key left null, unknown keys are ignored when reading, and the
 * order list fixes key order on output. A caller sets only what the search needs; if just city and
 * currency are set, the JSON holds those two keys, city first. SearchHotelById nests it under
 * HotelSearchCriteria.
 */
package com.caldevo.corporate.app.data.remote.request.hotel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Search criteria of a hotel search by id: destination, dates (as yyyy-MM-dd and as unix seconds),
 * rooms and the guests per room, the child ages and the display currency. Every value is a String
 * like the twin cancelpolicy.HotelSearchCriteria, whose JSON names it keeps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "adults_per_room",
        "browser_agent",
        "browser_ip",
        "checkInUnix",
        "checkOutUnix",
        "check_in",
        "check_out",
        "children_per_room",
        "ca",
        "city",
        "city_code",
        "country",
        "currency",
        "location",
        "nationality",
        "no_of_rooms",
        "resident"
})
public class HotelSearchCriteria {

    // Each value is text, so any count or flag reaches the JSON as a quoted string; the caller
    // formats it before setting.
    @JsonProperty("adults_per_room")
    private String adultsPerRoom;
    // The browser fields travel with the criteria like the rest, and NON_NULL leaves them out when
    // not set.
    @JsonProperty("browser_agent")
    private String browserAgent;
    @JsonProperty("browser_ip")
    private String browserIp;
    // The unix pair keeps camelCase keys while the other keys use snake_case; the JSON names must
    // stay exactly as written here.
    @JsonProperty("checkInUnix")
    private String checkInUnix;
    @JsonProperty("checkOutUnix")
    private String checkOutUnix;
    @JsonProperty("check_in")
    private String checkIn;
    @JsonProperty("check_out")
    private String checkOut;
    @JsonProperty("children_per_room")
    private String childrenPerRoom;
    // Serialized under the short key ca, not under its Java name; the order list uses the same
    // key.
    @JsonProperty("ca")
    private String childAges;
    @JsonProperty("city")
    private String city;
    @JsonProperty("city_code")
    private String cityCode;
    @JsonProperty("country")
    private String country;
    @JsonProperty("currency")
    private String currency;
    @JsonProperty("location")
    private String location;
    @JsonProperty("nationality")
    private String nationality;
    @JsonProperty("no_of_rooms")
    private String noOfRooms;
    @JsonProperty("resident")
    private String resident;

    // When a key changes, change it on the field, the getter, the setter and in the order list
    // together, so one JSON name maps to one property.
    @JsonProperty("adults_per_room")
    public String getAdultsPerRoom() {
        return adultsPerRoom;
    }

    @JsonProperty("adults_per_room")
    public void setAdultsPerRoom(String adultsPerRoom) {
        this.adultsPerRoom = adultsPerRoom;
    }

    @JsonProperty("browser_agent")
    public String getBrowserAgent() {
        return browserAgent;
    }

    @JsonProperty("browser_agent")
    public void setBrowserAgent(String browserAgent) {
        this.browserAgent = browserAgent;
    }

    @JsonProperty("browser_ip")
    public String getBrowserIp() {
        return browserIp;
    }

    @JsonProperty("browser_ip")
    public void setBrowserIp(String browserIp) {
        this.browserIp = browserIp;
    }

    @JsonProperty("checkInUnix")
    public String getCheckInUnix() {
        return checkInUnix;
    }

    @JsonProperty("checkInUnix")
    public void setCheckInUnix(String checkInUnix) {
        this.checkInUnix = checkInUnix;
    }

    @JsonProperty("checkOutUnix")
    public String getCheckOutUnix() {
        return checkOutUnix;
    }

    @JsonProperty("checkOutUnix")
    public void setCheckOutUnix(String checkOutUnix) {
        this.checkOutUnix = checkOutUnix;
    }

    @JsonProperty("check_in")
    public String getCheckIn() {
        return checkIn;
    }

    // Nothing here ties check_in to checkInUnix; each setter stores only its own value, so a
    // caller changing the dates sets both forms.
    @JsonProperty("check_in")
    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    @JsonProperty("check_out")
    public String getCheckOut() {
        return checkOut;
    }

    @JsonProperty("check_out")
    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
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

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    // The currency is stored and sent as given; no code here checks it.
    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("nationality")
    public String getNationality() {
        return nationality;
    }

    @JsonProperty("nationality")
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    @JsonProperty("no_of_rooms")
    public String getNoOfRooms() {
        return noOfRooms;
    }

    // The room count is text as well, and no setter checks it against the per-room fields; keeping
    // the counts consistent is up to the caller.
    @JsonProperty("no_of_rooms")
    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    @JsonProperty("resident")
    public String getResident() {
        return resident;
    }

    // Last key in the order list, so when set it is the last key in the JSON.
    @JsonProperty("resident")
    public void setResident(String resident) {
        this.resident = resident;
    }

}
